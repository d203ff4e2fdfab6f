/*
 * Declares the chainable setters for one on-sale deal row: id overloads, layout, four lifecycle
 * listeners, the row's deal, its stock-notification flag, its list position, its click listener
 * and a span-size override. Every method returns the builder so calls can be chained, and
 * EatDealOnSaleListDealEpoxyModel_ implements each one by returning itself.
 */
package com.fenteno.latest.features.eatdeal.list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.EatDeal;

public interface EatDealOnSaleListDealEpoxyModelBuilder {
  EatDealOnSaleListDealEpoxyModelBuilder id(long id);

  EatDealOnSaleListDealEpoxyModelBuilder id(long id1, long id2);

  EatDealOnSaleListDealEpoxyModelBuilder id(CharSequence key);

  EatDealOnSaleListDealEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * The key and all otherKeys together make up one id, which lets the controller pass a class
   * name, a deal id and an index as separate parts.
   */
  EatDealOnSaleListDealEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EatDealOnSaleListDealEpoxyModelBuilder id(Number... ids);

  EatDealOnSaleListDealEpoxyModelBuilder layout(int layoutRes);

  EatDealOnSaleListDealEpoxyModelBuilder onBind(
      OnModelBoundListener<EatDealOnSaleListDealEpoxyModel_, EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder> listener);

  EatDealOnSaleListDealEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<EatDealOnSaleListDealEpoxyModel_, EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder> listener);

  EatDealOnSaleListDealEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EatDealOnSaleListDealEpoxyModel_, EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder> listener);

  EatDealOnSaleListDealEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EatDealOnSaleListDealEpoxyModel_, EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder> listener);

  EatDealOnSaleListDealEpoxyModelBuilder eatDeal(EatDeal eatDeal);

  EatDealOnSaleListDealEpoxyModelBuilder isStockNotification(boolean isStockNotification);

  /**
   * The controller sets this to the row's index among the deal rows only, not its index in the
   * whole list, since the filter placeholder comes before the rows.
   */
  EatDealOnSaleListDealEpoxyModelBuilder position(int position);

  EatDealOnSaleListDealEpoxyModelBuilder listener(EatDealOnSaleListEpoxyListener listener);

  EatDealOnSaleListDealEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
