/*
 * Dagger injector that fills a TopListActivity's fields from seven providers. The constructor or
 * create only stores the providers. injectMembers then runs once per activity instance: the five
 * base-activity dependencies are handed to BaseActivity_MembersInjector wrapped as Lazy, and the
 * presenter and Epoxy controller are fetched at once with get(). Base-class fields are set before
 * the two TopList fields.
 */
package com.fenteno.latest.features.toplist;

import com.braze.Braze;
import com.fenteno.activity.BaseActivity_MembersInjector;
import com.fenteno.latest.features.toplist.epoxy.TopListEpoxyController;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TopListActivity_MembersInjector implements MembersInjector<TopListActivity> {
  /**
   * The first five providers feed BaseActivity fields and are only wrapped, never called, during
   * injection.
   */
  private final Provider<Bus> mBusLazyProvider;

  private final Provider<Braze> mBrazeLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<SessionManager> mSessionManagerLazyProvider;

  /**
   * These two providers are called during each injectMembers, so building the presenter or
   * controller happens at injection time.
   */
  private final Provider<TopListPresenter> mPresenterProvider;

  private final Provider<TopListEpoxyController> mControllerProvider;

  public TopListActivity_MembersInjector(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<TopListPresenter> mPresenterProvider,
      Provider<TopListEpoxyController> mControllerProvider) {
    this.mBusLazyProvider = mBusLazyProvider;
    this.mBrazeLazyProvider = mBrazeLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mControllerProvider = mControllerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; swapping two providers of the
   * same type here would compile and inject the wrong object.
   */
  public static MembersInjector<TopListActivity> create(Provider<Bus> mBusLazyProvider,
      Provider<Braze> mBrazeLazyProvider, Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<TopListPresenter> mPresenterProvider,
      Provider<TopListEpoxyController> mControllerProvider) {
    return new TopListActivity_MembersInjector(mBusLazyProvider, mBrazeLazyProvider, mAnalyticsHelperLazyProvider, mRepositoryLazyProvider, mSessionManagerLazyProvider, mPresenterProvider, mControllerProvider);
  }

  @Override
  public void injectMembers(TopListActivity instance) {
    // DoubleCheck.lazy wraps the provider so that the first get() on the Lazy calls it and later
    // get() calls return that cached value. The dependency is therefore created only when the
    // activity first uses it.
    BaseActivity_MembersInjector.injectMBusLazy(instance, DoubleCheck.lazy(mBusLazyProvider));
    BaseActivity_MembersInjector.injectMBrazeLazy(instance, DoubleCheck.lazy(mBrazeLazyProvider));
    BaseActivity_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    BaseActivity_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseActivity_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    // get() runs now, so whatever the provider returns, a new or a shared instance, is assigned
    // before the activity can use mPresenter.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMController(instance, mControllerProvider.get());
  }

  /**
   * Writes the package-visible field directly, and can also be called on its own without building
   * the whole injector.
   */
  public static void injectMPresenter(TopListActivity instance, TopListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMController(TopListActivity instance,
      TopListEpoxyController mController) {
    instance.mController = mController;
  }
}
