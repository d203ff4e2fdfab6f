/*
 * Injects SessionManager's dependency fields after it has been constructed. injectMembers wraps
 * each stored Provider with DoubleCheck.lazy and hands the result to a static setter that assigns
 * the field directly. Those setters can also be called on their own to set a single field. Because
 * they write the fields without going through a method, each field must be accessible from this
 * package.
 */
package com.fenteno.util.session;

import com.braze.Braze;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Hands SessionManager its four dependencies as Lazy wrappers, so none is built while the
 * session manager itself is being created.
 */
public final class SessionManager_MembersInjector implements MembersInjector<SessionManager> {
  /**
   * Providers are kept as given and are only wrapped when injectMembers runs, so creating this
   * injector resolves nothing.
   */
  private final Provider<Braze> brazeLazyProvider;

  private final Provider<PersistentData> mPersistentDataLazyProvider;

  private final Provider<ModelCache> mModelCacheLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  public SessionManager_MembersInjector(Provider<Braze> brazeLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<ModelCache> mModelCacheLazyProvider, Provider<Repository> mRepositoryLazyProvider) {
    this.brazeLazyProvider = brazeLazyProvider;
    this.mPersistentDataLazyProvider = mPersistentDataLazyProvider;
    this.mModelCacheLazyProvider = mModelCacheLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface so callers never
   * depend on the concrete class.
   */
  public static MembersInjector<SessionManager> create(Provider<Braze> brazeLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<ModelCache> mModelCacheLazyProvider, Provider<Repository> mRepositoryLazyProvider) {
    return new SessionManager_MembersInjector(brazeLazyProvider, mPersistentDataLazyProvider, mModelCacheLazyProvider, mRepositoryLazyProvider);
  }

  @Override
  public void injectMembers(SessionManager instance) {
    // A Lazy from DoubleCheck.lazy calls its provider at most once, on the first get(), and
    // returns that same instance on every later get().
    injectBrazeLazy(instance, DoubleCheck.lazy(brazeLazyProvider));
    injectMPersistentDataLazy(instance, DoubleCheck.lazy(mPersistentDataLazyProvider));
    injectMModelCacheLazy(instance, DoubleCheck.lazy(mModelCacheLazyProvider));
    injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
  }

  /**
   * Kept static so a field can be set without an injector instance.
   */
  public static void injectBrazeLazy(SessionManager instance, Lazy<Braze> brazeLazy) {
    instance.brazeLazy = brazeLazy;
  }

  public static void injectMPersistentDataLazy(SessionManager instance,
      Lazy<PersistentData> mPersistentDataLazy) {
    instance.mPersistentDataLazy = mPersistentDataLazy;
  }

  public static void injectMModelCacheLazy(SessionManager instance,
      Lazy<ModelCache> mModelCacheLazy) {
    instance.mModelCacheLazy = mModelCacheLazy;
  }

  public static void injectMRepositoryLazy(SessionManager instance,
      Lazy<Repository> mRepositoryLazy) {
    instance.mRepositoryLazy = mRepositoryLazy;
  }
}
