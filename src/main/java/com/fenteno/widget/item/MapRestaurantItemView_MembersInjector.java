/*
 * Dagger members injector that fills MapRestaurantItemView's AnalyticsHelper field from a
 * provider. The component either calls injectMembers on an instance or calls the static setter
 * directly.
 */
package com.fenteno.widget.item;

import com.fenteno.util.analytic.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapRestaurantItemView_MembersInjector implements MembersInjector<MapRestaurantItemView> {
    private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

    public MapRestaurantItemView_MembersInjector(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
        this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
    }

    public static MembersInjector<MapRestaurantItemView> create(Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
        return new MapRestaurantItemView_MembersInjector(mAnalyticsHelperProvider);
    }

    @Override
    public void injectMembers(MapRestaurantItemView instance) {
        // A value is taken from the provider on each injection. Whether it is the same instance
        // every time depends on the provider's scope.
        injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
    }

    /**
     * Static so that generated components can set the field without creating an injector. It
     * writes the package-visible field directly.
     */
    public static void injectMAnalyticsHelper(MapRestaurantItemView instance,
            AnalyticsHelper mAnalyticsHelper) {
        instance.mAnalyticsHelper = mAnalyticsHelper;
    }
}
