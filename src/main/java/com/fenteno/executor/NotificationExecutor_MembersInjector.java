/*
 * Dagger members injector for NotificationExecutor. It holds one Provider per injected dependency,
 * and on injectMembers it takes a value from each provider and writes it into the executor's field
 * of the same name.
 */
package com.fenteno.executor;

import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationExecutor_MembersInjector implements MembersInjector<NotificationExecutor> {
  /**
   * Each provider is final and is set once by the constructor; create only forwards its arguments
   * to that constructor.
   */
  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<PersistentData> mPersistentDataProvider;

  private final Provider<Repository> mRepositoryProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public NotificationExecutor_MembersInjector(Provider<ModelCache> mModelCacheProvider,
      Provider<PersistentData> mPersistentDataProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.mModelCacheProvider = mModelCacheProvider;
    this.mPersistentDataProvider = mPersistentDataProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<NotificationExecutor> create(
      Provider<ModelCache> mModelCacheProvider,
      Provider<PersistentData> mPersistentDataProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new NotificationExecutor_MembersInjector(mModelCacheProvider,
        mPersistentDataProvider,
        mRepositoryProvider,
        mSessionManagerProvider);
  }

  @Override
  public void injectMembers(NotificationExecutor instance) {
    injectMModelCache(instance, mModelCacheProvider.get());
    injectMPersistentData(instance, mPersistentDataProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * These static setters let a component assign one field directly, without an injector instance;
   * each one just stores the given value.
   */
  public static void injectMModelCache(NotificationExecutor instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }

  public static void injectMPersistentData(NotificationExecutor instance,
      PersistentData mPersistentData) {
    instance.mPersistentData = mPersistentData;
  }

  public static void injectMRepository(NotificationExecutor instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMSessionManager(NotificationExecutor instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
