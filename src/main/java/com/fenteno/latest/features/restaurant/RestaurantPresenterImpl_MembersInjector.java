/*
 * Dagger's generated injector for RestaurantPresenterImpl keeps one Provider per dependency. On
 * injectMembers it pulls a value from each provider and writes it straight into the presenter's
 * fields. The static inject methods let a caller set one field at a time without building an
 * injector, and injectMembers simply chains all five of them.
 */
package com.fenteno.latest.features.restaurant;

import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantPresenterImpl_MembersInjector implements MembersInjector<RestaurantPresenterImpl> {
  /**
   * Each injected field has one provider. The providers are fixed at construction and shared by
   * every injectMembers call on this injector.
   */
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<PersistentData> mPersistentDataProvider;

  public RestaurantPresenterImpl_MembersInjector(
      Provider<Repository> mRepositoryProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<ModelCache> mModelCacheProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mModelCacheProvider = mModelCacheProvider;
    this.mPersistentDataProvider = mPersistentDataProvider;
  }

  public static MembersInjector<RestaurantPresenterImpl> create(
      Provider<Repository> mRepositoryProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<ModelCache> mModelCacheProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    return new RestaurantPresenterImpl_MembersInjector(mRepositoryProvider, mSessionManagerProvider, mAnalyticsHelperProvider, mModelCacheProvider, mPersistentDataProvider);
  }

  /**
   * Each call asks every provider afresh, so whether presenters share an instance or get new ones
   * depends on how each provider is scoped. Fields are filled in declaration order.
   */
  @Override
  public void injectMembers(RestaurantPresenterImpl instance) {
    injectMRepository(instance, mRepositoryProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMModelCache(instance, mModelCacheProvider.get());
    injectMPersistentData(instance, mPersistentDataProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter's field must not be private and must be visible
   * from this package. The argument is stored as given, with no check.
   */
  public static void injectMRepository(RestaurantPresenterImpl instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMSessionManager(RestaurantPresenterImpl instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMAnalyticsHelper(RestaurantPresenterImpl instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectMModelCache(RestaurantPresenterImpl instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }

  public static void injectMPersistentData(RestaurantPresenterImpl instance,
      PersistentData mPersistentData) {
    instance.mPersistentData = mPersistentData;
  }
}
