/*
 * Lists the chainable setters for the header model: six id overloads, a layout choice, a span-size
 * override, and four listeners for bind, unbind and visibility. Each method returns the builder,
 * so calls can be chained.
 */
package com.fenteno.latest.features.eatdeal.restock;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RestockNotificationHeaderEpoxyModelBuilder {
  /**
   * The overloads differ only in how the id is formed: one or two longs, text keys, text with a
   * number, or a list of numbers.
   */
  RestockNotificationHeaderEpoxyModelBuilder id(long id);

  RestockNotificationHeaderEpoxyModelBuilder id(long id1, long id2);

  RestockNotificationHeaderEpoxyModelBuilder id(CharSequence key);

  RestockNotificationHeaderEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  RestockNotificationHeaderEpoxyModelBuilder id(CharSequence key1, long id2);

  RestockNotificationHeaderEpoxyModelBuilder id(Number... ids);

  /**
   * When this is never set, the model's default layout applies.
   */
  RestockNotificationHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name both the header model class and its holder, so listeners get typed
   * access to the bound view.
   */
  RestockNotificationHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<RestockNotificationHeaderEpoxyModel_, com.fenteno.latest.features.eatdeal.restock.RestockNotificationHeaderEpoxyModel.ItemEpoxyHolder> onModelBoundListener);

  RestockNotificationHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RestockNotificationHeaderEpoxyModel_, com.fenteno.latest.features.eatdeal.restock.RestockNotificationHeaderEpoxyModel.ItemEpoxyHolder> onModelUnboundListener);

  RestockNotificationHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RestockNotificationHeaderEpoxyModel_, com.fenteno.latest.features.eatdeal.restock.RestockNotificationHeaderEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener);

  RestockNotificationHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestockNotificationHeaderEpoxyModel_, com.fenteno.latest.features.eatdeal.restock.RestockNotificationHeaderEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener);

  /**
   * The callback replaces the span size the model reports itself, which is a fixed 2 for the
   * header.
   */
  RestockNotificationHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
