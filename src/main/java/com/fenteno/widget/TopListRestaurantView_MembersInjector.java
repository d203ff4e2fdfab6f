/*
 * Sets TopListRestaurantView's model cache field from a provider, through injectMembers or the
 * static setter, each time it is called.
 */
package com.fenteno.widget;

import com.fenteno.latest.model.ModelCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopListRestaurantView_MembersInjector implements MembersInjector<TopListRestaurantView> {
  private final Provider<ModelCache> mModelCacheProvider;

  public TopListRestaurantView_MembersInjector(Provider<ModelCache> mModelCacheProvider) {
    this.mModelCacheProvider = mModelCacheProvider;
  }

  public static MembersInjector<TopListRestaurantView> create(
      Provider<ModelCache> mModelCacheProvider) {
    return new TopListRestaurantView_MembersInjector(mModelCacheProvider);
  }

  @Override
  public void injectMembers(TopListRestaurantView instance) {
    // One provider lookup per injected view.
    injectMModelCache(instance, mModelCacheProvider.get());
  }

  public static void injectMModelCache(TopListRestaurantView instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }
}
