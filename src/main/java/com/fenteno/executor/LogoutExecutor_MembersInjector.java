/*
 * Fills the session manager and repository fields of a LogoutExecutor from two providers, either
 * through injectMembers or through the static setters that write the package-visible fields
 * directly.
 */
package com.fenteno.executor;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutExecutor_MembersInjector implements MembersInjector<LogoutExecutor> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<Repository> mRepositoryProvider;

  public LogoutExecutor_MembersInjector(Provider<SessionManager> mSessionManagerProvider,
      Provider<Repository> mRepositoryProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  /**
   * This static factory is equivalent to calling the constructor.
   */
  public static MembersInjector<LogoutExecutor> create(
      Provider<SessionManager> mSessionManagerProvider, Provider<Repository> mRepositoryProvider) {
    return new LogoutExecutor_MembersInjector(mSessionManagerProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(LogoutExecutor instance) {
    // Both providers are read again on every call, session manager first.
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMSessionManager(LogoutExecutor instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMRepository(LogoutExecutor instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }
}
