/*
 * Declares the chainable setters for configuring a photo selector dropdown item in an Epoxy list:
 * identity, layout, lifecycle listeners, span sizing, and the item's own presenter and title
 * values. Every method returns the builder, so several calls can be strung together in one
 * expression; PhotoSelectorDropdownEpoxyModel_ is the class that implements it.
 */
package com.fenteno.latest.features.selector;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PhotoSelectorDropdownEpoxyModelBuilder {
  /**
   * The id overloads all set the one Epoxy model id that matches this item across rebuilds, so use
   * one form and keep it stable for the same logical item.
   */
  PhotoSelectorDropdownEpoxyModelBuilder id(long id);

  PhotoSelectorDropdownEpoxyModelBuilder id(long id1, long id2);

  PhotoSelectorDropdownEpoxyModelBuilder id(CharSequence key);

  PhotoSelectorDropdownEpoxyModelBuilder id(CharSequence key1, long id1);

  PhotoSelectorDropdownEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  PhotoSelectorDropdownEpoxyModelBuilder id(Number... key);

  PhotoSelectorDropdownEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener type parameters fix the model as PhotoSelectorDropdownEpoxyModel_ and the holder
   * as DropdownEpoxyHolder, so callbacks receive those concrete types.
   */
  PhotoSelectorDropdownEpoxyModelBuilder onBind(
      OnModelBoundListener<PhotoSelectorDropdownEpoxyModel_, PhotoSelectorDropdownEpoxyModel.DropdownEpoxyHolder> listener);

  PhotoSelectorDropdownEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PhotoSelectorDropdownEpoxyModel_, PhotoSelectorDropdownEpoxyModel.DropdownEpoxyHolder> listener);

  PhotoSelectorDropdownEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoSelectorDropdownEpoxyModel_, PhotoSelectorDropdownEpoxyModel.DropdownEpoxyHolder> listener);

  PhotoSelectorDropdownEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoSelectorDropdownEpoxyModel_, PhotoSelectorDropdownEpoxyModel.DropdownEpoxyHolder> listener);

  PhotoSelectorDropdownEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PhotoSelectorDropdownEpoxyModelBuilder presenter(PhotoSelectorPresenter presenter);

  PhotoSelectorDropdownEpoxyModelBuilder title(String title);
}
