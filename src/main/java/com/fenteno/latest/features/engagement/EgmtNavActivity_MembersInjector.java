/*
 * Lets Dagger fill the dependencies of an EgmtNavActivity. Six providers are stored once, through
 * the constructor or create. Each later injectMembers call then hands five of them to the
 * BaseActivity injector as lazy handles and resolves the argument manager right away. The lazy
 * fields are set before argumentManager, and each call builds fresh lazy handles for that
 * activity.
 */
package com.fenteno.latest.features.engagement;

import com.braze.Braze;
import com.fenteno.activity.BaseActivity_MembersInjector;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EgmtNavActivity_MembersInjector implements MembersInjector<EgmtNavActivity> {
  private final Provider<Bus> mBusLazyProvider;

  private final Provider<Braze> mBrazeLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<ArgumentManager> argumentManagerProvider;

  /**
   * Keeps the providers only; no provider is called until injectMembers or a lazy handle asks for
   * a value.
   */
  public EgmtNavActivity_MembersInjector(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ArgumentManager> argumentManagerProvider) {
    this.mBusLazyProvider = mBusLazyProvider;
    this.mBrazeLazyProvider = mBrazeLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.argumentManagerProvider = argumentManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the parameter order must match the
   * constructor's.
   */
  public static MembersInjector<EgmtNavActivity> create(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ArgumentManager> argumentManagerProvider) {
    return new EgmtNavActivity_MembersInjector(mBusLazyProvider, mBrazeLazyProvider, mAnalyticsHelperLazyProvider, mRepositoryLazyProvider, mSessionManagerLazyProvider, argumentManagerProvider);
  }

  @Override
  public void injectMembers(EgmtNavActivity instance) {
    // DoubleCheck.lazy makes a new Lazy per call, which calls its provider on the first get and
    // returns that cached value afterwards, so each activity instance gets its own handle.
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(mBusLazyProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(mBrazeLazyProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    // Unlike the base fields, this one calls the provider now, so a failing ArgumentManager
    // provider fails the whole injection.
    injectArgumentManager(instance, argumentManagerProvider.get());
  }

  /**
   * Assigns the field directly, so argumentManager must stay accessible from this package.
   */
  public static void injectArgumentManager(EgmtNavActivity instance,
      ArgumentManager argumentManager) {
    instance.argumentManager = argumentManager;
  }
}
