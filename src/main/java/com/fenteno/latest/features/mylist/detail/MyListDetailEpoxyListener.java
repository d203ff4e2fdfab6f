/*
 * Click callbacks that the controller hands to the header and restaurant item models; the header
 * fires the member, follow, owner-options and add-restaurant ones.
 */
package com.fenteno.latest.features.mylist.detail;

import com.fenteno.model.RestaurantModel;

interface MyListDetailEpoxyListener {
    void onClickedUserProfile(long memberUuid);
    void onClickedHolicTag(long memberUuid);
    void onClickedFollow(long memberUuid);
    void onClickedMyOptions();
    void onClickedItem(RestaurantModel model, int position);
    void onClickedWannago(RestaurantModel model, int position);
    void onClickedAddRestaurantsToMine();
    void onClickedAddRestaurantsToHere();
}
