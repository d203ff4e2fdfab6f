/*
 * Fills BaseFragment's five injectable fields from Dagger providers. Four providers are wrapped
 * with DoubleCheck.lazy, so the fragment gets a Lazy that calls its provider on the first get and
 * returns that same instance after that. The bus is fetched right away because its field is a
 * plain Bus. injectMembers runs the static setters in field order, and each setter can also be
 * called alone.
 */
package com.fenteno.fragment;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<PersistentData> mPersistentDataLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Bus> mBusProvider;

  public BaseFragment_MembersInjector(Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider, Provider<Bus> mBusProvider) {
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.mPersistentDataLazyProvider = mPersistentDataLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mBusProvider = mBusProvider;
  }

  /**
   * Does the same as the constructor; the providers are only stored, and nothing is created until
   * injectMembers runs.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider, Provider<Bus> mBusProvider) {
    return new BaseFragment_MembersInjector(mSessionManagerLazyProvider, mPersistentDataLazyProvider, mRepositoryLazyProvider, mAnalyticsHelperLazyProvider, mBusProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each call wraps the provider in a new Lazy. Two fragments, or two injections of one
    // fragment, therefore share a cached value only if the provider itself returns a shared
    // instance.
    injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    injectMPersistentDataLazy(instance, DoubleCheck.lazy(mPersistentDataLazyProvider));
    injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    // Unlike the Lazy fields, the bus is taken from the provider at injection time, so it is
    // already in place when registerToBusIfNeeded runs in onStart.
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMSessionManagerLazy(BaseFragment instance,
      Lazy<SessionManager> mSessionManagerLazy) {
    instance.mSessionManagerLazy = mSessionManagerLazy;
    }

  public static void injectMPersistentDataLazy(BaseFragment instance,
      Lazy<PersistentData> mPersistentDataLazy) {
    instance.mPersistentDataLazy = mPersistentDataLazy;
    }

  public static void injectMRepositoryLazy(BaseFragment instance,
      Lazy<Repository> mRepositoryLazy) {
    instance.mRepositoryLazy = mRepositoryLazy;
    }

  public static void injectMAnalyticsHelperLazy(BaseFragment instance,
      Lazy<AnalyticsHelper> mAnalyticsHelperLazy) {
    instance.mAnalyticsHelperLazy = mAnalyticsHelperLazy;
    }

  public static void injectMBus(BaseFragment instance, Bus mBus) {
    instance.mBus = mBus;
    }
}
