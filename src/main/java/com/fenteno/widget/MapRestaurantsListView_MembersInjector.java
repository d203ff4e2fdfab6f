/*
 * Dagger members injector that sets the analytics helper field on a MapRestaurantsListView. create
 * wraps a provider, and each injectMembers call asks that provider for an instance and writes it
 * straight into the view's package-visible field.
 */
package com.fenteno.widget;

import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MapRestaurantsListView's injected field; the view calls inject after its layout is
 * inflated.
 */
public final class MapRestaurantsListView_MembersInjector implements MembersInjector<MapRestaurantsListView> {
    /**
     * Queried once per injectMembers call, not at construction, so each injection gets whatever
     * the provider hands out at that moment.
     */
    private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

    public MapRestaurantsListView_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
        this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    }

    public static MembersInjector<MapRestaurantsListView> create(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
        return new MapRestaurantsListView_MembersInjector(mAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(MapRestaurantsListView instance) {
        injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    }

    public static void injectMAnalyticsHelper(MapRestaurantsListView instance,
            AnalyticsHelper mAnalyticsHelper) {
        instance.mAnalyticsHelper = mAnalyticsHelper;
    }
}
