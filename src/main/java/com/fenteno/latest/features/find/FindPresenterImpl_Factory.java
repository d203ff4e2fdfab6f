/*
 * Dagger factory that builds FindPresenterImpl from ten providers, one for each constructor
 * argument. create wraps the providers in a factory, get resolves every provider and hands the
 * values to newInstance, and newInstance calls the constructor. Every call to get makes a new
 * presenter object. Whether the injected dependencies are shared between those presenters depends
 * on how each provider is bound.
 */
package com.fenteno.latest.features.find;

import android.content.Context;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPresenterImpl_Factory implements Factory<FindPresenterImpl> {
  /**
   * Each field stores a provider rather than a value, so a dependency is resolved only when get
   * runs, and it is resolved again on every call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FindView> viewProvider;

  private final Provider<FindRouter> routerProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ModelCache> modelCacheProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<PersistentData> persistentDataProvider;

  private final Provider<SearchResultFilter> searchResultFilterProvider;

  private final Provider<FindControlFactory> findControlFactoryProvider;

  /**
   * The providers are stored as given, with no null checks, so a missing binding only shows up
   * when get calls that provider.
   */
  public FindPresenterImpl_Factory(
      Provider<Context> contextProvider,
      Provider<FindView> viewProvider,
      Provider<FindRouter> routerProvider,
      Provider<Repository> repositoryProvider,
      Provider<ModelCache> modelCacheProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PersistentData> persistentDataProvider,
      Provider<SearchResultFilter> searchResultFilterProvider,
      Provider<FindControlFactory> findControlFactoryProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.modelCacheProvider = modelCacheProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.persistentDataProvider = persistentDataProvider;
    this.searchResultFilterProvider = searchResultFilterProvider;
    this.findControlFactoryProvider = findControlFactoryProvider;
  }

  @Override
  public FindPresenterImpl get() {
    // The providers are called in constructor order. A provider that throws stops construction,
    // and the providers called before it have already run.
    return newInstance(
        contextProvider.get(),
        viewProvider.get(),
        routerProvider.get(),
        repositoryProvider.get(),
        modelCacheProvider.get(),
        sessionManagerProvider.get(),
        analyticsHelperProvider.get(),
        persistentDataProvider.get(),
        searchResultFilterProvider.get(),
        findControlFactoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. The argument order must match the
   * constructor, because every parameter is a Provider and the compiler accepts any order of them.
   */
  public static FindPresenterImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<FindView> viewProvider,
      Provider<FindRouter> routerProvider,
      Provider<Repository> repositoryProvider,
      Provider<ModelCache> modelCacheProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PersistentData> persistentDataProvider,
      Provider<SearchResultFilter> searchResultFilterProvider,
      Provider<FindControlFactory> findControlFactoryProvider) {
    return new FindPresenterImpl_Factory(
        contextProvider,
        viewProvider,
        routerProvider,
        repositoryProvider,
        modelCacheProvider,
        sessionManagerProvider,
        analyticsHelperProvider,
        persistentDataProvider,
        searchResultFilterProvider,
        findControlFactoryProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, with no providers involved. get
   * delegates here, so construction lives in a single place.
   */
  public static FindPresenterImpl newInstance(
      Context context,
      FindView view,
      FindRouter router,
      Repository repository,
      ModelCache modelCache,
      SessionManager sessionManager,
      AnalyticsHelper analyticsHelper,
      PersistentData persistentData,
      SearchResultFilter searchResultFilter,
      FindControlFactory findControlFactory) {
    return new FindPresenterImpl(
        context,
        view,
        router,
        repository,
        modelCache,
        sessionManager,
        analyticsHelper,
        persistentData,
        searchResultFilter,
        findControlFactory);
  }
}
