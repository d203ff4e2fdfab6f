/*
 * Sets out the fluent setup for the header model: every method returns the builder, so calls
 * chain. The id overloads set the Epoxy identity, and listener and model supply what bind reads.
 * layout overrides the layout resource. The four on... methods register lifecycle and visibility
 * callbacks typed to the concrete generated class, and spanSizeOverride sets the span size in grid
 * layouts.
 */
package com.fenteno.latest.features.eatdeal.collection;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface EatDealCollectionHeaderEpoxyModelBuilder {
    /**
     * The id overloads give several ways to build one stable identity from strings, numbers or
     * both.
     */
    EatDealCollectionHeaderEpoxyModelBuilder id(CharSequence charSequence);

    EatDealCollectionHeaderEpoxyModelBuilder id(long id);

    EatDealCollectionHeaderEpoxyModelBuilder id(CharSequence charSequence, long id);

    EatDealCollectionHeaderEpoxyModelBuilder id(Number... numbers);

    EatDealCollectionHeaderEpoxyModelBuilder id(long id, long secondaryId);

    EatDealCollectionHeaderEpoxyModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    EatDealCollectionHeaderEpoxyModelBuilder listener(EatDealCollectionEpoxyListener listener);

    /**
     * The header data that bind renders; bind reads it without a null check.
     */
    EatDealCollectionHeaderEpoxyModelBuilder model(EatDealCollectionHeaderModel model);

    EatDealCollectionHeaderEpoxyModelBuilder layout(int res);

    /**
     * The callback receives the generated model, so callers can reach its accessors.
     */
    EatDealCollectionHeaderEpoxyModelBuilder onBind(OnModelBoundListener<EatDealCollectionHeaderEpoxyModel_, EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder> listener);

    EatDealCollectionHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<EatDealCollectionHeaderEpoxyModel_, EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder> listener);

    EatDealCollectionHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EatDealCollectionHeaderEpoxyModel_, EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder> listener);

    EatDealCollectionHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EatDealCollectionHeaderEpoxyModel_, EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder> listener);

    EatDealCollectionHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
