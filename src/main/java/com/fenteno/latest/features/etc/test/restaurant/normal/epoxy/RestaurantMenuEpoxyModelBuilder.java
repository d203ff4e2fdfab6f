/*
 * Declares the chainable setter surface for the menu model: every method returns the builder, so
 * calls chain. It covers the id overloads, the layout, span size, the Menu data, and four
 * lifecycle listeners typed against RestaurantMenuEpoxyModel_ and its holder.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.dto.Menu;

public interface RestaurantMenuEpoxyModelBuilder {
  /**
   * The id overloads differ only in the kind of key they accept: longs, char sequences, numbers,
   * or a mix of these.
   */
  RestaurantMenuEpoxyModelBuilder id(long id);

  RestaurantMenuEpoxyModelBuilder id(long key1, long key2);

  RestaurantMenuEpoxyModelBuilder id(@Nullable CharSequence key);

  RestaurantMenuEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RestaurantMenuEpoxyModelBuilder id(@Nullable Number... ids);

  RestaurantMenuEpoxyModelBuilder id(CharSequence key, long secondaryKey);

  RestaurantMenuEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  RestaurantMenuEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the Menu that the model's bind reads; it must be non-null before binding.
   */
  RestaurantMenuEpoxyModelBuilder model(Menu model);

  /**
   * The four listener setters take callbacks for bind, unbind, visibility state, and visibility
   * percentage changes.
   */
  RestaurantMenuEpoxyModelBuilder onBind(
      OnModelBoundListener<RestaurantMenuEpoxyModel_, RestaurantMenuEpoxyModel.ItemEpoxyHolder> listener);

  RestaurantMenuEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RestaurantMenuEpoxyModel_, RestaurantMenuEpoxyModel.ItemEpoxyHolder> listener);

  RestaurantMenuEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantMenuEpoxyModel_, RestaurantMenuEpoxyModel.ItemEpoxyHolder> listener);

  RestaurantMenuEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantMenuEpoxyModel_, RestaurantMenuEpoxyModel.ItemEpoxyHolder> listener);
}
