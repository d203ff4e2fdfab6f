/*
 * Callbacks the wanna-go rows and empty state send to their host; onClickedFind comes from the
 * empty model's action view.
 */
package com.fenteno.latest.features.profile.wannago;

import com.fenteno.model.RestaurantModel;

interface WannaGoEpoxyListener {

	void onClickedRestaurant(RestaurantModel model);

	void onClickedMemo(RestaurantModel model);

	void onClickedWannaGo(RestaurantModel model);

	void onClickedFind();

}
