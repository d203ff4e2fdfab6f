/*
 * Fills the ModelCache field of a RestaurantModel. The static create only wraps the provider, and
 * injectMembers reads it once per instance and assigns the result through the static
 * injectMModelCache.
 */
package com.fenteno.model;

import com.fenteno.latest.model.ModelCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantModel_MembersInjector implements MembersInjector<RestaurantModel> {
  private final Provider<ModelCache> mModelCacheProvider;

  public RestaurantModel_MembersInjector(Provider<ModelCache> mModelCacheProvider) {
    this.mModelCacheProvider = mModelCacheProvider;
  }

  public static MembersInjector<RestaurantModel> create(Provider<ModelCache> mModelCacheProvider) {
    return new RestaurantModel_MembersInjector(mModelCacheProvider);
  }

  @Override
  public void injectMembers(RestaurantModel instance) {
    injectMModelCache(instance, mModelCacheProvider.get());
  }

  public static void injectMModelCache(RestaurantModel instance, ModelCache mModelCache) {
    // Writes the field directly, so the field must be visible from this package.
    instance.mModelCache = mModelCache;
  }
}
