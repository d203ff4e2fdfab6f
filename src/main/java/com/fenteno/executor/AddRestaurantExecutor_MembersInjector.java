/*
 * Sets the session manager field of an AddRestaurantExecutor from a provider, either through
 * injectMembers or through the static setter that writes the package-visible field directly.
 */
package com.fenteno.executor;

import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRestaurantExecutor_MembersInjector implements MembersInjector<AddRestaurantExecutor> {
  private final Provider<SessionManager> mSessionManagerProvider;

  public AddRestaurantExecutor_MembersInjector(Provider<SessionManager> mSessionManagerProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<AddRestaurantExecutor> create(
      Provider<SessionManager> mSessionManagerProvider) {
    return new AddRestaurantExecutor_MembersInjector(mSessionManagerProvider);
  }

  @Override
  public void injectMembers(AddRestaurantExecutor instance) {
    // Asks the provider again on every call, so each executor gets whatever the provider returns
    // at its own injection time.
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static void injectMSessionManager(AddRestaurantExecutor instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
