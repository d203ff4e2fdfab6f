/*
 * Fills the injected fields of a LocationSearchHintFragment from six providers. The session
 * manager, persistent data, repository and analytics helper are wrapped with DoubleCheck.lazy, so
 * each provider is called only when the fragment first asks for that value, and the result is then
 * reused. The bus and argument manager are fetched right away during injectMembers. The base-class
 * fields are set through BaseFragment_MembersInjector and the fragment's own field through
 * injectMArgumentManager.
 */
package com.fenteno.fragment;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LocationSearchHintFragment_MembersInjector implements MembersInjector<LocationSearchHintFragment> {
    private final Provider<SessionManager> mSessionManagerLazyProvider;

    private final Provider<PersistentData> mPersistentDataLazyProvider;

    private final Provider<Repository> mRepositoryLazyProvider;

    private final Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider;

    private final Provider<Bus> mBusProvider;

    private final Provider<ArgumentManager> mArgumentManagerProvider;

    public LocationSearchHintFragment_MembersInjector(
            Provider<SessionManager> mSessionManagerLazyProvider,
            Provider<PersistentData> mPersistentDataLazyProvider,
            Provider<Repository> mRepositoryLazyProvider,
            Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
            Provider<Bus> mBusProvider,
            Provider<ArgumentManager> mArgumentManagerProvider) {
        this.mSessionManagerLazyProvider = mSessionManagerLazyProvider;
        this.mPersistentDataLazyProvider = mPersistentDataLazyProvider;
        this.mRepositoryLazyProvider = mRepositoryLazyProvider;
        this.mAnalyticsHelperLazyProvider = mAnalyticsHelperLazyProvider;
        this.mBusProvider = mBusProvider;
        this.mArgumentManagerProvider = mArgumentManagerProvider;
    }

    /**
     * Static factory that passes the same providers, in the same order, to the constructor.
     */
    public static MembersInjector<LocationSearchHintFragment> create(
            Provider<SessionManager> mSessionManagerLazyProvider,
            Provider<PersistentData> mPersistentDataLazyProvider,
            Provider<Repository> mRepositoryLazyProvider,
            Provider<AnalyticsHelper> mAnalyticsHelperLazyProvider,
            Provider<Bus> mBusProvider,
            Provider<ArgumentManager> mArgumentManagerProvider) {
        return new LocationSearchHintFragment_MembersInjector(
                mSessionManagerLazyProvider,
                mPersistentDataLazyProvider,
                mRepositoryLazyProvider,
                mAnalyticsHelperLazyProvider,
                mBusProvider,
                mArgumentManagerProvider);
    }

    @Override
    public void injectMembers(LocationSearchHintFragment instance) {
        // A new Lazy is made for each injected instance, so two fragments do not share a cached
        // value through these wrappers.
        BaseFragment_MembersInjector.injectMSessionManagerLazy(
                instance, DoubleCheck.lazy(mSessionManagerLazyProvider));
        BaseFragment_MembersInjector.injectMPersistentDataLazy(
                instance, DoubleCheck.lazy(mPersistentDataLazyProvider));
        BaseFragment_MembersInjector.injectMRepositoryLazy(
                instance, DoubleCheck.lazy(mRepositoryLazyProvider));
        BaseFragment_MembersInjector.injectMAnalyticsHelperLazy(
                instance, DoubleCheck.lazy(mAnalyticsHelperLazyProvider));
        // Unlike the four fields above, these two values are resolved now, so their providers run
        // at injection time.
        BaseFragment_MembersInjector.injectMBus(instance, mBusProvider.get());
        injectMArgumentManager(instance, mArgumentManagerProvider.get());
    }

    public static void injectMArgumentManager(
            LocationSearchHintFragment instance, ArgumentManager mArgumentManager) {
        // Writes the field directly. This works only because the field is non-private and both
        // classes are in the same package.
        instance.mArgumentManager = mArgumentManager;
    }
}
