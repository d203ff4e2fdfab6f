/*
 * Connects RestaurantReviewsActivity to its own subcomponent, which is scoped PerActivityScope and
 * built from RestaurantReviewsActivityModule. The subcomponent's Factory is placed in the
 * AndroidInjector.Factory map keyed by the activity class, so injecting the activity creates a
 * fresh subcomponent for that instance.
 */
package com.fenteno.dagger;

import com.fenteno.dagger.features.restaurant.RestaurantReviewsActivityModule;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to bind {@link RestaurantReviewsActivity}'s injector factory to
 * its {@link RestaurantReviewsActivitySubcomponent}.
 */
@Module(subcomponents = ActivityBindingModule_RestaurantReviewsActivity.RestaurantReviewsActivitySubcomponent.class)
public abstract class ActivityBindingModule_RestaurantReviewsActivity {
  /**
   * A private constructor keeps the module from being instantiated; only its abstract declarations
   * are read.
   */
  private ActivityBindingModule_RestaurantReviewsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RestaurantReviewsActivity.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(RestaurantReviewsActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for {@link RestaurantReviewsActivity}.
   */
  @PerActivityScope
  @Subcomponent(modules = RestaurantReviewsActivityModule.class)
  public interface RestaurantReviewsActivitySubcomponent extends AndroidInjector<RestaurantReviewsActivity> {
    /**
     * AndroidInjector.Factory receives the activity instance itself as the seed.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestaurantReviewsActivity> {}
  }
}
