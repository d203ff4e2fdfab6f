/*
 * Navigation calls the map presenter uses: open a restaurant, or close with the current selection.
 */
package com.fenteno.latest.features.mylist.map;

import com.fenteno.model.RestaurantModel;

public interface MyListMapRouter {
    void openRestaurant(RestaurantModel restaurantModel);

    void close(String myItemListLinkKey, long restaurantId, boolean hasMoreItems);
}
