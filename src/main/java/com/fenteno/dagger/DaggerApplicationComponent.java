/*
 * Builds the app's dependency graph from one Application and injects shared services into
 * activities, fragments, views, presenters, executors and background services. initialize creates
 * a cached provider for each shared service, and every inject path reads from those same
 * providers, so all injected objects see the same instances. Six activity classes are not injected
 * through direct methods: a dispatcher maps each class to a factory that builds a subcomponent for
 * that activity, and three of those subcomponents register fragment or screen objects of their
 * own. Inside a subcomponent, the activity or fragment itself serves as view, router and context,
 * and the presenter is created once per subcomponent.
 */
package com.fenteno.dagger;

import android.app.Application;
import android.content.Context;

import com.braze.Braze;
import com.fenteno.App;
import com.fenteno.App_MembersInjector;
import com.fenteno.activity.AddRestaurantActivity;
import com.fenteno.activity.AddRestaurantActivity_MembersInjector;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.BaseActivity_MembersInjector;
import com.fenteno.activity.BaseAndroidInjectorActivity_MembersInjector;
import com.fenteno.activity.FindLocationMapActivity;
import com.fenteno.activity.FindLocationMapActivity_MembersInjector;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.MainActivity;
import com.fenteno.activity.NotificationsActivity;
import com.fenteno.activity.NotificationsActivity_MembersInjector;
import com.fenteno.activity.PhotoViewerActivity;
import com.fenteno.activity.PhotoViewerActivity_MembersInjector;
import com.fenteno.activity.SplashActivity;
import com.fenteno.adapter.FeedModelAdapter;
import com.fenteno.dagger.features.find.FindFragmentModule_ProvideFindControlFactoryFactory;
import com.fenteno.dagger.features.find.FindFragmentModule_ProvideSearchResultFilterFactory;
import com.fenteno.dagger.features.main.MainActivityModule_FindFragment;
import com.fenteno.dagger.features.restaurant.RestaurantActivityModule_ProvideFeedListRouterDelegateFactory;
import com.fenteno.dagger.features.restaurant.RestaurantReviewsActivityModule_ProvideFeedListRouterDelegateFactory;
import com.fenteno.dagger.features.restaurant.RestaurantReviewsActivityModule_ProvideFeedModelAdapterFactory;
import com.fenteno.dagger.features.restaurant.RestaurantReviewsActivityModule_ProvideRequestMoreViewFactory;
import com.fenteno.dagger.features.search.SearchActivityModule_SearchResultListFragment;
import com.fenteno.dagger.features.search.SearchActivityModule_SearchResultMapFragment;
import com.fenteno.dagger.features.toplist.TopListActivityModule_ProvideTopListEpoxyControllerFactory;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.executor.AddRestaurantExecutor;
import com.fenteno.executor.AddRestaurantExecutor_MembersInjector;
import com.fenteno.executor.ChangeLanguageExecutor;
import com.fenteno.executor.ChangeLanguageExecutor_MembersInjector;
import com.fenteno.executor.FollowExecutor;
import com.fenteno.executor.FollowExecutor_MembersInjector;
import com.fenteno.executor.LogoutExecutor;
import com.fenteno.executor.LogoutExecutor_MembersInjector;
import com.fenteno.executor.NotificationExecutor;
import com.fenteno.executor.NotificationExecutor_MembersInjector;
import com.fenteno.executor.ToggleFeedWannaGoExecutor;
import com.fenteno.executor.ToggleFeedWannaGoExecutor_MembersInjector;
import com.fenteno.executor.UnfollowExecutor;
import com.fenteno.executor.UnfollowExecutor_MembersInjector;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.fragment.BaseFragment_MembersInjector;
import com.fenteno.fragment.LocationSearchHintFragment;
import com.fenteno.fragment.LocationSearchHintFragment_MembersInjector;
import com.fenteno.fragment.dialog.BaseDialogFragment;
import com.fenteno.fragment.dialog.BaseDialogFragment_MembersInjector;
import com.fenteno.latest.features.eatdeal.qr.EatDealQRScannerActivity;
import com.fenteno.latest.features.eatdeal.qr.EatDealQRScannerActivity_MembersInjector;
import com.fenteno.latest.features.engagement.EgmtNavActivity;
import com.fenteno.latest.features.engagement.EgmtNavActivity_MembersInjector;
import com.fenteno.latest.features.etc.appcontrol.AppControlPageFragment;
import com.fenteno.latest.features.etc.appcontrol.AppControlPageFragment_MembersInjector;
import com.fenteno.latest.features.feed.FeedDetailActivity;
import com.fenteno.latest.features.feed.FeedDetailActivity_MembersInjector;
import com.fenteno.latest.features.feed.FeedListDelegate;
import com.fenteno.latest.features.feed.FeedListDelegate_MembersInjector;
import com.fenteno.latest.features.feed.FeedListRouterDelegate;
import com.fenteno.latest.features.feed.FeedPresenterImpl;
import com.fenteno.latest.features.feed.FeedPresenterImpl_MembersInjector;
import com.fenteno.latest.features.feed.FeedsPageSubFragment;
import com.fenteno.latest.features.feed.FeedsPageSubFragment_MembersInjector;
import com.fenteno.latest.features.feed.item.FeedItemView;
import com.fenteno.latest.features.feed.item.FeedItemView_MembersInjector;
import com.fenteno.latest.features.filter.condition.FilterActivity;
import com.fenteno.latest.features.filter.condition.FilterPresenterImpl;
import com.fenteno.latest.features.filter.condition.FilterPresenterImpl_MembersInjector;
import com.fenteno.latest.features.filter.condition.view.PriceFilterItemView;
import com.fenteno.latest.features.filter.condition.view.PriceFilterItemView_MembersInjector;
import com.fenteno.latest.features.filter.condition.view.PriceFilterView;
import com.fenteno.latest.features.filter.condition.view.SortFilterView;
import com.fenteno.latest.features.filter.condition.view.SortFilterView_MembersInjector;
import com.fenteno.latest.features.filter.location.regacy.LocationFilterPresenterImpl;
import com.fenteno.latest.features.filter.location.regacy.LocationFilterPresenterImpl_MembersInjector;
import com.fenteno.latest.features.filter.location.regacy.LocationRecyclerView;
import com.fenteno.latest.features.filter.location.regacy.LocationRecyclerView_MembersInjector;
import com.fenteno.latest.features.filter.location.regacy.LocationSelectionView;
import com.fenteno.latest.features.filter.location.regacy.LocationSelectionView_MembersInjector;
import com.fenteno.latest.features.find.FindControlFactory;
import com.fenteno.latest.features.find.FindEpoxyController;
import com.fenteno.latest.features.find.FindFragment;
import com.fenteno.latest.features.find.FindFragment_MembersInjector;
import com.fenteno.latest.features.find.FindMapActivity;
import com.fenteno.latest.features.find.FindMapActivity_MembersInjector;
import com.fenteno.latest.features.find.FindMapPresenter;
import com.fenteno.latest.features.find.FindMapPresenterImpl;
import com.fenteno.latest.features.find.FindMapPresenterImpl_Factory;
import com.fenteno.latest.features.find.FindMapPresenterImpl_MembersInjector;
import com.fenteno.latest.features.find.FindMapRouter;
import com.fenteno.latest.features.find.FindMapView;
import com.fenteno.latest.features.find.FindPresenter;
import com.fenteno.latest.features.find.FindPresenterImpl;
import com.fenteno.latest.features.find.FindPresenterImpl_Factory;
import com.fenteno.latest.features.find.FindRouter;
import com.fenteno.latest.features.find.FindView;
import com.fenteno.latest.features.mangopick.toplist.PickTopListPresenterImpl;
import com.fenteno.latest.features.mangopick.toplist.PickTopListPresenterImpl_MembersInjector;
import com.fenteno.latest.features.mylist.map.MyListMapPresenterImpl;
import com.fenteno.latest.features.mylist.map.MyListMapPresenterImpl_MembersInjector;
import com.fenteno.latest.features.permit.location.LocationPermitState;
import com.fenteno.latest.features.permit.location.LocationPermitState_MembersInjector;
import com.fenteno.latest.features.policy.location.LocationPolicyPresenterImpl;
import com.fenteno.latest.features.policy.location.LocationPolicyPresenterImpl_MembersInjector;
import com.fenteno.latest.features.profile.ProfilePageFragment;
import com.fenteno.latest.features.profile.ProfilePageFragment_MembersInjector;
import com.fenteno.latest.features.profile.TimeLineActivity;
import com.fenteno.latest.features.profile.TimeLineActivity_MembersInjector;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity_MembersInjector;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.features.restaurant.RestaurantPresenterImpl;
import com.fenteno.latest.features.restaurant.RestaurantPresenterImpl_Factory;
import com.fenteno.latest.features.restaurant.RestaurantPresenterImpl_MembersInjector;
import com.fenteno.latest.features.restaurant.RestaurantRouter;
import com.fenteno.latest.features.restaurant.RestaurantView;
import com.fenteno.latest.features.restaurant.info.RestaurantInfoDetailPresenterImpl;
import com.fenteno.latest.features.restaurant.info.RestaurantInfoDetailPresenterImpl_MembersInjector;
import com.fenteno.latest.features.restaurant.menu.RestaurantMenuActivity;
import com.fenteno.latest.features.restaurant.menu.RestaurantMenuActivity_MembersInjector;
import com.fenteno.latest.features.restaurant.menu.RestaurantMenuPresenterImpl;
import com.fenteno.latest.features.restaurant.menu.RestaurantMenuPresenterImpl_MembersInjector;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsActivity;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsActivity_MembersInjector;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsPresenter;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsPresenterImpl;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsPresenterImpl_Factory;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsPresenterImpl_MembersInjector;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsRouter;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsView;
import com.fenteno.latest.features.restaurant.view.RestaurantPictureItemView;
import com.fenteno.latest.features.search.SearchActivity;
import com.fenteno.latest.features.search.SearchActivity_MembersInjector;
import com.fenteno.latest.features.search.SearchRouter;
import com.fenteno.latest.features.search.list.SearchResultEpoxyController;
import com.fenteno.latest.features.search.list.SearchResultListFragment;
import com.fenteno.latest.features.search.list.SearchResultListFragment_MembersInjector;
import com.fenteno.latest.features.search.list.SearchResultListPresenter;
import com.fenteno.latest.features.search.list.SearchResultListPresenterImpl;
import com.fenteno.latest.features.search.list.SearchResultListPresenterImpl_Factory;
import com.fenteno.latest.features.search.list.SearchResultListPresenterImpl_MembersInjector;
import com.fenteno.latest.features.search.list.SearchResultListRouter;
import com.fenteno.latest.features.search.list.SearchResultListView;
import com.fenteno.latest.features.search.map.SearchResultMapFragment;
import com.fenteno.latest.features.search.map.SearchResultMapFragment_MembersInjector;
import com.fenteno.latest.features.search.map.SearchResultMapPresenter;
import com.fenteno.latest.features.search.map.SearchResultMapPresenterImpl;
import com.fenteno.latest.features.search.map.SearchResultMapPresenterImpl_Factory;
import com.fenteno.latest.features.search.map.SearchResultMapPresenterImpl_MembersInjector;
import com.fenteno.latest.features.search.map.SearchResultMapRouter;
import com.fenteno.latest.features.search.map.SearchResultMapView;
import com.fenteno.latest.features.toplist.TopListActivity;
import com.fenteno.latest.features.toplist.TopListActivity_MembersInjector;
import com.fenteno.latest.features.toplist.TopListMapPresenterImpl;
import com.fenteno.latest.features.toplist.TopListMapPresenterImpl_MembersInjector;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.latest.features.toplist.TopListPresenterImpl;
import com.fenteno.latest.features.toplist.TopListPresenterImpl_Factory;
import com.fenteno.latest.features.toplist.TopListRouter;
import com.fenteno.latest.features.toplist.TopListView;
import com.fenteno.latest.features.toplist.epoxy.TopListEpoxyController;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.net.HttpConnection;
import com.fenteno.latest.net.RestApi;
import com.fenteno.latest.net.RestApiImpl;
import com.fenteno.latest.net.RestApiImpl_MembersInjector;
import com.fenteno.latest.repository.Repository;
import com.fenteno.latest.repository.RepositoryImpl;
import com.fenteno.latest.repository.RepositoryImpl_MembersInjector;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.latest.widget.InfoStatusView_MembersInjector;
import com.fenteno.model.FeedModel;
import com.fenteno.model.FeedModel_MembersInjector;
import com.fenteno.model.RestaurantModel;
import com.fenteno.model.RestaurantModel_MembersInjector;
import com.fenteno.model.RestaurantPictureManager;
import com.fenteno.model.RestaurantPictureManager_MembersInjector;
import com.fenteno.service.FcmService;
import com.fenteno.service.FcmService_MembersInjector;
import com.fenteno.service.InstallReferrerService;
import com.fenteno.service.InstallReferrerService_MembersInjector;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.PersistentData;
import com.fenteno.util.SlackMessenger;
import com.fenteno.util.SlackMessenger_MembersInjector;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.analytic.AnalyticsHelper_MembersInjector;
import com.fenteno.util.location.CurrentLocationTracker;
import com.fenteno.util.location.CurrentLocationTracker_MembersInjector;
import com.fenteno.util.location.LocationTracker;
import com.fenteno.util.location.LocationTracker_MembersInjector;
import com.fenteno.util.session.SessionInfo;
import com.fenteno.util.session.SessionInfo_MembersInjector;
import com.fenteno.util.session.SessionManager;
import com.fenteno.util.session.SessionManager_MembersInjector;
import com.fenteno.widget.CommonMapView;
import com.fenteno.widget.CommonMapView_MembersInjector;
import com.fenteno.widget.FindControlView;
import com.fenteno.widget.MapRestaurantsListView;
import com.fenteno.widget.MapRestaurantsListView_MembersInjector;
import com.fenteno.widget.RDPRecommendRestaurantItemView;
import com.fenteno.widget.RDPRecommendRestaurantItemView_MembersInjector;
import com.fenteno.widget.RequestMoreView;
import com.fenteno.widget.item.AddedRestaurantViewHolder;
import com.fenteno.widget.item.AddedRestaurantViewHolder_MembersInjector;
import com.fenteno.widget.item.MapRestaurantItemView;
import com.fenteno.widget.item.MapRestaurantItemView_MembersInjector;
import com.fenteno.widget.item.MapRestaurantLoadingView;
import com.fenteno.widget.item.MapRestaurantLoadingView_MembersInjector;
import com.fenteno.widget.item.RestaurantCardView;
import com.fenteno.widget.item.RestaurantCardView_MembersInjector;
import com.fenteno.widget.item.RestaurantSelectorItemViewHolder;
import com.fenteno.widget.item.SearchUserItemView;
import com.fenteno.widget.item.SearchUserItemView_MembersInjector;
import com.fenteno.widget.viewholder.TopListToolBarHolder;
import com.fenteno.widget.viewholder.TopListToolBarHolder_MembersInjector;
import com.squareup.otto.Bus;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Several fields and helpers are declared but never read once initialize has finished; this
 * annotation keeps those from producing warnings.
 */
@SuppressWarnings("unused")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept after construction only because the database adapter binding has no cached provider, so
   * injectRepositoryImpl calls the module method directly each time it runs.
   */
  private final ApplicationModule applicationModule;

  /**
   * Returns the Application passed to the builder; it is the root input for the context, Braze and
   * analytics bindings.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached, so the module's context method runs once per component and PersistentData and RestApi
   * receive the same Context.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * The six activity factory providers below are the values of the dispatcher map. Each get()
   * returns a new stateless factory rather than a cached one, because a factory only needs the
   * enclosing component to build a subcomponent.
   */
  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_FindMapActivity.FindMapActivitySubcomponent.Factory>
      findMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory>
      searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TopListActivity.TopListActivitySubcomponent.Factory>
      topListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory>
      restaurantActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RestaurantReviewsActivity.RestaurantReviewsActivitySubcomponent.Factory>
      restaurantReviewsActivitySubcomponentFactoryProvider;

  /**
   * The fields from here to the end of the list each hold a DoubleCheck-wrapped provider. The
   * first get() runs the module method and every later get() returns that same object, so each is
   * a single instance per component.
   */
  private Provider<PersistentData> providePersistentDataProvider;

  /**
   * Event bus shared by every activity, fragment, executor and view that receives mBus. Posting
   * and subscribing only reach each other because all of them get this one instance.
   */
  private Provider<Bus> provideBusProvider;

  /**
   * Built from the Application. It is read lazily by activities and SessionManager and eagerly by
   * RepositoryImpl.
   */
  private Provider<Braze> provideBrazeProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  /**
   * This is the instance handed to anything asking for Repository. RepositoryImpl objects injected
   * through inject(RepositoryImpl) receive their own fields from this component, but nothing shown
   * here links that method to this provider's module method.
   */
  private Provider<Repository> provideRepositoryProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<ArgumentManager> provideArgumentManagerProvider;

  private Provider<ModelCache> provideModelCacheProvider;

  /**
   * Shared by RestApiImpl, SlackMessenger and AppControlPageFragment, which all receive the same
   * connection object.
   */
  private Provider<HttpConnection> provideHttpConnectionProvider;

  /**
   * Built from the application Context provider, so it depends on the line that sets
   * provideApplicationContextProvider having run earlier in initialize.
   */
  private Provider<RestApi> provideRestApiProvider;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing
   * Application.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      Application applicationParam) {
    // Stored before initialize so the field is ready for injectRepositoryImpl. initialize itself
    // works only from its parameters.
    this.applicationModule = applicationModuleParam;
    // Every provider field is null until this call returns, so no inject method may run from
    // within construction.
    initialize(applicationModuleParam, applicationParam);
  }

  /**
   * Entry point for creating the component: call application(...) and then build(). Calling
   * build() without application(...) fails inside build.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call. Keys are the six activity classes that need a per-activity
   * subcomponent, and values are their factory providers cast to the shared
   * AndroidInjector.Factory type.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The 6 sizes the builder for exactly the six puts that follow. If an activity entry is added
    // here, the count and the copies of this map in the MainActivity and Search subcomponents
    // (sizes 7 and 8) need the same entry.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(FindMapActivity.class, (Provider) findMapActivitySubcomponentFactoryProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
        .put(TopListActivity.class, (Provider) topListActivitySubcomponentFactoryProvider)
        .put(RestaurantActivity.class, (Provider) restaurantActivitySubcomponentFactoryProvider)
        .put(RestaurantReviewsActivity.class,
            (Provider) restaurantReviewsActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * A new dispatcher, over a new map, is created for each call. The only caller is injectApp, so
   * App normally holds one dispatcher, but injecting App twice would replace it.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The empty second map means only class keys are registered. Injecting an object whose class
    // is not among the six keys fails in the dispatcher instead of being ignored.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Assignment order matters here. Each create(...) call captures the current value of the
   * provider fields it is given, so a provider must be assigned before any line that passes it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final Application applicationParam) {
    // Anonymous providers without caching. The dispatcher calls get() each time it injects a
    // MainActivity, so every injection builds a new factory and then a new subcomponent.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Same pattern as the MainActivity provider: a fresh FindMapActivity factory on each get().
    this.findMapActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_FindMapActivity.FindMapActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_FindMapActivity.FindMapActivitySubcomponent.Factory get() {
        return new FindMapActivitySubcomponentFactory();
      }
    };
    // Same uncached pattern. The Search subcomponent this factory builds registers the two search
    // fragments.
    this.searchActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory();
      }
    };
    // Same uncached pattern for the TopList activity factory.
    this.topListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_TopListActivity.TopListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_TopListActivity.TopListActivitySubcomponent.Factory get() {
        return new TopListActivitySubcomponentFactory();
      }
    };
    // Same uncached pattern for the Restaurant activity factory.
    this.restaurantActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory get() {
        return new RestaurantActivitySubcomponentFactory();
      }
    };
    // Same uncached pattern. It completes the six entries read by
    // getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf.
    this.restaurantReviewsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_RestaurantReviewsActivity.RestaurantReviewsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_RestaurantReviewsActivity.RestaurantReviewsActivitySubcomponent.Factory get() {
        return new RestaurantReviewsActivitySubcomponentFactory();
      }
    };
    // Wraps the builder's Application in a provider that returns that object on every get(). It
    // must come before the context and Braze lines, which capture it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // If this line moved below the PersistentData or RestApi lines, those would be handed a null
    // provider and fail on first use. Trace: PersistentData get() → context get() → module method
    // with the Application → cached Context.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam, applicationProvider));
    // Depends on the context provider just above. It is the first shared service created during
    // injectApp, because App receives PersistentData eagerly.
    this.providePersistentDataProvider = DoubleCheck.provider(ApplicationModule_ProvidePersistentDataFactory.create(applicationModuleParam, provideApplicationContextProvider));
    // Needs only the module, so its position in this list is free. It is cached, which is what
    // keeps the bus shared.
    this.provideBusProvider = DoubleCheck.provider(ApplicationModule_ProvideBusFactory.create(applicationModuleParam));
    // Braze takes the raw Application provider, not the Context provider above.
    this.provideBrazeProvider = DoubleCheck.provider(ApplicationModule_ProvideBrazeFactory.create(applicationModuleParam, applicationProvider));
    // The module method takes no other bindings. Fields inside AnalyticsHelper are filled
    // separately, and only when something calls inject(AnalyticsHelper).
    this.provideAnalyticsHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsHelperFactory.create(applicationModuleParam));
    // Like the other module-only bindings from here down, this one can be reordered without
    // effect, as long as it stays inside initialize.
    this.provideRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideRepositoryFactory.create(applicationModuleParam));
    this.provideSessionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideSessionManagerFactory.create(applicationModuleParam));
    this.provideArgumentManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideArgumentManagerFactory.create(applicationModuleParam));
    this.provideModelCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideModelCacheFactory.create(applicationModuleParam));
    this.provideHttpConnectionProvider = DoubleCheck.provider(ApplicationModule_ProvideHttpConnectionFactory.create(applicationModuleParam));
    // Last line so it can capture the context provider. After this line all outer fields are
    // non-null, and subcomponents built later can read them freely.
    this.provideRestApiProvider = DoubleCheck.provider(ApplicationModule_ProvideRestApiFactory.create(applicationModuleParam, provideApplicationContextProvider));
  }

  /**
   * Called with App gives App the six-entry activity dispatcher plus PersistentData.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Java picks this overload by the static type at the call site. Any subclass passed through a
   * BaseActivity reference lands here and gets only the five lazy base fields, none of its own.
   */
  @Override
  public void inject(BaseActivity pActivity) {
    injectBaseActivity(pActivity);
  }

  /**
   * Splash, Login and Filter activities receive exactly the base fields, the same as
   * inject(BaseActivity), through their own overloads.
   */
  @Override
  public void inject(SplashActivity pActivity) {
    injectSplashActivity(pActivity);
  }

  @Override
  public void inject(PhotoViewerActivity pActivity) {
    injectPhotoViewerActivity(pActivity);
  }

  @Override
  public void inject(LoginActivity pActivity) {
    injectLoginActivity(pActivity);
  }

  @Override
  public void inject(NotificationsActivity pActivity) {
    injectNotificationsActivity(pActivity);
  }

  @Override
  public void inject(FindLocationMapActivity pActivity) {
    injectFindLocationMapActivity(pActivity);
  }

  @Override
  public void inject(FeedDetailActivity pActivity) {
    injectFeedDetailActivity(pActivity);
  }

  @Override
  public void inject(AddRestaurantActivity pActivity) {
    injectAddRestaurantActivity(pActivity);
  }

  @Override
  public void inject(FilterActivity pActivity) {
    injectFilterActivity(pActivity);
  }

  @Override
  public void inject(RestaurantMenuActivity pActivity) {
    injectRestaurantMenuActivity(pActivity);
  }

  @Override
  public void inject(TimeLineActivity pActivity) {
    injectTimeLineActivity(pActivity);
  }

  /**
   * Unlike the other activity overloads, this one sets only the analytics helper (see
   * injectEatDealQRScannerActivity).
   */
  @Override
  public void inject(EatDealQRScannerActivity pActivity) {
    injectEatDealQRScannerActivity(pActivity);
  }

  @Override
  public void inject(EgmtNavActivity pActivity) {
    injectEgmtNavActivity(pActivity);
  }

  /**
   * As with the BaseActivity overload, a subclass fragment passed as a BaseFragment reference
   * lands here and misses its own fields.
   */
  @Override
  public void inject(BaseFragment pFragment) {
    injectBaseFragment(pFragment);
  }

  @Override
  public void inject(BaseDialogFragment pDialogFragment) {
    injectBaseDialogFragment(pDialogFragment);
  }

  @Override
  public void inject(FeedsPageSubFragment pFragment) {
    injectFeedsPageSubFragment(pFragment);
  }

  @Override
  public void inject(LocationSearchHintFragment pFragment) {
    injectLocationSearchHintFragment(pFragment);
  }

  @Override
  public void inject(ProfilePageFragment pFragment) {
    injectProfilePageFragment(pFragment);
  }

  @Override
  public void inject(AppControlPageFragment pFragment) {
    injectAppControlPageFragment(pFragment);
  }

  @Override
  public void inject(RestaurantModel pModel) {
    injectRestaurantModel(pModel);
  }

  @Override
  public void inject(FeedModel pModel) {
    injectFeedModel(pModel);
  }

  @Override
  public void inject(FollowExecutor pExecutor) {
    injectFollowExecutor(pExecutor);
  }

  @Override
  public void inject(UnfollowExecutor pExecutor) {
    injectUnfollowExecutor(pExecutor);
  }

  @Override
  public void inject(LogoutExecutor pExecutor) {
    injectLogoutExecutor(pExecutor);
  }

  @Override
  public void inject(AddRestaurantExecutor pExecutor) {
    injectAddRestaurantExecutor(pExecutor);
  }

  @Override
  public void inject(NotificationExecutor pExecutor) {
    injectNotificationExecutor(pExecutor);
  }

  @Override
  public void inject(ChangeLanguageExecutor pExecutor) {
    injectChangeLanguageExecutor(pExecutor);
  }

  @Override
  public void inject(ToggleFeedWannaGoExecutor pExecutor) {
    injectToggleFeedWannaGoExecutor(pExecutor);
  }

  @Override
  public void inject(CommonMapView pMapView) {
    injectCommonMapView(pMapView);
  }

  /**
   * Accepting the call as a no-op lets callers inject uniformly even though PriceFilterView
   * declares nothing to receive.
   */
  @Override
  public void inject(PriceFilterView pPriceFilter) {
    // No members to inject.
  }

  @Override
  public void inject(RestaurantSelectorItemViewHolder pRestaurantSelectorItemViewHolder) {
    // No members to inject.
  }

  @Override
  public void inject(PickTopListPresenterImpl pPresenter) {
    injectPickTopListPresenterImpl(pPresenter);
  }

  @Override
  public void inject(AddedRestaurantViewHolder pAddedRestaurantViewHolder) {
    injectAddedRestaurantViewHolder(pAddedRestaurantViewHolder);
  }

  @Override
  public void inject(SortFilterView pSortFilterView) {
    injectSortFilterView(pSortFilterView);
  }

  @Override
  public void inject(RestaurantCardView pRestaurantCardView) {
    injectRestaurantCardView(pRestaurantCardView);
  }

  @Override
  public void inject(PriceFilterItemView pPriceFilterItemView) {
    injectPriceFilterItemView(pPriceFilterItemView);
  }

  @Override
  public void inject(MapRestaurantsListView pMapRestaurantsListView) {
    injectMapRestaurantsListView(pMapRestaurantsListView);
  }

  @Override
  public void inject(MapRestaurantItemView pMapRestaurantItemView) {
    injectMapRestaurantItemView(pMapRestaurantItemView);
  }

  @Override
  public void inject(MapRestaurantLoadingView pMapRestaurantLoadingView) {
    injectMapRestaurantLoadingView(pMapRestaurantLoadingView);
  }

  /**
   * FindPresenterImpl gets its dependencies through its factory's constructor arguments inside the
   * FindFragment subcomponent, so this overload sets nothing.
   */
  @Override
  public void inject(FindPresenterImpl pPresenter) {
    // No members to inject.
  }

  @Override
  public void inject(FeedItemView pView) {
    injectFeedItemView(pView);
  }

  @Override
  public void inject(SearchUserItemView pSearchUserItemView) {
    injectSearchUserItemView(pSearchUserItemView);
  }

  @Override
  public void inject(RestaurantPictureItemView pRestaurantPictureItemView) {
    // No members to inject.
  }

  @Override
  public void inject(LocationRecyclerView pLocationRecyclerView) {
    injectLocationRecyclerView(pLocationRecyclerView);
  }

  @Override
  public void inject(RDPRecommendRestaurantItemView pRDPRecommendRestaurantItemView) {
    injectRDPRecommendRestaurantItemView(pRDPRecommendRestaurantItemView);
  }

  @Override
  public void inject(TopListToolBarHolder pTopListToolBarHolder) {
    injectTopListToolBarHolder(pTopListToolBarHolder);
  }

  @Override
  public void inject(InfoStatusView pInfoStatusView) {
    injectInfoStatusView(pInfoStatusView);
  }

  @Override
  public void inject(MyListMapPresenterImpl pMyListMapPresenter) {
    injectMyListMapPresenterImpl(pMyListMapPresenter);
  }

  @Override
  public void inject(LocationPolicyPresenterImpl pLocationPolicyPresenter) {
    injectLocationPolicyPresenterImpl(pLocationPolicyPresenter);
  }

  @Override
  public void inject(SearchResultListPresenterImpl pSearchResultListPresenter) {
    injectSearchResultListPresenterImpl(pSearchResultListPresenter);
  }

  /**
   * No-op like PriceFilterView: FindControlView receives nothing from this component.
   */
  @Override
  public void inject(FindControlView pFindControlView) {
    // No members to inject.
  }

  @Override
  public void inject(AnalyticsHelper pAnalyticsHelper) {
    injectAnalyticsHelper(pAnalyticsHelper);
  }

  @Override
  public void inject(SlackMessenger pSlackMessenger) {
    injectSlackMessenger(pSlackMessenger);
  }

  @Override
  public void inject(FcmService pFcmService) {
    injectFcmService(pFcmService);
  }

  @Override
  public void inject(InstallReferrerService pInstallReferrerService) {
    injectInstallReferrerService(pInstallReferrerService);
  }

  /**
   * Injects into a SessionManager someone else created. The result is separate from the instance
   * provideSessionManagerProvider holds, unless the module's method passes that instance here
   * itself.
   */
  @Override
  public void inject(SessionManager pSessionManager) {
    injectSessionManager(pSessionManager);
  }

  @Override
  public void inject(LocationTracker pLocationTracker) {
    injectLocationTracker(pLocationTracker);
  }

  @Override
  public void inject(LocationPermitState pLocationPermitState) {
    injectLocationPermitState(pLocationPermitState);
  }

  @Override
  public void inject(CurrentLocationTracker pCurrentLocationTracker) {
    injectCurrentLocationTracker(pCurrentLocationTracker);
  }

  @Override
  public void inject(RestaurantPictureManager pRestaurantPictureManager) {
    injectRestaurantPictureManager(pRestaurantPictureManager);
  }

  @Override
  public void inject(RestApiImpl pRestApi) {
    injectRestApiImpl(pRestApi);
  }

  @Override
  public void inject(RepositoryImpl pRepository) {
    injectRepositoryImpl(pRepository);
  }

  @Override
  public void inject(SessionInfo pSessionInfo) {
    injectSessionInfo(pSessionInfo);
  }

  @Override
  public void inject(LocationFilterPresenterImpl pPresenter) {
    injectLocationFilterPresenterImpl(pPresenter);
  }

  /**
   * FindMapPresenterImpl is also constructed by a factory inside the FindMapActivity subcomponent.
   * This overload fills fields of an instance the caller already holds, using only outer shared
   * providers.
   */
  @Override
  public void inject(FindMapPresenterImpl pPresenter) {
    injectFindMapPresenterImpl(pPresenter);
  }

  @Override
  public void inject(LocationSelectionView pLocationSelectionView) {
    injectLocationSelectionView(pLocationSelectionView);
  }

  @Override
  public void inject(SearchResultMapPresenterImpl pPresenter) {
    injectSearchResultMapPresenterImpl(pPresenter);
  }

  @Override
  public void inject(FeedPresenterImpl pPresenter) {
    injectFeedPresenterImpl(pPresenter);
  }

  @Override
  public void inject(FilterPresenterImpl pPresenter) {
    injectFilterPresenterImpl(pPresenter);
  }

  @Override
  public void inject(TopListMapPresenterImpl pTopListMapPresenter) {
    injectTopListMapPresenterImpl(pTopListMapPresenter);
  }

  @Override
  public void inject(RestaurantReviewsPresenterImpl pRestaurantReviewsPresenter) {
    injectRestaurantReviewsPresenterImpl(pRestaurantReviewsPresenter);
  }

  @Override
  public void inject(RestaurantPresenterImpl pPresenter) {
    injectRestaurantPresenterImpl(pPresenter);
  }

  @Override
  public void inject(RestaurantInfoDetailPresenterImpl pPresenter) {
    injectRestaurantInfoDetailPresenterImpl(pPresenter);
  }

  @Override
  public void inject(RestaurantMenuPresenterImpl pPresenter) {
    injectRestaurantMenuPresenterImpl(pPresenter);
  }

  @Override
  public void inject(FeedListDelegate pDelegate) {
    injectFeedListDelegate(pDelegate);
  }

  /**
   * Pairs the dispatcher App needs to inject the six subcomponent-backed activities with the
   * PersistentData App reads directly.
   */
  private App injectApp(App instance) {
    // Once App holds this dispatcher, an activity injected through it goes through class lookup →
    // factory provider get() → factory.create(activity) → subcomponent inject.
    App_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfObject());
    // Eager get(): injecting App creates the Context and PersistentData instances now. It is the
    // first use of the context chain traced in initialize.
    App_MembersInjector.injectPersistentData(instance, providePersistentDataProvider.get());
    return instance;
  }

  /**
   * All five base fields are Lazy. Injection creates none of the services; each is built on the
   * first Lazy.get() and shared with every other user of that provider.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    // Wrapping a cached provider in DoubleCheck.lazy still yields the component-wide bus. The Lazy
    // only postpones the first get().
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    return instance;
  }

  /**
   * This and each later activity injector repeats the same five base lines before adding its own
   * fields. A new base field has to be added to every copy, including those inside the
   * subcomponents.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    return instance;
  }

  /**
   * Base fields first, then the two subclass fields. The order has no effect, because each line
   * only writes one field.
   */
  private PhotoViewerActivity injectPhotoViewerActivity(PhotoViewerActivity instance) {
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    // Eager get(): the ArgumentManager instance exists once this activity is injected. It is the
    // same object every other holder of mArgumentManager receives.
    PhotoViewerActivity_MembersInjector.injectMArgumentManager(instance, provideArgumentManagerProvider.get());
    PhotoViewerActivity_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    return instance;
  }

  /**
   * Adds one eager ArgumentManager after the base fields. The FindLocationMap, FeedDetail,
   * RestaurantMenu, TimeLine and EgmtNav injectors follow the same shape.
   */
  private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    NotificationsActivity_MembersInjector.injectMArgumentManager(instance, provideArgumentManagerProvider.get());
    return instance;
  }

  private FindLocationMapActivity injectFindLocationMapActivity(FindLocationMapActivity instance) {
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    FindLocationMapActivity_MembersInjector.injectMArgumentManager(instance, provideArgumentManagerProvider.get());
    return instance;
  }

  private FeedDetailActivity injectFeedDetailActivity(FeedDetailActivity instance) {
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    FeedDetailActivity_MembersInjector.injectArgumentManager(instance, provideArgumentManagerProvider.get());
    return instance;
  }

  /**
   * Two eager extras: the shared ModelCache and ArgumentManager.
   */
  private AddRestaurantActivity injectAddRestaurantActivity(AddRestaurantActivity instance) {
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    AddRestaurantActivity_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    AddRestaurantActivity_MembersInjector.injectMArgumentManager(instance, provideArgumentManagerProvider.get());
    return instance;
  }

  private FilterActivity injectFilterActivity(FilterActivity instance) {
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    return instance;
  }

  private RestaurantMenuActivity injectRestaurantMenuActivity(RestaurantMenuActivity instance) {
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    RestaurantMenuActivity_MembersInjector.injectMArgumentManager(instance, provideArgumentManagerProvider.get());
    return instance;
  }

  private TimeLineActivity injectTimeLineActivity(TimeLineActivity instance) {
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    TimeLineActivity_MembersInjector.injectArgumentManager(instance, provideArgumentManagerProvider.get());
    return instance;
  }

  /**
   * Only the analytics helper is set, and eagerly. This method writes none of the five lazy base
   * fields that the other activity injectors set.
   */
  private EatDealQRScannerActivity injectEatDealQRScannerActivity(EatDealQRScannerActivity instance) {
    EatDealQRScannerActivity_MembersInjector.injectAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  private EgmtNavActivity injectEgmtNavActivity(EgmtNavActivity instance) {
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    EgmtNavActivity_MembersInjector.injectArgumentManager(instance, provideArgumentManagerProvider.get());
    return instance;
  }

  /**
   * Four lazy fields plus an eager bus, so injecting any fragment through this path creates the
   * Bus instance if it does not yet exist.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    BaseFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(providePersistentDataProvider));
    BaseFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    // Eager, unlike the four lines above. The fragment's bus reference is non-null as soon as
    // injection returns, without needing a Lazy.get().
    BaseFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }

  /**
   * Dialog fragments get four lazy services and no bus, unlike BaseFragment.
   */
  private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseDialogFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseDialogFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(providePersistentDataProvider));
    BaseDialogFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    return instance;
  }

  /**
   * Base fragment fields first, then three eager ones specific to the feed page.
   */
  private FeedsPageSubFragment injectFeedsPageSubFragment(FeedsPageSubFragment instance) {
    BaseFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    BaseFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(providePersistentDataProvider));
    BaseFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
    FeedsPageSubFragment_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    // The session manager is also set lazily by the base lines above. Both resolve to the same
    // shared instance, but this eager get() creates it during injection.
    FeedsPageSubFragment_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    FeedsPageSubFragment_MembersInjector.injectMArgumentManager(instance, provideArgumentManagerProvider.get());
    return instance;
  }

  /**
   * Base fragment fields plus one eager ArgumentManager; ProfilePageFragment follows the same
   * shape.
   */
  private LocationSearchHintFragment injectLocationSearchHintFragment(LocationSearchHintFragment instance) {
    BaseFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    BaseFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(providePersistentDataProvider));
    BaseFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
    LocationSearchHintFragment_MembersInjector.injectMArgumentManager(instance, provideArgumentManagerProvider.get());
    return instance;
  }

  private ProfilePageFragment injectProfilePageFragment(ProfilePageFragment instance) {
    BaseFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    BaseFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(providePersistentDataProvider));
    BaseFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
    ProfilePageFragment_MembersInjector.injectArgumentManager(instance, provideArgumentManagerProvider.get());
    return instance;
  }

  /**
   * Base fragment fields plus the shared HTTP connection.
   */
  private AppControlPageFragment injectAppControlPageFragment(AppControlPageFragment instance) {
    BaseFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
    BaseFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(providePersistentDataProvider));
    BaseFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
    BaseFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
    // Eager get(): creates the connection if no RestApiImpl or SlackMessenger has asked for it
    // yet.
    AppControlPageFragment_MembersInjector.injectMConnection(instance, provideHttpConnectionProvider.get());
    return instance;
  }

  /**
   * Models receive only the shared ModelCache, so every model injected through this component
   * reads and writes the same cache object.
   */
  private RestaurantModel injectRestaurantModel(RestaurantModel instance) {
    RestaurantModel_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    return instance;
  }

  private FeedModel injectFeedModel(FeedModel instance) {
    FeedModel_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    return instance;
  }

  /**
   * Executors take their services eagerly. Follow and Unfollow get the same four instances, so
   * changes one makes through the cache or bus are visible to the other.
   */
  private FollowExecutor injectFollowExecutor(FollowExecutor instance) {
    FollowExecutor_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    FollowExecutor_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    FollowExecutor_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    FollowExecutor_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }

  private UnfollowExecutor injectUnfollowExecutor(UnfollowExecutor instance) {
    UnfollowExecutor_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    UnfollowExecutor_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    UnfollowExecutor_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    UnfollowExecutor_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }

  /**
   * Only session and repository; no cache or bus.
   */
  private LogoutExecutor injectLogoutExecutor(LogoutExecutor instance) {
    LogoutExecutor_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    LogoutExecutor_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the session manager.
   */
  private AddRestaurantExecutor injectAddRestaurantExecutor(AddRestaurantExecutor instance) {
    AddRestaurantExecutor_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    return instance;
  }

  /**
   * Notification and ChangeLanguage executors both receive cache, persistent data, repository and
   * session, in different call order. The order is immaterial, since each line writes one field.
   */
  private NotificationExecutor injectNotificationExecutor(NotificationExecutor instance) {
    NotificationExecutor_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    NotificationExecutor_MembersInjector.injectMPersistentData(instance, providePersistentDataProvider.get());
    NotificationExecutor_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    NotificationExecutor_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    return instance;
  }

  private ChangeLanguageExecutor injectChangeLanguageExecutor(ChangeLanguageExecutor instance) {
    ChangeLanguageExecutor_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    ChangeLanguageExecutor_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    ChangeLanguageExecutor_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    ChangeLanguageExecutor_MembersInjector.injectMPersistentData(instance, providePersistentDataProvider.get());
    return instance;
  }

  /**
   * Session, analytics and repository, all eager.
   */
  private ToggleFeedWannaGoExecutor injectToggleFeedWannaGoExecutor(ToggleFeedWannaGoExecutor instance) {
    ToggleFeedWannaGoExecutor_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    ToggleFeedWannaGoExecutor_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    ToggleFeedWannaGoExecutor_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Each custom view injector below is eager. A view injected before any other user of a service
   * triggers that service's creation.
   */
  private CommonMapView injectCommonMapView(CommonMapView instance) {
    CommonMapView_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  private PickTopListPresenterImpl injectPickTopListPresenterImpl(PickTopListPresenterImpl instance) {
    PickTopListPresenterImpl_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    PickTopListPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    PickTopListPresenterImpl_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    return instance;
  }

  /**
   * Bus plus analytics for the added-restaurant row.
   */
  private AddedRestaurantViewHolder injectAddedRestaurantViewHolder(AddedRestaurantViewHolder instance) {
    AddedRestaurantViewHolder_MembersInjector.injectMBus(instance, provideBusProvider.get());
    AddedRestaurantViewHolder_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  private SortFilterView injectSortFilterView(SortFilterView instance) {
    SortFilterView_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Four shared services for the restaurant card view, including the bus it can post to.
   */
  private RestaurantCardView injectRestaurantCardView(RestaurantCardView instance) {
    RestaurantCardView_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    RestaurantCardView_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    RestaurantCardView_MembersInjector.injectMBus(instance, provideBusProvider.get());
    RestaurantCardView_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Price filter item, map list, map item, map loading and sort filter views each take only the
   * analytics helper.
   */
  private PriceFilterItemView injectPriceFilterItemView(PriceFilterItemView instance) {
    PriceFilterItemView_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  private MapRestaurantsListView injectMapRestaurantsListView(MapRestaurantsListView instance) {
    MapRestaurantsListView_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  private MapRestaurantItemView injectMapRestaurantItemView(MapRestaurantItemView instance) {
    MapRestaurantItemView_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  private MapRestaurantLoadingView injectMapRestaurantLoadingView(MapRestaurantLoadingView instance) {
    MapRestaurantLoadingView_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Feed item views take five services eagerly; persistent data is the one that goes beyond the
   * restaurant card's set.
   */
  private FeedItemView injectFeedItemView(FeedItemView instance) {
    FeedItemView_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    FeedItemView_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    FeedItemView_MembersInjector.injectMBus(instance, provideBusProvider.get());
    FeedItemView_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    FeedItemView_MembersInjector.injectMPersistentData(instance, providePersistentDataProvider.get());
    return instance;
  }

  /**
   * Session, bus and model cache for a user search row.
   */
  private SearchUserItemView injectSearchUserItemView(SearchUserItemView instance) {
    SearchUserItemView_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    SearchUserItemView_MembersInjector.injectMBus(instance, provideBusProvider.get());
    SearchUserItemView_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    return instance;
  }

  private LocationRecyclerView injectLocationRecyclerView(LocationRecyclerView instance) {
    LocationRecyclerView_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Only the bus.
   */
  private RDPRecommendRestaurantItemView injectRDPRecommendRestaurantItemView(
      RDPRecommendRestaurantItemView instance) {
    RDPRecommendRestaurantItemView_MembersInjector.injectMBus(instance, provideBusProvider.get());
    return instance;
  }

  /**
   * Only the session manager.
   */
  private TopListToolBarHolder injectTopListToolBarHolder(TopListToolBarHolder instance) {
    TopListToolBarHolder_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    return instance;
  }

  /**
   * Repository and session for the status widget.
   */
  private InfoStatusView injectInfoStatusView(InfoStatusView instance) {
    InfoStatusView_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    InfoStatusView_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
    return instance;
  }

  /**
   * Presenters injected by these methods are created elsewhere and only receive shared services
   * here. Unlike the subcomponent presenters, they get no view, router or context.
   */
  private MyListMapPresenterImpl injectMyListMapPresenterImpl(MyListMapPresenterImpl instance) {
    MyListMapPresenterImpl_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    MyListMapPresenterImpl_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    return instance;
  }

  /**
   * Four services for the location policy presenter.
   */
  private LocationPolicyPresenterImpl injectLocationPolicyPresenterImpl(
      LocationPolicyPresenterImpl instance) {
    LocationPolicyPresenterImpl_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    LocationPolicyPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    LocationPolicyPresenterImpl_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    LocationPolicyPresenterImpl_MembersInjector.injectMPersistentData(instance, providePersistentDataProvider.get());
    return instance;
  }

  /**
   * Used for a SearchResultListPresenterImpl instance the caller already holds. The factory-built
   * one in the search list subcomponent receives these services through its constructor instead.
   */
  private SearchResultListPresenterImpl injectSearchResultListPresenterImpl(
      SearchResultListPresenterImpl instance) {
    SearchResultListPresenterImpl_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    SearchResultListPresenterImpl_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    SearchResultListPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * The analytics helper receives its own dependencies lazily. Injecting it creates neither the
   * Application wrapper's value nor the repository.
   */
  private AnalyticsHelper injectAnalyticsHelper(AnalyticsHelper instance) {
    // The Lazy wraps the instance provider, so get() always returns the Application given to the
    // builder.
    AnalyticsHelper_MembersInjector.injectMApplicationLazy(instance, DoubleCheck.lazy(applicationProvider));
    // Lazy repository: the analytics helper reaches the repository only on its first use.
    AnalyticsHelper_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    return instance;
  }

  /**
   * Only the shared HTTP connection.
   */
  private SlackMessenger injectSlackMessenger(SlackMessenger instance) {
    SlackMessenger_MembersInjector.injectMConnection(instance, provideHttpConnectionProvider.get());
    return instance;
  }

  /**
   * Push handling gets analytics, persistent data and repository eagerly.
   */
  private FcmService injectFcmService(FcmService instance) {
    FcmService_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    FcmService_MembersInjector.injectMPersistentData(instance, providePersistentDataProvider.get());
    FcmService_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the analytics helper.
   */
  private InstallReferrerService injectInstallReferrerService(InstallReferrerService instance) {
    InstallReferrerService_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * All four of its collaborators are Lazy, so injecting a SessionManager builds none of Braze,
   * PersistentData, ModelCache or Repository until it first calls get() on each.
   */
  private SessionManager injectSessionManager(SessionManager instance) {
    SessionManager_MembersInjector.injectBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
    SessionManager_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(providePersistentDataProvider));
    SessionManager_MembersInjector.injectMModelCacheLazy(instance, DoubleCheck.lazy(provideModelCacheProvider));
    SessionManager_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    return instance;
  }

  /**
   * LocationTracker and CurrentLocationTracker both receive persistent data and the session
   * manager, eagerly.
   */
  private LocationTracker injectLocationTracker(LocationTracker instance) {
    LocationTracker_MembersInjector.injectPersistentData(instance, providePersistentDataProvider.get());
    LocationTracker_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
    return instance;
  }

  /**
   * Session, repository and persistent data for the location permission state.
   */
  private LocationPermitState injectLocationPermitState(LocationPermitState instance) {
    LocationPermitState_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
    LocationPermitState_MembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    LocationPermitState_MembersInjector.injectPersistentData(instance, providePersistentDataProvider.get());
    return instance;
  }

  private CurrentLocationTracker injectCurrentLocationTracker(CurrentLocationTracker instance) {
    CurrentLocationTracker_MembersInjector.injectMPersistentData(instance, providePersistentDataProvider.get());
    CurrentLocationTracker_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    return instance;
  }

  /**
   * Only the repository.
   */
  private RestaurantPictureManager injectRestaurantPictureManager(RestaurantPictureManager instance) {
    RestaurantPictureManager_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Four shared services for the REST implementation. The connection is the same one
   * SlackMessenger and AppControlPageFragment use.
   */
  private RestApiImpl injectRestApiImpl(RestApiImpl instance) {
    RestApiImpl_MembersInjector.injectMConnection(instance, provideHttpConnectionProvider.get());
    RestApiImpl_MembersInjector.injectMPersistentData(instance, providePersistentDataProvider.get());
    RestApiImpl_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    RestApiImpl_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    return instance;
  }

  /**
   * Six fields. Five come from cached providers; the database adapter does not.
   */
  private RepositoryImpl injectRepositoryImpl(RepositoryImpl instance) {
    RepositoryImpl_MembersInjector.injectBraze(instance, provideBrazeProvider.get());
    RepositoryImpl_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    RepositoryImpl_MembersInjector.injectMPersistentData(instance, providePersistentDataProvider.get());
    RepositoryImpl_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    // Calls the module method directly instead of through a provider, so each RepositoryImpl
    // injection runs it again. Whether that returns a new adapter each time depends on the module.
    RepositoryImpl_MembersInjector.injectMDBAdapter(instance, ApplicationModule_ProvideDBAdapterFactory.provideDBAdapter(applicationModule));
    // Eager get(): creating the RestApi here also creates the application Context if that has not
    // happened yet.
    RepositoryImpl_MembersInjector.injectMRestApi(instance, provideRestApiProvider.get());
    return instance;
  }

  /**
   * Only persistent data.
   */
  private SessionInfo injectSessionInfo(SessionInfo instance) {
    SessionInfo_MembersInjector.injectMPersistentData(instance, providePersistentDataProvider.get());
    return instance;
  }

  /**
   * Location filter, find map and search map presenters receive analytics and repository, and two
   * of them also persistent data.
   */
  private LocationFilterPresenterImpl injectLocationFilterPresenterImpl(
      LocationFilterPresenterImpl instance) {
    LocationFilterPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    LocationFilterPresenterImpl_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    LocationFilterPresenterImpl_MembersInjector.injectMPersistentData(instance, providePersistentDataProvider.get());
    return instance;
  }

  private FindMapPresenterImpl injectFindMapPresenterImpl(FindMapPresenterImpl instance) {
    FindMapPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    FindMapPresenterImpl_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    FindMapPresenterImpl_MembersInjector.injectMPersistentData(instance, providePersistentDataProvider.get());
    return instance;
  }

  /**
   * Only the analytics helper.
   */
  private LocationSelectionView injectLocationSelectionView(LocationSelectionView instance) {
    LocationSelectionView_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  private SearchResultMapPresenterImpl injectSearchResultMapPresenterImpl(
      SearchResultMapPresenterImpl instance) {
    SearchResultMapPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    SearchResultMapPresenterImpl_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Feed presenter: repository, cache, session and analytics, all eager.
   */
  private FeedPresenterImpl injectFeedPresenterImpl(FeedPresenterImpl instance) {
    FeedPresenterImpl_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    FeedPresenterImpl_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    FeedPresenterImpl_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    FeedPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Session and analytics only.
   */
  private FilterPresenterImpl injectFilterPresenterImpl(FilterPresenterImpl instance) {
    FilterPresenterImpl_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    FilterPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Analytics, repository and model cache for the top list map.
   */
  private TopListMapPresenterImpl injectTopListMapPresenterImpl(TopListMapPresenterImpl instance) {
    TopListMapPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    TopListMapPresenterImpl_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    TopListMapPresenterImpl_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    return instance;
  }

  /**
   * Repository is Lazy here while analytics and cache are eager, so this injection does not create
   * the repository.
   */
  private RestaurantReviewsPresenterImpl injectRestaurantReviewsPresenterImpl(
      RestaurantReviewsPresenterImpl instance) {
    RestaurantReviewsPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    RestaurantReviewsPresenterImpl_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    RestaurantReviewsPresenterImpl_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
    return instance;
  }

  /**
   * Five services set on a caller-held instance. The RestaurantActivity subcomponent builds its
   * own presenter through a factory with constructor arguments.
   */
  private RestaurantPresenterImpl injectRestaurantPresenterImpl(RestaurantPresenterImpl instance) {
    RestaurantPresenterImpl_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    RestaurantPresenterImpl_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    RestaurantPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    RestaurantPresenterImpl_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    RestaurantPresenterImpl_MembersInjector.injectMPersistentData(instance, providePersistentDataProvider.get());
    return instance;
  }

  /**
   * Cache, session and analytics.
   */
  private RestaurantInfoDetailPresenterImpl injectRestaurantInfoDetailPresenterImpl(
      RestaurantInfoDetailPresenterImpl instance) {
    RestaurantInfoDetailPresenterImpl_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    RestaurantInfoDetailPresenterImpl_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    RestaurantInfoDetailPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Five services, including the ArgumentManager that the other presenters do not receive.
   */
  private RestaurantMenuPresenterImpl injectRestaurantMenuPresenterImpl(
      RestaurantMenuPresenterImpl instance) {
    RestaurantMenuPresenterImpl_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    RestaurantMenuPresenterImpl_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
    RestaurantMenuPresenterImpl_MembersInjector.injectMArgumentManager(instance, provideArgumentManagerProvider.get());
    RestaurantMenuPresenterImpl_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    RestaurantMenuPresenterImpl_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    return instance;
  }

  /**
   * Analytics, persistent data and repository for the feed list delegate.
   */
  private FeedListDelegate injectFeedListDelegate(FeedListDelegate instance) {
    FeedListDelegate_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    FeedListDelegate_MembersInjector.injectMPersistentData(instance, providePersistentDataProvider.get());
    FeedListDelegate_MembersInjector.injectMRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the single required input, the Application, and checks it is present before
   * constructing the component.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * Null until application(...) is called; build() checks it.
     */
    private Application application;

    @Override
    public Builder application(Application applicationParam) {
      // A null argument throws here, at the call that passed it, rather than later in build().
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws an IllegalStateException naming Application when application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new ApplicationModule on every build(): two builds yield two components with separate
      // single instances of every shared service.
      return new DaggerApplicationComponent(new ApplicationModule(), application);
    }
  }

  /**
   * Inner, non-static class, so the subcomponent it returns can read the outer component's shared
   * providers.
   */
  private final class MainActivitySubcomponentFactory implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      // Rejects a null activity before any providers are built.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Created for one MainActivity injection. It holds the activity as its Context and registers
   * FindFragment on top of the six activity entries.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * Returns the activity this subcomponent was created for.
     */
    private Provider<MainActivity> mainActivityProvider;

    /**
     * Cached view of the activity as a Context. FindPresenterImpl receives this, not the
     * Application context.
     */
    private Provider<Context> provideMainActivityContextProvider;

    /**
     * Uncached like the outer activity factory providers. Each FindFragment injection gets a new
     * factory and subcomponent.
     */
    private Provider<MainActivityModule_FindFragment.FindFragmentSubcomponent.Factory> findFragmentSubcomponentFactoryProvider;

    /**
     * Fields are ready once initialize returns, before the dispatcher calls inject.
     */
    private MainActivitySubcomponentImpl(MainActivity instanceParam) {

      initialize(instanceParam);

    }

    /**
     * Copies the outer six entries and adds FindFragment, giving 7 entries. An activity entry
     * added to the outer map needs the same entry here, or it cannot be injected through this
     * dispatcher.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys for MainActivity…RestaurantReviewsActivity read outer fields, and the FindFragment
      // key reads this subcomponent's own field. The sum is 6 + 1 = 7, matching newMapBuilder(7).
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(FindMapActivity.class, (Provider) findMapActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(TopListActivity.class, (Provider) topListActivitySubcomponentFactoryProvider).put(RestaurantActivity.class, (Provider) restaurantActivitySubcomponentFactoryProvider).put(RestaurantReviewsActivity.class, (Provider) restaurantReviewsActivitySubcomponentFactoryProvider).put(FindFragment.class, (Provider) findFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new dispatcher on every call; only injectMainActivity calls it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * findFragmentSubcomponentFactoryProvider must be set before injectMainActivity builds the
     * map, or the FindFragment entry would be null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity instanceParam) {
      // Each get() returns a new FindFragmentSubcomponentFactory, an inner class bound to this
      // MainActivity subcomponent.
      this.findFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_FindFragment.FindFragmentSubcomponent.Factory>() {
          @Override
          public MainActivityModule_FindFragment.FindFragmentSubcomponent.Factory get() {
            return new FindFragmentSubcomponentFactory();
          }
        };
      // Wraps the activity in a provider that returns that same object on every get().
      this.mainActivityProvider = InstanceFactory.create(instanceParam);
      // The raw cast drops the compile-time type check, so this binding holds only because
      // MainActivity is a Context. The value is the activity object itself.
      this.provideMainActivityContextProvider = DoubleCheck.provider((Provider) mainActivityProvider);
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Five lazy base fields, then the fragment dispatcher, which an Android activity uses to
     * inject its fragments.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
      BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
      BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
      BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
      BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
      // Hands the activity its 7-entry dispatcher. A FindFragment later injected through it gets a
      // FindFragmentSubcomponentImpl tied to this activity's context.
      BaseAndroidInjectorActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Inner class of the MainActivity subcomponent, so the fragment subcomponent it creates can
     * reach that activity's context provider.
     */
    private final class FindFragmentSubcomponentFactory implements MainActivityModule_FindFragment.FindFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_FindFragment.FindFragmentSubcomponent create(
          FindFragment instance) {
        // Null fragment is rejected before its subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new FindFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Built once per FindFragment injection. The fragment serves as view and router, and the
     * presenter and controller live as long as the fragment holds them.
     */
    private final class FindFragmentSubcomponentImpl implements MainActivityModule_FindFragment.FindFragmentSubcomponent {
      private Provider<FindFragment> findFragmentProvider;

      /**
       * Same fragment object, seen as a FindView; cached by DoubleCheck.
       */
      private Provider<FindView> provideFindViewProvider;

      private Provider<FindRouter> provideFindRouterProvider;

      /**
       * Unscoped. Every get() builds a new presenter, which is why it is read only through the
       * cached provider below.
       */
      private Provider<FindPresenterImpl> findPresenterImplProvider;

      /**
       * Filter and control factory each come from the fragment module and are created once per
       * fragment subcomponent.
       */
      private Provider<SearchResultFilter> provideSearchResultFilterProvider;

      private Provider<FindControlFactory> provideFindControlFactoryProvider;

      /**
       * The cached presenter shared by the fragment and its controller.
       */
      private Provider<FindPresenter> provideFindPresenterProvider;

      private FindFragmentSubcomponentImpl(FindFragment instanceParam) {

        initialize(instanceParam);

      }

      /**
       * Not cached: each call builds a new controller. It has only one caller, so one controller
       * is made per fragment injection.
       */
      private FindEpoxyController getFindEpoxyController() {
        // The cached get() means the controller wraps the presenter the fragment receives at
        // mPresenter.
        return new FindEpoxyController(provideFindPresenterProvider.get());
      }

      /**
       * The presenter factory captures all ten providers, so every line above the factory call
       * must run before it.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final FindFragment instance) {
        this.findFragmentProvider = InstanceFactory.create(instance);
        // FindFragment is used as FindView here and as FindRouter on the next line. The raw casts
        // rely on FindFragment implementing both interfaces.
        this.provideFindViewProvider = DoubleCheck.provider((Provider) findFragmentProvider);
        this.provideFindRouterProvider = DoubleCheck.provider((Provider) findFragmentProvider);
        // Each fragment subcomponent gets its own SearchResultFilter, shared only with its
        // presenter.
        this.provideSearchResultFilterProvider = DoubleCheck.provider(FindFragmentModule_ProvideSearchResultFilterFactory.create());
        this.provideFindControlFactoryProvider = DoubleCheck.provider(FindFragmentModule_ProvideFindControlFactoryFactory.create());
        // Context comes from the parent MainActivity subcomponent. Repository, cache, session,
        // analytics and persistent data come from the outer component. Trace: the first presenter
        // get() runs the factory with each provider's get().
        this.findPresenterImplProvider = FindPresenterImpl_Factory.create(provideMainActivityContextProvider, provideFindViewProvider, provideFindRouterProvider, provideRepositoryProvider, provideModelCacheProvider, provideSessionManagerProvider, provideAnalyticsHelperProvider, providePersistentDataProvider, provideSearchResultFilterProvider, provideFindControlFactoryProvider);
        // Wraps the unscoped factory so the first get() creates presenter P, and the second get(),
        // from getFindEpoxyController, returns the same P.
        this.provideFindPresenterProvider = DoubleCheck.provider((Provider) findPresenterImplProvider);
      }

      @Override
      public void inject(FindFragment instance) {
        injectFindFragment(instance);
      }

      /**
       * Base fragment fields, then presenter, then controller built from that presenter.
       */
      private FindFragment injectFindFragment(FindFragment instance) {
        BaseFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
        BaseFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(providePersistentDataProvider));
        BaseFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
        BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
        BaseFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
        // First cached presenter get(): constructs FindPresenterImpl with this fragment as view
        // and router.
        FindFragment_MembersInjector.injectMPresenter(instance, provideFindPresenterProvider.get());
        // The controller is created after mPresenter is set, but the cache makes the order
        // irrelevant: both hold the same presenter.
        FindFragment_MembersInjector.injectMController(instance, getFindEpoxyController());
        return instance;
      }
    }
  }

  /**
   * Hands out FindMapActivity subcomponents; a new one is created per injection.
   */
  private final class FindMapActivitySubcomponentFactory implements ActivityBindingModule_FindMapActivity.FindMapActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_FindMapActivity.FindMapActivitySubcomponent create(
        FindMapActivity instance) {
      // Null activity is rejected here.
      Preconditions.checkNotNull(instance);
      return new FindMapActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Uses the activity as context, view and router of a FindMapPresenterImpl created once per
   * subcomponent.
   */
  private final class FindMapActivitySubcomponentImpl implements ActivityBindingModule_FindMapActivity.FindMapActivitySubcomponent {
    private Provider<FindMapActivity> findMapActivityProvider;

    private Provider<Context> provideFindMapActivityContextProvider;

    private Provider<FindMapView> provideFindMapViewProvider;

    private Provider<FindMapRouter> provideFindMapRouterProvider;

    private Provider<FindMapPresenterImpl> findMapPresenterImplProvider;

    private Provider<FindMapPresenter> provideFindMapPresenterProvider;

    private FindMapActivitySubcomponentImpl(FindMapActivity instanceParam) {

      initialize(instanceParam);

    }

    /**
     * The presenter factory line must follow the three casts that feed it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FindMapActivity instance) {
      this.findMapActivityProvider = InstanceFactory.create(instance);
      // Activity as Context, FindMapView and FindMapRouter. The raw casts rely on FindMapActivity
      // implementing all three.
      this.provideFindMapActivityContextProvider = DoubleCheck.provider((Provider) findMapActivityProvider);
      this.provideFindMapViewProvider = DoubleCheck.provider((Provider) findMapActivityProvider);
      this.provideFindMapRouterProvider = DoubleCheck.provider((Provider) findMapActivityProvider);
      // Six providers: three from this activity and analytics, repository and persistent data from
      // the outer component.
      this.findMapPresenterImplProvider = FindMapPresenterImpl_Factory.create(provideFindMapActivityContextProvider, provideFindMapViewProvider, provideFindMapRouterProvider, provideAnalyticsHelperProvider, provideRepositoryProvider, providePersistentDataProvider);
      // Caches the presenter so mPresenter below and any later get() in this subcomponent return
      // one object.
      this.provideFindMapPresenterProvider = DoubleCheck.provider((Provider) findMapPresenterImplProvider);
    }

    @Override
    public void inject(FindMapActivity instance) {
      injectFindMapActivity(instance);
    }

    /**
     * Base fields plus model cache and presenter, both eager.
     */
    private FindMapActivity injectFindMapActivity(FindMapActivity instance) {
      BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
      BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
      BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
      BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
      BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
      FindMapActivity_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
      // Builds the presenter now, with this activity as its view and router.
      FindMapActivity_MembersInjector.injectMPresenter(instance, provideFindMapPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates SearchActivity subcomponents. Each carries its own fragment factories for the two
   * result fragments.
   */
  private final class SearchActivitySubcomponentFactory implements ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SearchActivity.SearchActivitySubcomponent create(
        SearchActivity instance) {
      // Null activity is rejected here.
      Preconditions.checkNotNull(instance);
      return new SearchActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Parent subcomponent for the list and map result fragments. Both fragments share this activity
   * as their outer router and as the map presenter's Context.
   */
  private final class SearchActivitySubcomponentImpl implements ActivityBindingModule_SearchActivity.SearchActivitySubcomponent {
    private Provider<SearchActivity> searchActivityProvider;

    /**
     * The activity seen as SearchRouter; the fragments get it as mRouter.
     */
    private Provider<SearchRouter> provideSearchMainRouterProvider;

    private Provider<Context> provideActivityContextProvider;

    /**
     * The two fragment factory providers are uncached: every fragment injection makes a new
     * factory and a new fragment subcomponent.
     */
    private Provider<SearchActivityModule_SearchResultListFragment.SearchResultListFragmentSubcomponent.Factory> searchResultListFragmentSubcomponentFactoryProvider;

    private Provider<SearchActivityModule_SearchResultMapFragment.SearchResultMapFragmentSubcomponent.Factory> searchResultMapFragmentSubcomponentFactoryProvider;

    private SearchActivitySubcomponentImpl(SearchActivity instanceParam) {

      initialize(instanceParam);

    }

    /**
     * Outer six entries plus the two search fragments, 8 in total. Keep it in step with the outer
     * activity map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The two fragment keys read this subcomponent's fields; the rest read outer ones. The count
      // is 6 + 2 = 8, as passed to newMapBuilder.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(FindMapActivity.class, (Provider) findMapActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(TopListActivity.class, (Provider) topListActivitySubcomponentFactoryProvider).put(RestaurantActivity.class, (Provider) restaurantActivitySubcomponentFactoryProvider).put(RestaurantReviewsActivity.class, (Provider) restaurantReviewsActivitySubcomponentFactoryProvider).put(SearchResultListFragment.class, (Provider) searchResultListFragmentSubcomponentFactoryProvider).put(SearchResultMapFragment.class, (Provider) searchResultMapFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new dispatcher per call; only injectSearchActivity calls it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The two fragment factory providers must be set before the dispatcher map is built in
     * injectSearchActivity.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchActivity instance) {
      this.searchResultListFragmentSubcomponentFactoryProvider = new Provider<SearchActivityModule_SearchResultListFragment.SearchResultListFragmentSubcomponent.Factory>() {
          @Override
          public SearchActivityModule_SearchResultListFragment.SearchResultListFragmentSubcomponent.Factory get() {
            return new SearchResultListFragmentSubcomponentFactory();
          }
        };
      this.searchResultMapFragmentSubcomponentFactoryProvider = new Provider<SearchActivityModule_SearchResultMapFragment.SearchResultMapFragmentSubcomponent.Factory>() {
          @Override
          public SearchActivityModule_SearchResultMapFragment.SearchResultMapFragmentSubcomponent.Factory get() {
            return new SearchResultMapFragmentSubcomponentFactory();
          }
        };
      // Wraps the SearchActivity instance; it is the source for both cached casts below.
      this.searchActivityProvider = InstanceFactory.create(instance);
      // The raw cast relies on SearchActivity implementing SearchRouter.
      this.provideSearchMainRouterProvider = DoubleCheck.provider((Provider) searchActivityProvider);
      // The SearchActivity as Context, later passed to the map presenter.
      this.provideActivityContextProvider = DoubleCheck.provider((Provider) searchActivityProvider);
    }

    @Override
    public void inject(SearchActivity instance) {
      injectSearchActivity(instance);
    }

    /**
     * Base fields plus the fragment dispatcher that routes the two result fragments to their
     * subcomponents.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
      BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
      BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
      BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
      BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
      // Fragments injected through this dispatcher get subcomponents nested in this one, so they
      // share this activity's router and context.
      SearchActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Inner class of the Search subcomponent, which gives its result access to the activity's
     * router.
     */
    private final class SearchResultListFragmentSubcomponentFactory implements SearchActivityModule_SearchResultListFragment.SearchResultListFragmentSubcomponent.Factory {
      @Override
      public SearchActivityModule_SearchResultListFragment.SearchResultListFragmentSubcomponent create(
          SearchResultListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchResultListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * One per list fragment injection: the fragment serves as list view and list router, with one
     * cached presenter and a new controller.
     */
    private final class SearchResultListFragmentSubcomponentImpl implements SearchActivityModule_SearchResultListFragment.SearchResultListFragmentSubcomponent {
      private Provider<SearchResultListFragment> searchResultListFragmentProvider;

      private Provider<SearchResultListView> provideSearchResultListViewProvider;

      private Provider<SearchResultListRouter> provideSearchResultListRouterProvider;

      private Provider<SearchResultListPresenterImpl> searchResultListPresenterImplProvider;

      private Provider<SearchResultListPresenter> provideSearchResultListPresenterProvider;

      /**
       * Providers are ready after initialize; the fragment's inject follows.
       */
      private SearchResultListFragmentSubcomponentImpl(SearchResultListFragment instanceParam) {

        initialize(instanceParam);

      }

      /**
       * Uncached; it is called once from injectSearchResultListFragment, and the controller wraps
       * the cached presenter.
       */
      private SearchResultEpoxyController getSearchResultEpoxyController() {
        return new SearchResultEpoxyController(provideSearchResultListPresenterProvider.get());
      }

      /**
       * The presenter factory captures the view and router providers, so the two cast lines must
       * come first.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SearchResultListFragment instance) {
        this.searchResultListFragmentProvider = InstanceFactory.create(instance);
        // The raw casts rely on SearchResultListFragment implementing SearchResultListView and
        // SearchResultListRouter.
        this.provideSearchResultListViewProvider = DoubleCheck.provider((Provider) searchResultListFragmentProvider);
        this.provideSearchResultListRouterProvider = DoubleCheck.provider((Provider) searchResultListFragmentProvider);
        // No Context argument, unlike the map fragment's presenter. Repository, session and
        // analytics are the outer shared instances.
        this.searchResultListPresenterImplProvider = SearchResultListPresenterImpl_Factory.create(provideSearchResultListViewProvider, provideSearchResultListRouterProvider, provideRepositoryProvider, provideSessionManagerProvider, provideAnalyticsHelperProvider);
        // Caches the presenter, so mPresenter and the controller's presenter are one object.
        this.provideSearchResultListPresenterProvider = DoubleCheck.provider((Provider) searchResultListPresenterImplProvider);
      }

      @Override
      public void inject(SearchResultListFragment instance) {
        injectSearchResultListFragment(instance);
      }

      /**
       * Base fragment fields, then the parent router, session, presenter and controller.
       */
      private SearchResultListFragment injectSearchResultListFragment(
          SearchResultListFragment instance) {
        // The four lazy lines and the eager bus line repeat the BaseFragment injector. A change
        // there needs the same change here.
        BaseFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
        BaseFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(providePersistentDataProvider));
        BaseFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
        BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
        BaseFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
        // The fragment's mRouter is the SearchActivity from the parent. The presenter's router is
        // the fragment itself, set in initialize.
        SearchResultListFragment_MembersInjector.injectMRouter(instance, provideSearchMainRouterProvider.get());
        // Also set lazily by the base lines. This eager get() makes the same shared instance
        // available at once.
        SearchResultListFragment_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
        // First cached get(): builds the presenter with this fragment as view and router.
        SearchResultListFragment_MembersInjector.injectMPresenter(instance, provideSearchResultListPresenterProvider.get());
        // Built after the presenter field is set; it reuses that cached presenter.
        SearchResultListFragment_MembersInjector.injectMController(instance, getSearchResultEpoxyController());
        return instance;
      }
    }

    /**
     * Inner class of the Search subcomponent, like the list fragment factory.
     */
    private final class SearchResultMapFragmentSubcomponentFactory implements SearchActivityModule_SearchResultMapFragment.SearchResultMapFragmentSubcomponent.Factory {
      @Override
      public SearchActivityModule_SearchResultMapFragment.SearchResultMapFragmentSubcomponent create(
          SearchResultMapFragment instance) {
        // Null fragment is rejected before its providers are built.
        Preconditions.checkNotNull(instance);
        return new SearchResultMapFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * One per map fragment injection. Context is the parent SearchActivity, view and router are
     * the fragment, and the presenter is cached.
     */
    private final class SearchResultMapFragmentSubcomponentImpl implements SearchActivityModule_SearchResultMapFragment.SearchResultMapFragmentSubcomponent {
      private Provider<SearchResultMapFragment> searchResultMapFragmentProvider;

      private Provider<SearchResultMapView> provideSearchResultMapViewProvider;

      private Provider<SearchResultMapRouter> provideSearchResultMapRouterProvider;

      private Provider<SearchResultMapPresenterImpl> searchResultMapPresenterImplProvider;

      private Provider<SearchResultMapPresenter> provideSearchResultMapPresenterProvider;

      private SearchResultMapFragmentSubcomponentImpl(SearchResultMapFragment instanceParam) {

        initialize(instanceParam);

      }

      /**
       * Cast lines first, then the factory that captures them.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SearchResultMapFragment instance) {
        this.searchResultMapFragmentProvider = InstanceFactory.create(instance);
        // The raw casts rely on SearchResultMapFragment implementing SearchResultMapView and
        // SearchResultMapRouter.
        this.provideSearchResultMapViewProvider = DoubleCheck.provider((Provider) searchResultMapFragmentProvider);
        this.provideSearchResultMapRouterProvider = DoubleCheck.provider((Provider) searchResultMapFragmentProvider);
        // The Context is the enclosing SearchActivity, so list and map fragments of one activity
        // see the same Context object, while each map fragment gets its own presenter.
        this.searchResultMapPresenterImplProvider = SearchResultMapPresenterImpl_Factory.create(provideActivityContextProvider, provideSearchResultMapViewProvider, provideSearchResultMapRouterProvider, provideAnalyticsHelperProvider, provideRepositoryProvider);
        // Caches so the presenter is built once per map fragment subcomponent.
        this.provideSearchResultMapPresenterProvider = DoubleCheck.provider((Provider) searchResultMapPresenterImplProvider);
      }

      @Override
      public void inject(SearchResultMapFragment instance) {
        injectSearchResultMapFragment(instance);
      }

      /**
       * Base fragment fields, parent router, presenter.
       */
      private SearchResultMapFragment injectSearchResultMapFragment(
          SearchResultMapFragment instance) {
        BaseFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
        BaseFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(providePersistentDataProvider));
        BaseFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
        BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
        BaseFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
        // Parent SearchActivity as router, the same object the list fragment receives.
        SearchResultMapFragment_MembersInjector.injectMRouter(instance, provideSearchMainRouterProvider.get());
        SearchResultMapFragment_MembersInjector.injectMPresenter(instance, provideSearchResultMapPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Creates TopListActivity subcomponents, a new one per injection.
   */
  private final class TopListActivitySubcomponentFactory implements ActivityBindingModule_TopListActivity.TopListActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TopListActivity.TopListActivitySubcomponent create(
        TopListActivity instance) {
      // Null activity is rejected here.
      Preconditions.checkNotNull(instance);
      return new TopListActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The activity is the context, view and router for one presenter, and a controller is built from
   * that presenter and the shared cache.
   */
  private final class TopListActivitySubcomponentImpl implements ActivityBindingModule_TopListActivity.TopListActivitySubcomponent {
    private Provider<TopListActivity> topListActivityProvider;

    private Provider<Context> provideActivityContextProvider;

    private Provider<TopListView> provideTopListViewProvider;

    private Provider<TopListRouter> provideTopListRouterProvider;

    private Provider<TopListPresenterImpl> topListPresenterImplProvider;

    private Provider<TopListPresenter> provideTopListPresenterProvider;

    private Provider<TopListEpoxyController> provideTopListEpoxyControllerProvider;

    private TopListActivitySubcomponentImpl(TopListActivity instanceParam) {

      initialize(instanceParam);

    }

    /**
     * The controller line must come last; it captures the presenter provider set just above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TopListActivity instance) {
      this.topListActivityProvider = InstanceFactory.create(instance);
      // Three raw casts of the same activity: they rely on TopListActivity being a Context, a
      // TopListView and a TopListRouter.
      this.provideActivityContextProvider = DoubleCheck.provider((Provider) topListActivityProvider);
      this.provideTopListViewProvider = DoubleCheck.provider((Provider) topListActivityProvider);
      this.provideTopListRouterProvider = DoubleCheck.provider((Provider) topListActivityProvider);
      // Activity providers plus outer analytics, repository and session; the presenter is built on
      // first get().
      this.topListPresenterImplProvider = TopListPresenterImpl_Factory.create(provideActivityContextProvider, provideTopListViewProvider, provideTopListRouterProvider, provideAnalyticsHelperProvider, provideRepositoryProvider, provideSessionManagerProvider);
      // Caches the presenter. The activity and the controller module method both read from this
      // provider.
      this.provideTopListPresenterProvider = DoubleCheck.provider((Provider) topListPresenterImplProvider);
      // The module method receives the cached presenter provider and the shared ModelCache
      // provider. The controller is cached, so the activity gets one per subcomponent.
      this.provideTopListEpoxyControllerProvider = DoubleCheck.provider(TopListActivityModule_ProvideTopListEpoxyControllerFactory.create(provideTopListPresenterProvider, provideModelCacheProvider));
    }

    @Override
    public void inject(TopListActivity instance) {
      injectTopListActivity(instance);
    }

    /**
     * Base fields, then presenter and controller.
     */
    private TopListActivity injectTopListActivity(TopListActivity instance) {
      BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
      BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
      BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
      BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
      BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
      // First presenter get() builds it with this activity as view and router.
      TopListActivity_MembersInjector.injectMPresenter(instance, provideTopListPresenterProvider.get());
      // Controller creation goes through the cached presenter provider, so it cannot create a
      // second presenter.
      TopListActivity_MembersInjector.injectMController(instance, provideTopListEpoxyControllerProvider.get());
      return instance;
    }
  }

  /**
   * Creates RestaurantActivity subcomponents, a new one per injection.
   */
  private final class RestaurantActivitySubcomponentFactory implements ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent create(
        RestaurantActivity instance) {
      // Null activity is rejected here.
      Preconditions.checkNotNull(instance);
      return new RestaurantActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The activity serves as context, view and router; the subcomponent also builds a feed list
   * router delegate from it.
   */
  private final class RestaurantActivitySubcomponentImpl implements ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent {
    private Provider<RestaurantActivity> restaurantActivityProvider;

    private Provider<Context> provideActivityContextProvider;

    private Provider<RestaurantView> provideRestaurantViewProvider;

    private Provider<RestaurantRouter> provideRestaurantRouterProvider;

    private Provider<RestaurantPresenterImpl> restaurantPresenterImplProvider;

    private Provider<RestaurantPresenter> provideRestaurantPresenterProvider;

    private Provider<FeedListRouterDelegate> provideFeedListRouterDelegateProvider;

    private RestaurantActivitySubcomponentImpl(RestaurantActivity instanceParam) {

      initialize(instanceParam);

    }

    /**
     * The delegate line uses only the raw activity provider; the presenter line needs the three
     * casts before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RestaurantActivity instance) {
      this.restaurantActivityProvider = InstanceFactory.create(instance);
      // Raw casts rely on RestaurantActivity being a Context, RestaurantView and RestaurantRouter.
      this.provideActivityContextProvider = DoubleCheck.provider((Provider) restaurantActivityProvider);
      this.provideRestaurantViewProvider = DoubleCheck.provider((Provider) restaurantActivityProvider);
      this.provideRestaurantRouterProvider = DoubleCheck.provider((Provider) restaurantActivityProvider);
      // Eight providers: three from this activity and five outer shared services.
      this.restaurantPresenterImplProvider = RestaurantPresenterImpl_Factory.create(provideActivityContextProvider, provideRestaurantViewProvider, provideRestaurantRouterProvider, provideRepositoryProvider, provideSessionManagerProvider, provideAnalyticsHelperProvider, provideModelCacheProvider, providePersistentDataProvider);
      // Caches the presenter for this activity's lifetime in the subcomponent.
      this.provideRestaurantPresenterProvider = DoubleCheck.provider((Provider) restaurantPresenterImplProvider);
      // The module factory receives the activity provider directly, not the Context-cast one, and
      // the delegate is cached once per subcomponent.
      this.provideFeedListRouterDelegateProvider = DoubleCheck.provider(RestaurantActivityModule_ProvideFeedListRouterDelegateFactory.create(restaurantActivityProvider));
    }

    @Override
    public void inject(RestaurantActivity instance) {
      injectRestaurantActivity(instance);
    }

    /**
     * Base fields plus argument manager, presenter and router delegate.
     */
    private RestaurantActivity injectRestaurantActivity(RestaurantActivity instance) {
      BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
      BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
      BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
      BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
      BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
      RestaurantActivity_MembersInjector.injectMArgumentManager(instance, provideArgumentManagerProvider.get());
      // First get() constructs the presenter with this activity wired in as view and router.
      RestaurantActivity_MembersInjector.injectMPresenter(instance, provideRestaurantPresenterProvider.get());
      // Delegate built by the restaurant module from this same activity.
      RestaurantActivity_MembersInjector.injectMRouterDelegate(instance, provideFeedListRouterDelegateProvider.get());
      return instance;
    }
  }

  /**
   * Creates RestaurantReviewsActivity subcomponents, a new one per injection.
   */
  private final class RestaurantReviewsActivitySubcomponentFactory implements ActivityBindingModule_RestaurantReviewsActivity.RestaurantReviewsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_RestaurantReviewsActivity.RestaurantReviewsActivitySubcomponent create(
        RestaurantReviewsActivity instance) {
      // Null activity is rejected here.
      Preconditions.checkNotNull(instance);
      return new RestaurantReviewsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The activity is context, view and router. It also supplies the context for a RequestMoreView
   * and a FeedModelAdapter, each created once per subcomponent.
   */
  private final class RestaurantReviewsActivitySubcomponentImpl implements ActivityBindingModule_RestaurantReviewsActivity.RestaurantReviewsActivitySubcomponent {
    private Provider<RestaurantReviewsActivity> restaurantReviewsActivityProvider;

    private Provider<Context> provideActivityContextProvider;

    private Provider<RestaurantReviewsView> provideRestaurantReviewsViewProvider;

    private Provider<RestaurantReviewsRouter> provideRestaurantReviewsRouterProvider;

    private Provider<RestaurantReviewsPresenterImpl> restaurantReviewsPresenterImplProvider;

    private Provider<RestaurantReviewsPresenter> provideRestaurantReviewsPresenterProvider;

    private Provider<FeedListRouterDelegate> provideFeedListRouterDelegateProvider;

    private Provider<RequestMoreView> provideRequestMoreViewProvider;

    private Provider<FeedModelAdapter> provideFeedModelAdapterProvider;

    private RestaurantReviewsActivitySubcomponentImpl(
        RestaurantReviewsActivity instanceParam) {

      initialize(instanceParam);

    }

    /**
     * The presenter, RequestMoreView and adapter lines capture the context provider, so the
     * context line must come first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RestaurantReviewsActivity instance) {
      this.restaurantReviewsActivityProvider = InstanceFactory.create(instance);
      // Raw casts rely on RestaurantReviewsActivity being a Context, RestaurantReviewsView and
      // RestaurantReviewsRouter.
      this.provideActivityContextProvider = DoubleCheck.provider((Provider) restaurantReviewsActivityProvider);
      this.provideRestaurantReviewsViewProvider = DoubleCheck.provider((Provider) restaurantReviewsActivityProvider);
      this.provideRestaurantReviewsRouterProvider = DoubleCheck.provider((Provider) restaurantReviewsActivityProvider);
      // Six providers: three from the activity plus analytics, cache and repository.
      this.restaurantReviewsPresenterImplProvider = RestaurantReviewsPresenterImpl_Factory.create(provideActivityContextProvider, provideRestaurantReviewsViewProvider, provideRestaurantReviewsRouterProvider, provideAnalyticsHelperProvider, provideModelCacheProvider, provideRepositoryProvider);
      // Cached presenter, shared by every get() in this subcomponent.
      this.provideRestaurantReviewsPresenterProvider = DoubleCheck.provider((Provider) restaurantReviewsPresenterImplProvider);
      // Same shape as the restaurant delegate, but from the reviews module; it takes the raw
      // activity provider.
      this.provideFeedListRouterDelegateProvider = DoubleCheck.provider(RestaurantReviewsActivityModule_ProvideFeedListRouterDelegateFactory.create(restaurantReviewsActivityProvider));
      // The view is built with the activity as Context and cached, so the activity holds the only
      // one this subcomponent makes.
      this.provideRequestMoreViewProvider = DoubleCheck.provider(RestaurantReviewsActivityModule_ProvideRequestMoreViewFactory.create(provideActivityContextProvider));
      // The adapter is built from the same activity Context and cached once per subcomponent.
      this.provideFeedModelAdapterProvider = DoubleCheck.provider(RestaurantReviewsActivityModule_ProvideFeedModelAdapterFactory.create(provideActivityContextProvider));
    }

    @Override
    public void inject(RestaurantReviewsActivity instance) {
      injectRestaurantReviewsActivity(instance);
    }

    /**
     * Base fields plus six more, each eager, so the presenter, delegate, view and adapter exist
     * when this returns.
     */
    private RestaurantReviewsActivity injectRestaurantReviewsActivity(
        RestaurantReviewsActivity instance) {
      BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(provideBusProvider));
      BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(provideBrazeProvider));
      BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(provideAnalyticsHelperProvider));
      BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(provideRepositoryProvider));
      BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(provideSessionManagerProvider));
      RestaurantReviewsActivity_MembersInjector.injectMArgumentManager(instance, provideArgumentManagerProvider.get());
      RestaurantReviewsActivity_MembersInjector.injectMModelCache(instance, provideModelCacheProvider.get());
      // First get() constructs the presenter with this activity as view and router.
      RestaurantReviewsActivity_MembersInjector.injectMPresenter(instance, provideRestaurantReviewsPresenterProvider.get());
      RestaurantReviewsActivity_MembersInjector.injectMRouterDelegate(instance, provideFeedListRouterDelegateProvider.get());
      RestaurantReviewsActivity_MembersInjector.injectMRequestMoreView(instance, provideRequestMoreViewProvider.get());
      // Last line; the adapter is created here on first get().
      RestaurantReviewsActivity_MembersInjector.injectMFeedModelAdapter(instance, provideFeedModelAdapterProvider.get());
      return instance;
    }
  }
}
