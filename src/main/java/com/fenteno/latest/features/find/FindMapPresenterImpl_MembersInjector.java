/*
 * Assigns the three @Inject fields of a FindMapPresenterImpl (analytics helper, repository and
 * persistent data) by writing them directly. This works because the fields are package-private and
 * this class is in the same package. injectMembers draws one value from each provider, while the
 * static methods each set a single field and are also called by the factory.
 */
package com.fenteno.latest.features.find;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindMapPresenterImpl_MembersInjector implements MembersInjector<FindMapPresenterImpl> {
  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<Repository> mRepositoryProvider;

  private final Provider<PersistentData> mPersistentDataProvider;

  public FindMapPresenterImpl_MembersInjector(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPersistentDataProvider = mPersistentDataProvider;
  }

  public static MembersInjector<FindMapPresenterImpl> create(
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    return new FindMapPresenterImpl_MembersInjector(mAnalyticsHelperProvider, mRepositoryProvider, mPersistentDataProvider);
  }

  @Override
  public void injectMembers(FindMapPresenterImpl instance) {
    // Each field is independent, so the order of these assignments does not change the result.
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPersistentData(instance, mPersistentDataProvider.get());
  }

  public static void injectMAnalyticsHelper(FindMapPresenterImpl instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectMRepository(FindMapPresenterImpl instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMPersistentData(FindMapPresenterImpl instance,
      PersistentData mPersistentData) {
    instance.mPersistentData = mPersistentData;
  }
}
