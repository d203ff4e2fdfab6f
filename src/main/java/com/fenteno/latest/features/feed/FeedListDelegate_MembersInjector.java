/*
 * Dagger members injector for FeedListDelegate, with one Provider per @Inject field. injectMembers
 * asks each provider for a value and writes it into the matching field, in the order analytics
 * helper, persistent data, repository. The static inject methods assign fields directly. This
 * works because the fields are package-private and this class is in the same package.
 */
package com.fenteno.latest.features.feed;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedListDelegate_MembersInjector implements MembersInjector<FeedListDelegate> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<PersistentData> mPersistentDataProvider;

  private final Provider<Repository> mRepositoryProvider;

  public FeedListDelegate_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<PersistentData> mPersistentDataProvider,
      Provider<Repository> mRepositoryProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mPersistentDataProvider = mPersistentDataProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<FeedListDelegate> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<PersistentData> mPersistentDataProvider,
      Provider<Repository> mRepositoryProvider) {
    return new FeedListDelegate_MembersInjector(mAnalyticsHelperProvider, mPersistentDataProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedListDelegate instance) {
    // Each get() runs at injection time, so whether a delegate gets a shared or a fresh instance
    // depends on the provider's scope.
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMPersistentData(instance, mPersistentDataProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMAnalyticsHelper(FeedListDelegate instance, AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectMPersistentData(FeedListDelegate instance, PersistentData mPersistentData) {
    instance.mPersistentData = mPersistentData;
  }

  public static void injectMRepository(FeedListDelegate instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }
}
