/*
 * Fills a ProfilePageFragment's injected fields from six Dagger Providers, passed in at
 * construction or through create. injectMembers first sets the BaseFragment fields through
 * BaseFragment_MembersInjector, four as Lazy wrappers and the Bus as a direct instance. It then
 * sets the fragment's own argumentManager. The same injector can serve many fragments, and each
 * injectMembers call builds new Lazy wrappers and asks the eager Providers again.
 */
package com.fenteno.latest.features.profile;

import com.fenteno.fragment.BaseFragment_MembersInjector;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProfilePageFragment_MembersInjector implements MembersInjector<ProfilePageFragment> {
  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<PersistentData> mPersistentDataLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<ArgumentManager> argumentManagerProvider;

  public ProfilePageFragment_MembersInjector(Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider, Provider<Bus> mBusProvider,
      Provider<ArgumentManager> argumentManagerProvider) {
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.mPersistentDataLazyProvider = mPersistentDataLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mBusProvider = mBusProvider;
    this.argumentManagerProvider = argumentManagerProvider;
  }

  /**
   * Static factory with the same six Providers in the same order as the constructor.
   */
  public static MembersInjector<ProfilePageFragment> create(
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider, Provider<Bus> mBusProvider,
      Provider<ArgumentManager> argumentManagerProvider) {
    return new ProfilePageFragment_MembersInjector(mSessionManagerLazyProvider, mPersistentDataLazyProvider, mRepositoryLazyProvider, mAnalyticsHelperLazyProvider, mBusProvider, argumentManagerProvider);
  }

  @Override
  public void injectMembers(ProfilePageFragment instance) {
    // DoubleCheck.lazy does not call the Provider until get is first called on the Lazy, and it
    // then caches the value within that one Lazy.
    BaseFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    BaseFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(mPersistentDataLazyProvider));
    BaseFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    // The Bus and the ArgumentManager are fetched right away, so their Providers run during
    // injection itself.
    BaseFragment_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectArgumentManager(instance, argumentManagerProvider.get());
  }

  /**
   * Static and writes the field directly, so argumentManager must be non-private and visible from
   * this package. It can set that one field without running the full injector.
   */
  public static void injectArgumentManager(ProfilePageFragment instance,
      ArgumentManager argumentManager) {
    instance.argumentManager = argumentManager;
  }
}
