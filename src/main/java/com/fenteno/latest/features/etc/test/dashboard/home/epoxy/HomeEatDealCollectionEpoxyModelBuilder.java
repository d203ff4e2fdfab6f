/*
 * Declares the chainable setters for the eat-deal collection row: each call stores one setting and
 * returns the builder, so a row can be configured in one expression before it is added to a
 * controller.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.EatDealCollectionHeader;

import java.util.List;

/**
 * A builder interface to set attributes on a EpoxyModel<?>.
 */
public interface HomeEatDealCollectionEpoxyModelBuilder {

    /**
     * The id overloads give the row its identity. Epoxy matches models across rebuilds by this id,
     * so the same row should get the same id every time and two rows should never share one.
     */
    HomeEatDealCollectionEpoxyModelBuilder id(long id);

    HomeEatDealCollectionEpoxyModelBuilder id(long id1, long id2);

    HomeEatDealCollectionEpoxyModelBuilder id(@Nullable CharSequence key);

    HomeEatDealCollectionEpoxyModelBuilder id(@Nullable CharSequence key, long id);

    HomeEatDealCollectionEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyValue);

    HomeEatDealCollectionEpoxyModelBuilder id(@Nullable Number... keys);

    HomeEatDealCollectionEpoxyModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Sets the collection headers the row shows. The implementing model compares this list with
     * equals, so a list with different contents marks the row as changed.
     */
    HomeEatDealCollectionEpoxyModelBuilder models(List<EatDealCollectionHeader> list);

    /**
     * The four listener setters are typed to the concrete model and its holder, so a callback
     * receives both without casting.
     */
    HomeEatDealCollectionEpoxyModelBuilder onBind(OnModelBoundListener<HomeEatDealCollectionEpoxyModel_, HomeEatDealCollectionEpoxyModel.ItemEpoxyHolder>
     listener);

    HomeEatDealCollectionEpoxyModelBuilder onUnbind(OnModelUnboundListener<HomeEatDealCollectionEpoxyModel_, HomeEatDealCollectionEpoxyModel.ItemEpoxyHolder>
     listener);

    HomeEatDealCollectionEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeEatDealCollectionEpoxyModel_, HomeEatDealCollectionEpoxyModel.ItemEpoxyHolder>
     listener);

    HomeEatDealCollectionEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeEatDealCollectionEpoxyModel_, HomeEatDealCollectionEpoxyModel.ItemEpoxyHolder>
     listener);

    /**
     * Lets a grid layout ask the row how many spans it should occupy.
     */
    HomeEatDealCollectionEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
