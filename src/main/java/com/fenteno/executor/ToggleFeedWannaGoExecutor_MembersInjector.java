/*
 * Fills the three injectable fields of a ToggleFeedWannaGoExecutor from Dagger providers. The
 * constructor or create keeps one provider per field, and injectMembers asks each provider for a
 * value and hands it to the matching static setter, in session manager, analytics helper,
 * repository order. The static setters write the package-visible fields directly, so they can also
 * be called alone with a value built by hand.
 */
package com.fenteno.executor;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToggleFeedWannaGoExecutor_MembersInjector implements MembersInjector<ToggleFeedWannaGoExecutor> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<Repository> mRepositoryProvider;

  public ToggleFeedWannaGoExecutor_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider, Provider<Repository> mRepositoryProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  /**
   * Does the same as the constructor: the providers are only kept, and nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<ToggleFeedWannaGoExecutor> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider, Provider<Repository> mRepositoryProvider) {
    return new ToggleFeedWannaGoExecutor_MembersInjector(mSessionManagerProvider, mAnalyticsHelperProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(ToggleFeedWannaGoExecutor instance) {
    // Every injectMembers call pulls values from the providers again; whether they are new objects
    // or shared ones depends on the binding behind each Provider.
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMSessionManager(ToggleFeedWannaGoExecutor instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
    }

  public static void injectMAnalyticsHelper(ToggleFeedWannaGoExecutor instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
    }

  public static void injectMRepository(ToggleFeedWannaGoExecutor instance, Repository mRepository) {
    instance.mRepository = mRepository;
    }
}
