/*
 * Declares a subcomponent for each of six activities, which dagger.android builds when that
 * activity is injected. Each one installs its own feature module and is marked PerActivityScope.
 * ApplicationComponent includes this module, so these subcomponents become children of the
 * singleton graph and can use its app-wide bindings alongside their activity-specific ones.
 */
package com.fenteno.dagger;

import com.fenteno.activity.MainActivity;
import com.fenteno.dagger.features.find.FindMapActivityModule;
import com.fenteno.dagger.features.main.MainActivityModule;
import com.fenteno.dagger.features.restaurant.RestaurantActivityModule;
import com.fenteno.dagger.features.restaurant.RestaurantReviewsActivityModule;
import com.fenteno.dagger.features.search.SearchActivityModule;
import com.fenteno.dagger.features.toplist.TopListActivityModule;
import com.fenteno.latest.features.find.FindMapActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsActivity;
import com.fenteno.latest.features.search.SearchActivity;
import com.fenteno.latest.features.toplist.TopListActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class ActivityBindingModule {

    /**
     * The scope annotation goes on the subcomponent. A PerActivityScope binding is created once
     * per subcomponent, which means once per injected activity instance, and two instances of the
     * same activity do not share it.
     */
    @PerActivityScope
    @ContributesAndroidInjector(
            modules = FindMapActivityModule.class
    )
    abstract FindMapActivity findMapActivity();

    @PerActivityScope
    @ContributesAndroidInjector(
            modules = MainActivityModule.class
    )
    abstract MainActivity mainActivity();

    @PerActivityScope
    @ContributesAndroidInjector(
            modules = RestaurantActivityModule.class
    )
    abstract RestaurantActivity restaurantActivity();

    @PerActivityScope
    @ContributesAndroidInjector(
            modules = RestaurantReviewsActivityModule.class
    )
    abstract RestaurantReviewsActivity restaurantReviewsActivity();

    @PerActivityScope
    @ContributesAndroidInjector(
            modules = SearchActivityModule.class
    )
    abstract SearchActivity searchActivity();

    @PerActivityScope
    @ContributesAndroidInjector(
            modules = TopListActivityModule.class
    )
    abstract TopListActivity topListActivity();

}
