/*
 * Dagger members injector that fills the presenter's repository and cache fields from their
 * providers.
 */
package com.fenteno.latest.features.mylist.map;

import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListMapPresenterImpl_MembersInjector
    implements MembersInjector<MyListMapPresenterImpl> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  public MyListMapPresenterImpl_MembersInjector(
      Provider<Repository> mRepositoryProvider,
      Provider<ModelCache> mModelCacheProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mModelCacheProvider = mModelCacheProvider;
  }

  /**
   * Factory form of the constructor; it stores the providers without calling them.
   */
  public static MembersInjector<MyListMapPresenterImpl> create(
      Provider<Repository> mRepositoryProvider,
      Provider<ModelCache> mModelCacheProvider) {
    return new MyListMapPresenterImpl_MembersInjector(mRepositoryProvider, mModelCacheProvider);
  }

  @Override
  public void injectMembers(MyListMapPresenterImpl instance) {
    // Each injection calls get() on both providers, so whether the presenter shares instances
    // depends on the providers' scope.
    injectMRepository(instance, mRepositoryProvider.get());
    injectMModelCache(instance, mModelCacheProvider.get());
  }

  public static void injectMRepository(
      MyListMapPresenterImpl instance, Repository mRepository) {
    // Assigns the field directly, which requires those presenter fields not to be private.
    instance.mRepository = mRepository;
  }

  public static void injectMModelCache(
      MyListMapPresenterImpl instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }
}
