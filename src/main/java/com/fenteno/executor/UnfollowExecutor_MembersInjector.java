/*
 * Fills the four injectable fields of an UnfollowExecutor from Dagger providers. The providers are
 * kept at construction or through create. injectMembers takes one value from each provider and
 * passes it to a static setter, in session manager, repository, model cache, bus order. The
 * setters assign the package-visible fields directly, so the target's injected fields cannot be
 * private.
 */
package com.fenteno.executor;

import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnfollowExecutor_MembersInjector implements MembersInjector<UnfollowExecutor> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<Repository> mRepositoryProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<Bus> mBusProvider;

  public UnfollowExecutor_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<Repository> mRepositoryProvider, Provider<ModelCache> mModelCacheProvider,
      Provider<Bus> mBusProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mModelCacheProvider = mModelCacheProvider;
    this.mBusProvider = mBusProvider;
  }

  /**
   * Does the same as the constructor; no provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<UnfollowExecutor> create(
      Provider<SessionManager> mSessionManagerProvider, Provider<Repository> mRepositoryProvider,
      Provider<ModelCache> mModelCacheProvider, Provider<Bus> mBusProvider) {
    return new UnfollowExecutor_MembersInjector(mSessionManagerProvider, mRepositoryProvider, mModelCacheProvider, mBusProvider);
  }

  @Override
  public void injectMembers(UnfollowExecutor instance) {
    // Values are fetched on every call, so injecting the same executor twice replaces all four
    // fields with whatever the providers return then.
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMModelCache(instance, mModelCacheProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMSessionManager(UnfollowExecutor instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
    }

  public static void injectMRepository(UnfollowExecutor instance, Repository mRepository) {
    instance.mRepository = mRepository;
    }

  public static void injectMModelCache(UnfollowExecutor instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
    }

  /**
   * Each setter can also be used alone, for example to give an executor a bus built by hand.
   */
  public static void injectMBus(UnfollowExecutor instance, Bus mBus) {
    instance.mBus = mBus;
    }
}
