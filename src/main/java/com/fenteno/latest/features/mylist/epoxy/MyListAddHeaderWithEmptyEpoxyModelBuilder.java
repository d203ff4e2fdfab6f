/*
 * Declares the chained setter calls a controller uses to configure the add-header row that
 * includes an empty state. Each call returns the builder, so settings can be strung together
 * before the model is added. The listener types name the concrete model class and its
 * ItemEpoxyHolder, so callbacks receive both the configured model and the holder it is bound to.
 */
package com.fenteno.latest.features.mylist.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! 
 */
public interface MyListAddHeaderWithEmptyEpoxyModelBuilder {
  /**
   * Sets the row's listener. The implementing model compares it only by whether it is null, so
   * replacing one non-null listener with another does not count as a change.
   */
  MyListAddHeaderWithEmptyEpoxyModelBuilder listener(MyListAddHeaderEpoxyListener listener);

  MyListAddHeaderWithEmptyEpoxyModelBuilder isMine(boolean isMine);

  MyListAddHeaderWithEmptyEpoxyModelBuilder id(long id);

  /**
   * The id overloads combine numbers or character keys into the model's single identity, which
   * Epoxy uses to match rows between updates.
   */
  MyListAddHeaderWithEmptyEpoxyModelBuilder id(Number... ids);

  MyListAddHeaderWithEmptyEpoxyModelBuilder id(long id1, long id2);

  MyListAddHeaderWithEmptyEpoxyModelBuilder id(CharSequence key);

  MyListAddHeaderWithEmptyEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  MyListAddHeaderWithEmptyEpoxyModelBuilder id(CharSequence key, long id);

  MyListAddHeaderWithEmptyEpoxyModelBuilder layout(int layoutRes);

  MyListAddHeaderWithEmptyEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  MyListAddHeaderWithEmptyEpoxyModelBuilder onBind(
      OnModelBoundListener<MyListAddHeaderWithEmptyEpoxyModel_, MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder> listener);

  MyListAddHeaderWithEmptyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<MyListAddHeaderWithEmptyEpoxyModel_, MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder> listener);

  MyListAddHeaderWithEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyListAddHeaderWithEmptyEpoxyModel_, MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder> listener);

  MyListAddHeaderWithEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyListAddHeaderWithEmptyEpoxyModel_, MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder> listener);
}
