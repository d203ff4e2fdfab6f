/*
 * Binds the map fragment as both its SearchResultMapView and its SearchResultMapRouter, and backs
 * SearchResultMapPresenter with SearchResultMapPresenterImpl. Each binding is fragment-scoped, so
 * one presenter instance serves a given map fragment's subcomponent.
 */
package com.fenteno.dagger.features.search;

import com.fenteno.dagger.PerFragmentScope;
import com.fenteno.latest.features.search.map.SearchResultMapFragment;
import com.fenteno.latest.features.search.map.SearchResultMapPresenter;
import com.fenteno.latest.features.search.map.SearchResultMapPresenterImpl;
import com.fenteno.latest.features.search.map.SearchResultMapRouter;
import com.fenteno.latest.features.search.map.SearchResultMapView;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchResultMapFragmentModule {

    @PerFragmentScope
    @Binds
    abstract SearchResultMapView provideSearchResultMapView(SearchResultMapFragment fragment);

    @PerFragmentScope
    @Binds
    abstract SearchResultMapRouter provideSearchResultMapRouter(SearchResultMapFragment fragment);

    /**
     * For this binding to compile, Dagger must be able to supply SearchResultMapPresenterImpl
     * itself, for example through an injectable constructor.
     */
    @PerFragmentScope
    @Binds
    abstract SearchResultMapPresenter provideSearchResultMapPresenter(SearchResultMapPresenterImpl presenter);
}
