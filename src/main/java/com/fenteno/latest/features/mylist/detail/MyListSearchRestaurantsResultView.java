/*
 * Presenter callbacks for search results, list toggles and redraws; a null throwable means
 * success.
 */
package com.fenteno.latest.features.mylist.detail;

import com.fenteno.model.RestaurantModel;

interface MyListSearchRestaurantsResultView {
    void onResponse(Throwable throwable);
    void onResponseUpdateAffiliation(RestaurantModel model, Throwable throwable);

    void update();
}
