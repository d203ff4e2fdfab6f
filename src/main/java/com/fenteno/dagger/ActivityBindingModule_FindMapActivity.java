/*
 * Wires up injection of FindMapActivity. The nested subcomponent uses FindMapActivityModule under
 * PerActivityScope, and its Factory is bound into the AndroidInjector.Factory map under the
 * FindMapActivity class key. When the activity is injected, dagger.android looks up that key and
 * calls the factory with the activity, and the resulting subcomponent fills the activity's fields.
 */
package com.fenteno.dagger;

import com.fenteno.dagger.features.find.FindMapActivityModule;
import com.fenteno.latest.features.find.FindMapActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to bind {@link FindMapActivity}'s injector factory to
 * its {@link FindMapActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_FindMapActivity.FindMapActivitySubcomponent.class)
public abstract class ActivityBindingModule_FindMapActivity {
  private ActivityBindingModule_FindMapActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FindMapActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(FindMapActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for {@link FindMapActivity}.
   */
  @PerActivityScope
  @Subcomponent(modules = FindMapActivityModule.class)
  public interface FindMapActivitySubcomponent extends AndroidInjector<FindMapActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FindMapActivity> {}
  }
}
