/*
 * Creates TopListPresenterImpl instances from six providers: context, view, router, analytics
 * helper, repository and session manager. The constructor only stores the providers, and nothing
 * is resolved until get(). On each call, get() asks every provider for a value and passes the
 * values to newInstance, so each get() yields a new presenter. create() is the static way to build
 * the factory, and newInstance() serves callers that already hold the six dependencies.
 */
package com.fenteno.latest.features.toplist;

import android.content.Context;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopListPresenterImpl_Factory implements Factory<TopListPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TopListView> viewProvider;

  private final Provider<TopListRouter> routerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TopListPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<TopListView> viewProvider, Provider<TopListRouter> routerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TopListPresenterImpl get() {
    // Arguments are read from the providers in the same order as the presenter constructor's
    // parameters, so changing that constructor means changing this call and newInstance together.
    return newInstance(contextProvider.get(), viewProvider.get(), routerProvider.get(), analyticsHelperProvider.get(), repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static TopListPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<TopListView> viewProvider, Provider<TopListRouter> routerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TopListPresenterImpl_Factory(contextProvider, viewProvider, routerProvider, analyticsHelperProvider, repositoryProvider, sessionManagerProvider);
  }

  /**
   * Skips the providers entirely, so it can build a presenter from values a caller already holds.
   */
  public static TopListPresenterImpl newInstance(Context context, TopListView view,
      TopListRouter router, AnalyticsHelper analyticsHelper, Repository repository,
      SessionManager sessionManager) {
    return new TopListPresenterImpl(context, view, router, analyticsHelper, repository, sessionManager);
  }
}
