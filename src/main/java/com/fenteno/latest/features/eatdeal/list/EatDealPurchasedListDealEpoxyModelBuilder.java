package com.fenteno.latest.features.eatdeal.list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.EatDealPurchase;

/**
 * Builder interface implemented by {@link EatDealPurchasedListDealEpoxyModel_}.
 */
public interface EatDealPurchasedListDealEpoxyModelBuilder {
  /**
   * The id overloads set the model's stable id. Rows should use an id unique per purchase so the
   * list diffing can match rows across updates.
   */
  EatDealPurchasedListDealEpoxyModelBuilder id(long id);

  EatDealPurchasedListDealEpoxyModelBuilder id(Number... ids);

  EatDealPurchasedListDealEpoxyModelBuilder id(long id1, long id2);

  EatDealPurchasedListDealEpoxyModelBuilder id(CharSequence key);

  EatDealPurchasedListDealEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EatDealPurchasedListDealEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Set the layout of the model.
   *
   * @param layoutRes new layout res id
   * @return this
   */
  EatDealPurchasedListDealEpoxyModelBuilder layout(int layoutRes);

  /**
   * Sets a {@link OnModelBoundListener} that will be called whenever this model is bound to a view.
   *
   * @param onModelBoundListener listener that will be called
   * @return this
   */
  EatDealPurchasedListDealEpoxyModelBuilder onBind(
      OnModelBoundListener<EatDealPurchasedListDealEpoxyModel_, EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder> onModelBoundListener);

  /**
   * Sets a {@link OnModelUnboundListener} that will be called whenever this model is unbound from a
   * view.
   *
   * @param onModelUnboundListener listener that will be called
   * @return this
   */
  EatDealPurchasedListDealEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<EatDealPurchasedListDealEpoxyModel_, EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder> onModelUnboundListener);

  /**
   * Sets a {@link OnModelVisibilityStateChangedListener} that will be called whenever the
   * visibility state of this model changes.
   *
   * @param onVisibilityStateChangedListener listener that will be called
   * @return this
   */
  EatDealPurchasedListDealEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EatDealPurchasedListDealEpoxyModel_, EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder> onVisibilityStateChangedListener);

  /**
   * Sets a {@link OnModelVisibilityChangedListener} that will be called whenever the visibility of
   * this model changes.
   *
   * @param onVisibilityChangedListener listener that will be called
   * @return this
   */
  EatDealPurchasedListDealEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EatDealPurchasedListDealEpoxyModel_, EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder> onVisibilityChangedListener);

  /**
   * A null listener makes row and review taps do nothing.
   */
  EatDealPurchasedListDealEpoxyModelBuilder listener(EatDealPurchasedListEpoxyListener listener);

  /**
   * Required before binding. bind reads its snapshot directly, with no null check on the purchase
   * itself.
   */
  EatDealPurchasedListDealEpoxyModelBuilder eatDealPurchase(EatDealPurchase eatDealPurchase);

  /**
   * Matters only for status 1100, where it picks between the review link and the status text.
   */
  EatDealPurchasedListDealEpoxyModelBuilder reviewRequired(boolean reviewRequired);

  /**
   * Specifies a custom span size for this model at the controller level.
   *
   * @see EpoxyModel#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)
   */
  EatDealPurchasedListDealEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
