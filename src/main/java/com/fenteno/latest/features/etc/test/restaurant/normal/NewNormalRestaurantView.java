/*
 * Callbacks the presenter uses to report a finished load or a failure.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal;

public interface NewNormalRestaurantView {

	void update();

	void onError(Throwable error);

}
