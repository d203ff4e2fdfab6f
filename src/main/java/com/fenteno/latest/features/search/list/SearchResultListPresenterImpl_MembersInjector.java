/*
 * Fills the presenter's package-visible @Inject fields: repository, session manager and analytics
 * helper. injectMembers() takes one value from each provider per call and assigns them in that
 * order. The static inject methods are the single-field forms that the factory also calls after
 * construction. This class sets fields directly rather than through setters or the constructor.
 */
package com.fenteno.latest.features.search.list;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultListPresenterImpl_MembersInjector implements MembersInjector<SearchResultListPresenterImpl> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public SearchResultListPresenterImpl_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<SearchResultListPresenterImpl> create(
      Provider<Repository> mRepositoryProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new SearchResultListPresenterImpl_MembersInjector(mRepositoryProvider, mSessionManagerProvider, mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SearchResultListPresenterImpl instance) {
    injectMRepository(instance, mRepositoryProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  public static void injectMRepository(SearchResultListPresenterImpl instance,
      Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMSessionManager(SearchResultListPresenterImpl instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMAnalyticsHelper(SearchResultListPresenterImpl instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
