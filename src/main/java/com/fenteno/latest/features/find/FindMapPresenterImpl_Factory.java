/*
 * Builds FindMapPresenterImpl instances for Dagger. Each get() creates a presenter through the
 * constructor from the context, view and router providers, then sets its analytics, repository and
 * persistent-data fields from the other three providers.
 */
package com.fenteno.latest.features.find;

import android.content.Context;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindMapPresenterImpl_Factory implements Factory<FindMapPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FindMapView> viewProvider;

  private final Provider<FindMapRouter> routerProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<Repository> mRepositoryProvider;

  private final Provider<PersistentData> mPersistentDataProvider;

  public FindMapPresenterImpl_Factory(
      Provider<Context> contextProvider,
      Provider<FindMapView> viewProvider,
      Provider<FindMapRouter> routerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPersistentDataProvider = mPersistentDataProvider;
  }

  @Override
  public FindMapPresenterImpl get() {
    // The fields are set after the constructor returns, so these provider values are the ones the
    // instance keeps, replacing anything assigned during construction.
    FindMapPresenterImpl instance = newInstance(contextProvider.get(), viewProvider.get(), routerProvider.get());
    FindMapPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    FindMapPresenterImpl_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    FindMapPresenterImpl_MembersInjector.injectMPersistentData(instance, mPersistentDataProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; nothing is fetched from them until get() is called.
   */
  public static FindMapPresenterImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<FindMapView> viewProvider,
      Provider<FindMapRouter> routerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    return new FindMapPresenterImpl_Factory(contextProvider, viewProvider, routerProvider, mAnalyticsHelperProvider, mRepositoryProvider, mPersistentDataProvider);
  }

  /**
   * Calls the constructor alone; get() sets the three fields afterwards.
   */
  public static FindMapPresenterImpl newInstance(Context context, FindMapView view,
      FindMapRouter router) {
    return new FindMapPresenterImpl(context, view, router);
  }
}
