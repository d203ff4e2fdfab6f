/*
 * Declares the chainable setters for the map list model, each returning the builder so that calls
 * can be chained. The callback setters are typed to MyListNaverMapEpoxyModel_ with a
 * MyListNaverMapView, so listeners receive that model and that view.
 */
package com.fenteno.latest.features.mylist.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.mylist.common.MyListNaverMapView;

public interface MyListNaverMapEpoxyModelBuilder {
    /**
     * The id overloads derive the model's stable id from numbers, a pair of longs or strings,
     * which lets Epoxy match items across updates.
     */
    MyListNaverMapEpoxyModelBuilder id(long id);

    MyListNaverMapEpoxyModelBuilder id(long id1, long id2);

    MyListNaverMapEpoxyModelBuilder id(CharSequence key);

    MyListNaverMapEpoxyModelBuilder id(CharSequence key, long id);

    MyListNaverMapEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

    MyListNaverMapEpoxyModelBuilder id(Number... ids);

    /**
     * A coordinate that is never set keeps its double default of 0.0, and the model's bind passes
     * that value on to the view.
     */
    MyListNaverMapEpoxyModelBuilder latitude(double latitude);

    MyListNaverMapEpoxyModelBuilder layout(int layoutRes);

    MyListNaverMapEpoxyModelBuilder longitude(double longitude);

    MyListNaverMapEpoxyModelBuilder onBind(OnModelBoundListener<MyListNaverMapEpoxyModel_, MyListNaverMapView> listener);

    MyListNaverMapEpoxyModelBuilder onUnbind(OnModelUnboundListener<MyListNaverMapEpoxyModel_, MyListNaverMapView> listener);

    MyListNaverMapEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyListNaverMapEpoxyModel_, MyListNaverMapView> listener);

    MyListNaverMapEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyListNaverMapEpoxyModel_, MyListNaverMapView> listener);

    MyListNaverMapEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
