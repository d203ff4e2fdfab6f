/*
 * Builds RestaurantPresenterImpl instances for dependency injection from eight providers. get()
 * passes context, view and router to the constructor, then sets five more members (repository,
 * session manager, analytics helper, model cache, persistent data) through
 * RestaurantPresenterImpl_MembersInjector. Each get() call reads every provider again and returns
 * a new presenter; nothing is cached here.
 */
package com.fenteno.latest.features.restaurant;

import android.content.Context;

import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantPresenterImpl_Factory implements Factory<RestaurantPresenterImpl> {
  /**
   * Providers are kept unresolved, and no dependency is fetched until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RestaurantView> viewProvider;

  private final Provider<RestaurantRouter> routerProvider;

  private final Provider<Repository> mRepositoryProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<PersistentData> mPersistentDataProvider;

  public RestaurantPresenterImpl_Factory(
      Provider<Context> contextProvider,
      Provider<RestaurantView> viewProvider,
      Provider<RestaurantRouter> routerProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<ModelCache> mModelCacheProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mModelCacheProvider = mModelCacheProvider;
    this.mPersistentDataProvider = mPersistentDataProvider;
  }

  @Override
  public RestaurantPresenterImpl get() {
    // Only these three values reach the constructor, so it cannot use the five injected members,
    // which are set only after it returns.
    RestaurantPresenterImpl instance = newInstance(contextProvider.get(), viewProvider.get(), routerProvider.get());
    RestaurantPresenterImpl_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    RestaurantPresenterImpl_MembersInjector.injectMSessionManager(instance, mSessionManagerProvider.get());
    RestaurantPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    RestaurantPresenterImpl_MembersInjector.injectMModelCache(instance, mModelCacheProvider.get());
    RestaurantPresenterImpl_MembersInjector.injectMPersistentData(instance, mPersistentDataProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to the constructor, taking the providers in the same order.
   */
  public static RestaurantPresenterImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<RestaurantView> viewProvider,
      Provider<RestaurantRouter> routerProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<ModelCache> mModelCacheProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    return new RestaurantPresenterImpl_Factory(contextProvider, viewProvider, routerProvider, mRepositoryProvider, mSessionManagerProvider, mAnalyticsHelperProvider, mModelCacheProvider, mPersistentDataProvider);
  }

  /**
   * Builds from ready values without providers and performs no member injection itself; get()
   * follows it with the five inject calls, which a direct caller of this method would have to do
   * itself.
   */
  public static RestaurantPresenterImpl newInstance(Context context, RestaurantView view, RestaurantRouter router) {
    return new RestaurantPresenterImpl(context, view, router);
  }
}
