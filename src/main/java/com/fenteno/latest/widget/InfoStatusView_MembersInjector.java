/*
 * Dagger MembersInjector for InfoStatusView. It holds one provider per injected field. In
 * injectMembers it asks each provider for an instance and writes it straight into the view's
 * package-visible fields, repository first and then sessionManager.
 */
package com.fenteno.latest.widget;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoStatusView_MembersInjector implements MembersInjector<InfoStatusView> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public InfoStatusView_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Factory that wraps the two providers; it is equivalent to calling the constructor.
   */
  public static MembersInjector<InfoStatusView> create(Provider<Repository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new InfoStatusView_MembersInjector(repositoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(InfoStatusView instance) {
    injectRepository(instance, repositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * These static setters let each field be assigned on its own, without going through the
   * providers.
   */
  public static void injectRepository(InfoStatusView instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectSessionManager(InfoStatusView instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
