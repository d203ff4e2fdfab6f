/*
 * Fills the ModelCache field of a FeedModel from a provider. create and the constructor only keep
 * the provider, so nothing is looked up until injection.
 */
package com.fenteno.model;

import com.fenteno.latest.model.ModelCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedModel_MembersInjector implements MembersInjector<FeedModel> {
  private final Provider<ModelCache> mModelCacheProvider;

  public FeedModel_MembersInjector(Provider<ModelCache> mModelCacheProvider) {
    this.mModelCacheProvider = mModelCacheProvider;
  }

  public static MembersInjector<FeedModel> create(Provider<ModelCache> mModelCacheProvider) {
    return new FeedModel_MembersInjector(mModelCacheProvider);
  }

  @Override
  public void injectMembers(FeedModel instance) {
    // The provider is asked on each call, so whether instances share one cache depends on how the
    // provider is bound.
    injectMModelCache(instance, mModelCacheProvider.get());
  }

  public static void injectMModelCache(FeedModel instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }
}
