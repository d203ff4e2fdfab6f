/*
 * Fills LocationTracker's two injected fields from Dagger providers. injectMembers asks each
 * provider for an instance at call time and assigns persistentData first, then sessionManager. The
 * static inject methods can also set a single field on their own. They write the fields directly,
 * which works because the fields are package-private and this class shares their package.
 */
package com.fenteno.util.location;

import com.fenteno.util.PersistentData;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationTracker_MembersInjector implements MembersInjector<LocationTracker> {
  private final Provider<PersistentData> persistentDataProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LocationTracker_MembersInjector(Provider<PersistentData> persistentDataProvider, Provider<SessionManager> sessionManagerProvider) {
    this.persistentDataProvider = persistentDataProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<LocationTracker> create(
      Provider<PersistentData> persistentDataProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LocationTracker_MembersInjector(persistentDataProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(LocationTracker instance) {
    injectPersistentData(instance, persistentDataProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectPersistentData(LocationTracker instance, PersistentData persistentData) {
    instance.persistentData = persistentData;
  }

  public static void injectSessionManager(LocationTracker instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
