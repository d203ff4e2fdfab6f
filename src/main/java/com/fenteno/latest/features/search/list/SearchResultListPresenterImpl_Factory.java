/*
 * Builds the presenter for dependency injection. get() first calls the constructor with the view
 * and router providers' values, then sets the repository, session manager and analytics fields
 * through the members injector. Because those setters run after the constructor, which also
 * injects itself, the values from the providers are the ones the presenter keeps. Every get() call
 * asks each provider again and returns a new presenter.
 */
package com.fenteno.latest.features.search.list;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultListPresenterImpl_Factory implements Factory<SearchResultListPresenterImpl> {
  private final Provider<SearchResultListView> viewProvider;

  private final Provider<SearchResultListRouter> routerProvider;

  private final Provider<Repository> mRepositoryProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public SearchResultListPresenterImpl_Factory(Provider<SearchResultListView> viewProvider,
      Provider<SearchResultListRouter> routerProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  @Override
  public SearchResultListPresenterImpl get() {
    // The constructor runs first, so the field values assigned next replace any set during
    // construction.
    SearchResultListPresenterImpl instance = newInstance(viewProvider.get(), routerProvider.get());
    SearchResultListPresenterImpl_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    SearchResultListPresenterImpl_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    SearchResultListPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    return instance;
  }

  public static SearchResultListPresenterImpl_Factory create(
      Provider<SearchResultListView> viewProvider,
      Provider<SearchResultListRouter> routerProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new SearchResultListPresenterImpl_Factory(viewProvider, routerProvider, mRepositoryProvider, mSessionManagerProvider, mAnalyticsHelperProvider);
  }

  /**
   * Exposed as a static method so the presenter can be built from a view and router without going
   * through providers.
   */
  public static SearchResultListPresenterImpl newInstance(SearchResultListView view,
      SearchResultListRouter router) {
    return new SearchResultListPresenterImpl(view, router);
  }
}
