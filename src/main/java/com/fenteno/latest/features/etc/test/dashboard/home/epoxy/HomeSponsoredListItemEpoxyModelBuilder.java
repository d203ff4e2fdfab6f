/*
 * Declares the chainable setters for the sponsored list item model, each returning the builder so
 * that calls can be strung together when adding an item. The id, layout and spanSizeOverride
 * setters mirror the base Epoxy model options. The listener setters are typed on
 * HomeSponsoredListItemEpoxyModel_ and its ItemEpoxyHolder. The remaining setters match the card
 * fields that HomeSponsoredListItemEpoxyModel reads in bind.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HomeSponsoredListItemEpoxyModelBuilder {
    /**
     * The overloads accept a number, a pair of numbers, strings or varargs, and each yields the
     * model's id that the list diff uses to match items.
     */
    HomeSponsoredListItemEpoxyModelBuilder id(long id);

    HomeSponsoredListItemEpoxyModelBuilder id(long id1, long id2);

    HomeSponsoredListItemEpoxyModelBuilder id(CharSequence key);

    HomeSponsoredListItemEpoxyModelBuilder id(CharSequence key1, long key2);

    HomeSponsoredListItemEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

    HomeSponsoredListItemEpoxyModelBuilder id(Number... ids);

    HomeSponsoredListItemEpoxyModelBuilder layout(int layoutRes);

    /**
     * Callbacks receive the concrete model type, so they can read its fields without a cast.
     */
    HomeSponsoredListItemEpoxyModelBuilder onBind(
            OnModelBoundListener<HomeSponsoredListItemEpoxyModel_, HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder> onModelBoundListener
    );

    HomeSponsoredListItemEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<HomeSponsoredListItemEpoxyModel_, HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder> onModelUnboundListener
    );

    HomeSponsoredListItemEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeSponsoredListItemEpoxyModel_, HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener
    );

    HomeSponsoredListItemEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeSponsoredListItemEpoxyModel_, HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener
    );

    /**
     * uuid is stored but not read by bind, while the other setters feed what bind shows.
     */
    HomeSponsoredListItemEpoxyModelBuilder uuid(long uuid);

    HomeSponsoredListItemEpoxyModelBuilder thumbnailUrl(String thumbnailUrl);

    HomeSponsoredListItemEpoxyModelBuilder location(String location);

    HomeSponsoredListItemEpoxyModelBuilder title(String title);

    HomeSponsoredListItemEpoxyModelBuilder wannaGo(boolean wannaGo);

    HomeSponsoredListItemEpoxyModelBuilder beenHere(boolean beenHere);

    HomeSponsoredListItemEpoxyModelBuilder isClosed(boolean isClosed);

    /**
     * Lets a grid layout give this item a span other than the default.
     */
    HomeSponsoredListItemEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
