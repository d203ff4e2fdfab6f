/*
 * Declares the chainable setters Epoxy exposes for the empty-state model; each returns the builder
 * so calls can be strung together, and the generated model class implements all of them by
 * delegating to EpoxyModel and returning itself.
 */
package com.fenteno.latest.features.eatdeal.list;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! Instead, make changes to {@link EatDealPurchasedListEmptyEpoxyModel}.
 */
public interface EatDealPurchasedListEmptyEpoxyModelBuilder {
  /**
   * Every id overload sets the model's single stable id, which Epoxy uses to match this row from
   * one build to the next.
   */
  EatDealPurchasedListEmptyEpoxyModelBuilder id(long id);

  EatDealPurchasedListEmptyEpoxyModelBuilder id(long id1, long id2);

  EatDealPurchasedListEmptyEpoxyModelBuilder id(CharSequence key);

  EatDealPurchasedListEmptyEpoxyModelBuilder id(CharSequence key, long id);

  EatDealPurchasedListEmptyEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EatDealPurchasedListEmptyEpoxyModelBuilder id(Number... ids);

  EatDealPurchasedListEmptyEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each listener setter stores one callback; passing null removes it, since the generated class
   * checks for null before calling.
   */
  EatDealPurchasedListEmptyEpoxyModelBuilder onBind(
      OnModelBoundListener<EatDealPurchasedListEmptyEpoxyModel_, EatDealPurchasedListEmptyEpoxyModel.DealEpoxyHolder> listener);

  EatDealPurchasedListEmptyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<EatDealPurchasedListEmptyEpoxyModel_, EatDealPurchasedListEmptyEpoxyModel.DealEpoxyHolder> listener);

  EatDealPurchasedListEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EatDealPurchasedListEmptyEpoxyModel_, EatDealPurchasedListEmptyEpoxyModel.DealEpoxyHolder> listener);

  EatDealPurchasedListEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EatDealPurchasedListEmptyEpoxyModel_, EatDealPurchasedListEmptyEpoxyModel.DealEpoxyHolder> listener);

  /**
   * A null callback leaves span sizing to Epoxy's default.
   */
  EatDealPurchasedListEmptyEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
