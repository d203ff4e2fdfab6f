/*
 * Fills the analytics helper field of a CustomSchemeHandler from a provider. create wraps the
 * provider, and each injectMembers call fetches an instance and assigns it through the static
 * setter.
 */
package com.fenteno.activity;

import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CustomSchemeHandler_MembersInjector implements MembersInjector<CustomSchemeHandler> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public CustomSchemeHandler_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<CustomSchemeHandler> create(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new CustomSchemeHandler_MembersInjector(mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CustomSchemeHandler instance) {
    // get is called on every injection, so whether handlers share one helper depends on the
    // provider's scope.
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  public static void injectMAnalyticsHelper(CustomSchemeHandler instance, AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
