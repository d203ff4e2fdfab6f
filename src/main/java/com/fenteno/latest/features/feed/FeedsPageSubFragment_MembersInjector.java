/*
 * Fills the dependency fields of a FeedsPageSubFragment from eight providers, one per field. The
 * SessionManager, PersistentData, Repository and AnalyticsHelper fields declared on the base
 * fragment receive Dagger Lazy wrappers, so their providers run only when the fragment first reads
 * each value. The bus and the fragment's own cache, session and argument fields are fetched with
 * get() during injection. Base fields are always set before the subclass fields.
 */
package com.fenteno.latest.features.feed;

import com.fenteno.fragment.BaseFragment_MembersInjector;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. There are two separate SessionManager providers: one is
 * wrapped lazily for the base field and one is resolved eagerly for the subclass field.
 */
public final class FeedsPageSubFragment_MembersInjector implements MembersInjector<FeedsPageSubFragment> {
  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<PersistentData> mPersistentDataLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<ArgumentManager> mArgumentManagerProvider;

  public FeedsPageSubFragment_MembersInjector(
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider, Provider<Bus> mBusProvider,
      Provider<ModelCache> mModelCacheProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<ArgumentManager> mArgumentManagerProvider) {
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.mPersistentDataLazyProvider = mPersistentDataLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mBusProvider = mBusProvider;
    this.mModelCacheProvider = mModelCacheProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mArgumentManagerProvider = mArgumentManagerProvider;
  }

  /**
   * Static factory that only forwards the eight providers to the constructor. The argument order
   * must match the constructor exactly, because two parameters share the SessionManager type and a
   * swap would still compile.
   */
  public static MembersInjector<FeedsPageSubFragment> create(
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider, Provider<Bus> mBusProvider,
      Provider<ModelCache> mModelCacheProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<ArgumentManager> mArgumentManagerProvider) {
    return new FeedsPageSubFragment_MembersInjector(mSessionManagerLazyProvider, mPersistentDataLazyProvider, mRepositoryLazyProvider, mAnalyticsHelperLazyProvider, mBusProvider, mModelCacheProvider, mSessionManagerProvider, mArgumentManagerProvider); 
  }

  @Override
  public void injectMembers(FeedsPageSubFragment instance) {
    // DoubleCheck.lazy yields a Lazy that calls the provider at most once, on its first get(), and
    // returns that cached instance afterwards.
    BaseFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    BaseFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(mPersistentDataLazyProvider));
    BaseFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    // From here on each get() resolves an instance immediately, so a failing provider makes
    // injection itself fail rather than a later read.
    BaseFragment_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMModelCache(instance, mModelCacheProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMArgumentManager(instance, mArgumentManagerProvider.get());
  }

  /**
   * Writes the field directly, so mModelCache must be visible within this package. The same holds
   * for the two setters below.
   */
  public static void injectMModelCache(FeedsPageSubFragment instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }

  public static void injectMSessionManager(FeedsPageSubFragment instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMArgumentManager(FeedsPageSubFragment instance,
      ArgumentManager mArgumentManager) {
    instance.mArgumentManager = mArgumentManager;
  }
}
