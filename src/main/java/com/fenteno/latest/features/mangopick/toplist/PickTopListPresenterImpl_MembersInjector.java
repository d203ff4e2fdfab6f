/*
 * Assigns the presenter's three injected fields from providers. The constructor or create keeps
 * one provider per field. injectMembers calls get on each provider at injection time and assigns
 * the results through the static helpers. Those helpers write the fields directly, which relies on
 * the fields not being private.
 */
package com.fenteno.latest.features.mangopick.toplist;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickTopListPresenterImpl_MembersInjector implements MembersInjector<PickTopListPresenterImpl> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public PickTopListPresenterImpl_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<PickTopListPresenterImpl> create(
      Provider<Repository> mRepositoryProvider, Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new PickTopListPresenterImpl_MembersInjector(mRepositoryProvider, mAnalyticsHelperProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(PickTopListPresenterImpl instance) {
    // get is called on every injection, so whether presenters share an instance depends on each
    // provider's scope.
    injectMRepository(instance, mRepositoryProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an instance of this class.
   */
  public static void injectMRepository(PickTopListPresenterImpl instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMAnalyticsHelper(PickTopListPresenterImpl instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectMSessionManager(PickTopListPresenterImpl instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
