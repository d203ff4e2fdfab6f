/*
 * Declares the chained setters for the like bot's feed row. Each one returns the builder, so a
 * caller can set model, isLike, listener and an id in one expression. The bind, unbind and
 * visibility callbacks receive FeedLikeBotItemEpoxyModel_ together with its holder.
 */
package com.fenteno.latest.features.etc.bot;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.model.FeedModel;
import java.lang.CharSequence;
import java.lang.Number;

public interface FeedLikeBotItemEpoxyModelBuilder {
  FeedLikeBotItemEpoxyModelBuilder onBind(
      OnModelBoundListener<FeedLikeBotItemEpoxyModel_, FeedLikeBotItemEpoxyModel.ItemEpoxyHolder> listener);

  FeedLikeBotItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FeedLikeBotItemEpoxyModel_, FeedLikeBotItemEpoxyModel.ItemEpoxyHolder> listener);

  FeedLikeBotItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedLikeBotItemEpoxyModel_, FeedLikeBotItemEpoxyModel.ItemEpoxyHolder> listener);

  FeedLikeBotItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedLikeBotItemEpoxyModel_, FeedLikeBotItemEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * model, isLike and listener fill the matching fields of FeedLikeBotItemEpoxyModel that bind
   * reads.
   */
  FeedLikeBotItemEpoxyModelBuilder model(FeedModel model);

  FeedLikeBotItemEpoxyModelBuilder isLike(boolean isLike);

  FeedLikeBotItemEpoxyModelBuilder listener(FeedLikeBotEpoxyListener listener);

  /**
   * Epoxy matches rows across rebuilds by this id, so it should stay the same for a feed and be
   * unique in the list; the overloads derive one id from numbers, keys or both.
   */
  FeedLikeBotItemEpoxyModelBuilder id(long id);

  FeedLikeBotItemEpoxyModelBuilder id(@Nullable Number... ids);

  FeedLikeBotItemEpoxyModelBuilder id(long id1, long id2);

  FeedLikeBotItemEpoxyModelBuilder id(@Nullable CharSequence key);

  FeedLikeBotItemEpoxyModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  FeedLikeBotItemEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Replaces the view_feed_like_bot_item layout named on the model class.
   */
  FeedLikeBotItemEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  FeedLikeBotItemEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
