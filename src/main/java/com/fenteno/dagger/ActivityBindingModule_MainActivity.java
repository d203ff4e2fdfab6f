package com.fenteno.dagger;

import com.fenteno.activity.MainActivity;
import com.fenteno.dagger.features.main.MainActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to bind {@link MainActivity}'s injector factory to
 * its {@link MainActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity {
  /**
   * Holds only bindings, so it is never instantiated.
   */
  private ActivityBindingModule_MainActivity() {}

  /**
   * Puts the MainActivity injector factory into the class-keyed map of the android injector.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for {@link MainActivity}.
   */
  @PerActivityScope
  @Subcomponent(modules = MainActivityModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * Builds one subcomponent per MainActivity instance. Bindings scoped with PerActivityScope
     * live that long.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
