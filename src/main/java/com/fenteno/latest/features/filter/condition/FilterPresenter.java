package com.fenteno.latest.features.filter.condition;

import android.location.Location;

import com.fenteno.Constants;

/**
 * Receives the filter screen's clicks and drives its view and router.
 */
public interface FilterPresenter {

    /**
     * Copies the filter into the working selection and checks the matching views.
     */
    void initialize();

    /**
     * Shows the sections of one style: 0 find, 1 search, 2 feed, 3 timeline, 4 wanna-go,
     * 5 restaurant reviews, 6 find sort only.
     */
    void styleFilterView(int style);

    /**
     * Both cancel and apply end by telling the router, which closes the screen.
     */
    void onClickCancel();
    void onClickApply();

    void onClickCategory(int actionType);
    void onClickCuisine(Constants.Cuisine cuisine);
    void onClickPrice(Constants.Price price);
    void onClickParkingAvailable(boolean isParkingAvailable);
    void onClickSort(Constants.SortBy sortBy);
    void onClickCollection(int actionType);
    void onClickUserFilter(int userFilterType);
    void onClickRestaurantReviewFilter(int filterType);

    /**
     * The result arrives through applyWithLocation, possibly as null.
     */
    void requestCurrentLocation();

    /**
     * The answer to requestCurrentLocation; a null location leaves the screen open.
     */
    void applyWithLocation(Location location);
}
