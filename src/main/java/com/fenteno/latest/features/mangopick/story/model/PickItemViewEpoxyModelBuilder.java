/*
 * Declares chainable setters for the post, bus and position attributes, plus id, layout, span and
 * listener options. Every method returns the builder type, so one call chain can set all values.
 * The listener parameters are typed with PickItemViewEpoxyModel_ and MangoPickItemView, so
 * callbacks receive that concrete model and view.
 */
package com.fenteno.latest.features.mangopick.story.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.widget.item.MangoPickItemView;
import com.squareup.otto.Bus;

public interface PickItemViewEpoxyModelBuilder {
  /**
   * The value set here chooses the click-event position and the even or odd spacing.
   */
  PickItemViewEpoxyModelBuilder position(int position);
  PickItemViewEpoxyModelBuilder mangoPickPost(MangoPickPost mangoPickPost);
  PickItemViewEpoxyModelBuilder pickBus(Bus pickBus);
  /**
   * The id overloads accept numbers, character keys, or a key with a suffix.
   */
  PickItemViewEpoxyModelBuilder id(long id);

  PickItemViewEpoxyModelBuilder id(long id1, long id2);

  PickItemViewEpoxyModelBuilder id(CharSequence key);

  PickItemViewEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PickItemViewEpoxyModelBuilder id(CharSequence key, long suffix);

  PickItemViewEpoxyModelBuilder id(Number... ids);

  PickItemViewEpoxyModelBuilder layout(int layoutRes);

  /**
   * One listener per kind is declared here; each callback gets the model and the view.
   */
  PickItemViewEpoxyModelBuilder onBind(
      OnModelBoundListener<PickItemViewEpoxyModel_, MangoPickItemView> listener);

  PickItemViewEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PickItemViewEpoxyModel_, MangoPickItemView> listener);

  PickItemViewEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PickItemViewEpoxyModel_, MangoPickItemView> listener);

  PickItemViewEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickItemViewEpoxyModel_, MangoPickItemView> listener);

  PickItemViewEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
