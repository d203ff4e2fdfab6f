/*
 * Binds the result list fragment's view and router interfaces to the fragment itself and the
 * presenter interface to SearchResultListPresenterImpl. All three bindings are fragment-scoped, so
 * within one fragment's subcomponent the presenter is created once and both view and router
 * resolve to that fragment instance.
 */
package com.fenteno.dagger.features.search;

import com.fenteno.dagger.PerFragmentScope;
import com.fenteno.latest.features.search.list.SearchResultListFragment;
import com.fenteno.latest.features.search.list.SearchResultListPresenter;
import com.fenteno.latest.features.search.list.SearchResultListPresenterImpl;
import com.fenteno.latest.features.search.list.SearchResultListRouter;
import com.fenteno.latest.features.search.list.SearchResultListView;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchResultListFragmentModule {

    @PerFragmentScope
    @Binds
    abstract SearchResultListView provideSearchResultListView(SearchResultListFragment fragment);

    @PerFragmentScope
    @Binds
    abstract SearchResultListRouter provideSearchResultListRouter(SearchResultListFragment fragment);

    @PerFragmentScope
    @Binds
    abstract SearchResultListPresenter provideSearchResultListPresenter(SearchResultListPresenterImpl presenter);

}
