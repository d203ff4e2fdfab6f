/*
 * Sets the presenter's two package-visible injected fields from providers. injectMembers pulls one
 * value from each provider, and the static helpers let callers such as the factory assign values
 * they already hold.
 */
package com.fenteno.latest.features.search.map;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultMapPresenterImpl_MembersInjector implements MembersInjector<SearchResultMapPresenterImpl> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<Repository> mRepositoryProvider;

  public SearchResultMapPresenterImpl_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<Repository> mRepositoryProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SearchResultMapPresenterImpl> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<Repository> mRepositoryProvider) {
    return new SearchResultMapPresenterImpl_MembersInjector(mAnalyticsHelperProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchResultMapPresenterImpl instance) {
    // Each call asks each provider for a value, so a provider that is not scoped can hand a
    // different object to each instance.
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMAnalyticsHelper(SearchResultMapPresenterImpl instance,
      AnalyticsHelper mAnalyticsHelper) {
    // Writes the field directly, which works because the field is package-visible and not private.
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectMRepository(SearchResultMapPresenterImpl instance,
      Repository mRepository) {
    instance.mRepository = mRepository;
  }
}
