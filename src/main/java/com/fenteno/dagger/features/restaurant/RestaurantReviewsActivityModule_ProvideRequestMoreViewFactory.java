/*
 * Builds RequestMoreView widgets for the reviews graph: get() reads a Context from the stored
 * provider and passes it to RestaurantReviewsActivityModule.provideRequestMoreView through a
 * static helper that can also be called directly with a Context.
 */
package com.fenteno.dagger.features.restaurant;

import android.content.Context;

import com.fenteno.widget.RequestMoreView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantReviewsActivityModule_ProvideRequestMoreViewFactory implements Factory<RequestMoreView> {
  private final Provider<Context> contextProvider;

  public RestaurantReviewsActivityModule_ProvideRequestMoreViewFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestMoreView get() {
    // Nothing is cached here; every call constructs a new view through the module.
    return provideRequestMoreView(contextProvider.get());
  }

  public static RestaurantReviewsActivityModule_ProvideRequestMoreViewFactory create(
      Provider<Context> contextProvider) {
    return new RestaurantReviewsActivityModule_ProvideRequestMoreViewFactory(contextProvider);
  }

  public static RequestMoreView provideRequestMoreView(Context context) {
    // A null view fails at once as a NullPointerException with this message.
    return Preconditions.checkNotNull(RestaurantReviewsActivityModule.provideRequestMoreView(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
