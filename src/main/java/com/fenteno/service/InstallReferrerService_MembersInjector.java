/*
 * Holds a provider of AnalyticsHelper and copies one value from it into the field of each service
 * handed to injectMembers. The static injectMAnalyticsHelper does the write alone, for callers
 * that already have a helper.
 */
package com.fenteno.service;

import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the analytics helper InstallReferrerService reports the install referrer to.
 */
public final class InstallReferrerService_MembersInjector implements MembersInjector<InstallReferrerService> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public InstallReferrerService_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<InstallReferrerService> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new InstallReferrerService_MembersInjector(mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(InstallReferrerService instance) {
    // The provider is read here, not in the constructor, so each injected service gets whatever
    // the provider returns at this moment.
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  public static void injectMAnalyticsHelper(InstallReferrerService instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
