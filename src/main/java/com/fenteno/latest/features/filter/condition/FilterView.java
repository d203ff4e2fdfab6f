/*
 * Display contract the presenter drives. The show methods switch the layout by style and login
 * state, and the setChecked family marks current choices. clearCuisines and clearPrices reset the
 * multi-select groups before they are checked again.
 */
package com.fenteno.latest.features.filter.condition;

import com.fenteno.Constants;

public interface FilterView {
    void showFindStyle();

    void showSearchStyle();

    void showLogOutFindStyle();

    void showLogOutSearchStyle();

    void showFeedStyle();

    void showTimelineStyle();

    void showWannaGoStyle();

    void showRestaurantReviewStyle();

    void showFindSortStyle();

    void setChecked(Constants.SortBy sortBy);

    void setCheckedUserFilter(int filterType);

    void setCheckedRestaurantReviewFilter(int filterType);

    void setCheckedCategoryFilter(int actionType);

    void setChecked(Constants.Cuisine cuisine);

    void clearCuisines();

    void setChecked(Constants.Price price);

    void clearPrices();

    void setChecked(boolean isParkingAvailable);

    void setCheckedCollectionFilter(int actionType);

}
