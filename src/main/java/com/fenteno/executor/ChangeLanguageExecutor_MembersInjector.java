/*
 * Fills the repository, session manager, model cache and persistent data fields of a
 * ChangeLanguageExecutor from four providers. injectMembers takes one value from each provider in
 * turn and passes it to the matching static setter. Each setter writes its package-visible field
 * directly, so one field can also be filled on its own.
 */
package com.fenteno.executor;

import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLanguageExecutor_MembersInjector implements MembersInjector<ChangeLanguageExecutor> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<PersistentData> mPersistentDataProvider;

  public ChangeLanguageExecutor_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<SessionManager> mSessionManagerProvider, Provider<ModelCache> mModelCacheProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mModelCacheProvider = mModelCacheProvider;
    this.mPersistentDataProvider = mPersistentDataProvider;
  }

  /**
   * This static factory does the same as calling the constructor with the same four providers.
   */
  public static MembersInjector<ChangeLanguageExecutor> create(
      Provider<Repository> mRepositoryProvider, Provider<SessionManager> mSessionManagerProvider,
      Provider<ModelCache> mModelCacheProvider, Provider<PersistentData> mPersistentDataProvider) {
    return new ChangeLanguageExecutor_MembersInjector(mRepositoryProvider, mSessionManagerProvider, mModelCacheProvider, mPersistentDataProvider)
    ;
  }

  @Override
  public void injectMembers(ChangeLanguageExecutor instance) {
    // Every call reads each provider again and fills the fields in declaration order: repository,
    // session manager, model cache, persistent data.
    injectMRepository(instance, mRepositoryProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMModelCache(instance, mModelCacheProvider.get());
    injectMPersistentData(instance, mPersistentDataProvider.get());
  }

  public static void injectMRepository(ChangeLanguageExecutor instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMSessionManager(ChangeLanguageExecutor instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMModelCache(ChangeLanguageExecutor instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }

  public static void injectMPersistentData(ChangeLanguageExecutor instance,
      PersistentData mPersistentData) {
    instance.mPersistentData = mPersistentData;
  }
}
