/*
 * Fills the injected AnalyticsHelper field of a MapRestaurantLoadingView from a Dagger Provider.
 * create and the constructor only store the provider. injectMembers fetches a value each time it
 * runs and assigns it through the static setter, which can also be called on its own.
 */
package com.fenteno.widget.item;

import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapRestaurantLoadingView_MembersInjector implements MembersInjector<MapRestaurantLoadingView> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public MapRestaurantLoadingView_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<MapRestaurantLoadingView> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new MapRestaurantLoadingView_MembersInjector(mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MapRestaurantLoadingView instance) {
    // get() is called on every injection, so whether views share one helper depends on the
    // provider's scope.
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  public static void injectMAnalyticsHelper(MapRestaurantLoadingView instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
