/*
 * Supplies the application Context by passing the Application from applicationProvider to
 * ApplicationModule.provideApplicationContext. The static create builds the factory, get resolves
 * the Application on each call, and the static provideApplicationContext turns a null result into
 * a NullPointerException carrying the message shown.
 */
package com.fenteno.dagger;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideApplicationContextFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached here, so each call reads the provider again and calls the module again.
    return provideApplicationContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideApplicationContextFactory(module, applicationProvider);
  }

  public static Context provideApplicationContext(ApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
