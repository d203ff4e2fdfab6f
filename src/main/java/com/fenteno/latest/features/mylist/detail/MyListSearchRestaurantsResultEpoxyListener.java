/*
 * Callbacks a result row uses to report taps and to ask whether a restaurant is among the
 * affiliations.
 */
package com.fenteno.latest.features.mylist.detail;

import com.fenteno.model.RestaurantModel;

interface MyListSearchRestaurantsResultEpoxyListener {

    void onClickedItem(int position);

    void onClickedUpdateAffiliation(RestaurantModel restaurant, int position);

    boolean isAffiliation(RestaurantModel restaurant);
}
