/*
 * Supplies LocationSelectionView with its AnalyticsHelper: injectMembers fetches one from the
 * provider on each call and writes it into the view's package-visible field. The static
 * injectMAnalyticsHelper does the same assignment with an instance already in hand. create wraps
 * the given provider in a new injector.
 */
package com.fenteno.latest.features.filter.location.regacy;

import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSelectionView_MembersInjector implements MembersInjector<LocationSelectionView> {
    private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

    public LocationSelectionView_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
        this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    }

    public static MembersInjector<LocationSelectionView> create(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
        return new LocationSelectionView_MembersInjector(mAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(LocationSelectionView instance) {
        injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    }

    public static void injectMAnalyticsHelper(LocationSelectionView instance, AnalyticsHelper mAnalyticsHelper) {
        instance.mAnalyticsHelper = mAnalyticsHelper;
    }
}
