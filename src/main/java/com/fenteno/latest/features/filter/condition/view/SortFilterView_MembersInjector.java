/*
 * Sets the AnalyticsHelper field of a SortFilterView from a Provider. injectMembers asks the
 * provider for an instance on every call, so whether views share one helper depends on the
 * provider's scope.
 */
package com.fenteno.latest.features.filter.condition.view;

import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortFilterView_MembersInjector implements MembersInjector<SortFilterView> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public SortFilterView_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<SortFilterView> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new SortFilterView_MembersInjector(mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SortFilterView instance) {
    // One get() per injected view.
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the same package as
   * SortFilterView.
   */
  public static void injectMAnalyticsHelper(SortFilterView instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
