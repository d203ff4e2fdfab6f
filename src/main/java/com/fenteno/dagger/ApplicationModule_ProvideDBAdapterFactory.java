/*
 * Supplies a DBAdapter from ApplicationModule.provideDBAdapter, which needs no other bindings;
 * create and the constructor only store the module.
 */
package com.fenteno.dagger;

import com.fenteno.realm.DBAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDBAdapterFactory implements Factory<DBAdapter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDBAdapterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DBAdapter get() {
    return provideDBAdapter(module);
  }

  public static ApplicationModule_ProvideDBAdapterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDBAdapterFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module method returns null, so
   * consumers never receive a null adapter.
   */
  public static DBAdapter provideDBAdapter(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDBAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
