/*
 * Root singleton injection graph for the app. It combines the two dagger.android injection
 * modules, ApplicationModule's app-wide providers and ActivityBindingModule's per-activity
 * subcomponents. It is built through the Builder, which must receive the Application before build.
 * App is injected through the AndroidInjector contract, and every other listed type is filled by
 * an explicit inject overload called on an instance that already exists. Each overload injects
 * only the fields visible from its parameter type.
 */
package com.fenteno.dagger;

import android.app.Application;

import com.fenteno.App;
import com.fenteno.activity.AddRestaurantActivity;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.FindLocationMapActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.NotificationsActivity;
import com.fenteno.activity.PhotoViewerActivity;
import com.fenteno.activity.SplashActivity;
import com.fenteno.executor.AddRestaurantExecutor;
import com.fenteno.executor.ChangeLanguageExecutor;
import com.fenteno.executor.FollowExecutor;
import com.fenteno.executor.LogoutExecutor;
import com.fenteno.executor.NotificationExecutor;
import com.fenteno.executor.ToggleFeedWannaGoExecutor;
import com.fenteno.executor.UnfollowExecutor;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.fragment.LocationSearchHintFragment;
import com.fenteno.fragment.dialog.BaseDialogFragment;
import com.fenteno.latest.features.eatdeal.qr.EatDealQRScannerActivity;
import com.fenteno.latest.features.engagement.EgmtNavActivity;
import com.fenteno.latest.features.etc.appcontrol.AppControlPageFragment;
import com.fenteno.latest.features.feed.FeedDetailActivity;
import com.fenteno.latest.features.feed.FeedListDelegate;
import com.fenteno.latest.features.feed.FeedPresenterImpl;
import com.fenteno.latest.features.feed.FeedsPageSubFragment;
import com.fenteno.latest.features.feed.item.FeedItemView;
import com.fenteno.latest.features.filter.condition.FilterActivity;
import com.fenteno.latest.features.filter.condition.FilterPresenterImpl;
import com.fenteno.latest.features.filter.condition.view.PriceFilterItemView;
import com.fenteno.latest.features.filter.condition.view.PriceFilterView;
import com.fenteno.latest.features.filter.condition.view.SortFilterView;
import com.fenteno.latest.features.filter.location.regacy.LocationFilterPresenterImpl;
import com.fenteno.latest.features.filter.location.regacy.LocationRecyclerView;
import com.fenteno.latest.features.filter.location.regacy.LocationSelectionView;
import com.fenteno.latest.features.find.FindMapPresenterImpl;
import com.fenteno.latest.features.find.FindPresenterImpl;
import com.fenteno.latest.features.mangopick.toplist.PickTopListPresenterImpl;
import com.fenteno.latest.features.mylist.map.MyListMapPresenterImpl;
import com.fenteno.latest.features.permit.location.LocationPermitState;
import com.fenteno.latest.features.policy.location.LocationPolicyPresenterImpl;
import com.fenteno.latest.features.profile.ProfilePageFragment;
import com.fenteno.latest.features.profile.TimeLineActivity;
import com.fenteno.latest.features.restaurant.RestaurantPresenterImpl;
import com.fenteno.latest.features.restaurant.info.RestaurantInfoDetailPresenterImpl;
import com.fenteno.latest.features.restaurant.menu.RestaurantMenuActivity;
import com.fenteno.latest.features.restaurant.menu.RestaurantMenuPresenterImpl;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsPresenterImpl;
import com.fenteno.latest.features.restaurant.view.RestaurantPictureItemView;
import com.fenteno.latest.features.search.list.SearchResultListPresenterImpl;
import com.fenteno.latest.features.search.map.SearchResultMapPresenterImpl;
import com.fenteno.latest.features.toplist.TopListMapPresenterImpl;
import com.fenteno.latest.net.RestApiImpl;
import com.fenteno.latest.repository.RepositoryImpl;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.model.FeedModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.model.RestaurantPictureManager;
import com.fenteno.service.FcmService;
import com.fenteno.service.InstallReferrerService;
import com.fenteno.util.SlackMessenger;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.location.CurrentLocationTracker;
import com.fenteno.util.location.LocationTracker;
import com.fenteno.util.session.SessionInfo;
import com.fenteno.util.session.SessionManager;
import com.fenteno.widget.CommonMapView;
import com.fenteno.widget.FindControlView;
import com.fenteno.widget.MapRestaurantsListView;
import com.fenteno.widget.RDPRecommendRestaurantItemView;
import com.fenteno.widget.item.AddedRestaurantViewHolder;
import com.fenteno.widget.item.MapRestaurantItemView;
import com.fenteno.widget.item.MapRestaurantLoadingView;
import com.fenteno.widget.item.RestaurantCardView;
import com.fenteno.widget.item.RestaurantSelectorItemViewHolder;
import com.fenteno.widget.item.SearchUserItemView;
import com.fenteno.widget.viewholder.TopListToolBarHolder;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AndroidSupportInjectionModule.class,
                AndroidInjectionModule.class,
                ApplicationModule.class,
                ActivityBindingModule.class
        }
)
public interface ApplicationComponent extends AndroidInjector<App> {

    // Has the same signature as AndroidInjector<App>'s inject, so it is the same method rather
    // than a second overload.
    void inject(App app);

    // These activities are not among those contributed in ActivityBindingModule. They are injected
    // straight from this root graph and therefore cannot receive PerActivityScope bindings.
    void inject(AddRestaurantActivity instance);
    // Injecting through BaseActivity fills only the fields declared on BaseActivity and its
    // superclasses. A subclass's own @Inject fields stay unset unless that subclass has an
    // overload of its own.
    void inject(BaseActivity instance);
    void inject(FindLocationMapActivity instance);
    void inject(LoginActivity instance);
    void inject(NotificationsActivity instance);
    void inject(PhotoViewerActivity instance);
    void inject(SplashActivity instance);

    // Executors receive their dependencies only when an instance is passed to one of these
    // overloads.
    void inject(AddRestaurantExecutor executor);
    void inject(ChangeLanguageExecutor executor);
    void inject(FollowExecutor executor);
    void inject(LogoutExecutor executor);
    void inject(NotificationExecutor executor);
    void inject(ToggleFeedWannaGoExecutor executor);
    void inject(UnfollowExecutor executor);

    // The BaseActivity rule applies here too: a fragment or dialog subclass passed through a
    // base-type overload gets only the base class's injected fields.
    void inject(BaseFragment instance);
    void inject(LocationSearchHintFragment instance);

    void inject(BaseDialogFragment instance);

    void inject(EatDealQRScannerActivity instance);
    void inject(EgmtNavActivity instance);

    void inject(AppControlPageFragment instance);

    // Objects injected from here draw on the singleton graph, so any @Singleton binding they ask
    // for is the same instance everywhere in the app.
    void inject(FeedDetailActivity instance);
    void inject(FeedListDelegate instance);
    void inject(FeedPresenterImpl instance);
    void inject(FeedsPageSubFragment instance);
    void inject(FeedItemView instance);

    void inject(FilterActivity instance);
    void inject(FilterPresenterImpl instance);
    void inject(PriceFilterItemView instance);
    void inject(PriceFilterView instance);
    void inject(SortFilterView instance);
    void inject(LocationFilterPresenterImpl instance);
    void inject(LocationRecyclerView instance);
    void inject(LocationSelectionView instance);

    void inject(FindMapPresenterImpl instance);
    void inject(FindPresenterImpl instance);

    void inject(PickTopListPresenterImpl instance);

    void inject(MyListMapPresenterImpl instance);

    void inject(LocationPermitState instance);
    void inject(LocationPolicyPresenterImpl instance);

    void inject(ProfilePageFragment instance);
    void inject(TimeLineActivity instance);

    void inject(RestaurantPresenterImpl instance);
    void inject(RestaurantInfoDetailPresenterImpl instance);
    void inject(RestaurantMenuActivity instance);
    void inject(RestaurantMenuPresenterImpl instance);
    void inject(RestaurantReviewsPresenterImpl instance);
    void inject(RestaurantPictureItemView instance);

    void inject(SearchResultListPresenterImpl searchResultListPresenter);
    void inject(SearchResultMapPresenterImpl searchResultMapPresenter);

    void inject(TopListMapPresenterImpl instance);

    // ApplicationModule creates RestApiImpl and RepositoryImpl with new, and Dagger does not
    // inject the fields of objects returned from a @Provides method. These overloads are how their
    // @Inject fields get filled.
    void inject(RestApiImpl instance);
    void inject(RepositoryImpl instance);
    void inject(InfoStatusView instance);
    void inject(FeedModel instance);
    void inject(RestaurantModel instance);
    void inject(RestaurantPictureManager instance);

    void inject(FcmService instance);
    void inject(InstallReferrerService instance);
    void inject(SlackMessenger instance);

    // The same applies to AnalyticsHelper and SessionManager, which ApplicationModule also
    // constructs with new.
    void inject(AnalyticsHelper instance);
    void inject(CurrentLocationTracker instance);
    void inject(LocationTracker instance);
    void inject(SessionInfo instance);
    void inject(SessionManager instance);

    void inject(CommonMapView instance);
    void inject(FindControlView instance);
    void inject(MapRestaurantsListView instance);
    void inject(RDPRecommendRestaurantItemView instance);
    void inject(AddedRestaurantViewHolder instance);
    void inject(MapRestaurantItemView instance);
    void inject(MapRestaurantLoadingView instance);
    void inject(RestaurantCardView instance);
    void inject(RestaurantSelectorItemViewHolder instance);
    void inject(SearchUserItemView instance);
    void inject(TopListToolBarHolder instance);

    // The Builder is how the component is obtained. If application has not been called, build
    // throws IllegalStateException, because the Application is a required bound instance.
    @Component.Builder
    interface Builder {

        @BindsInstance
        ApplicationComponent.Builder application(Application application);

        ApplicationComponent build();
    }

}
