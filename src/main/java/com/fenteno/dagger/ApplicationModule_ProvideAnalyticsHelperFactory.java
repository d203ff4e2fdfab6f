/*
 * Provider for the AnalyticsHelper binding. get hands off to the static proxy, which calls the
 * module method and rejects null. The factory caches nothing, so each get call yields a new
 * AnalyticsHelper.
 */
package com.fenteno.dagger;

import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAnalyticsHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHelper get() {
    return provideAnalyticsHelper(module);
  }

  public static ApplicationModule_ProvideAnalyticsHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnalyticsHelperFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideAnalyticsHelper()}.
   */
  public static AnalyticsHelper provideAnalyticsHelper(ApplicationModule instance) {
    // checkNotNull throws NullPointerException with this message if provideAnalyticsHelper returns
    // null, so the failure appears where the object is provided rather than later.
    return Preconditions.checkNotNull(instance.provideAnalyticsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
