/*
 * Supplies a PriceFilterItemView with its AnalyticsHelper by writing the package-visible field
 * directly. injectMembers asks the provider for a value on every call, so whether instances share
 * one helper depends on how the provider was bound. The static injectMAnalyticsHelper sets the
 * field from a given value without using any provider.
 */
package com.fenteno.latest.features.filter.condition.view;

import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceFilterItemView_MembersInjector implements MembersInjector<PriceFilterItemView> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public PriceFilterItemView_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<PriceFilterItemView> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new PriceFilterItemView_MembersInjector(mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(PriceFilterItemView instance) {
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  public static void injectMAnalyticsHelper(PriceFilterItemView instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
