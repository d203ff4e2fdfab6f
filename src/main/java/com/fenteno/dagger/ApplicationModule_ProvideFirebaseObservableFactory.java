/*
 * Supplies the module's FirebaseObservable to Dagger. get() and the static
 * provideFirebaseObservable both call the module's provider method, and create() binds a factory
 * to one module instance.
 */
package com.fenteno.dagger;

import com.fenteno.latest.firebase.FirebaseObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseObservableFactory implements Factory<FirebaseObservable> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideFirebaseObservableFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public FirebaseObservable get() {
        return provideFirebaseObservable(module);
    }

    public static ApplicationModule_ProvideFirebaseObservableFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideFirebaseObservableFactory(module);
    }

    public static FirebaseObservable provideFirebaseObservable(ApplicationModule instance) {
        // If the module's method returns null, checkNotNull throws with the given message, so null
        // never reaches the injection site.
        return Preconditions.checkNotNull(instance.provideFirebaseObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
