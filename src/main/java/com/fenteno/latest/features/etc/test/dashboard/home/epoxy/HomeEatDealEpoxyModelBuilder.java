/*
 * Declares the chainable setters for the horizontal eat-deal strip model. Each call stores one
 * setting and returns the builder, so a strip can be configured in one expression.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.EatDeal;

import java.util.List;

/**
 * A builder interface to set attributes on a EpoxyModel<?>.
 */
public interface HomeEatDealEpoxyModelBuilder {

  /**
   * The id overloads give the strip its identity. Epoxy matches models across rebuilds by this id,
   * so it should stay stable for the same strip.
   */
  HomeEatDealEpoxyModelBuilder id(long id);

  HomeEatDealEpoxyModelBuilder id(long id1, long id2);

  HomeEatDealEpoxyModelBuilder id(@Nullable CharSequence key);

  HomeEatDealEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  HomeEatDealEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyValue);

  HomeEatDealEpoxyModelBuilder id(@Nullable Number... keys);

  HomeEatDealEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the deals to show. The strip's adapter refreshes only when it receives a different list
   * object, so changing the same list in place shows nothing new.
   */
  HomeEatDealEpoxyModelBuilder models(List<EatDeal> list);

  /**
   * The listener setters are typed to the concrete strip model and its holder, so callbacks
   * receive both without casting.
   */
  HomeEatDealEpoxyModelBuilder onBind(OnModelBoundListener<HomeEatDealEpoxyModel_, HomeEatDealEpoxyModel.ItemEpoxyHolder>
      listener);

  HomeEatDealEpoxyModelBuilder onUnbind(OnModelUnboundListener<HomeEatDealEpoxyModel_, HomeEatDealEpoxyModel.ItemEpoxyHolder>
      listener);

  HomeEatDealEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeEatDealEpoxyModel_, HomeEatDealEpoxyModel.ItemEpoxyHolder>
      listener);

  HomeEatDealEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeEatDealEpoxyModel_, HomeEatDealEpoxyModel.ItemEpoxyHolder>
      listener);

  /**
   * Lets a grid layout ask the strip how many spans it should occupy.
   */
  HomeEatDealEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
