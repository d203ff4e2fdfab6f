/*
 * Dagger members injector that fills TopListMapPresenterImpl's three @Inject fields from
 * providers. injectMembers asks each provider once per call, in the order analytics, repository,
 * model cache. Each static inject method writes a single field by direct assignment, which works
 * because those fields are package-private in the same package.
 */
package com.fenteno.latest.features.toplist;

import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopListMapPresenterImpl_MembersInjector implements MembersInjector<TopListMapPresenterImpl> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<Repository> mRepositoryProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  public TopListMapPresenterImpl_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<Repository> mRepositoryProvider, Provider<ModelCache> mModelCacheProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mModelCacheProvider = mModelCacheProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<TopListMapPresenterImpl> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider, Provider<Repository> mRepositoryProvider,
      Provider<ModelCache> mModelCacheProvider) {
    return new TopListMapPresenterImpl_MembersInjector(mAnalyticsHelperProvider, mRepositoryProvider, mModelCacheProvider);
  }

  @Override
  public void injectMembers(TopListMapPresenterImpl instance) {
    // Each get() may return a new or a shared instance, depending on the provider's scope.
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMModelCache(instance, mModelCacheProvider.get());
  }

  public static void injectMAnalyticsHelper(TopListMapPresenterImpl instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectMRepository(TopListMapPresenterImpl instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMModelCache(TopListMapPresenterImpl instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }
}
