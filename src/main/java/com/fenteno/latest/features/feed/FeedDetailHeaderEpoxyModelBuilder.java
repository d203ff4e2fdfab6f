/*
 * Chainable setter contract for the header row model. Every method returns the builder, so id,
 * span, attributes, lifecycle listeners and layout can be set in one expression before the model
 * is added.
 */
package com.fenteno.latest.features.feed;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.feed.item.FeedItemView;
import com.fenteno.model.FeedModel;

public interface FeedDetailHeaderEpoxyModelBuilder {
  /**
   * The id overloads derive one model id from a number, two numbers, strings or a string with a
   * number. The helper sets the header's id -1 through id(long).
   */
  FeedDetailHeaderEpoxyModelBuilder id(long id);

  FeedDetailHeaderEpoxyModelBuilder id(long id1, long id2);

  FeedDetailHeaderEpoxyModelBuilder id(CharSequence key);

  FeedDetailHeaderEpoxyModelBuilder id(CharSequence key, long id);

  FeedDetailHeaderEpoxyModelBuilder id(CharSequence key, CharSequence...
      otherKeys);

  FeedDetailHeaderEpoxyModelBuilder id(Number... ids);

  FeedDetailHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  FeedDetailHeaderEpoxyModelBuilder enable(boolean enable);

  FeedDetailHeaderEpoxyModelBuilder bindTimeStamp(long bindTimeStamp);

  FeedDetailHeaderEpoxyModelBuilder feedModel(FeedModel feedModel);

  /**
   * The listener types name the concrete model class, so callbacks receive it without casting.
   */
  FeedDetailHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<FeedDetailHeaderEpoxyModel_, FeedItemView> listener);

  FeedDetailHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FeedDetailHeaderEpoxyModel_, FeedItemView> listener);

  FeedDetailHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedDetailHeaderEpoxyModel_, FeedItemView> listener);

  FeedDetailHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedDetailHeaderEpoxyModel_, FeedItemView> listener);

  FeedDetailHeaderEpoxyModelBuilder layout(int layoutRes);
}
