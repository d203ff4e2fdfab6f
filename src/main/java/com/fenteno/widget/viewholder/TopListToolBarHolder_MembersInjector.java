/*
 * Sets the session manager field on a toolbar holder. injectMembers fetches a value from the
 * provider on each call and writes it through the static helper, which can also be called directly
 * with a value already in hand.
 */
package com.fenteno.widget.viewholder;

import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopListToolBarHolder_MembersInjector
    implements MembersInjector<TopListToolBarHolder> {
  private final Provider<SessionManager> mSessionManagerProvider;

  public TopListToolBarHolder_MembersInjector(Provider<SessionManager> mSessionManagerProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<TopListToolBarHolder> create(
      Provider<SessionManager> mSessionManagerProvider) {
    return new TopListToolBarHolder_MembersInjector(mSessionManagerProvider);
  }

  @Override
  public void injectMembers(TopListToolBarHolder instance) {
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static void injectMSessionManager(
      TopListToolBarHolder instance, SessionManager mSessionManager) {
    // Assigns the field directly, so the field in the holder must not be private.
    instance.mSessionManager = mSessionManager;
  }
}
