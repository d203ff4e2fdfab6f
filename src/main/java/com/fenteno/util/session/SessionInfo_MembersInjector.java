/*
 * Dagger members injector for SessionInfo: each injectMembers call asks the provider for a
 * PersistentData and writes it straight into the instance's field, which SessionInfo's save() then
 * writes itself to.
 */
package com.fenteno.util.session;

import com.fenteno.util.PersistentData;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the PersistentData a SessionInfo saves itself to.
 */
public final class SessionInfo_MembersInjector implements MembersInjector<SessionInfo> {
  private final Provider<PersistentData> mPersistentDataProvider;

  public SessionInfo_MembersInjector(Provider<PersistentData> mPersistentDataProvider) {
    this.mPersistentDataProvider = mPersistentDataProvider;
  }

  public static MembersInjector<SessionInfo> create(
      Provider<PersistentData> mPersistentDataProvider) {
    return new SessionInfo_MembersInjector(mPersistentDataProvider);
  }

  @Override
  public void injectMembers(SessionInfo instance) {
    // The provider is asked again on every injection, so whether instances share one
    // PersistentData depends on how that binding is scoped.
    injectMPersistentData(instance, mPersistentDataProvider.get());
  }

  public static void injectMPersistentData(SessionInfo instance, PersistentData mPersistentData) {
    // A direct field write; it works because the field is not private and this class is in
    // SessionInfo's package.
    instance.mPersistentData = mPersistentData;
  }
}
