/*
 * Fills the three injected fields of LocationPermitState from Dagger providers. injectMembers
 * takes one instance from each provider per call and passes it to a static setter that writes the
 * package-visible field directly. The static setters can also be called on their own, and create()
 * builds the injector from the three providers.
 */
package com.fenteno.latest.features.permit.location;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPermitState_MembersInjector implements MembersInjector<LocationPermitState> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<PersistentData> persistentDataProvider;

  public LocationPermitState_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Repository> repositoryProvider,
      Provider<PersistentData> persistentDataProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.persistentDataProvider = persistentDataProvider;
  }

  public static MembersInjector<LocationPermitState> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<Repository> repositoryProvider,
      Provider<PersistentData> persistentDataProvider) {
    return new LocationPermitState_MembersInjector(
        sessionManagerProvider, repositoryProvider, persistentDataProvider);
  }

  @Override
  public void injectMembers(LocationPermitState instance) {
    // The providers are queried on every call, so whether steps share instances depends on how the
    // bindings are scoped.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPersistentData(instance, persistentDataProvider.get());
  }

  public static void injectSessionManager(LocationPermitState instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectRepository(LocationPermitState instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectPersistentData(LocationPermitState instance,
      PersistentData persistentData) {
    instance.persistentData = persistentData;
  }
}
