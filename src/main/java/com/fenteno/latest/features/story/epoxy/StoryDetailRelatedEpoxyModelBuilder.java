/*
 * Declares the chainable setters for building a related-content row: each returns the builder, so
 * id, layout, data, click listener and lifecycle callbacks can be set in one expression. The
 * lifecycle listener types name StoryDetailRelatedEpoxyModel_ and its ItemEpoxyHolder, so
 * callbacks receive that concrete model together with the holder whose views were looked up in
 * bindView.
 */
package com.fenteno.latest.features.story.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.story.StoryDetailEpoxyControllerListener;
import com.fenteno.latest.features.story.model.StoryDetailRelatedModel;

public interface StoryDetailRelatedEpoxyModelBuilder {
  /**
   * Each id overload gives another way to key the row; Epoxy matches rows across builds by this
   * id, so it should stay stable for a given item.
   */
  StoryDetailRelatedEpoxyModelBuilder id(long id);

  StoryDetailRelatedEpoxyModelBuilder id(long id1, long id2);

  StoryDetailRelatedEpoxyModelBuilder id(CharSequence key);

  StoryDetailRelatedEpoxyModelBuilder id(CharSequence key1, long id2);

  StoryDetailRelatedEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  StoryDetailRelatedEpoxyModelBuilder id(Number... ids);

  StoryDetailRelatedEpoxyModelBuilder layout(int layoutRes);

  /**
   * Called after the row is bound, with the model, its holder and the adapter position.
   */
  StoryDetailRelatedEpoxyModelBuilder onBind(
      OnModelBoundListener<StoryDetailRelatedEpoxyModel_, StoryDetailRelatedEpoxyModel.ItemEpoxyHolder> listener);

  StoryDetailRelatedEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoryDetailRelatedEpoxyModel_, StoryDetailRelatedEpoxyModel.ItemEpoxyHolder> listener);

  StoryDetailRelatedEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoryDetailRelatedEpoxyModel_, StoryDetailRelatedEpoxyModel.ItemEpoxyHolder> listener);

  StoryDetailRelatedEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoryDetailRelatedEpoxyModel_, StoryDetailRelatedEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * Receives the tap on the row's action view, carrying the item's post id.
   */
  StoryDetailRelatedEpoxyModelBuilder listener(StoryDetailEpoxyControllerListener listener);

  /**
   * Supplies the thumbnail URL, title and post id that bind reads.
   */
  StoryDetailRelatedEpoxyModelBuilder model(StoryDetailRelatedModel model);

  /**
   * Lets the row span a different number of grid columns than the default.
   */
  StoryDetailRelatedEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
