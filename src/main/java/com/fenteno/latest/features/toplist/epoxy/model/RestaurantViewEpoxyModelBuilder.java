/*
 * Chainable builder contract for the restaurant card model: each method sets one property,
 * listener or Epoxy option and returns the builder, so a whole model can be configured in one
 * expression. The listener types are tied to RestaurantViewEpoxyModel_, so callbacks receive that
 * concrete model together with the TopListRestaurantView.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.TopListItem;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.widget.TopListRestaurantView;

public interface RestaurantViewEpoxyModelBuilder {
  /**
   * The id overloads give several ways to form the model's identity key from numbers or strings.
   */
  RestaurantViewEpoxyModelBuilder id(long id);

  RestaurantViewEpoxyModelBuilder id(long id1, long id2);

  RestaurantViewEpoxyModelBuilder id(CharSequence key);

  RestaurantViewEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  RestaurantViewEpoxyModelBuilder id(CharSequence key, long id);

  RestaurantViewEpoxyModelBuilder id(Number... ids);

  /**
   * These setters match the model's fields; topListItem, restaurantModel and position are what
   * bind passes to the view.
   */
  RestaurantViewEpoxyModelBuilder topListItem(TopListItem topListItem);

  RestaurantViewEpoxyModelBuilder restaurantModel(RestaurantModel restaurantModel);

  RestaurantViewEpoxyModelBuilder position(int position);

  RestaurantViewEpoxyModelBuilder didWannago(boolean didWannago);

  RestaurantViewEpoxyModelBuilder didReview(boolean didReview);

  RestaurantViewEpoxyModelBuilder didPhoto(boolean didPhoto);

  RestaurantViewEpoxyModelBuilder didCheckin(boolean didCheckin);

  /**
   * The presenter is given to the view only when the view is built.
   */
  RestaurantViewEpoxyModelBuilder presenter(TopListPresenter presenter);

  RestaurantViewEpoxyModelBuilder layout(int layoutRes);

  /**
   * Allows a custom span size for this model.
   */
  RestaurantViewEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The bound listener is given the model and the TopListRestaurantView.
   */
  RestaurantViewEpoxyModelBuilder onBind(
      OnModelBoundListener<RestaurantViewEpoxyModel_, TopListRestaurantView> listener);

  RestaurantViewEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RestaurantViewEpoxyModel_, TopListRestaurantView> listener);

  RestaurantViewEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantViewEpoxyModel_, TopListRestaurantView> listener);

  RestaurantViewEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantViewEpoxyModel_, TopListRestaurantView> listener);
}
