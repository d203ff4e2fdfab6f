package com.fenteno.latest.features.eatdeal.qr;

import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the analytics helper, fetched from its provider at injection time.
 */
public final class EatDealQRScannerActivity_MembersInjector implements MembersInjector<EatDealQRScannerActivity> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public EatDealQRScannerActivity_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<EatDealQRScannerActivity> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new EatDealQRScannerActivity_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(EatDealQRScannerActivity instance) {
    // A helper is fetched from the provider on every injection. Whether that is a shared instance
    // depends on the provider's binding.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Assigns directly to the package-visible field, so it must not become private.
   */
  public static void injectAnalyticsHelper(EatDealQRScannerActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
