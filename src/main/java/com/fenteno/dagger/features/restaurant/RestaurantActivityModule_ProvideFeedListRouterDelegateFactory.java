/*
 * Produces FeedListRouterDelegate instances by taking the RestaurantActivity from its provider and
 * passing it to RestaurantActivityModule's provides method. get() delegates to the static helper,
 * which wraps the module call in a null check, so a null result fails at once instead of reaching
 * injected fields.
 */
package com.fenteno.dagger.features.restaurant;

import com.fenteno.latest.features.feed.FeedListRouterDelegate;
import com.fenteno.latest.features.restaurant.RestaurantActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantActivityModule_ProvideFeedListRouterDelegateFactory implements Factory<FeedListRouterDelegate> {
  private final Provider<RestaurantActivity> activityProvider;

  public RestaurantActivityModule_ProvideFeedListRouterDelegateFactory(
      Provider<RestaurantActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FeedListRouterDelegate get() {
    return provideFeedListRouterDelegate(activityProvider.get());
  }

  public static RestaurantActivityModule_ProvideFeedListRouterDelegateFactory create(
      Provider<RestaurantActivity> activityProvider) {
    return new RestaurantActivityModule_ProvideFeedListRouterDelegateFactory(activityProvider);
  }

  public static FeedListRouterDelegate provideFeedListRouterDelegate(RestaurantActivity activity) {
    // If the module method returns null, this throws a NullPointerException with this message,
    // since the binding is not marked nullable.
    return Preconditions.checkNotNull(RestaurantActivityModule.provideFeedListRouterDelegate(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
