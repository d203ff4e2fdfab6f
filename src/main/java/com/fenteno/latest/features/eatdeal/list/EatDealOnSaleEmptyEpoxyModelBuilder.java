package com.fenteno.latest.features.eatdeal.list;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to ease constructing models using a builder pattern.
 *
 * <p>Each method returns an instance of the builder for chaining.
 *
 * <p>Calling {@link #id(Number...)} is optional, it only needs to be called if you will need stable
 * ids across different runs of the app.
 *
 * <p>Calling {@link #spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)} is
 * optional, it only needs to be called if you would like to customize the span size of this model in
 * a grid layout.
 */
public interface EatDealOnSaleEmptyEpoxyModelBuilder {
  /**
   * Each id overload returns the builder so calls can be chained; the ids only need to be unique
   * among models in one controller build.
   */
  EatDealOnSaleEmptyEpoxyModelBuilder id(long id);

  EatDealOnSaleEmptyEpoxyModelBuilder id(long id1, long id2);

  EatDealOnSaleEmptyEpoxyModelBuilder id(CharSequence key);

  EatDealOnSaleEmptyEpoxyModelBuilder id(CharSequence key1, long id2);

  /**
   * The varargs keys are combined with the first key into one model id.
   */
  EatDealOnSaleEmptyEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  EatDealOnSaleEmptyEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the default empty-state layout when a different resource is passed.
   */
  EatDealOnSaleEmptyEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener runs after each bind and is given the bound model, its holder and the adapter
   * position.
   */
  EatDealOnSaleEmptyEpoxyModelBuilder onBind(
      OnModelBoundListener<EatDealOnSaleEmptyEpoxyModel_, EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder> onModelBoundListener);

  EatDealOnSaleEmptyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<EatDealOnSaleEmptyEpoxyModel_, EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder> onModelUnboundListener);

  EatDealOnSaleEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EatDealOnSaleEmptyEpoxyModel_, EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder> onModelVisibilityStateChangedListener);

  EatDealOnSaleEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EatDealOnSaleEmptyEpoxyModel_, EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder> onModelVisibilityChangedListener);

  /**
   * A null callback leaves the span size to the default grid behaviour.
   */
  EatDealOnSaleEmptyEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
