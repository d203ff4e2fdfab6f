/*
 * Supplies RestaurantPictureManager's mRepository from a Provider: injectMembers takes one
 * Repository from the provider on each call and assigns it straight to the package-visible field
 * through injectMRepository.
 */
package com.fenteno.model;

import com.fenteno.latest.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantPictureManager_MembersInjector implements MembersInjector<RestaurantPictureManager> {
  private final Provider<Repository> mRepositoryProvider;

  public RestaurantPictureManager_MembersInjector(Provider<Repository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<RestaurantPictureManager> create(
      Provider<Repository> mRepositoryProvider) {
    return new RestaurantPictureManager_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(RestaurantPictureManager instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(
      RestaurantPictureManager instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }
}
