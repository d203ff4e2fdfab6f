/*
 * Sets six fields of an already built RepositoryImpl from Dagger providers. The constructor, or
 * create, stores one provider per field. Each injectMembers call asks every provider for a value
 * once, in a fixed order, and hands it to a matching static setter. Each setter writes the field
 * directly, so those RepositoryImpl fields must be visible in this package.
 */
package com.fenteno.latest.repository;

import com.braze.Braze;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.net.RestApi;
import com.fenteno.realm.DBAdapter;
import com.fenteno.util.PersistentData;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state but the six providers, so one injector can fill any number of RepositoryImpl
 * instances.
 */
public final class RepositoryImpl_MembersInjector implements MembersInjector<RepositoryImpl> {
  private final Provider<Braze> brazeProvider;

  private final Provider<ModelCache> mModelCacheProvider;

  private final Provider<PersistentData> mPersistentDataProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<DBAdapter> mDBAdapterProvider;

  private final Provider<RestApi> mRestApiProvider;

  public RepositoryImpl_MembersInjector(Provider<Braze> brazeProvider,
      Provider<ModelCache> mModelCacheProvider, Provider<PersistentData> mPersistentDataProvider,
      Provider<SessionManager> mSessionManagerProvider, Provider<DBAdapter> mDBAdapterProvider,
      Provider<RestApi> mRestApiProvider) {
    this.brazeProvider = brazeProvider;
    this.mModelCacheProvider = mModelCacheProvider;
    this.mPersistentDataProvider = mPersistentDataProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mDBAdapterProvider = mDBAdapterProvider;
    this.mRestApiProvider = mRestApiProvider;
  }

  /**
   * Static factory with the same arguments as the constructor; it returns the interface type.
   */
  public static MembersInjector<RepositoryImpl> create(Provider<Braze> brazeProvider,
      Provider<ModelCache> mModelCacheProvider, Provider<PersistentData> mPersistentDataProvider,
      Provider<SessionManager> mSessionManagerProvider, Provider<DBAdapter> mDBAdapterProvider,
      Provider<RestApi> mRestApiProvider) {
    return new RepositoryImpl_MembersInjector(brazeProvider, mModelCacheProvider, mPersistentDataProvider, mSessionManagerProvider, mDBAdapterProvider, mRestApiProvider);
  }

  @Override
  public void injectMembers(RepositoryImpl instance) {
    // Calls get() afresh on every injection, so whether instances are shared depends on each
    // provider's scope, not on this class.
    injectBraze(instance, brazeProvider.get());
    injectMModelCache(instance, mModelCacheProvider.get());
    injectMPersistentData(instance, mPersistentDataProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMDBAdapter(instance, mDBAdapterProvider.get());
    injectMRestApi(instance, mRestApiProvider.get());
  }

  /**
   * Static so a field can be set without an injector; it assigns the value as given, including
   * null.
   */
  public static void injectBraze(RepositoryImpl instance, Braze braze) {
    instance.braze = braze;
  }

  public static void injectMModelCache(RepositoryImpl instance, ModelCache mModelCache) {
    instance.mModelCache = mModelCache;
  }

  public static void injectMPersistentData(RepositoryImpl instance,
      PersistentData mPersistentData) {
    instance.mPersistentData = mPersistentData;
  }

  public static void injectMSessionManager(RepositoryImpl instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMDBAdapter(RepositoryImpl instance, DBAdapter mDBAdapter) {
    instance.mDBAdapter = mDBAdapter;
  }

  public static void injectMRestApi(RepositoryImpl instance, RestApi mRestApi) {
    instance.mRestApi = mRestApi;
  }
}
