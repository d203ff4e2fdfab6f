/*
 * Dagger members injector that takes a Bus from its provider on each injectMembers call and writes
 * it into the view's package-visible mBus field.
 */
package com.fenteno.widget;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the bus on an RDPRecommendRestaurantItemView; the view calls inject after its layout is
 * inflated.
 */
public final class RDPRecommendRestaurantItemView_MembersInjector implements MembersInjector<RDPRecommendRestaurantItemView> {
    private final Provider<Bus> mBusProvider;

    public RDPRecommendRestaurantItemView_MembersInjector(Provider<Bus> mBusProvider) {
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<RDPRecommendRestaurantItemView> create(Provider<Bus> mBusProvider) {
        return new RDPRecommendRestaurantItemView_MembersInjector(mBusProvider);
    }

    @Override
    public void injectMembers(RDPRecommendRestaurantItemView instance) {
        injectMBus(instance, mBusProvider.get());
    }

    /**
     * Sets the field directly from a given bus without going through the provider; injectMembers
     * uses it.
     */
    public static void injectMBus(RDPRecommendRestaurantItemView instance, Bus mBus) {
        instance.mBus = mBus;
    }
}
