/*
 * Makes TopListActivity injectable by mapping its class key to the Factory of a subcomponent. That
 * subcomponent installs TopListActivityModule and is scoped PerActivityScope, so each activity
 * instance gets its own scoped objects.
 */
package com.fenteno.dagger;

import com.fenteno.dagger.features.toplist.TopListActivityModule;
import com.fenteno.latest.features.toplist.TopListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to bind {@link TopListActivity}'s injector factory to
 * its {@link TopListActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_TopListActivity.TopListActivitySubcomponent.class)
public abstract class ActivityBindingModule_TopListActivity {
  private ActivityBindingModule_TopListActivity() {}

  /**
   * IntoMap with ClassKey is what lets the dispatching injector find this factory from the
   * activity's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(TopListActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(TopListActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for {@link TopListActivity}.
   */
  @PerActivityScope
  @Subcomponent(modules = TopListActivityModule.class)
  public interface TopListActivitySubcomponent extends AndroidInjector<TopListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopListActivity> {}
  }
}
