/*
 * Injects a RestaurantReviewsActivity's fields from the eleven providers this object holds. Five
 * base-class fields get dagger.Lazy wrappers made by DoubleCheck.lazy: their providers are not
 * called until first use, and then at most once per wrapper. The other six fields are filled by
 * calling get() on their providers during injection. The static inject methods each set one field.
 * create is the factory entry and only forwards to the constructor.
 */
package com.fenteno.latest.features.restaurant.review;

import com.braze.Braze;
import com.fenteno.activity.BaseActivity_MembersInjector;
import com.fenteno.adapter.FeedModelAdapter;
import com.fenteno.latest.features.feed.FeedListRouterDelegate;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.fenteno.widget.RequestMoreView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the base class's lazy fields, then the screen's own fields from its activity subcomponent.
 */
public final class RestaurantReviewsActivity_MembersInjector implements MembersInjector<RestaurantReviewsActivity> {
  /**
   * Providers whose names end in LazyProvider feed the base class's Lazy fields; the rest are read
   * eagerly in injectMembers.
   */
  private final Provider<Bus> mBusLazyProvider;

  private final Provider<Braze> mBrazeLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<ArgumentManager> mArgumentManagerProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<RestaurantReviewsPresenter> mPresenterProvider;

  private final Provider<FeedListRouterDelegate> mRouterDelegateProvider;

  private final Provider<RequestMoreView> mRequestMoreViewProvider;

  private final Provider<FeedModelAdapter> mFeedModelAdapterProvider;

  /**
   * Parameters come in the same order as in create, and each is stored unchanged for later
   * injections.
   */
  public RestaurantReviewsActivity_MembersInjector(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ArgumentManager> mArgumentManagerProvider,
      Provider<ModelCache> mModelCacheProvider,
      Provider<RestaurantReviewsPresenter> mPresenterProvider,
      Provider<FeedListRouterDelegate> mRouterDelegateProvider,
      Provider<RequestMoreView> mRequestMoreViewProvider,
      Provider<FeedModelAdapter> mFeedModelAdapterProvider) {
    this.mBusLazyProvider = mBusLazyProvider;
    this.mBrazeLazyProvider = mBrazeLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.mArgumentManagerProvider = mArgumentManagerProvider;
    this.mModelCacheProvider = mModelCacheProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRouterDelegateProvider = mRouterDelegateProvider;
    this.mRequestMoreViewProvider = mRequestMoreViewProvider;
    this.mFeedModelAdapterProvider = mFeedModelAdapterProvider;
  }

  public static MembersInjector<RestaurantReviewsActivity> create(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<ArgumentManager> mArgumentManagerProvider,
      Provider<ModelCache> mModelCacheProvider,
      Provider<RestaurantReviewsPresenter> mPresenterProvider,
      Provider<FeedListRouterDelegate> mRouterDelegateProvider,
      Provider<RequestMoreView> mRequestMoreViewProvider,
      Provider<FeedModelAdapter> mFeedModelAdapterProvider) {
    return new RestaurantReviewsActivity_MembersInjector(mBusLazyProvider, mBrazeLazyProvider, mAnalyticsHelperLazyProvider, mRepositoryLazyProvider, mSessionManagerLazyProvider, mArgumentManagerProvider, mModelCacheProvider, mPresenterProvider, mRouterDelegateProvider, mRequestMoreViewProvider, mFeedModelAdapterProvider);
  }

  @Override
  public void injectMembers(RestaurantReviewsActivity instance) {
    // Each call wraps its provider in a new DoubleCheck lazy, so every injected activity gets its
    // own Lazy. That Lazy calls the provider at most once.
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(mBusLazyProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(mBrazeLazyProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    // These get() calls run now and in this order, so the presenter and the other screen objects
    // are created during injection, not on first use.
    injectMArgumentManager(instance, mArgumentManagerProvider.get());
    injectMModelCache(instance, mModelCacheProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRouterDelegate(instance, mRouterDelegateProvider.get());
    injectMRequestMoreView(instance, mRequestMoreViewProvider.get());
    injectMFeedModelAdapter(instance, mFeedModelAdapterProvider.get());
  }

  /**
   * Each static setter assigns the field directly with no null check, so a null argument leaves
   * the field null.
   */
  public static void injectMArgumentManager(RestaurantReviewsActivity instance,
      ArgumentManager mArgumentManager) {
    instance.mArgumentManager = mArgumentManager;
  }

  public static void injectMModelCache(RestaurantReviewsActivity instance,
      ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }

  public static void injectMPresenter(RestaurantReviewsActivity instance,
      RestaurantReviewsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMRouterDelegate(RestaurantReviewsActivity instance,
      FeedListRouterDelegate mRouterDelegate) {
    instance.mRouterDelegate = mRouterDelegate;
  }

  public static void injectMRequestMoreView(RestaurantReviewsActivity instance,
      RequestMoreView mRequestMoreView) {
    instance.mRequestMoreView = mRequestMoreView;
  }

  public static void injectMFeedModelAdapter(RestaurantReviewsActivity instance,
      FeedModelAdapter mFeedModelAdapter) {
    instance.mFeedModelAdapter = mFeedModelAdapter;
  }
}
