/*
 * Fills PushUtil's injected fields from two providers. injectMembers takes one value from each
 * provider per call and assigns it straight to the field, persistent data first and then the
 * repository. The static inject methods set a single field, and they rely on those fields being
 * visible within the package.
 */
package com.fenteno.util;

import com.fenteno.latest.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushUtil_MembersInjector implements MembersInjector<PushUtil> {
  private final Provider<PersistentData> mPersistentDataProvider;

  private final Provider<Repository> mRepositoryProvider;

  public PushUtil_MembersInjector(
      Provider<PersistentData> mPersistentDataProvider,
      Provider<Repository> mRepositoryProvider) {
    this.mPersistentDataProvider = mPersistentDataProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<PushUtil> create(
      Provider<PersistentData> mPersistentDataProvider,
      Provider<Repository> mRepositoryProvider) {
    return new PushUtil_MembersInjector(mPersistentDataProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(PushUtil instance) {
    // Each call asks the providers again. Whether instances are shared across calls depends on the
    // providers passed in.
    injectMPersistentData(instance, mPersistentDataProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMPersistentData(PushUtil instance, PersistentData mPersistentData) {
    instance.mPersistentData = mPersistentData;
  }

  public static void injectMRepository(PushUtil instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }
}
