/*
 * Injects a NotificationsActivity from six providers given at construction or through create. For
 * the five base-class fields it wraps each provider in DoubleCheck.lazy and passes the Lazy to
 * BaseActivity_MembersInjector, so none of those objects is built during injection. The
 * ArgumentManager is fetched from its provider immediately and assigned to the activity's @Inject
 * field. A failing ArgumentManager provider therefore fails injection itself, while a failing lazy
 * one fails only when its Lazy is first read.
 */
package com.fenteno.activity;

import com.braze.Braze;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  // Kept as given and read on every injectMembers call.
  private final Provider<Bus> mBusLazyProvider;

  private final Provider<Braze> mBrazeLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<ArgumentManager> mArgumentManagerProvider;

  public NotificationsActivity_MembersInjector(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ArgumentManager> mArgumentManagerProvider) {
    this.mBusLazyProvider = mBusLazyProvider;
    this.mBrazeLazyProvider = mBrazeLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.mArgumentManagerProvider = mArgumentManagerProvider;
  }

  public static MembersInjector<NotificationsActivity> create(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ArgumentManager> mArgumentManagerProvider) {
    return new NotificationsActivity_MembersInjector(mBusLazyProvider, mBrazeLazyProvider, mAnalyticsHelperLazyProvider, mRepositoryLazyProvider, mSessionManagerLazyProvider, mArgumentManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // A new Lazy is made per call, so each activity caches its own value from the provider.
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(mBusLazyProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(mBrazeLazyProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    injectMArgumentManager(instance, mArgumentManagerProvider.get());
  }

  public static void injectMArgumentManager(NotificationsActivity instance,
      ArgumentManager mArgumentManager) {
    // Writes the field directly; the activity's field has no access modifier, so it must stay
    // visible to this package.
    instance.mArgumentManager = mArgumentManager;
  }
}
