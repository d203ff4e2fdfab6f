/*
 * Registers the injector for RestaurantActivity. Its subcomponent runs RestaurantActivityModule
 * under PerActivityScope, and its Factory is exposed through the class-keyed
 * AndroidInjector.Factory map that dagger.android consults when the activity is injected.
 */
package com.fenteno.dagger;

import com.fenteno.dagger.features.restaurant.RestaurantActivityModule;
import com.fenteno.latest.features.restaurant.RestaurantActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to bind {@link RestaurantActivity}'s injector factory to
 * its {@link RestaurantActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_RestaurantActivity.RestaurantActivitySubcomponent.class)
public abstract class ActivityBindingModule_RestaurantActivity {
  private ActivityBindingModule_RestaurantActivity() {}

  /**
   * Binds creates no new object; it re-exposes the subcomponent factory as a map entry. A second
   * entry with the same class key would fail validation of the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(RestaurantActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(RestaurantActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for {@link RestaurantActivity}.
   */
  @PerActivityScope
  @Subcomponent(modules = RestaurantActivityModule.class)
  public interface RestaurantActivitySubcomponent extends AndroidInjector<RestaurantActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestaurantActivity> {}
  }
}
