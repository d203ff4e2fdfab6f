/*
 * Writes App's two injected fields from providers. injectMembers calls get() on each provider on
 * every call, first for the dispatching injector and then for PersistentData. It assigns the
 * fields directly, which only works because they are not private and this class sits in the same
 * package. The static methods let a caller set one field on its own, without any providers.
 */
package com.fenteno;

import com.fenteno.util.PersistentData;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider;

  private final Provider<PersistentData> persistentDataProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider,
      Provider<PersistentData> persistentDataProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.persistentDataProvider = persistentDataProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider,
      Provider<PersistentData> persistentDataProvider) {
    return new App_MembersInjector(dispatchingActivityInjectorProvider, persistentDataProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Whether repeated calls receive the same instances depends on how each provider is scoped,
    // not on this class.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectPersistentData(instance, persistentDataProvider.get());
  }

  public static void injectDispatchingActivityInjector(App instance,
      DispatchingAndroidInjector<Object> dispatchingActivityInjector) {
    // A direct field write, so making the field in App private would break this assignment.
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectPersistentData(App instance, PersistentData persistentData) {
    instance.persistentData = persistentData;
  }
}
