/*
 * Fills the five dependency fields that BaseActivity declares as Lazy, using one Provider per
 * field. The constructor or create() only stores the providers, and nothing is built until
 * injectMembers runs. injectMembers wraps each provider in DoubleCheck.lazy, so a dependency is
 * built on the first get() of its Lazy and the same object is returned on later calls. The static
 * per-field setters do the actual writes. Subclass injectors call these setters too, so they must
 * stay in step with BaseActivity's field names and types.
 */
package com.fenteno.activity;

import com.braze.Braze;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Bus> mBusLazyProvider;

  private final Provider<Braze> mBrazeLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<SessionManager> mSessionManagerLazyProvider;

  public BaseActivity_MembersInjector(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider) {
    this.mBusLazyProvider = mBusLazyProvider;
    this.mBrazeLazyProvider = mBrazeLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider) {
    return new BaseActivity_MembersInjector(mBusLazyProvider, mBrazeLazyProvider, mAnalyticsHelperLazyProvider, mRepositoryLazyProvider, mSessionManagerLazyProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call builds a new Lazy for this one activity. Whether two activities end up sharing the
    // underlying object depends only on how the provider is scoped.
    injectMBusLazy(instance, DoubleCheck.lazy(mBusLazyProvider));
    injectMBrazeLazy(instance, DoubleCheck.lazy(mBrazeLazyProvider));
    injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
  }

  /**
   * These setters are static so that a subclass injector can fill the base fields without holding
   * an instance of this class.
   */
  public static void injectMBusLazy(BaseActivity instance, Lazy<Bus> mBusLazy) {
    instance.mBusLazy = mBusLazy;
  }

  public static void injectMBrazeLazy(BaseActivity instance, Lazy<Braze> mBrazeLazy) {
    instance.mBrazeLazy = mBrazeLazy;
  }

  public static void injectMAnalyticsHelperLazy(BaseActivity instance,
      Lazy<AnalyticsHelper> mAnalyticsHelperLazy) {
    instance.mAnalyticsHelperLazy = mAnalyticsHelperLazy;
  }

  public static void injectMRepositoryLazy(BaseActivity instance,
      Lazy<Repository> mRepositoryLazy) {
    instance.mRepositoryLazy = mRepositoryLazy;
  }

  public static void injectMSessionManagerLazy(BaseActivity instance,
      Lazy<SessionManager> mSessionManagerLazy) {
    instance.mSessionManagerLazy = mSessionManagerLazy;
  }
}
