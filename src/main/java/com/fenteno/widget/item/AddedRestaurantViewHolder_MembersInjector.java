/*
 * Sets the Bus and AnalyticsHelper fields of an AddedRestaurantViewHolder from Dagger providers.
 * injectMembers asks each provider for a value on every call and passes it to the static setters.
 * The setters write the holder's package-private fields directly and can also be called alone.
 */
package com.fenteno.widget.item;

import com.fenteno.util.analytic.AnalyticsHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddedRestaurantViewHolder_MembersInjector implements MembersInjector<AddedRestaurantViewHolder> {
  private final Provider<Bus> mBusProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  /**
   * Providers are kept rather than values, so each injection receives whatever the provider yields
   * at that moment.
   */
  public AddedRestaurantViewHolder_MembersInjector(Provider<Bus> mBusProvider, Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.mBusProvider = mBusProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  public static MembersInjector<AddedRestaurantViewHolder> create(Provider<Bus> mBusProvider, Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
      return new AddedRestaurantViewHolder_MembersInjector(mBusProvider, mAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(AddedRestaurantViewHolder instance) {
    injectMBus(instance, mBusProvider.get());
    injectMAnalyticsHelper(instance, mAnalyticsHelperProvider.get());
  }

  public static void injectMBus(AddedRestaurantViewHolder instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMAnalyticsHelper(AddedRestaurantViewHolder instance, AnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
