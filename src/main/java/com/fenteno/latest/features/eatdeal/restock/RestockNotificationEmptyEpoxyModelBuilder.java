/*
 * Declares a fluent builder for the empty-list row model: each method returns the builder so calls
 * chain. The methods cover bind, unbind and visibility listeners, the model's id, its layout and a
 * span-size callback. The listeners are typed to RestockNotificationEmptyEpoxyModel_ and its
 * ItemEpoxyHolder.
 */
package com.fenteno.latest.features.eatdeal.restock;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RestockNotificationEmptyEpoxyModelBuilder {
  RestockNotificationEmptyEpoxyModelBuilder onBind(
      OnModelBoundListener<RestockNotificationEmptyEpoxyModel_, RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder> listener);

  RestockNotificationEmptyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RestockNotificationEmptyEpoxyModel_, RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder> listener);

  RestockNotificationEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestockNotificationEmptyEpoxyModel_, RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder> listener);

  RestockNotificationEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RestockNotificationEmptyEpoxyModel_, RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * The id tells models apart within one build; the overloads combine numbers and strings into
   * that single id.
   */
  RestockNotificationEmptyEpoxyModelBuilder id(long id);

  RestockNotificationEmptyEpoxyModelBuilder id(Number... ids);

  RestockNotificationEmptyEpoxyModelBuilder id(long id1, long id2);

  RestockNotificationEmptyEpoxyModelBuilder id(CharSequence key);

  RestockNotificationEmptyEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  RestockNotificationEmptyEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the layout given in the model's annotation.
   */
  RestockNotificationEmptyEpoxyModelBuilder layout(int layoutRes);

  /**
   * When set, this callback decides the span size instead of the model's own getSpanSize.
   */
  RestockNotificationEmptyEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
