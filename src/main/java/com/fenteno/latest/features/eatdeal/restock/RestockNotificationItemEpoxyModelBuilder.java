/*
 * Declares the chaining setters that a controller uses to configure the restock item model. These
 * cover the three data properties that bind reads, Epoxy's id, layout and span options, and
 * listeners typed on the generated RestockNotificationItemEpoxyModel_ class. Every method returns
 * the builder, so calls can be chained.
 */
package com.fenteno.latest.features.eatdeal.restock;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.EatDeal;

/**
 * A type-safe builder for constructing {@link RestockNotificationItemEpoxyModel} instances.
 */
public interface RestockNotificationItemEpoxyModelBuilder {

  /**
   * Must be set before the model is bound, because bind reads the deal without a null check.
   */
  RestockNotificationItemEpoxyModelBuilder eatDeal(EatDeal eatDeal);

  /**
   * May be left unset, in which case row clicks and close clicks do nothing.
   */
  RestockNotificationItemEpoxyModelBuilder listener(RestockNotificationEpoxyListener listener);

  /**
   * Sent back unchanged with the click callbacks; nothing derives it from the row's adapter
   * position.
   */
  RestockNotificationItemEpoxyModelBuilder position(int position);

  /**
   * Each id overload sets the identity Epoxy uses to match models between builds.
   */
  RestockNotificationItemEpoxyModelBuilder id(CharSequence key);

  RestockNotificationItemEpoxyModelBuilder id(CharSequence key, long secondaryKey);

  RestockNotificationItemEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  RestockNotificationItemEpoxyModelBuilder id(long id);

  RestockNotificationItemEpoxyModelBuilder id(long id1, long id2);

  RestockNotificationItemEpoxyModelBuilder id(Number... ids);

  RestockNotificationItemEpoxyModelBuilder layout(int layoutRes);

  /**
   * A callback set here replaces the item model's fixed span size of one.
   */
  RestockNotificationItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name the generated model class, because that instance is what gets passed
   * to them.
   */
  RestockNotificationItemEpoxyModelBuilder onBind(
      OnModelBoundListener<RestockNotificationItemEpoxyModel_, RestockNotificationItemEpoxyModel.ItemEpoxyHolder> listener);

  RestockNotificationItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RestockNotificationItemEpoxyModel_, RestockNotificationItemEpoxyModel.ItemEpoxyHolder> listener);

  RestockNotificationItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestockNotificationItemEpoxyModel_, RestockNotificationItemEpoxyModel.ItemEpoxyHolder> listener);

  RestockNotificationItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RestockNotificationItemEpoxyModel_, RestockNotificationItemEpoxyModel.ItemEpoxyHolder> listener);
}
