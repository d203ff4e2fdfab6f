/*
 * Fills MainTabBarView's bus and persistent data fields from providers. Each injectMembers call
 * takes one value from each provider, sets the bus first, and writes directly to package-visible
 * fields. The static methods let a caller set either field alone.
 */
package com.fenteno.widget;

import com.fenteno.util.PersistentData;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainTabBarView_MembersInjector implements MembersInjector<MainTabBarView> {
  private final Provider<Bus> mBusProvider;

  private final Provider<PersistentData> persistentDataProvider;

  public MainTabBarView_MembersInjector(
      Provider<Bus> mBusProvider, Provider<PersistentData> persistentDataProvider) {
    this.mBusProvider = mBusProvider;
    this.persistentDataProvider = persistentDataProvider;
  }

  public static MembersInjector<MainTabBarView> create(
      Provider<Bus> mBusProvider, Provider<PersistentData> persistentDataProvider) {
    return new MainTabBarView_MembersInjector(mBusProvider, persistentDataProvider);
  }

  @Override
  public void injectMembers(MainTabBarView instance) {
    // Every injection takes a fresh get from each provider.
    injectMBus(instance, mBusProvider.get());
    injectPersistentData(instance, persistentDataProvider.get());
  }

  public static void injectMBus(MainTabBarView instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectPersistentData(MainTabBarView instance, PersistentData persistentData) {
    instance.persistentData = persistentData;
  }
}
