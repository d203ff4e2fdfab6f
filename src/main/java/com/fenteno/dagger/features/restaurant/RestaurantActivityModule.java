/*
 * Supplies the RestaurantActivity graph. The activity instance is bound as the activity Context,
 * the view and the router, so all three resolve to the same object. The presenter interface
 * resolves to RestaurantPresenterImpl, and a FeedListRouterDelegate is built around the activity.
 * Every binding is activity-scoped, so each is created once per component.
 */
package com.fenteno.dagger.features.restaurant;

import android.content.Context;

import com.fenteno.dagger.ForActivity;
import com.fenteno.dagger.PerActivityScope;
import com.fenteno.latest.features.feed.FeedListRouterDelegate;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.features.restaurant.RestaurantPresenterImpl;
import com.fenteno.latest.features.restaurant.RestaurantRouter;
import com.fenteno.latest.features.restaurant.RestaurantView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RestaurantActivityModule {

    @ForActivity
    @PerActivityScope
    @Binds
    abstract Context provideActivityContext(RestaurantActivity activity);

    @PerActivityScope
    @Binds
    abstract RestaurantView provideRestaurantView(RestaurantActivity activity);

    @PerActivityScope
    @Binds
    abstract RestaurantRouter provideRestaurantRouter(RestaurantActivity activity);

    @PerActivityScope
    @Binds
    abstract RestaurantPresenter provideRestaurantPresenter(RestaurantPresenterImpl restaurantPresenter);

    /**
     * Built by hand because FeedListRouterDelegate is constructed with the activity; the scope
     * makes repeated requests share one delegate.
     */
    @PerActivityScope
    @Provides
    static FeedListRouterDelegate provideFeedListRouterDelegate(RestaurantActivity activity) {
        return new FeedListRouterDelegate(activity);
    }
}
