/*
 * Declares the chained setters for the map row model. latitude and longitude supply the
 * coordinates its bind passes to the view, and the other calls set identity, layout, span size and
 * lifecycle callbacks. The listener types take MyListGoogleMapView itself as the bound object,
 * because the model binds straight to that view rather than to a separate holder.
 */
package com.fenteno.latest.features.mylist.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.mylist.common.MyListGoogleMapView;

/**
 * Generated file. Do not modify! 
 */
public interface MyListGoogleMapEpoxyModelBuilder {
  /**
   * The coordinates are plain doubles with no range check in the model, so a coordinate that is
   * never set reaches the view as 0.0.
   */
  MyListGoogleMapEpoxyModelBuilder latitude(double latitude);

  MyListGoogleMapEpoxyModelBuilder longitude(double longitude);

  MyListGoogleMapEpoxyModelBuilder id(long id);

  MyListGoogleMapEpoxyModelBuilder id(Number... ids);

  MyListGoogleMapEpoxyModelBuilder id(long id1, long id2);

  MyListGoogleMapEpoxyModelBuilder id(CharSequence key);

  MyListGoogleMapEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  MyListGoogleMapEpoxyModelBuilder id(CharSequence key, long id);

  MyListGoogleMapEpoxyModelBuilder layout(int layoutRes);

  MyListGoogleMapEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  MyListGoogleMapEpoxyModelBuilder onBind(
      OnModelBoundListener<MyListGoogleMapEpoxyModel_, MyListGoogleMapView> listener);

  MyListGoogleMapEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<MyListGoogleMapEpoxyModel_, MyListGoogleMapView> listener);

  MyListGoogleMapEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyListGoogleMapEpoxyModel_, MyListGoogleMapView> listener);

  MyListGoogleMapEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyListGoogleMapEpoxyModel_, MyListGoogleMapView> listener);
}
