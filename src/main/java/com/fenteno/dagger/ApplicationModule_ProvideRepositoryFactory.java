/*
 * Supplies a Repository from ApplicationModule.provideRepository, which takes no arguments; the
 * factory stores only the module instance.
 */
package com.fenteno.dagger;

import com.fenteno.latest.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Repository get() {
    return provideRepository(module);
  }

  public static ApplicationModule_ProvideRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRepositoryFactory(module);
  }

  /**
   * Rejects a null return with a NullPointerException, so every Repository handed out by this
   * factory is non-null.
   */
  public static Repository provideRepository(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRepository(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
