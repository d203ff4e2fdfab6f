/*
 * Assigns the analytics helper, model cache and lazy repository fields of an existing
 * RestaurantReviewsPresenterImpl. injectMembers pulls one value from each provider per call. The
 * static inject methods are also called by RestaurantReviewsPresenterImpl_Factory after
 * construction, so both paths set the same three fields the same way.
 */
package com.fenteno.latest.features.restaurant.review;

import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RestaurantReviewsPresenterImpl_MembersInjector implements MembersInjector<RestaurantReviewsPresenterImpl> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  public RestaurantReviewsPresenterImpl_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<ModelCache> mModelCacheProvider,
      Provider<Repository> mRepositoryLazyProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mModelCacheProvider = mModelCacheProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
  }

  public static MembersInjector<RestaurantReviewsPresenterImpl> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<ModelCache> mModelCacheProvider,
      Provider<Repository> mRepositoryLazyProvider) {
    return new RestaurantReviewsPresenterImpl_MembersInjector(mAnalyticsHelperProvider, mModelCacheProvider, mRepositoryLazyProvider);
  }

  @Override
  public void injectMembers(RestaurantReviewsPresenterImpl instance) {
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMModelCache(instance, mModelCacheProvider.get());
    // A new DoubleCheck Lazy is made for each injection, so the repository is fetched at most once
    // per presenter and only on first use.
    injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
  }

  public static void injectMAnalyticsHelper(RestaurantReviewsPresenterImpl instance,
      AnalyticsHelper mAnalyticsHelper) {
    // These direct field writes from the same package require the presenter's fields to be
    // non-private, and renaming a field means updating these setters too.
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectMModelCache(RestaurantReviewsPresenterImpl instance,
      ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }

  public static void injectMRepositoryLazy(RestaurantReviewsPresenterImpl instance,
      Lazy<Repository> mRepositoryLazy) {
    instance.mRepositoryLazy = mRepositoryLazy;
  }
}
