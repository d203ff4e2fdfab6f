/*
 * Fills the injected fields of a FeedItemView from five Dagger providers: repository, session
 * manager, event bus, analytics helper and persistent data. create only wraps the providers.
 * injectMembers calls get() on each provider once per injection and passes the value to a static
 * setter that assigns the field directly. The setters write the fields without reflection, so
 * those fields must stay visible to this package.
 */
package com.fenteno.latest.features.feed.item;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedItemView_MembersInjector implements MembersInjector<FeedItemView> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<PersistentData> mPersistentDataProvider;

  // The providers are only stored here; nothing is resolved until injectMembers runs.
  public FeedItemView_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<SessionManager> mSessionManagerProvider, Provider<Bus> mBusProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mPersistentDataProvider = mPersistentDataProvider;
  }

  public static MembersInjector<FeedItemView> create(
      Provider<Repository> mRepositoryProvider, Provider<SessionManager> mSessionManagerProvider,
      Provider<Bus> mBusProvider, Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<PersistentData> mPersistentDataProvider) {
    return new FeedItemView_MembersInjector(mRepositoryProvider, mSessionManagerProvider,
        mBusProvider, mAnalyticsHelperProvider, mPersistentDataProvider);
  }

  @Override
  public void injectMembers(FeedItemView instance) {
    // get() is called fresh on every injection, so whether two views share one instance depends on
    // how each provider is scoped, not on this class.
    injectMRepository(instance, mRepositoryProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMPersistentData(instance, mPersistentDataProvider.get());
  }

  // The setters are static and public, so a single field can be assigned without building an
  // injector instance.
  public static void injectMRepository(FeedItemView instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMSessionManager(FeedItemView instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMBus(FeedItemView instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMAnalyticsHelper(FeedItemView instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectMPersistentData(FeedItemView instance,
      PersistentData mPersistentData) {
    instance.mPersistentData = mPersistentData;
  }
}
