/*
 * Dagger members injector for CurrentLocationTracker. It holds providers for PersistentData and
 * SessionManager, and on injectMembers it takes one instance from each and writes it straight into
 * the tracker's package-visible fields.
 */
package com.fenteno.util.location;

import com.fenteno.util.PersistentData;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentLocationTracker_MembersInjector implements MembersInjector<CurrentLocationTracker> {
  private final Provider<PersistentData> mPersistentDataProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public CurrentLocationTracker_MembersInjector(Provider<PersistentData> mPersistentDataProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.mPersistentDataProvider = mPersistentDataProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<CurrentLocationTracker> create(
      Provider<PersistentData> mPersistentDataProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new CurrentLocationTracker_MembersInjector(mPersistentDataProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(CurrentLocationTracker instance) {
    // Each call asks the providers again, so whether trackers share instances depends on how those
    // providers are scoped.
    injectMPersistentData(instance, mPersistentDataProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * The static setters assign one field directly, which works because the target fields are
   * package-private and this class is in the same package.
   */
  public static void injectMPersistentData(CurrentLocationTracker instance,
      PersistentData mPersistentData) {
    instance.mPersistentData = mPersistentData;
  }

  public static void injectMSessionManager(CurrentLocationTracker instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
