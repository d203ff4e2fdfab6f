/*
 * Declares a chained setup interface for a local ad list item: each method sets one property and
 * returns the builder, so a card can be described in one expression. The localAdModel, position
 * and presenter setters match the fields LocalAdEpoxyModel reads.
 */
package com.fenteno.latest.features.find;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.latest.presenter.RestaurantListPresenter;

public interface LocalAdEpoxyModelBuilder {
    LocalAdEpoxyModelBuilder id(long id);

    LocalAdEpoxyModelBuilder id(long id1, long id2);

    LocalAdEpoxyModelBuilder id(CharSequence key);

    LocalAdEpoxyModelBuilder id(CharSequence key1, long id2);

    LocalAdEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LocalAdEpoxyModelBuilder id(Number... otherIds);

    LocalAdEpoxyModelBuilder layout(int arg0);

    LocalAdEpoxyModelBuilder localAdModel(LocalAdModel arg0);

    /**
     * Decides the spacing: an odd value puts the card in the right column, an even value in the
     * left.
     */
    LocalAdEpoxyModelBuilder position(int arg0);

    /**
     * The presenter is handed to the view holder and receives the impression report on each bind.
     */
    LocalAdEpoxyModelBuilder presenter(RestaurantListPresenter arg0);

    LocalAdEpoxyModelBuilder onBind(OnModelBoundListener<LocalAdEpoxyModel_, LocalAdViewHolder> arg0);

    LocalAdEpoxyModelBuilder onUnbind(OnModelUnboundListener<LocalAdEpoxyModel_, LocalAdViewHolder> arg0);

    LocalAdEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LocalAdEpoxyModel_, LocalAdViewHolder> arg0);

    LocalAdEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LocalAdEpoxyModel_, LocalAdViewHolder> arg0);

    LocalAdEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
}
