/*
 * Dagger members injector that fills CommonMapView's mAnalyticsHelper field from a Provider.
 * Because the field is assigned directly, it must stay non-private.
 */
package com.fenteno.widget;

import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonMapView_MembersInjector implements MembersInjector<CommonMapView> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public CommonMapView_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<CommonMapView> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new CommonMapView_MembersInjector(mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CommonMapView instance) {
    // Takes a value from the provider on each injectMembers call, so the provider's scoping
    // decides whether instances are shared.
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  public static void injectMAnalyticsHelper(CommonMapView instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
