/*
 * Dagger's member injector for LocationPolicyPresenterImpl. It holds one Provider per @Inject
 * field and, on injectMembers, takes a fresh value from each Provider and writes it straight into
 * the package-visible field. The static inject methods are also usable alone to set a single
 * field.
 */
package com.fenteno.latest.features.policy.location;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Needs package access to the presenter's fields, which is why it lives in the same package.
 */
public final class LocationPolicyPresenterImpl_MembersInjector implements MembersInjector<LocationPolicyPresenterImpl> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<Repository> mRepositoryProvider;

  private final Provider<PersistentData> mPersistentDataProvider;

  public LocationPolicyPresenterImpl_MembersInjector(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPersistentDataProvider = mPersistentDataProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<LocationPolicyPresenterImpl> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    return new LocationPolicyPresenterImpl_MembersInjector(mSessionManagerProvider, mAnalyticsHelperProvider, mRepositoryProvider, mPersistentDataProvider);
  }

  @Override
  public void injectMembers(LocationPolicyPresenterImpl instance) {
    // Calls get() on each Provider once per injection, so scoping decides whether instances are
    // shared.
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPersistentData(instance, mPersistentDataProvider.get());
  }

  /**
   * Writes the field directly; no null check is made on the value.
   */
  public static void injectMSessionManager(LocationPolicyPresenterImpl instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMAnalyticsHelper(LocationPolicyPresenterImpl instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectMRepository(LocationPolicyPresenterImpl instance,
      Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMPersistentData(LocationPolicyPresenterImpl instance,
      PersistentData mPersistentData) {
    instance.mPersistentData = mPersistentData;
  }
}
