/*
 * Supplies an ArgumentManager by delegating to ApplicationModule.provideArgumentManager, which
 * takes no inputs. get forwards to the static helper, which turns a null result into a
 * NullPointerException.
 */
package com.fenteno.dagger;

import com.fenteno.util.ArgumentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideArgumentManagerFactory implements Factory<ArgumentManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideArgumentManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ArgumentManager get() {
    return provideArgumentManager(module);
  }

  public static ApplicationModule_ProvideArgumentManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideArgumentManagerFactory(module);
  }

  /**
   * This can be called without a factory instance. Because of the null check, a module that
   * returns null fails here rather than where the value is injected.
   */
  public static ArgumentManager provideArgumentManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideArgumentManager(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
