/*
 * Fills FcmService's three injected fields from providers. injectMembers asks each provider for
 * its value and passes it to a static inject method that assigns one field. The fields in
 * FcmService are not private, so these same-package static methods can write them directly.
 */
package com.fenteno.service;

import com.fenteno.latest.repository.Repository;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
    private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;
    private final Provider<PersistentData> mPersistentDataProvider;
    private final Provider<Repository> mRepositoryProvider;

    /**
     * Only keeps the providers. No value is requested until injectMembers runs.
     */
    public FcmService_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider,
                                      Provider<PersistentData> mPersistentDataProvider,
                                      Provider<Repository> mRepositoryProvider) {
        this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
        this.mPersistentDataProvider = mPersistentDataProvider;
        this.mRepositoryProvider = mRepositoryProvider;
    }

    /**
     * Equivalent to calling the constructor, offered as a static factory.
     */
    public static MembersInjector<FcmService> create(Provider<AnalyticsHelper> mAnalyticsHelperProvider,
                                                     Provider<PersistentData> mPersistentDataProvider,
                                                     Provider<Repository> mRepositoryProvider) {
        return new FcmService_MembersInjector(mAnalyticsHelperProvider, mPersistentDataProvider, mRepositoryProvider);
    }

    @Override
    public void injectMembers(FcmService instance) {
        // Assigns the fields in a fixed order: analytics helper, persistent data, then repository.
        injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
        injectMPersistentData(instance, mPersistentDataProvider.get());
        injectMRepository(instance, mRepositoryProvider.get());
    }

    /**
     * Each of these static methods can also be called alone to set one field without the
     * providers.
     */
    public static void injectMAnalyticsHelper(FcmService instance, AnalyticsHelper mAnalyticsHelper) {
        instance.mAnalyticsHelper = mAnalyticsHelper;
    }

    public static void injectMPersistentData(FcmService instance, PersistentData mPersistentData) {
        instance.mPersistentData = mPersistentData;
    }

    public static void injectMRepository(FcmService instance, Repository mRepository) {
        instance.mRepository = mRepository;
    }
}
