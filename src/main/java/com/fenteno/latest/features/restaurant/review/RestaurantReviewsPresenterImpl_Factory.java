/*
 * Builds a RestaurantReviewsPresenterImpl in two steps. First the constructor receives the
 * context, view and router. Then the analytics helper, model cache and a lazy repository are
 * assigned through the static setters of RestaurantReviewsPresenterImpl_MembersInjector. Each
 * provider is stored unchanged and is only asked for a value when get() runs, so every get() call
 * yields a new presenter with freshly requested dependencies.
 */
package com.fenteno.latest.features.restaurant.review;

import android.content.Context;

import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantReviewsPresenterImpl_Factory implements Factory<RestaurantReviewsPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RestaurantReviewsView> viewProvider;

  private final Provider<RestaurantReviewsRouter> routerProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  public RestaurantReviewsPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<RestaurantReviewsView> viewProvider,
      Provider<RestaurantReviewsRouter> routerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<ModelCache> mModelCacheProvider,
      Provider<Repository> mRepositoryLazyProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mModelCacheProvider = mModelCacheProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
  }

  @Override
  public RestaurantReviewsPresenterImpl get() {
    // The constructor arguments come first, and the three injected fields are set only after the
    // constructor returns, so the presenter's constructor still sees them unset.
    RestaurantReviewsPresenterImpl instance = newInstance(contextProvider.get(), viewProvider.get(), routerProvider.get());
    RestaurantReviewsPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    RestaurantReviewsPresenterImpl_MembersInjector.injectMModelCache(instance, mModelCacheProvider.get());
    // DoubleCheck.lazy wraps the provider so no Repository is requested until the presenter first
    // calls get() on the Lazy; after that the same instance is returned. Each presenter gets its
    // own Lazy.
    RestaurantReviewsPresenterImpl_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    return instance;
  }

  public static RestaurantReviewsPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<RestaurantReviewsView> viewProvider,
      Provider<RestaurantReviewsRouter> routerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<ModelCache> mModelCacheProvider,
      Provider<Repository> mRepositoryLazyProvider) {
    return new RestaurantReviewsPresenterImpl_Factory(contextProvider, viewProvider, routerProvider, mAnalyticsHelperProvider, mModelCacheProvider, mRepositoryLazyProvider);
  }

  /**
   * This is a plain constructor call without field injection, so a caller using it directly must
   * assign the three fields itself.
   */
  public static RestaurantReviewsPresenterImpl newInstance(Context context,
      RestaurantReviewsView view, RestaurantReviewsRouter router) {
    return new RestaurantReviewsPresenterImpl(context, view, router);
  }
}
