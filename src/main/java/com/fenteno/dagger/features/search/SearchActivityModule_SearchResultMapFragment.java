/*
 * Maps SearchResultMapFragment's class to the factory of its own fragment-scoped subcomponent,
 * which installs SearchResultMapFragmentModule. Android injection finds the factory by the
 * fragment's class, creates a subcomponent for that fragment and injects it, so the map fragment's
 * presenter, view and router bindings stay separate from the list fragment's.
 */
package com.fenteno.dagger.features.search;

import com.fenteno.dagger.PerFragmentScope;
import com.fenteno.latest.features.search.map.SearchResultMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchActivityModule_SearchResultMapFragment.SearchResultMapFragmentSubcomponent.class)
public abstract class SearchActivityModule_SearchResultMapFragment {
  private SearchActivityModule_SearchResultMapFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchResultMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultMapFragmentSubcomponent.Factory builder);

  @PerFragmentScope
  @Subcomponent(modules = {
    SearchResultMapFragmentModule.class
  })
  public interface SearchResultMapFragmentSubcomponent extends AndroidInjector<SearchResultMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultMapFragment> {}
  }
}
