/*
 * Supplies PersistentData built from a Context. get pulls the Context from
 * applicationContextProvider and hands it to ApplicationModule.providePersistentData through the
 * static helper. The Context comes from a separate binding that must be resolvable whenever get
 * runs, and a null from the module is rejected with a NullPointerException.
 */
package com.fenteno.dagger;

import android.content.Context;

import com.fenteno.util.PersistentData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePersistentDataFactory implements Factory<PersistentData> {
  private final ApplicationModule module;

  private final Provider<Context> applicationContextProvider;

  public ApplicationModule_ProvidePersistentDataFactory(
      ApplicationModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PersistentData get() {
    // The Context is resolved on each call rather than at construction, so building the factory
    // does not touch the Context binding.
    return providePersistentData(module, applicationContextProvider.get());
  }

  public static ApplicationModule_ProvidePersistentDataFactory create(
      ApplicationModule module, Provider<Context> applicationContextProvider) {
    return new ApplicationModule_ProvidePersistentDataFactory(module, applicationContextProvider);
  }

  public static PersistentData providePersistentData(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.providePersistentData(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
