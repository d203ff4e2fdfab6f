/*
 * Shows a map for one coordinate pair inside an Epoxy list. The view is built in code from the
 * parent's context, bind passes latitude and longitude to it, and unbind calls the view's own
 * unbind.
 */
package com.fenteno.latest.features.mylist.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.latest.features.mylist.common.MyListNaverMapView;

public class MyListNaverMapEpoxyModel extends EpoxyModelWithView<MyListNaverMapView> {

    double latitude;
    double longitude;

    @Override
    protected MyListNaverMapView buildView(ViewGroup parent) {
        return new MyListNaverMapView(parent.getContext());
    }

    @Override
    public void bind(MyListNaverMapView myListMapView) {
        myListMapView.bind(latitude, longitude);
    }

    @Override
    public void unbind(MyListNaverMapView myListMapView) {
        myListMapView.unbind();
    }
}
