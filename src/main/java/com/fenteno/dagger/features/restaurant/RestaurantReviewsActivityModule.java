/*
 * Supplies the RestaurantReviewsActivity graph. The activity is bound as the @ForActivity Context,
 * the view and the router, and RestaurantReviewsPresenterImpl backs the presenter interface. Three
 * objects are built by hand: a FeedListRouterDelegate around the activity, and a RequestMoreView
 * and a FeedModelAdapter created from the activity Context. Every binding is activity-scoped.
 */
package com.fenteno.dagger.features.restaurant;

import android.content.Context;

import com.fenteno.Constants;
import com.fenteno.adapter.FeedModelAdapter;
import com.fenteno.dagger.ForActivity;
import com.fenteno.dagger.PerActivityScope;
import com.fenteno.latest.features.feed.FeedListRouterDelegate;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsActivity;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsPresenter;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsPresenterImpl;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsRouter;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsView;
import com.fenteno.widget.RequestMoreView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RestaurantReviewsActivityModule {

    @ForActivity
    @PerActivityScope
    @Binds
    abstract Context provideActivityContext(RestaurantReviewsActivity activity);

    @PerActivityScope
    @Binds
    abstract RestaurantReviewsView provideRestaurantReviewsView(RestaurantReviewsActivity activity);

    @PerActivityScope
    @Binds
    abstract RestaurantReviewsRouter provideRestaurantReviewsRouter(RestaurantReviewsActivity activity);

    @PerActivityScope
    @Binds
    abstract RestaurantReviewsPresenter provideRestaurantReviewsPresenter(RestaurantReviewsPresenterImpl restaurantPresenter);

    @PerActivityScope
    @Provides
    static FeedListRouterDelegate provideFeedListRouterDelegate(RestaurantReviewsActivity activity) {
        return new FeedListRouterDelegate(activity);
    }

    @PerActivityScope
    @Provides
    static RequestMoreView provideRequestMoreView(@ForActivity Context context) {
        return new RequestMoreView(context);
    }

    @PerActivityScope
    @Provides
    static FeedModelAdapter provideFeedModelAdapter(@ForActivity Context context) {
        // The adapter is configured before it is returned: placeholders are turned on and items
        // use the restaurant-review view type, so every consumer that injects it gets that setup
        // without repeating it.
        FeedModelAdapter adapter = new FeedModelAdapter(context);
        adapter.setShowPlaceHolder(true);
        adapter.setFeedItemViewType(Constants.FeedItemViewType.RESTAURANT_REVIEW);

        return adapter;
    }
}
