/*
 * Assigns the presenter's three @Inject fields from providers when the presenter calls inject on
 * the application component in its constructor.
 */
package com.fenteno.latest.features.filter.location.regacy;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The static inject methods write the presenter's package-visible fields directly, which works
 * because both classes are in the same package.
 */
public final class LocationFilterPresenterImpl_MembersInjector
    implements MembersInjector<LocationFilterPresenterImpl> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<Repository> mRepositoryProvider;

  private final Provider<PersistentData> mPersistentDataProvider;

  public LocationFilterPresenterImpl_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPersistentDataProvider = mPersistentDataProvider;
  }

  /**
   * Factory equivalent to the constructor, wrapping the same three providers.
   */
  public static MembersInjector<LocationFilterPresenterImpl> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    return new LocationFilterPresenterImpl_MembersInjector(
        mAnalyticsHelperProvider, mRepositoryProvider, mPersistentDataProvider);
  }

  /**
   * Calls get once on each provider per injection, so each injected value follows its provider's
   * scope.
   */
  @Override
  public void injectMembers(LocationFilterPresenterImpl instance) {
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPersistentData(instance, mPersistentDataProvider.get());
  }

  public static void injectMAnalyticsHelper(
      LocationFilterPresenterImpl instance, AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectMRepository(LocationFilterPresenterImpl instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMPersistentData(
      LocationFilterPresenterImpl instance, PersistentData mPersistentData) {
    instance.mPersistentData = mPersistentData;
  }
}
