/*
 * Declares the chainable configuration calls for the tag row model: tag list, presenter, id,
 * layout, lifecycle listeners and span size, each returning the builder so settings can be
 * chained. The listener types are keyed to RestaurantTagViewEpoxyModel_ and RPTagView, so
 * callbacks receive that model and the tag view.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.restaurant.view.RPTagView;
import com.fenteno.latest.features.toplist.TopListPresenter;

import java.util.List;

public interface RestaurantTagViewEpoxyModelBuilder {

  /**
   * The tag list is handed to RPTagView.setItems on bind, and the presenter receives the click
   * events from those tags.
   */
  RestaurantTagViewEpoxyModelBuilder tags(List<String> tags);

  RestaurantTagViewEpoxyModelBuilder presenter(TopListPresenter presenter);

  /**
   * Every id overload sets the same Epoxy id used to match this row across controller builds.
   */
  RestaurantTagViewEpoxyModelBuilder id(long id);

  RestaurantTagViewEpoxyModelBuilder id(long id1, long id2);

  RestaurantTagViewEpoxyModelBuilder id(CharSequence key);

  RestaurantTagViewEpoxyModelBuilder id(CharSequence key1, long id2);

  RestaurantTagViewEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  RestaurantTagViewEpoxyModelBuilder id(Number... others);

  RestaurantTagViewEpoxyModelBuilder layout(int layoutRes);

  RestaurantTagViewEpoxyModelBuilder onBind(
      OnModelBoundListener<RestaurantTagViewEpoxyModel_, RPTagView> listener);

  RestaurantTagViewEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RestaurantTagViewEpoxyModel_, RPTagView> listener);

  RestaurantTagViewEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantTagViewEpoxyModel_, RPTagView> listener);

  RestaurantTagViewEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantTagViewEpoxyModel_, RPTagView> listener);

  /**
   * Controls how many grid spans the row takes when the list uses a grid layout.
   */
  RestaurantTagViewEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
