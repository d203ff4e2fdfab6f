/*
 * Sets four fields of a RestApiImpl from javax.inject Providers. The constructor or create()
 * stores one Provider per dependency. injectMembers then calls get() on each and passes the result
 * to a static setter, in the order connection, persistent data, analytics helper, session manager.
 */
package com.fenteno.latest.net;

import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestApiImpl_MembersInjector implements MembersInjector<RestApiImpl> {
  private final Provider<HttpConnection> mConnectionProvider;

  private final Provider<PersistentData> mPersistentDataProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs.
   */
  public RestApiImpl_MembersInjector(Provider<HttpConnection> mConnectionProvider,
                                     Provider<PersistentData> mPersistentDataProvider,
                                     Provider<AnalyticsHelper> mAnalyticsHelperProvider,
                                     Provider<SessionManager> mSessionManagerProvider) {
    this.mConnectionProvider = mConnectionProvider;
    this.mPersistentDataProvider = mPersistentDataProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RestApiImpl> create(
      Provider<HttpConnection> mConnectionProvider,
      Provider<PersistentData> mPersistentDataProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new RestApiImpl_MembersInjector(mConnectionProvider, mPersistentDataProvider, mAnalyticsHelperProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(RestApiImpl instance) {
    // get() is called on every injection, so whether two injected instances share one object
    // depends on how each Provider is bound.
    injectMConnection(instance, mConnectionProvider.get());
    injectMPersistentData(instance, mPersistentDataProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * Assigns the field directly, so mConnection and the other injected fields cannot be private in
   * RestApiImpl, and this class must stay in the same package.
   */
  public static void injectMConnection(RestApiImpl instance, HttpConnection mConnection) {
    instance.mConnection = mConnection;
  }

  public static void injectMPersistentData(RestApiImpl instance, PersistentData mPersistentData) {
    instance.mPersistentData = mPersistentData;
  }

  public static void injectMAnalyticsHelper(RestApiImpl instance, AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }

  public static void injectMSessionManager(RestApiImpl instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
