/*
 * Fills the two injected fields of FilterPresenterImpl from a pair of Dagger providers. The
 * constructor or create stores the providers. injectMembers takes one instance from each and
 * assigns it through the static inject methods. Those methods write the presenter's
 * package-visible fields directly, which is why this class must share its package.
 */
package com.fenteno.latest.features.filter.condition;

import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterPresenterImpl_MembersInjector implements MembersInjector<FilterPresenterImpl> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public FilterPresenterImpl_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<FilterPresenterImpl> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new FilterPresenterImpl_MembersInjector(mSessionManagerProvider, mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(FilterPresenterImpl instance) {
    // Each injection makes a fresh get call, so whether instances are shared depends on each
    // provider's scope.
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  public static void injectMSessionManager(FilterPresenterImpl instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMAnalyticsHelper(FilterPresenterImpl instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
