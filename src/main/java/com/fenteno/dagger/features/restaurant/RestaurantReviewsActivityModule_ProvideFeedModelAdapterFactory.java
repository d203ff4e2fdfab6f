/*
 * Creates the configured FeedModelAdapter for the reviews graph by reading a Context from its
 * provider on each get() and passing it to
 * RestaurantReviewsActivityModule.provideFeedModelAdapter.
 */
package com.fenteno.dagger.features.restaurant;

import android.content.Context;

import com.fenteno.adapter.FeedModelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantReviewsActivityModule_ProvideFeedModelAdapterFactory implements Factory<FeedModelAdapter> {
  private final Provider<Context> contextProvider;

  public RestaurantReviewsActivityModule_ProvideFeedModelAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedModelAdapter get() {
    // Each call builds a new adapter through the module, because this factory keeps no instance
    // between calls.
    return provideFeedModelAdapter(contextProvider.get());
  }

  public static RestaurantReviewsActivityModule_ProvideFeedModelAdapterFactory create(
      Provider<Context> contextProvider) {
    return new RestaurantReviewsActivityModule_ProvideFeedModelAdapterFactory(contextProvider);
  }

  public static FeedModelAdapter provideFeedModelAdapter(Context context) {
    // A null adapter from the module method triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(RestaurantReviewsActivityModule.provideFeedModelAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
