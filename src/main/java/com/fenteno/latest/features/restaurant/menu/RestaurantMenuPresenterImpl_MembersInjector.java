/*
 * Assigns a RestaurantMenuPresenterImpl's five injected fields from Dagger providers. The
 * providers are captured at construction or through create, and injectMembers calls get() on each
 * one and writes the result into the matching field through a static setter. None of the values is
 * wrapped lazily, so each provider is called once per injection, while the presenter is being
 * built. The presenter's constructor reads mModelCache right after injection, so that field must
 * be set when injectMembers returns.
 */
package com.fenteno.latest.features.restaurant.menu;

import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so a new value is fetched for every presenter this
 * injector fills.
 */
public final class RestaurantMenuPresenterImpl_MembersInjector implements MembersInjector<RestaurantMenuPresenterImpl> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<ArgumentManager> mArgumentManagerProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public RestaurantMenuPresenterImpl_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<ModelCache> mModelCacheProvider, Provider<ArgumentManager> mArgumentManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mModelCacheProvider = mModelCacheProvider;
    this.mArgumentManagerProvider = mArgumentManagerProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<RestaurantMenuPresenterImpl> create(
      Provider<Repository> mRepositoryProvider, Provider<ModelCache> mModelCacheProvider,
      Provider<ArgumentManager> mArgumentManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new RestaurantMenuPresenterImpl_MembersInjector(mRepositoryProvider, mModelCacheProvider, mArgumentManagerProvider, mAnalyticsHelperProvider, mSessionManagerProvider);
  }

  /**
   * Each get() happens during injection, so a provider that fails to build its object makes
   * presenter construction fail.
   */
  @Override
  public void injectMembers(RestaurantMenuPresenterImpl instance) {
    injectMRepository(instance, mRepositoryProvider.get());
    // mModelCache is needed immediately by the presenter's constructor to look up the restaurant
    // model.
    injectMModelCache(instance, mModelCacheProvider.get());
    injectMArgumentManager(instance, mArgumentManagerProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * These public static setters let other code assign a single field without going through
   * injectMembers.
   */
  public static void injectMRepository(RestaurantMenuPresenterImpl instance,
      Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMModelCache(RestaurantMenuPresenterImpl instance,
      ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }

  public static void injectMArgumentManager(RestaurantMenuPresenterImpl instance,
      ArgumentManager mArgumentManager) {
    instance.mArgumentManager = mArgumentManager;
  }

  public static void injectMAnalyticsHelper(RestaurantMenuPresenterImpl instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectMSessionManager(RestaurantMenuPresenterImpl instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
