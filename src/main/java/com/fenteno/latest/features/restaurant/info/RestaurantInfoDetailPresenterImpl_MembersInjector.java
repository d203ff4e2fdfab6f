/*
 * Sets the three injected fields of the presenter from Dagger providers. The constructor and
 * create only store the providers. injectMembers takes one value from each provider per call, in
 * the order model cache, session manager, analytics helper. It writes each value through the
 * static inject methods, which can also set a single field directly.
 */
package com.fenteno.latest.features.restaurant.info;

import com.fenteno.latest.model.ModelCache;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantInfoDetailPresenterImpl_MembersInjector implements MembersInjector<RestaurantInfoDetailPresenterImpl> {
  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public RestaurantInfoDetailPresenterImpl_MembersInjector(
      Provider<ModelCache> mModelCacheProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mModelCacheProvider = mModelCacheProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<RestaurantInfoDetailPresenterImpl> create(
      Provider<ModelCache> mModelCacheProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new RestaurantInfoDetailPresenterImpl_MembersInjector(mModelCacheProvider, mSessionManagerProvider, mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(RestaurantInfoDetailPresenterImpl instance) {
    // Whether get returns a shared or a fresh instance depends on how each binding is scoped.
    injectMModelCache(instance, mModelCacheProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  public static void injectMModelCache(RestaurantInfoDetailPresenterImpl instance,
      ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }

  public static void injectMSessionManager(RestaurantInfoDetailPresenterImpl instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMAnalyticsHelper(RestaurantInfoDetailPresenterImpl instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
