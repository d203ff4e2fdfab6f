/*
 * Sets every injected field of SearchResultListFragment from nine providers. Five of them feed
 * BaseFragment fields through its injector: four are wrapped as lazies, and the Bus is fetched
 * eagerly. The other four are fetched right away and assigned directly to the fragment's
 * package-private fields. Construction only stores the providers, and nothing is resolved until
 * injectMembers runs.
 */
package com.fenteno.latest.features.search.list;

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

public final class SearchResultListFragment_MembersInjector implements MembersInjector<SearchResultListFragment> {
    /**
     * The four "Lazy" providers back BaseFragment fields. Each is wrapped by DoubleCheck.lazy,
     * which resolves on the first get and caches the value.
     */
    private final Provider<SessionManager> mSessionManagerLazyProvider;

    private final Provider<PersistentData> mPersistentDataLazyProvider;

    private final Provider<Repository> mRepositoryLazyProvider;

    private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

    private final Provider<Bus> mBusProvider;

    private final Provider<SearchRouter> mRouterProvider;

    /**
     * A separate provider for the fragment's own mSessionManager field, apart from the lazy one
     * used by the base class.
     */
    private final Provider<SessionManager> mSessionManagerProvider;

    private final Provider<SearchResultListPresenter> mPresenterProvider;

    private final Provider<SearchResultEpoxyController> mControllerProvider;

    /**
     * Only stores the providers. No get is called here.
     */
    public SearchResultListFragment_MembersInjector(
            Provider<SessionManager> mSessionManagerLazyProvider,
            Provider<PersistentData> mPersistentDataLazyProvider,
            Provider<Repository> mRepositoryLazyProvider,
            Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider, 
            Provider<Bus> mBusProvider, 
            Provider<SearchRouter> mRouterProvider, 
            Provider<SessionManager> mSessionManagerProvider, 
            Provider<SearchResultListPresenter> mPresenterProvider, 
            Provider<SearchResultEpoxyController> mControllerProvider) {
        this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
        this.mPersistentDataLazyProvider = mPersistentDataLazyProvider;
        this.mRepositoryLazyProvider = mRepositoryLazyProvider;
        this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
        this.mBusProvider = mBusProvider;
        this.mRouterProvider = mRouterProvider;
        this.mSessionManagerProvider = mSessionManagerProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mControllerProvider = mControllerProvider;
    }

    /**
     * The parameter order must match the constructor, because the arguments are passed on by
     * position.
     */
    public static MembersInjector<SearchResultListFragment> create(
            Provider<SessionManager> mSessionManagerLazyProvider, 
            Provider<PersistentData> mPersistentDataLazyProvider, 
            Provider<Repository> mRepositoryLazyProvider, 
            Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider, 
            Provider<Bus> mBusProvider, 
            Provider<SearchRouter> mRouterProvider, 
            Provider<SessionManager> mSessionManagerProvider, 
            Provider<SearchResultListPresenter> mPresenterProvider, 
            Provider<SearchResultEpoxyController> mControllerProvider) {
        return new SearchResultListFragment_MembersInjector(
                mSessionManagerLazyProvider,
                mPersistentDataLazyProvider,
                mRepositoryLazyProvider,
                mAnalyticsHelperLazyProvider,
                mBusProvider,
                mRouterProvider,
                mSessionManagerProvider,
                mPresenterProvider,
                mControllerProvider);
    }

    @Override
    public void injectMembers(SearchResultListFragment instance) {
        // Base-class fields are filled first, then the fragment's own fields.
        BaseFragment_MembersInjector.injectMSessionManagerLazy(instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
        BaseFragment_MembersInjector.injectMPersistentDataLazy(instance, DoubleCheck.lazy(mPersistentDataLazyProvider));
        BaseFragment_MembersInjector.injectMRepositoryLazy(instance, DoubleCheck.lazy(mRepositoryLazyProvider));
        BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
        // The Bus is fetched now, so it exists as soon as injection ends.
        BaseFragment_MembersInjector.injectMBus(instance, mBusProvider.get());
        injectMRouter(instance, mRouterProvider.get());
        injectMSessionManager(instance, mSessionManagerProvider.get());
        // Filled by the time onCreate calls mPresenter.init, as long as injection runs before
        // that.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMController(instance, mControllerProvider.get());
    }

    /**
     * Direct field writes only work while these fields stay non-private and in this package.
     */
    public static void injectMRouter(SearchResultListFragment instance, SearchRouter mRouter) {
        instance.mRouter = mRouter;
    }

    public static void injectMSessionManager(SearchResultListFragment instance, SessionManager mSessionManager) {
        instance.mSessionManager = mSessionManager;
    }

    public static void injectMPresenter(SearchResultListFragment instance, SearchResultListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMController(SearchResultListFragment instance, SearchResultEpoxyController mController) {
        instance.mController = mController;
    }
}
