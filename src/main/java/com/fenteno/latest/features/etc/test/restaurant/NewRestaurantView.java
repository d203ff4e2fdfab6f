/*
 * Callbacks the presenter uses to report a loaded restaurant or a failure.
 */
package com.fenteno.latest.features.etc.test.restaurant;

interface NewRestaurantView {
  void update();

  void onError(Throwable e);
}
