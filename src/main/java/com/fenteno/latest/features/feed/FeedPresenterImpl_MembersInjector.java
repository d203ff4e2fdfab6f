/*
 * Fills the four @Inject fields of FeedPresenterImpl from Dagger providers. injectMembers takes
 * one instance from each provider per call and passes it to a static setter, which assigns the
 * field directly. This is possible because the fields are package-private and both classes share a
 * package.
 */
package com.fenteno.latest.features.feed;

import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedPresenterImpl_MembersInjector implements MembersInjector<FeedPresenterImpl> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public FeedPresenterImpl_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<ModelCache> mModelCacheProvider, Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mModelCacheProvider = mModelCacheProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  /**
   * A factory that gives the same result as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<FeedPresenterImpl> create(Provider<Repository> mRepositoryProvider,
      Provider<ModelCache> mModelCacheProvider, Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new FeedPresenterImpl_MembersInjector(
        mRepositoryProvider,
        mModelCacheProvider,
        mSessionManagerProvider,
        mAnalyticsHelperProvider);
  }

  /**
   * The fields are set in the order repository, model cache, session manager, analytics helper,
   * each from a fresh provider get.
   */
  @Override
  public void injectMembers(FeedPresenterImpl instance) {
    injectMRepository(instance, mRepositoryProvider.get());
    injectMModelCache(instance, mModelCacheProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  public static void injectMRepository(FeedPresenterImpl instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMModelCache(FeedPresenterImpl instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }

  public static void injectMSessionManager(
      FeedPresenterImpl instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMAnalyticsHelper(
      FeedPresenterImpl instance, AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
