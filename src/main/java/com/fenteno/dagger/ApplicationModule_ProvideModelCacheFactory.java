/*
 * Supplies a ModelCache from ApplicationModule.provideModelCache; get delegates to the static
 * helper below on every call.
 */
package com.fenteno.dagger;

import com.fenteno.latest.model.ModelCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideModelCacheFactory implements Factory<ModelCache> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideModelCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ModelCache get() {
    return provideModelCache(module);
  }

  public static ApplicationModule_ProvideModelCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideModelCacheFactory(module);
  }

  /**
   * Nothing is kept here, so whether callers share one cache depends on the module method or on
   * how this factory is wrapped. A null result throws NullPointerException.
   */
  public static ModelCache provideModelCache(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideModelCache(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
