/*
 * Declares the chainable setters for the empty suggestion row's model: bind and unbind callbacks,
 * visibility callbacks, several id overloads, a layout override and a span size callback. Each
 * returns the builder, so calls can be strung together. The overloads let a caller form an id from
 * one or two numbers, a number list, a key, or a key with further parts.
 */
package com.fenteno.latest.features.mylist.detail;

import android.widget.FrameLayout;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MyListSearchRestaurantsSuggestionEmptyEpoxyModelBuilder {
  MyListSearchRestaurantsSuggestionEmptyEpoxyModelBuilder onBind(
      OnModelBoundListener<MyListSearchRestaurantsSuggestionEmptyEpoxyModel_, FrameLayout> listener);

  MyListSearchRestaurantsSuggestionEmptyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<MyListSearchRestaurantsSuggestionEmptyEpoxyModel_, FrameLayout> listener);

  MyListSearchRestaurantsSuggestionEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyListSearchRestaurantsSuggestionEmptyEpoxyModel_, FrameLayout> listener);

  MyListSearchRestaurantsSuggestionEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyListSearchRestaurantsSuggestionEmptyEpoxyModel_, FrameLayout> listener);

  /**
   * The simplest form takes a caller-chosen number as the row's id.
   */
  MyListSearchRestaurantsSuggestionEmptyEpoxyModelBuilder id(long id);

  MyListSearchRestaurantsSuggestionEmptyEpoxyModelBuilder id(Number... ids);

  MyListSearchRestaurantsSuggestionEmptyEpoxyModelBuilder id(long id1, long id2);

  MyListSearchRestaurantsSuggestionEmptyEpoxyModelBuilder id(CharSequence key);

  MyListSearchRestaurantsSuggestionEmptyEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  MyListSearchRestaurantsSuggestionEmptyEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the model's default layout resource.
   */
  MyListSearchRestaurantsSuggestionEmptyEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets a callback compute the row's span in a grid instead of using a fixed value.
   */
  MyListSearchRestaurantsSuggestionEmptyEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
