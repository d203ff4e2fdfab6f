/*
 * Fills FindFragment's injected fields from seven providers. The four base-class dependencies are
 * wrapped with DoubleCheck.lazy, so each is resolved only when first used and then reused. The
 * bus, presenter and controller are fetched eagerly during injectMembers. The fragment's inject()
 * reaches this class through AndroidSupportInjection.
 */
package com.fenteno.latest.features.find;

import com.fenteno.fragment.BaseFragment_MembersInjector;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<PersistentData> mPersistentDataLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<FindPresenter> mPresenterProvider;

  private final Provider<FindEpoxyController> mControllerProvider;

  public FindFragment_MembersInjector(Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider, Provider<Bus> mBusProvider,
      Provider<FindPresenter> mPresenterProvider,
      Provider<FindEpoxyController> mControllerProvider) {
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.mPersistentDataLazyProvider = mPersistentDataLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mBusProvider = mBusProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mControllerProvider = mControllerProvider;
  }

  /**
   * Static factory that passes the same seven providers to the constructor.
   */
  public static MembersInjector<FindFragment> create(
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider, Provider<Bus> mBusProvider,
      Provider<FindPresenter> mPresenterProvider,
      Provider<FindEpoxyController> mControllerProvider) {
    return new FindFragment_MembersInjector(mSessionManagerLazyProvider, mPersistentDataLazyProvider, mRepositoryLazyProvider, mAnalyticsHelperLazyProvider, mBusProvider, mPresenterProvider, mControllerProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    // Each Lazy wrapper caches its first result, so repeated access from the fragment resolves the
    // provider only once.
    BaseFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    BaseFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(mPersistentDataLazyProvider));
    BaseFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    // The bus is resolved right away rather than lazily, unlike the four fields above.
    BaseFragment_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMController(instance, mControllerProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why mPresenter and mController are not
   * private.
   */
  public static void injectMPresenter(FindFragment instance, FindPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMController(FindFragment instance,
      FindEpoxyController mController) {
    instance.mController = mController;
  }
}
