/*
 * Fills the session manager, repository, model cache and app bus fields of a FollowExecutor from
 * four providers. injectMembers takes one value from each provider and hands it to a static setter
 * that writes the package-visible field directly. The page bus is not among these fields and is
 * set only through setBus.
 */
package com.fenteno.executor;

import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowExecutor_MembersInjector implements MembersInjector<FollowExecutor> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<Repository> mRepositoryProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<Bus> mBusProvider;

  public FollowExecutor_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<Repository> mRepositoryProvider, Provider<ModelCache> mModelCacheProvider,
      Provider<Bus> mBusProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mModelCacheProvider = mModelCacheProvider;
    this.mBusProvider = mBusProvider;
  }

  /**
   * This static factory is equivalent to calling the constructor.
   */
  public static MembersInjector<FollowExecutor> create(
      Provider<SessionManager> mSessionManagerProvider, Provider<Repository> mRepositoryProvider,
      Provider<ModelCache> mModelCacheProvider, Provider<Bus> mBusProvider) {
    return new FollowExecutor_MembersInjector(mSessionManagerProvider, mRepositoryProvider, mModelCacheProvider, mBusProvider)
    ;
  }

  @Override
  public void injectMembers(FollowExecutor instance) {
    // Every call reads each provider again, so each executor gets what its providers return at its
    // own injection time.
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMModelCache(instance, mModelCacheProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMSessionManager(FollowExecutor instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMRepository(FollowExecutor instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMModelCache(FollowExecutor instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }

  public static void injectMBus(FollowExecutor instance, Bus mBus) {
    instance.mBus = mBus;
  }
}
