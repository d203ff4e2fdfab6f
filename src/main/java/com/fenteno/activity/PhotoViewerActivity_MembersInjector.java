/*
 * Dagger members injector that fills a PhotoViewerActivity's injected fields from the seven
 * providers passed to the constructor or to create. injectMembers first fills the five fields
 * declared on BaseActivity through BaseActivity_MembersInjector, each wrapped as a Lazy so the
 * dependency is created on first use. It then sets the argument manager and the model cache
 * directly, with values taken from their providers at once. Each static inject method writes one
 * field, so it can also be called on its own.
 */
package com.fenteno.activity;

import com.braze.Braze;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoViewerActivity_MembersInjector implements MembersInjector<PhotoViewerActivity> {
  // The five providers named Lazy feed fields declared on BaseActivity; the last two feed fields
  // of PhotoViewerActivity itself.
  private final Provider<Bus> mBusLazyProvider;

  private final Provider<Braze> mBrazeLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<ArgumentManager> mArgumentManagerProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  public PhotoViewerActivity_MembersInjector(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ArgumentManager> mArgumentManagerProvider,
      Provider<ModelCache> mModelCacheProvider) {
    this.mBusLazyProvider = mBusLazyProvider;
    this.mBrazeLazyProvider = mBrazeLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.mArgumentManagerProvider = mArgumentManagerProvider;
    this.mModelCacheProvider = mModelCacheProvider;
  }

  public static MembersInjector<PhotoViewerActivity> create(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ArgumentManager> mArgumentManagerProvider,
      Provider<ModelCache> mModelCacheProvider) {
    return new PhotoViewerActivity_MembersInjector(mBusLazyProvider, mBrazeLazyProvider, mAnalyticsHelperLazyProvider, mRepositoryLazyProvider, mSessionManagerLazyProvider, mArgumentManagerProvider, mModelCacheProvider);
  }

  @Override
  public void injectMembers(PhotoViewerActivity instance) {
    // DoubleCheck.lazy wraps each provider so the first get() calls it once and later calls return
    // that same instance, which delays creating the bus and the other base dependencies until the
    // activity uses them.
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(mBusLazyProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(mBrazeLazyProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    // These two are resolved eagerly: get() runs during injection, so a provider that fails does
    // so here rather than on first use.
    injectMArgumentManager(instance, mArgumentManagerProvider.get());
    injectMModelCache(instance, mModelCacheProvider.get());
  }

  // The field is assigned directly from this class, so it must stay visible within the package.
  public static void injectMArgumentManager(PhotoViewerActivity instance,
      ArgumentManager mArgumentManager) {
    instance.mArgumentManager = mArgumentManager;
  }

  public static void injectMModelCache(PhotoViewerActivity instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }
}
