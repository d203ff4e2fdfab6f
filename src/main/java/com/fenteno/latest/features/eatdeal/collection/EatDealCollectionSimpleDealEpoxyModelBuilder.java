/*
 * Declares the chainable setters that callers use to configure the generated
 * EatDealCollectionSimpleDealEpoxyModel_ before adding it to an Epoxy controller, with each call
 * returning the builder so several can be written in one expression.
 */
package com.fenteno.latest.features.eatdeal.collection;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.EatDeal;

import org.jetbrains.annotations.NotNull;

/**
 * The id overloads give the model its stable identity, from a long, a pair of longs, a string key
 * or a key with extra parts. layout and spanSizeOverride change the default view resource and the
 * grid span. eatDeal, isStockNotification, listener and position set the fields that bind and
 * getItemOffsets read, so position must be the row's real index. The callbacks are typed with the
 * generated model and ItemEpoxyHolder, so a listener receives the views that bindView already
 * looked up.
 */
public interface EatDealCollectionSimpleDealEpoxyModelBuilder {	/**************************************	 * Default
	 **************************************/	EatDealCollectionSimpleDealEpoxyModelBuilder id(@NotNull CharSequence key, long identifier);	EatDealCollectionSimpleDealEpoxyModelBuilder id(long id);	EatDealCollectionSimpleDealEpoxyModelBuilder id(CharSequence key);	EatDealCollectionSimpleDealEpoxyModelBuilder id(@NotNull CharSequence key, @NotNull @Size(min = 1) CharSequence... other);	EatDealCollectionSimpleDealEpoxyModelBuilder id(long id, long id2);	EatDealCollectionSimpleDealEpoxyModelBuilder id(@NotNull @Size(min = 1) Number... other);	EatDealCollectionSimpleDealEpoxyModelBuilder layout(@LayoutRes int layoutRes);	EatDealCollectionSimpleDealEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);	/**************************************	 * Class
	 **************************************/	EatDealCollectionSimpleDealEpoxyModelBuilder eatDeal(EatDeal eatDeal);	EatDealCollectionSimpleDealEpoxyModelBuilder isStockNotification(boolean isStockNotification);	EatDealCollectionSimpleDealEpoxyModelBuilder listener(EatDealCollectionEpoxyListener listener);	EatDealCollectionSimpleDealEpoxyModelBuilder position(int position);	/**************************************	 * Listeners
	 **************************************/	EatDealCollectionSimpleDealEpoxyModelBuilder onBind(OnModelBoundListener<EatDealCollectionSimpleDealEpoxyModel_, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder> listener);	EatDealCollectionSimpleDealEpoxyModelBuilder onUnbind(OnModelUnboundListener<EatDealCollectionSimpleDealEpoxyModel_, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder> listener);	EatDealCollectionSimpleDealEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EatDealCollectionSimpleDealEpoxyModel_, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder> listener);	EatDealCollectionSimpleDealEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EatDealCollectionSimpleDealEpoxyModel_, EatDealCollectionSimpleDealEpoxyModel.ItemEpoxyHolder> listener);}
