/*
 * User actions the restaurant info screen forwards to its presenter.
 */
package com.fenteno.latest.features.restaurant.info;

public interface RestaurantInfoDetailPresenter {
    void onClickBackButton();
    void onClickUserProfile();
    void onClickTellUsButton();
    void onClickWebsite(String website);
}
