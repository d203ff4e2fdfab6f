/*
 * Creates FeedListRouterDelegate objects for the reviews graph: get() takes the
 * RestaurantReviewsActivity from its provider and hands it to RestaurantReviewsActivityModule's
 * provides method through the static helper. create() and the constructor only store the provider,
 * and no work happens until get() is called.
 */
package com.fenteno.dagger.features.restaurant;

import com.fenteno.latest.features.feed.FeedListRouterDelegate;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantReviewsActivityModule_ProvideFeedListRouterDelegateFactory implements Factory<FeedListRouterDelegate> {
  private final Provider<RestaurantReviewsActivity> activityProvider;

  public RestaurantReviewsActivityModule_ProvideFeedListRouterDelegateFactory(
      Provider<RestaurantReviewsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FeedListRouterDelegate get() {
    return provideFeedListRouterDelegate(activityProvider.get());
  }

  public static RestaurantReviewsActivityModule_ProvideFeedListRouterDelegateFactory create(
      Provider<RestaurantReviewsActivity> activityProvider) {
    return new RestaurantReviewsActivityModule_ProvideFeedListRouterDelegateFactory(activityProvider);
  }

  public static FeedListRouterDelegate provideFeedListRouterDelegate(
      RestaurantReviewsActivity activity) {
    // A null return from the module method becomes a NullPointerException carrying this message,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNull(RestaurantReviewsActivityModule.provideFeedListRouterDelegate(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
