/*
 * Assigns the view's injected analytics helper when init calls inject on the application
 * component.
 */
package com.fenteno.latest.features.filter.location.regacy;

import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationRecyclerView_MembersInjector
    implements MembersInjector<LocationRecyclerView> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public LocationRecyclerView_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<LocationRecyclerView> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new LocationRecyclerView_MembersInjector(mAnalyticsHelperProvider);
  }

  /**
   * Pulls the helper from its provider on each call and writes the package-visible field directly.
   */
  @Override
  public void injectMembers(LocationRecyclerView instance) {
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  public static void injectMAnalyticsHelper(
      LocationRecyclerView instance, AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
