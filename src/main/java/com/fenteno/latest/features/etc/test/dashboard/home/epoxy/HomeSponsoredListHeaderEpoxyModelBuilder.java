/*
 * Lists the chainable setters for configuring the sponsored header row before it goes into an
 * Epoxy controller. It has no seeMore setter. The only row data it accepts is the models list,
 * which the header's bind reads only as null or non-null to toggle its progress view. Listener
 * setters are typed on HomeSponsoredListHeaderEpoxyModel_ with the header's holder, so callbacks
 * get the concrete model and the holder with its progress view.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.model.RestaurantModel;

import java.util.List;

/**
 * Fluent builder interface for a {@link HomeSponsoredListHeaderEpoxyModel}, implemented by
 * {@link HomeSponsoredListHeaderEpoxyModel_}.
 */
public interface HomeSponsoredListHeaderEpoxyModelBuilder {

    /**
     * The id overloads give the header a stable identity for matching across rebuilds; a different
     * id makes it count as a different row.
     */
    HomeSponsoredListHeaderEpoxyModelBuilder id(long id);

    HomeSponsoredListHeaderEpoxyModelBuilder id(long id1, long id2);

    HomeSponsoredListHeaderEpoxyModelBuilder id(CharSequence key);

    HomeSponsoredListHeaderEpoxyModelBuilder id(CharSequence key, long id1);

    HomeSponsoredListHeaderEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

    HomeSponsoredListHeaderEpoxyModelBuilder id(Number... arg0);

    HomeSponsoredListHeaderEpoxyModelBuilder layout(int arg0);

    /**
     * An empty list counts as loaded and hides the progress view.
     */
    HomeSponsoredListHeaderEpoxyModelBuilder models(List<RestaurantModel> models);

    /**
     * Lets the header claim a custom span count in a grid layout.
     */
    HomeSponsoredListHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

    HomeSponsoredListHeaderEpoxyModelBuilder onBind(
            OnModelBoundListener<HomeSponsoredListHeaderEpoxyModel_, HomeSponsoredListHeaderEpoxyModel.ItemEpoxyHolder> listener
    );

    HomeSponsoredListHeaderEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<HomeSponsoredListHeaderEpoxyModel_, HomeSponsoredListHeaderEpoxyModel.ItemEpoxyHolder> listener
    );

    HomeSponsoredListHeaderEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeSponsoredListHeaderEpoxyModel_, HomeSponsoredListHeaderEpoxyModel.ItemEpoxyHolder> listener
    );

    /**
     * The visibility listeners receive the header model and its holder as the row moves in and out
     * of view.
     */
    HomeSponsoredListHeaderEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeSponsoredListHeaderEpoxyModel_, HomeSponsoredListHeaderEpoxyModel.ItemEpoxyHolder> listener
    );
}
