/*
 * Fills the dependency fields of a RestaurantMenuActivity from six Dagger providers. A factory
 * method or the constructor captures the providers, and injectMembers then writes each field. Five
 * of the providers are wrapped with DoubleCheck.lazy and handed to BaseActivity_MembersInjector,
 * so those objects are created only on first use and then reused. The ArgumentManager is fetched
 * eagerly and assigned directly to the activity's own field.
 */
package com.fenteno.latest.features.restaurant.menu;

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

/**
 * The providers are stored unchanged, so a single injector can inject any number of activity
 * instances, and each call builds fresh Lazy wrappers.
 */
public final class RestaurantMenuActivity_MembersInjector implements MembersInjector<RestaurantMenuActivity> {
  private final Provider<Bus> mBusLazyProvider;

  private final Provider<Braze> mBrazeLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<ArgumentManager> mArgumentManagerProvider;

  public RestaurantMenuActivity_MembersInjector(
      Provider<Bus> mBusLazyProvider, Provider<Braze> mBrazeLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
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

  public static MembersInjector<RestaurantMenuActivity> create(
      Provider<Bus> mBusLazyProvider, Provider<Braze> mBrazeLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ArgumentManager> mArgumentManagerProvider) {
    return new RestaurantMenuActivity_MembersInjector(mBusLazyProvider, mBrazeLazyProvider, mAnalyticsHelperLazyProvider, mRepositoryLazyProvider, mSessionManagerLazyProvider, mArgumentManagerProvider);
  }

  /**
   * The five lazy fields live on the base activity and are set through its injector's static
   * helpers, while mArgumentManager belongs to this activity.
   */
  @Override
  public void injectMembers(RestaurantMenuActivity instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first get(),
    // and caches the result for that activity.
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(mBusLazyProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(mBrazeLazyProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    // Unlike the lines above, get() runs now, so the ArgumentManager exists before injectMembers
    // returns.
    injectMArgumentManager(instance, mArgumentManagerProvider.get());
  }

  /**
   * This static setter is public, so other code can assign the field without building an injector.
   */
  public static void injectMArgumentManager(RestaurantMenuActivity instance,
      ArgumentManager mArgumentManager) {
    instance.mArgumentManager = mArgumentManager;
  }
}
