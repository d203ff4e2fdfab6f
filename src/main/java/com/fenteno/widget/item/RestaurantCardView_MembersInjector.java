/*
 * Supplies the four injected fields of a RestaurantCardView from Dagger Providers: session
 * manager, analytics helper, bus and repository. create and the constructor only store the
 * providers, so nothing is fetched until injectMembers runs. It calls get() once on each provider
 * for the given view and assigns the results through the static setters. Each setter can also set
 * a single field on its own. The card needs all four before its click handlers run, since they use
 * the bus, session manager and repository directly.
 */
package com.fenteno.widget.item;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are stored once and kept. Every injection asks them for values again, so sharing of
 * instances across cards depends on how each provider is scoped.
 */
public final class RestaurantCardView_MembersInjector implements MembersInjector<RestaurantCardView> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<Repository> mRepositoryProvider;

  public RestaurantCardView_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider, Provider<Bus> mBusProvider,
      Provider<Repository> mRepositoryProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mBusProvider = mBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<RestaurantCardView> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider, Provider<Bus> mBusProvider,
      Provider<Repository> mRepositoryProvider) {
    return new RestaurantCardView_MembersInjector(mSessionManagerProvider, mAnalyticsHelperProvider, mBusProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(RestaurantCardView instance) {
    // Each field receives the value from a fresh get() call on its provider, in the fixed order
    // session manager, analytics helper, bus, repository.
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMSessionManager(RestaurantCardView instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMAnalyticsHelper(RestaurantCardView instance,
      AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  /**
   * Sets the fallback bus that the card uses whenever its own getBus() returns null.
   */
  public static void injectMBus(RestaurantCardView instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMRepository(RestaurantCardView instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }
}
