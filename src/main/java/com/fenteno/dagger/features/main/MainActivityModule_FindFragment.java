/*
 * Registers how FindFragment instances are injected: a map entry keyed by the FindFragment class
 * points to the factory of a fragment-scoped subcomponent that installs FindFragmentModule.
 * Android injection looks up the fragment's class in that map, builds the subcomponent and injects
 * the fragment.
 */
package com.fenteno.dagger.features.main;

import com.fenteno.dagger.PerFragmentScope;
import com.fenteno.dagger.features.find.FindFragmentModule;
import com.fenteno.latest.features.find.FindFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_FindFragment.FindFragmentSubcomponent.class)
public abstract class MainActivityModule_FindFragment {
  /**
   * The constructor is private because the class only holds binding declarations and is never
   * instantiated.
   */
  private MainActivityModule_FindFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FindFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FindFragmentSubcomponent.Factory builder);

  @PerFragmentScope
  @Subcomponent(modules = {
    FindFragmentModule.class
  })
  public interface FindFragmentSubcomponent extends AndroidInjector<FindFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FindFragment> {}
  }
}
