/*
 * Defines a list row that builds a map view in code and, on each bind, passes its latitude and
 * longitude attributes to that view. Unbind calls the view's own unbind.
 */
package com.fenteno.latest.features.mylist.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.latest.features.mylist.common.MyListGoogleMapView;

@EpoxyModelClass
public class MyListGoogleMapEpoxyModel extends EpoxyModelWithView<MyListGoogleMapView> {
    @EpoxyAttribute
    double latitude;

    @EpoxyAttribute
    double longitude;

    /**
     * No layout resource is inflated here; the view is constructed directly from the parent's
     * context.
     */
    @Override
    protected MyListGoogleMapView buildView(ViewGroup parent) {
        return new MyListGoogleMapView(parent.getContext());
    }

    @Override
    public void bind(MyListGoogleMapView view) {
        view.bind(latitude, longitude);
    }

    @Override
    public void unbind(MyListGoogleMapView view) {
        view.unbind();
    }
}
