/*
 * Declares the chainable setters for RestaurantEpoxyModel_: one per attribute of
 * RestaurantEpoxyModel, four listener hooks typed to RestaurantEpoxyModel_ and RestaurantCardView,
 * and Epoxy's id, layout and span options. Every method returns the builder, so calls can be
 * strung together.
 */
package com.fenteno.latest.features.find;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.presenter.RestaurantListPresenter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.widget.item.RestaurantCardView;

public interface RestaurantEpoxyModelBuilder {
  RestaurantEpoxyModelBuilder didCheckin(boolean didCheckin);

  RestaurantEpoxyModelBuilder presenter(RestaurantListPresenter presenter);

  RestaurantEpoxyModelBuilder index(int index);

  RestaurantEpoxyModelBuilder model(RestaurantModel model);

  RestaurantEpoxyModelBuilder didWannago(boolean didWannago);

  RestaurantEpoxyModelBuilder onBind(
      OnModelBoundListener<RestaurantEpoxyModel_, RestaurantCardView> listener);

  RestaurantEpoxyModelBuilder didReview(boolean didReview);

  RestaurantEpoxyModelBuilder position(int position);

  RestaurantEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RestaurantEpoxyModel_, RestaurantCardView> listener);

  RestaurantEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantEpoxyModel_, RestaurantCardView> listener);

  RestaurantEpoxyModelBuilder didPhoto(boolean didPhoto);

  RestaurantEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantEpoxyModel_, RestaurantCardView> listener);

  /**
   * The id overloads give alternative ways to form a model's id: from a string key, numbers, or a
   * mix of both.
   */
  RestaurantEpoxyModelBuilder id(CharSequence key);

  RestaurantEpoxyModelBuilder id(long id);

  RestaurantEpoxyModelBuilder id(long id1, long id2);

  RestaurantEpoxyModelBuilder id(CharSequence key, long id);

  RestaurantEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  RestaurantEpoxyModelBuilder id(Number... ids);

  RestaurantEpoxyModelBuilder layout(int layoutRes);

  /**
   * Takes Epoxy's callback for setting how many grid columns this item spans.
   */
  RestaurantEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
