/*
 * Lets SearchActivity be injected through a PerActivityScope subcomponent that carries
 * SearchActivityModule. Its Factory is stored in the AndroidInjector.Factory map under the
 * SearchActivity class, which is the key dagger.android uses to find it.
 */
package com.fenteno.dagger;

import com.fenteno.dagger.features.search.SearchActivityModule;
import com.fenteno.latest.features.search.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to bind {@link SearchActivity}'s injector factory to
 * its {@link SearchActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityBindingModule_SearchActivity {
  private ActivityBindingModule_SearchActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(SearchActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for {@link SearchActivity}.
   */
  @PerActivityScope
  @Subcomponent(modules = SearchActivityModule.class)
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    /**
     * The factory's create call takes the SearchActivity instance and binds it inside the
     * subcomponent, so SearchActivityModule can depend on the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchActivity> {}
  }
}
