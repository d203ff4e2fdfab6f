/*
 * Supplies a SearchResultFilter through the static FindFragmentModule.provideSearchResultFilter.
 * Because the factory holds no fields, create returns one shared instance from InstanceHolder.
 */
package com.fenteno.dagger.features.find;

import com.fenteno.dto.SearchResultFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindFragmentModule_ProvideSearchResultFilterFactory implements Factory<SearchResultFilter> {
  @Override
  public SearchResultFilter get() {
    return provideSearchResultFilter();
  }

  public static FindFragmentModule_ProvideSearchResultFilterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultFilter provideSearchResultFilter() {
    return Preconditions.checkNotNull(
        FindFragmentModule.provideSearchResultFilter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This class is initialized only when create first reads INSTANCE, so the shared factory is
   * built lazily. JVM class initialization runs that creation once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final FindFragmentModule_ProvideSearchResultFilterFactory INSTANCE = new FindFragmentModule_ProvideSearchResultFilterFactory();
  }
}
