/*
 * Declares the chainable setters for the empty-state list item: id forms, layout, four lifecycle
 * listeners and span sizing, each returning the builder so calls can be chained. Unlike the
 * dropdown builder it has no setters for item values, since PhotoSelectorEmptyEpoxyModel declares
 * no fields of its own.
 */
package com.fenteno.latest.features.selector;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PhotoSelectorEmptyEpoxyModelBuilder {
  PhotoSelectorEmptyEpoxyModelBuilder id(long id);

  PhotoSelectorEmptyEpoxyModelBuilder id(long id1, long id2);

  PhotoSelectorEmptyEpoxyModelBuilder id(CharSequence key);

  PhotoSelectorEmptyEpoxyModelBuilder id(CharSequence key1, long id1);

  PhotoSelectorEmptyEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  PhotoSelectorEmptyEpoxyModelBuilder id(Number... key);

  PhotoSelectorEmptyEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types tie the holder to TitleEpoxyHolder, which exposes only the item's root
   * view.
   */
  PhotoSelectorEmptyEpoxyModelBuilder onBind(
      OnModelBoundListener<PhotoSelectorEmptyEpoxyModel_, PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder> listener);

  PhotoSelectorEmptyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PhotoSelectorEmptyEpoxyModel_, PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder> listener);

  PhotoSelectorEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoSelectorEmptyEpoxyModel_, PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder> listener);

  PhotoSelectorEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoSelectorEmptyEpoxyModel_, PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder> listener);

  /**
   * In Epoxy, a callback set here takes precedence over the fixed span of 4 that getSpanSize
   * returns.
   */
  PhotoSelectorEmptyEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
