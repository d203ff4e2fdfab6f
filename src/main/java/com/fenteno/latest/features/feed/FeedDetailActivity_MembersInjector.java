/*
 * Injects a FeedDetailActivity's dependencies. The five base-activity dependencies are wrapped
 * with DoubleCheck.lazy and set through BaseActivity_MembersInjector, so each one is created on
 * first use and then reused by that activity. The ArgumentManager, by contrast, is fetched from
 * its provider immediately and assigned directly. The constructor and create only store the six
 * providers, and nothing is resolved until injectMembers runs.
 */
package com.fenteno.latest.features.feed;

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

public final class FeedDetailActivity_MembersInjector implements MembersInjector<FeedDetailActivity> {
  private final Provider<Bus> mBusLazyProvider;

  private final Provider<Braze> mBrazeLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<ArgumentManager> argumentManagerProvider;

  public FeedDetailActivity_MembersInjector(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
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

  public static MembersInjector<FeedDetailActivity> create(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ArgumentManager> argumentManagerProvider) {
    return new FeedDetailActivity_MembersInjector(mBusLazyProvider, mBrazeLazyProvider, mAnalyticsHelperLazyProvider, mRepositoryLazyProvider, mSessionManagerLazyProvider, argumentManagerProvider);
  }

  @Override
  public void injectMembers(FeedDetailActivity instance) {
    // A new Lazy is made for each injection, so two activities share a value only if the provider
    // itself returns a shared instance.
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(mBusLazyProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(mBrazeLazyProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    // Resolved eagerly, so this provider runs once per injected activity, at injection time.
    injectArgumentManager(instance, argumentManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the field directly,
   * which therefore must not be private.
   */
  public static void injectArgumentManager(FeedDetailActivity instance,
      ArgumentManager argumentManager) {
    instance.argumentManager = argumentManager;
  }
}
