/*
 * Supplies a MainActivity's dependencies. The four base-activity fields receive DoubleCheck lazy
 * wrappers through BaseActivity_MembersInjector, so each dependency is resolved only when first
 * used. The fragment injector, by contrast, is fetched immediately and stored in MainActivity's
 * own field. All five providers are fixed at construction.
 */
package com.fenteno.activity;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The Lazy-named providers are never called here directly; each is wrapped at injection so the
   * value is deferred.
   */
  private final Provider<Bus> mBusLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<DispatchingAndroidInjector<Object>> mDispatchingFragmentInjectorProvider;

  public MainActivity_MembersInjector(
      Provider<Bus> mBusLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<DispatchingAndroidInjector<Object>> mDispatchingFragmentInjectorProvider) {
    this.mBusLazyProvider = mBusLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.mDispatchingFragmentInjectorProvider = mDispatchingFragmentInjectorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Bus> mBusLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<DispatchingAndroidInjector<Object>> mDispatchingFragmentInjectorProvider) {
    return new MainActivity_MembersInjector(
        mBusLazyProvider,
        mAnalyticsHelperLazyProvider,
        mRepositoryLazyProvider,
        mSessionManagerLazyProvider,
        mDispatchingFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each DoubleCheck.lazy wrapper calls its provider at most once, on its first get, and then
    // caches the result. A new wrapper is made on every injectMembers call, so separate injections
    // do not share those caches.
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(mBusLazyProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    // Resolved eagerly, unlike the four fields above, so the fragment injector is ready as soon as
    // injection returns.
    injectMDispatchingFragmentInjector(instance, mDispatchingFragmentInjectorProvider.get());
  }

  public static void injectMDispatchingFragmentInjector(
      MainActivity instance,
      DispatchingAndroidInjector<Object> mDispatchingFragmentInjector) {
    // Assigns the field directly, which needs that field to be visible from this package.
    instance.mDispatchingFragmentInjector = mDispatchingFragmentInjector;
  }
}
