/*
 * Declares the chainable setters a caller uses to configure the restaurants row before adding it
 * to an Epoxy controller, each returning the builder. The listener setters are typed on
 * HomeRestaurantsEpoxyModel_ and its ItemEpoxyHolder, so callbacks receive the concrete model and
 * the holder with its cached views.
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
 * Fluent builder interface for a {@link HomeRestaurantsEpoxyModel}, implemented by
 * {@link HomeRestaurantsEpoxyModel_}.
 */
public interface HomeRestaurantsEpoxyModelBuilder {

    /**
     * The id overloads give the row a stable identity that Epoxy uses to match it across rebuilds.
     */
    HomeRestaurantsEpoxyModelBuilder id(long id);

    HomeRestaurantsEpoxyModelBuilder id(long id1, long id2);

    HomeRestaurantsEpoxyModelBuilder id(CharSequence key);

    HomeRestaurantsEpoxyModelBuilder id(CharSequence key, long id1);

    HomeRestaurantsEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

    HomeRestaurantsEpoxyModelBuilder id(Number... arg0);

    HomeRestaurantsEpoxyModelBuilder layout(int arg0);

    /**
     * Text shown in the row's tv_see_more view.
     */
    HomeRestaurantsEpoxyModelBuilder seeMore(String seeMore);

    /**
     * Null keeps the row in its loading state; a non-null list replaces the cards.
     */
    HomeRestaurantsEpoxyModelBuilder models(List<RestaurantModel> models);

    /**
     * Lets the row claim a custom span count in a grid layout.
     */
    HomeRestaurantsEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * The bound listener runs after each bind, and the unbound listener after the row's own
     * unbind.
     */
    HomeRestaurantsEpoxyModelBuilder onBind(
            OnModelBoundListener<HomeRestaurantsEpoxyModel_, HomeRestaurantsEpoxyModel.ItemEpoxyHolder> listener
    );

    HomeRestaurantsEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<HomeRestaurantsEpoxyModel_, HomeRestaurantsEpoxyModel.ItemEpoxyHolder> listener
    );

    HomeRestaurantsEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeRestaurantsEpoxyModel_, HomeRestaurantsEpoxyModel.ItemEpoxyHolder> listener
    );

    HomeRestaurantsEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeRestaurantsEpoxyModel_, HomeRestaurantsEpoxyModel.ItemEpoxyHolder> listener
    );
}
