/*
 * Fills FindMapActivity's injected fields from Dagger providers. The five BaseActivity fields
 * receive Lazy wrappers from DoubleCheck.lazy, so each of those dependencies is fetched only on
 * first use and then reused by that wrapper. ModelCache and FindMapPresenter are fetched at
 * injection time. The constructor and create() only store the seven providers; injectMembers does
 * the work when the activity is injected.
 */
package com.fenteno.latest.features.find;

import com.braze.Braze;
import com.fenteno.activity.BaseActivity_MembersInjector;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FindMapActivity_MembersInjector implements MembersInjector<FindMapActivity> {
  private final Provider<Bus> mBusLazyProvider;

  private final Provider<Braze> mBrazeLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<FindMapPresenter> mPresenterProvider;

  public FindMapActivity_MembersInjector(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ModelCache> mModelCacheProvider,
      Provider<FindMapPresenter> mPresenterProvider) {
    this.mBusLazyProvider = mBusLazyProvider;
    this.mBrazeLazyProvider = mBrazeLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.mModelCacheProvider = mModelCacheProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindMapActivity> create(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider, Provider<ModelCache> mModelCacheProvider,
      Provider<FindMapPresenter> mPresenterProvider) {
    return new FindMapActivity_MembersInjector(mBusLazyProvider, mBrazeLazyProvider, mAnalyticsHelperLazyProvider, mRepositoryLazyProvider, mSessionManagerLazyProvider, mModelCacheProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FindMapActivity instance) {
    // DoubleCheck.lazy calls the provider at most once per wrapper, on the first get(), and
    // returns that value afterwards.
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(mBusLazyProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(mBrazeLazyProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    // These two are resolved immediately, so the activity can use them as soon as injection
    // returns.
    injectMModelCache(instance, mModelCacheProvider.get());
    // Each injection takes a fresh get() from the provider; whether that is a new presenter
    // depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why the activity's injected fields cannot be private.
   */
  public static void injectMModelCache(FindMapActivity instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }

  public static void injectMPresenter(FindMapActivity instance, FindMapPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
