/*
 * Navigation for the top list map screen: open a restaurant, or close, with or without reporting
 * the list's state.
 */
package com.fenteno.latest.features.toplist;

import com.fenteno.model.RestaurantModel;

public interface TopListMapRouter {

    void openRestaurant(RestaurantModel model);

    void close(String topListId, long restaurantId, boolean hasMoreItems);

    void close();

}
