/*
 * Populates an AppControlPageFragment's injected fields from a set of providers. The four fields
 * it sets through BaseFragment_MembersInjector (session manager, persistent data, repository,
 * analytics helper) receive Lazy wrappers from DoubleCheck.lazy, so each object is created on
 * first get() and then reused. The Bus and the HttpConnection are instead resolved eagerly with
 * get() while injectMembers runs. The fragment's inject() reaches injectMembers through the
 * application component. create is a static factory that does the same as the constructor.
 */
package com.fenteno.latest.features.etc.appcontrol;

import com.fenteno.fragment.BaseFragment_MembersInjector;
import com.fenteno.latest.net.HttpConnection;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds only providers; nothing is resolved until injectMembers is called for a given fragment.
 */
public final class AppControlPageFragment_MembersInjector implements MembersInjector<AppControlPageFragment> {
  /**
   * Provider order here matches the constructor and create parameters, and callers must pass them
   * in that same order.
   */
  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<PersistentData> mPersistentDataLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<HttpConnection> mConnectionProvider;

  public AppControlPageFragment_MembersInjector(
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Bus> mBusProvider,
      Provider<HttpConnection> mConnectionProvider) {
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.mPersistentDataLazyProvider = mPersistentDataLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mBusProvider = mBusProvider;
    this.mConnectionProvider = mConnectionProvider;
  }

  public static MembersInjector<AppControlPageFragment> create(
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Bus> mBusProvider,
      Provider<HttpConnection> mConnectionProvider) {
    return new AppControlPageFragment_MembersInjector(mSessionManagerLazyProvider, mPersistentDataLazyProvider, mRepositoryLazyProvider, mAnalyticsHelperLazyProvider, mBusProvider, mConnectionProvider);
  }

  @Override
  public void injectMembers(AppControlPageFragment instance) {
    // Each DoubleCheck.lazy call makes a new Lazy per fragment instance, which caches its value
    // after the first get().
    BaseFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    BaseFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(mPersistentDataLazyProvider));
    BaseFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    // Unlike the lazy fields above, the Bus is fetched immediately, so its provider runs during
    // injection.
    BaseFragment_MembersInjector.injectMBus(instance, mBusProvider.get());
    // Sets the fragment's own HttpConnection field after the base class fields, also eagerly.
    injectMConnection(instance, mConnectionProvider.get());
  }

  /**
   * Direct field write; it works only because mConnection in the fragment is not private.
   */
  public static void injectMConnection(AppControlPageFragment instance, HttpConnection mConnection) {
    instance.mConnection = mConnection;
  }
}
