/*
 * Fills a SearchResultMapFragment's injected fields from seven providers. The session manager,
 * persistent data, repository and analytics helper are wrapped with DoubleCheck.lazy. Their
 * providers are not queried until the fragment first calls get, and the first value is then
 * cached. The bus, router and presenter are fetched at once with get. The base-class fields are
 * set first, then the router and presenter. The static inject methods write the fragment's fields
 * directly, so those fields must stay visible within the package.
 */
package com.fenteno.latest.features.search.map;

import com.fenteno.fragment.BaseFragment_MembersInjector;
import com.fenteno.latest.features.search.SearchRouter;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SearchResultMapFragment_MembersInjector implements MembersInjector<SearchResultMapFragment> {
  private final Provider<SessionManager> mSessionManagerLazyProvider;

  private final Provider<PersistentData> mPersistentDataLazyProvider;

  private final Provider<Repository> mRepositoryLazyProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<SearchRouter> mRouterProvider;

  private final Provider<SearchResultMapPresenter> mPresenterProvider;

  public SearchResultMapFragment_MembersInjector(
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
      Provider<Bus> mBusProvider,
      Provider<SearchRouter> mRouterProvider,
      Provider<SearchResultMapPresenter> mPresenterProvider) {
    this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
    this.mPersistentDataLazyProvider = mPersistentDataLazyProvider;
    this.mRepositoryLazyProvider = mRepositoryLazyProvider;
    this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
    this.mBusProvider = mBusProvider;
    this.mRouterProvider = mRouterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultMapFragment> create(
      Provider<SessionManager> mSessionManagerLazyProvider,
      Provider<PersistentData> mPersistentDataLazyProvider,
      Provider<Repository> mRepositoryLazyProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider, Provider<Bus> mBusProvider,
      Provider<SearchRouter> mRouterProvider,
      Provider<SearchResultMapPresenter> mPresenterProvider) {
    return new SearchResultMapFragment_MembersInjector(mSessionManagerLazyProvider, mPersistentDataLazyProvider, mRepositoryLazyProvider, mAnalyticsHelperLazyProvider, mBusProvider, mRouterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultMapFragment instance) {
    // Each injectMembers call makes new Lazy wrappers, so the cached values belong to this one
    // fragment instance.
    BaseFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
    BaseFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(mPersistentDataLazyProvider));
    BaseFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
    BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
    // Fetched at once, unlike the four fields above.
    BaseFragment_MembersInjector.injectMBus(instance, mBusProvider.get());
    injectMRouter(instance, mRouterProvider.get());
    // The presenter is set last. onViewCreated relies on it being non-null.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMRouter(SearchResultMapFragment instance, SearchRouter mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMPresenter(SearchResultMapFragment instance,
      SearchResultMapPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
