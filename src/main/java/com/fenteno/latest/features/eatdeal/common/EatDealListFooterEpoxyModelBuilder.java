/*
 * Chainable setter contract for the footer model. Each method sets one property or one list option
 * and returns the builder so calls can be chained, and the concrete model class implements it with
 * its own return type.
 */
package com.fenteno.latest.features.eatdeal.common;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface EatDealListFooterEpoxyModelBuilder {

    /**
     * The id overloads give the row its identity in the list; a long, two longs, strings, a string
     * with a long, or several numbers are accepted.
     */
    EatDealListFooterEpoxyModelBuilder id(long id);

    EatDealListFooterEpoxyModelBuilder id(long id1, long id2);

    EatDealListFooterEpoxyModelBuilder id(CharSequence key);

    EatDealListFooterEpoxyModelBuilder id(CharSequence key, long id);

    EatDealListFooterEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

    EatDealListFooterEpoxyModelBuilder id(Number... ids);

    EatDealListFooterEpoxyModelBuilder layout(int layoutRes);

    /**
     * The onBind, onUnbind and visibility callbacks are optional and receive the concrete model
     * together with its holder.
     */
    EatDealListFooterEpoxyModelBuilder onBind(OnModelBoundListener<EatDealListFooterEpoxyModel_, EatDealListFooterEpoxyModel.ItemEpoxyHolder> _value);

    EatDealListFooterEpoxyModelBuilder onUnbind(OnModelUnboundListener<EatDealListFooterEpoxyModel_, EatDealListFooterEpoxyModel.ItemEpoxyHolder> _value);

    EatDealListFooterEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EatDealListFooterEpoxyModel_, EatDealListFooterEpoxyModel.ItemEpoxyHolder> _value);

    EatDealListFooterEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EatDealListFooterEpoxyModel_, EatDealListFooterEpoxyModel.ItemEpoxyHolder> _value);

    EatDealListFooterEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    EatDealListFooterEpoxyModelBuilder listener(EatDealListFooterEpoxyListener listener);

    /**
     * Zero hides the footer text when the row is bound; any other value is shown as a string
     * resource.
     */
    EatDealListFooterEpoxyModelBuilder textResId(int textResId);
}
