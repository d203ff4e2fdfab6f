package com.fenteno.latest.features.eatdeal.collection;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.eatdeal.common.EatDealOnSaleListFilterView;

/**
 * A builder for generating default implementations of {@link EatDealCollectionFilterEpoxyModel}.
 * <p>
 *
 * The total number of builder methods here is : 16
 */
public interface EatDealCollectionFilterEpoxyModelBuilder {

    /**
     * Set the data for this item in the adapter.
     */
    EatDealCollectionFilterEpoxyModelBuilder listener(
            EatDealCollectionEpoxyListener listener);

    /**
     * Set the data for this item in the adapter.
     */
    EatDealCollectionFilterEpoxyModelBuilder filter(
            SearchResultFilter filter);

    /**
     * Set the data for this item in the adapter.
     */
    EatDealCollectionFilterEpoxyModelBuilder hash(
            String hash);

    /**
     * Set the data for this item in the adapter.
     */
    EatDealCollectionFilterEpoxyModelBuilder nearBy(
            boolean nearBy);

    /**
     * Add a model for this item in the adapter.
     */
    EatDealCollectionFilterEpoxyModelBuilder id(
            long id);

    /**
     * Add a model for this item in the adapter.
     */
    EatDealCollectionFilterEpoxyModelBuilder id(
            long id1,
            long id2);

    /**
     * Add a model for this item in the adapter.
     */
    EatDealCollectionFilterEpoxyModelBuilder id(
            CharSequence key);

    /**
     * Add a model for this item in the adapter.
     */
    EatDealCollectionFilterEpoxyModelBuilder id(
            CharSequence key1,
            long key2);

    /**
     * Add a model for this item in the adapter.
     */
    EatDealCollectionFilterEpoxyModelBuilder id(
            CharSequence key,
            CharSequence... otherKeys);

    /**
     * Add a model for this item in the adapter.
     */
    EatDealCollectionFilterEpoxyModelBuilder id(
            Number... keys);

    /**
     * Set a layout res to be set on the view automatically at bind time without needing to do it in
     * the view holder or view itself.
     */
    EatDealCollectionFilterEpoxyModelBuilder layout(
            int layoutRes);

    /**
     * Set a different span size based on the total span count of the parent recycler view.
     */
    EatDealCollectionFilterEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Register a runnable to be called when this item's view is bound.
     */
    EatDealCollectionFilterEpoxyModelBuilder onBind(
            OnModelBoundListener<EatDealCollectionFilterEpoxyModel_, EatDealOnSaleListFilterView> listener);

    /**
     * Register a runnable to be called when this item's view is unbound.
     */
    EatDealCollectionFilterEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<EatDealCollectionFilterEpoxyModel_, EatDealOnSaleListFilterView> listener);

    /**
     * Register a runnable to be called when this item's view visibility state changes.
     */
    EatDealCollectionFilterEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EatDealCollectionFilterEpoxyModel_, EatDealOnSaleListFilterView> listener);

    /**
     * Register a runnable to be called when this item's view visibility changes. Prefer using {@link
     * #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)} for visibility events that
     * come with a new visibility state, especially VISIBLE and INVISIBLE. If this method is used for
     * actual state change events, you must be careful to not call view.getLocalVisibleRect() in the
     * callback, which can crash some devices.
     */
    EatDealCollectionFilterEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<EatDealCollectionFilterEpoxyModel_, EatDealOnSaleListFilterView> listener);
}
