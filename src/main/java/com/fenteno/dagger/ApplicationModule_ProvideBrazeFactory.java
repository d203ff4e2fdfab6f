/*
 * Supplies a Braze instance by passing the Application from applicationProvider to
 * ApplicationModule.provideBraze. get resolves the Application and delegates to the static
 * provideBraze, which throws NullPointerException if the module returns null.
 */
package com.fenteno.dagger;

import android.app.Application;

import com.braze.Braze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBrazeFactory implements Factory<Braze> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideBrazeFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Braze get() {
    // The Application is fetched on every call and nothing is stored. Any reuse of one Braze
    // object therefore depends on the module or on whatever wraps this factory.
    return provideBraze(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideBrazeFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideBrazeFactory(module, applicationProvider);
  }

  public static Braze provideBraze(ApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideBraze(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
