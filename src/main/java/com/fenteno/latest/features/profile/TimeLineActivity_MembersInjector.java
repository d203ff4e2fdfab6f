/*
 * Injects a TimeLineActivity's dependencies from six providers captured at construction. Five are
 * wrapped in DoubleCheck.lazy and passed to BaseActivity_MembersInjector's static setters. Their
 * objects are therefore created on first get(), and each Lazy returns that same instance
 * afterwards. ArgumentManager is taken from its provider at once and written straight into the
 * activity's field.
 */
package com.fenteno.latest.features.profile;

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

public final class TimeLineActivity_MembersInjector implements MembersInjector<TimeLineActivity> {
  private final Provider<Bus> mBusLazyProvider;

  private final Provider<Braze> mBrazeLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<ArgumentManager> argumentManagerProvider;

  public TimeLineActivity_MembersInjector(
      Provider<Bus> mBusLazyProvider,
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
   * Static factory equal to calling the constructor. Arguments must be passed in the same provider
   * order.
   */
  public static MembersInjector<TimeLineActivity> create(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ArgumentManager> argumentManagerProvider) {
    return new TimeLineActivity_MembersInjector(mBusLazyProvider, mBrazeLazyProvider, mAnalyticsHelperLazyProvider, mRepositoryLazyProvider, mSessionManagerLazyProvider, argumentManagerProvider);
  }

  @Override
  public void injectMembers(TimeLineActivity instance) {
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(mBusLazyProvider)); // Lazy
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(mBrazeLazyProvider)); // Lazy
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider)); // Lazy
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider)); // Lazy
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider)); // Lazy
    // Unlike the five lazy dependencies, this get() runs during injection, so any failure while
    // creating ArgumentManager shows up here.
    injectArgumentManager(instance, argumentManagerProvider.get());
  }

  /**
   * Assigns the field directly, so argumentManager on TimeLineActivity must stay accessible from
   * this package.
   */
  public static void injectArgumentManager(TimeLineActivity instance,
      ArgumentManager argumentManager) {
    instance.argumentManager = argumentManager;
  }
}
