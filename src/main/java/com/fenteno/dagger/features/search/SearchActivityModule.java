/*
 * Wires the SearchActivity graph: the activity is bound as its Context and as the SearchRouter, so
 * any SearchRouter request in this graph resolves to the activity itself. Two fragment injectors
 * are declared, one for the result list and one for the result map, and each is fragment-scoped
 * and installs its own module.
 */
package com.fenteno.dagger.features.search;

import android.content.Context;

import com.fenteno.dagger.PerActivityScope;
import com.fenteno.dagger.PerFragmentScope;
import com.fenteno.latest.features.search.SearchActivity;
import com.fenteno.latest.features.search.SearchRouter;
import com.fenteno.latest.features.search.list.SearchResultListFragment;
import com.fenteno.latest.features.search.map.SearchResultMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SearchActivityModule {

    @PerActivityScope
    @Binds
    abstract Context provideActivityContext(SearchActivity activity);

    @PerFragmentScope
    @ContributesAndroidInjector(
            modules = {
                    SearchResultListFragmentModule.class
            }
    )
    abstract SearchResultListFragment searchResultListFragment();

    /**
     * This follows the same pattern as the list fragment, but its subcomponent installs
     * SearchResultMapFragmentModule instead.
     */
    @PerFragmentScope
    @ContributesAndroidInjector(
            modules = {
                    SearchResultMapFragmentModule.class
            }
    )
    abstract SearchResultMapFragment SearchResultMapFragment();

    @PerActivityScope
    @Binds
    abstract SearchRouter provideSearchMainRouter(SearchActivity activity);

}
