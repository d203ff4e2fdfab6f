/*
 * Supplies a SessionManager by delegating to ApplicationModule.provideSessionManager, with no
 * inputs from other bindings.
 */
package com.fenteno.dagger;

import com.fenteno.util.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSessionManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module);
  }

  public static ApplicationModule_ProvideSessionManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSessionManagerFactory(module);
  }

  /**
   * The static form lets callers get the value without a factory. A null from the module raises
   * NullPointerException with the message below rather than being injected.
   */
  public static SessionManager provideSessionManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSessionManager(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
