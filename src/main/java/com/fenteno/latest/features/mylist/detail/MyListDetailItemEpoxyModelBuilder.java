/*
 * Chainable setter contract for configuring a MyListDetailItemEpoxyModel: each method sets one
 * attribute or Epoxy option and returns the builder. A caller can set the position, listener,
 * restaurant and flags, then the id, in a single expression.
 */
package com.fenteno.latest.features.mylist.detail;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.model.RestaurantModel;

public interface MyListDetailItemEpoxyModelBuilder {
  MyListDetailItemEpoxyModelBuilder position(int position);

  MyListDetailItemEpoxyModelBuilder listener(MyListDetailEpoxyListener listener);

  MyListDetailItemEpoxyModelBuilder model(RestaurantModel model);

  MyListDetailItemEpoxyModelBuilder didWannago(boolean didWannago);

  MyListDetailItemEpoxyModelBuilder didReview(boolean didReview);

  MyListDetailItemEpoxyModelBuilder didPhoto(boolean didPhoto);

  MyListDetailItemEpoxyModelBuilder didCheckin(boolean didCheckin);

  /**
   * Epoxy matches models across rebuilds by this id, so every overload, including those that
   * combine keys or numbers, should get values that stay stable for the same restaurant.
   */
  MyListDetailItemEpoxyModelBuilder id(long id);

  MyListDetailItemEpoxyModelBuilder id(long id1, long id2);

  MyListDetailItemEpoxyModelBuilder id(CharSequence key);

  MyListDetailItemEpoxyModelBuilder id(CharSequence key, long id);

  MyListDetailItemEpoxyModelBuilder id(CharSequence key1, CharSequence... keys) ;

  MyListDetailItemEpoxyModelBuilder id(Number... ids) ;

  MyListDetailItemEpoxyModelBuilder layout(int layoutRes) ;

  MyListDetailItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) ;

  /**
   * Bind and visibility hooks receive the concrete model and its ItemEpoxyHolder, which gives
   * direct access to the cached child views.
   */
  MyListDetailItemEpoxyModelBuilder onBind(OnModelBoundListener<MyListDetailItemEpoxyModel_, MyListDetailItemEpoxyModel.ItemEpoxyHolder> listener) ;

  MyListDetailItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<MyListDetailItemEpoxyModel_, MyListDetailItemEpoxyModel.ItemEpoxyHolder> listener) ;

  MyListDetailItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyListDetailItemEpoxyModel_, MyListDetailItemEpoxyModel.ItemEpoxyHolder> listener) ;

  MyListDetailItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyListDetailItemEpoxyModel_, MyListDetailItemEpoxyModel.ItemEpoxyHolder> listener) ;
}
