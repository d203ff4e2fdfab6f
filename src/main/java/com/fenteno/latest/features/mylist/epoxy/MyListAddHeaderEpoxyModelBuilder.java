/*
 * Chained configuration interface for the add-header row. Each method sets one property, such as
 * an id, the layout, lifecycle or visibility callbacks, the span size or the click listener, and
 * returns the builder so calls can be strung together. MyListAddHeaderEpoxyModel_ implements it
 * and returns itself from every method.
 */
package com.fenteno.latest.features.mylist.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MyListAddHeaderEpoxyModelBuilder {
  MyListAddHeaderEpoxyModelBuilder id(long id);

  MyListAddHeaderEpoxyModelBuilder id(long id1, long id2);

  MyListAddHeaderEpoxyModelBuilder id(CharSequence key);

  MyListAddHeaderEpoxyModelBuilder id(CharSequence key, long id2);

  /**
   * The id overloads let a row be keyed by a number, a pair, text or a combination of these; Epoxy
   * treats rows with equal ids as the same item when diffing.
   */
  MyListAddHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  MyListAddHeaderEpoxyModelBuilder id(Number... ids);

  MyListAddHeaderEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  MyListAddHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<MyListAddHeaderEpoxyModel_, MyListAddHeaderEpoxyModel.ItemEpoxyHolder> listener);

  MyListAddHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<MyListAddHeaderEpoxyModel_, MyListAddHeaderEpoxyModel.ItemEpoxyHolder> listener);

  MyListAddHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyListAddHeaderEpoxyModel_, MyListAddHeaderEpoxyModel.ItemEpoxyHolder> listener);

  MyListAddHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyListAddHeaderEpoxyModel_, MyListAddHeaderEpoxyModel.ItemEpoxyHolder> listener);

  MyListAddHeaderEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MyListAddHeaderEpoxyModelBuilder listener(MyListAddHeaderEpoxyListener listener);
}
