/*
 * Builds SearchResultMapPresenterImpl instances for Dagger. get constructs the presenter with the
 * context, view and router taken from their providers, then sets its analytics helper and
 * repository fields from the other two providers. A new instance is made on every get call. The
 * static create and newInstance methods give the same results without going through an instance of
 * this class.
 */
package com.fenteno.latest.features.search.map;

import android.content.Context;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultMapPresenterImpl_Factory implements Factory<SearchResultMapPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchResultMapView> viewProvider;

  private final Provider<SearchResultMapRouter> routerProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<Repository> mRepositoryProvider;

  public SearchResultMapPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<SearchResultMapView> viewProvider, Provider<SearchResultMapRouter> routerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<Repository> mRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public SearchResultMapPresenterImpl get() {
    // The constructor already injects both fields through Injector; the assignments below run
    // later, so the values from these providers are the ones that remain.
    SearchResultMapPresenterImpl instance = newInstance(contextProvider.get(), viewProvider.get(), routerProvider.get());
    SearchResultMapPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    SearchResultMapPresenterImpl_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    return instance;
  }

  public static SearchResultMapPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<SearchResultMapView> viewProvider, Provider<SearchResultMapRouter> routerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<Repository> mRepositoryProvider) {
    // Stores the providers only; no provider is called until get is called.
    return new SearchResultMapPresenterImpl_Factory(contextProvider, viewProvider, routerProvider, mAnalyticsHelperProvider, mRepositoryProvider);
  }

  public static SearchResultMapPresenterImpl newInstance(Context context, SearchResultMapView view,
      SearchResultMapRouter router) {
    return new SearchResultMapPresenterImpl(context, view, router);
  }
}
