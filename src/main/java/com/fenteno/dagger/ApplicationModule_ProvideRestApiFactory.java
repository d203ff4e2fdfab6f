/*
 * Supplies a RestApi by passing a Context from applicationContextProvider to
 * ApplicationModule.provideRestApi. get resolves the Context and calls the static provideRestApi,
 * which throws NullPointerException if the module returns null.
 */
package com.fenteno.dagger;

import android.content.Context;

import com.fenteno.latest.net.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final ApplicationModule module;

  private final Provider<Context> applicationContextProvider;

  public ApplicationModule_ProvideRestApiFactory(
      ApplicationModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RestApi get() {
    // The Context provider is queried on each call and the factory holds no RestApi. Sharing a
    // single instance therefore depends on the module or on what wraps this factory.
    return provideRestApi(module, applicationContextProvider.get());
  }

  public static ApplicationModule_ProvideRestApiFactory create(
      ApplicationModule module, Provider<Context> applicationContextProvider) {
    return new ApplicationModule_ProvideRestApiFactory(module, applicationContextProvider);
  }

  public static RestApi provideRestApi(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideRestApi(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
