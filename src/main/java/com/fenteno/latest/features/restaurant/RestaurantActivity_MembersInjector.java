/*
 * Fills the injectable fields of a RestaurantActivity from eight providers that are supplied once
 * through the constructor or the static create factory. injectMembers first hands five
 * base-activity dependencies to BaseActivity_MembersInjector, each wrapped by DoubleCheck.lazy so
 * the object is not fetched until the activity first asks for it. It then calls get() on the three
 * remaining providers and assigns the results directly. The static inject methods each write a
 * single field and can be called on their own.
 */
package com.fenteno.latest.features.restaurant;

import com.braze.Braze;
import com.fenteno.activity.BaseActivity_MembersInjector;
import com.fenteno.latest.features.feed.FeedListRouterDelegate;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RestaurantActivity_MembersInjector implements MembersInjector<RestaurantActivity> {
  /**
   * Providers for the five base-class members; they are kept as providers so that each
   * injectMembers call can wrap them in a new Lazy.
   */
  private final Provider<Bus> mBusLazyProvider;

  private final Provider<Braze> mBrazeLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<SessionManager> mSessionManagerLazyProvider;

  /**
   * Providers for the three members assigned eagerly; their get() runs during every injectMembers
   * call.
   */
  private final Provider<ArgumentManager> mArgumentManagerProvider;

  private final Provider<RestaurantPresenter> mPresenterProvider;

  private final Provider<FeedListRouterDelegate> mRouterDelegateProvider;

  public RestaurantActivity_MembersInjector(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ArgumentManager> mArgumentManagerProvider,
      Provider<RestaurantPresenter> mPresenterProvider,
      Provider<FeedListRouterDelegate> mRouterDelegateProvider) {
    this.mBusLazyProvider = mBusLazyProvider;
    this.mBrazeLazyProvider = mBrazeLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.mArgumentManagerProvider = mArgumentManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRouterDelegateProvider = mRouterDelegateProvider;
  }

  /**
   * Builds the same object as the constructor, but returns it typed as MembersInjector.
   */
  public static MembersInjector<RestaurantActivity> create(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ArgumentManager> mArgumentManagerProvider,
      Provider<RestaurantPresenter> mPresenterProvider,
      Provider<FeedListRouterDelegate> mRouterDelegateProvider) {
    return new RestaurantActivity_MembersInjector(mBusLazyProvider, mBrazeLazyProvider, mAnalyticsHelperLazyProvider, mRepositoryLazyProvider, mSessionManagerLazyProvider, mArgumentManagerProvider, mPresenterProvider, mRouterDelegateProvider);
  }

  @Override
  public void injectMembers(RestaurantActivity instance) {
    // DoubleCheck.lazy calls the provider on the first get() of the Lazy and returns that same
    // instance on later calls. Each activity gets its own wrapper, so the cached value belongs to
    // one activity and is not shared between activities.
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(mBusLazyProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(mBrazeLazyProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    // These get() calls run right away, so the presenter and router delegate are created at
    // injection time; if one throws, the fields after it stay unset.
    injectMArgumentManager(instance, mArgumentManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRouterDelegate(instance, mRouterDelegateProvider.get());
  }

  /**
   * Plain assignment with no null check; a null argument is stored as is.
   */
  public static void injectMArgumentManager(RestaurantActivity instance,
      ArgumentManager mArgumentManager) {
    instance.mArgumentManager = mArgumentManager;
  }

  public static void injectMPresenter(RestaurantActivity instance,
      RestaurantPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMRouterDelegate(RestaurantActivity instance,
      FeedListRouterDelegate mRouterDelegate) {
    instance.mRouterDelegate = mRouterDelegate;
  }
}
