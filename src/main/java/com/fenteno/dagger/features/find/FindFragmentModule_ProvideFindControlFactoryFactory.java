/*
 * Supplies a FindControlFactory by calling the static
 * FindFragmentModule.provideFindControlFactory, so no module instance is needed and the factory
 * has no state. create hands out one shared factory held in InstanceHolder, which is initialized
 * lazily the first time create reads it.
 */
package com.fenteno.dagger.features.find;

import com.fenteno.latest.features.find.FindControlFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindFragmentModule_ProvideFindControlFactoryFactory implements Factory<FindControlFactory> {
  @Override
  public FindControlFactory get() {
    return provideFindControlFactory();
  }

  public static FindFragmentModule_ProvideFindControlFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result throws NullPointerException.
   */
  public static FindControlFactory provideFindControlFactory() {
    return Preconditions.checkNotNull(
        FindFragmentModule.provideFindControlFactory(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final FindFragmentModule_ProvideFindControlFactoryFactory INSTANCE = new FindFragmentModule_ProvideFindControlFactoryFactory();
  }
}
