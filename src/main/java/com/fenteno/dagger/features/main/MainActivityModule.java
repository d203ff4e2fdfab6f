/*
 * Wires the MainActivity graph: the activity itself serves as the Context for this scope, and
 * FindFragment gets its own injector built from FindFragmentModule.
 */
package com.fenteno.dagger.features.main;

import android.content.Context;

import com.fenteno.activity.MainActivity;
import com.fenteno.dagger.PerActivityScope;
import com.fenteno.dagger.PerFragmentScope;
import com.fenteno.dagger.features.find.FindFragmentModule;
import com.fenteno.latest.features.find.FindFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainActivityModule {

    @PerActivityScope
    @Binds
    abstract Context provideMainActivityContext(MainActivity activity);

    /**
     * Dagger derives a fragment-scoped subcomponent from this declaration, so FindFragment
     * bindings live per fragment.
     */
    @PerFragmentScope
    @ContributesAndroidInjector(modules = {FindFragmentModule.class})
    abstract FindFragment findFragment();
}
