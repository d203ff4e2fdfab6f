/*
 * Registers how SearchResultListFragment is injected: the fragment's class is a map key whose
 * value is the factory of a fragment-scoped subcomponent built with
 * SearchResultListFragmentModule. At injection time the class is looked up, a subcomponent is
 * created for that fragment, and its members are filled.
 */
package com.fenteno.dagger.features.search;

import com.fenteno.dagger.PerFragmentScope;
import com.fenteno.latest.features.search.list.SearchResultListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchActivityModule_SearchResultListFragment.SearchResultListFragmentSubcomponent.class)
public abstract class SearchActivityModule_SearchResultListFragment {
  /**
   * This class is never instantiated because it only carries binding declarations.
   */
  private SearchActivityModule_SearchResultListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchResultListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultListFragmentSubcomponent.Factory builder);

  @PerFragmentScope
  @Subcomponent(modules = {
    SearchResultListFragmentModule.class
  })
  public interface SearchResultListFragmentSubcomponent extends AndroidInjector<SearchResultListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultListFragment> {}
  }
}
