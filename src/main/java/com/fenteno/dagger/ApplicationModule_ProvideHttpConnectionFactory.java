/*
 * Supplies an HttpConnection by calling ApplicationModule.provideHttpConnection on each get, with
 * no arguments and no stored result.
 */
package com.fenteno.dagger;

import com.fenteno.latest.net.HttpConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideHttpConnectionFactory implements Factory<HttpConnection> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideHttpConnectionFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HttpConnection get() {
    return provideHttpConnection(module);
  }

  public static ApplicationModule_ProvideHttpConnectionFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideHttpConnectionFactory(module);
  }

  /**
   * Static so it can be called without a factory. A null from the module becomes a
   * NullPointerException here instead of a null injected into a consumer.
   */
  public static HttpConnection provideHttpConnection(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHttpConnection(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
