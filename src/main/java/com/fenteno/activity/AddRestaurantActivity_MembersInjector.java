/*
 * Fills AddRestaurantActivity's injected fields from the providers passed to the constructor. Five
 * dependencies declared on BaseActivity are set through BaseActivity's injector as lazies, each
 * wrapped in DoubleCheck.lazy so its provider is called on first use and the value is reused
 * afterwards. ModelCache and ArgumentManager are resolved eagerly with get() during injection and
 * assigned directly.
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

public final class AddRestaurantActivity_MembersInjector implements MembersInjector<AddRestaurantActivity> {
  private final Provider<Bus> mBusLazyProvider;

  private final Provider<Braze> mBrazeLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<ArgumentManager> mArgumentManagerProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public AddRestaurantActivity_MembersInjector(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ModelCache> mModelCacheProvider, Provider<ArgumentManager> mArgumentManagerProvider) {
    this.mBusLazyProvider = mBusLazyProvider;
    this.mBrazeLazyProvider = mBrazeLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.mModelCacheProvider = mModelCacheProvider;
    this.mArgumentManagerProvider = mArgumentManagerProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<AddRestaurantActivity> create(
      Provider<Bus> mBusLazyProvider, Provider<Braze> mBrazeLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ModelCache> mModelCacheProvider, Provider<ArgumentManager> mArgumentManagerProvider) {
    return new AddRestaurantActivity_MembersInjector(
        mBusLazyProvider, mBrazeLazyProvider, mAnalyticsHelperLazyProvider, mRepositoryLazyProvider, mSessionManagerLazyProvider, mModelCacheProvider, mArgumentManagerProvider);
  }

  @Override
  public void injectMembers(AddRestaurantActivity instance) {
    // Base class fields are injected first, then this activity's own fields.
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(mBusLazyProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(mBrazeLazyProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    injectMModelCache(instance, mModelCacheProvider.get());
    injectMArgumentManager(instance, mArgumentManagerProvider.get());
  }

  public static void injectMModelCache(AddRestaurantActivity instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }

  public static void injectMArgumentManager(AddRestaurantActivity instance,
      ArgumentManager mArgumentManager) {
    instance.mArgumentManager = mArgumentManager;
  }
}
