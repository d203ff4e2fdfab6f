/*
 * Holds one search response for the reservation screen, filled field by field through setters.
 * Nothing is computed here and no field is checked, so the lists stay null until they are set.
 */
package com.fenteno.model;

import java.util.List;

/**
 * One page of reservable restaurants with the total count, whether more pages follow, and the
 * metro groups to filter by.
 */
public class ReservationSearchResultModel {
    /**
     * Set separately from mRestaurantModels, so it need not equal that list's size.
     */
    private int mCount;
    private boolean mHasMore;
    private List<RestaurantModel> mRestaurantModels;
    /**
     * Each group's own getCount sums its metros, apart from mCount.
     */
    private List<ReservationMetroGroupModel> mMetroGroupModels;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public boolean isHasMore() {
        return mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public List<RestaurantModel> getRestaurantModels() {
        return mRestaurantModels;
    }

    public void setRestaurantModels(List<RestaurantModel> restaurantModels) {
        mRestaurantModels = restaurantModels;
    }

    public List<ReservationMetroGroupModel> getMetroGroupModels() {
        return mMetroGroupModels;
    }

    public void setMetroGroupModels(List<ReservationMetroGroupModel> metroGroupModels) {
        mMetroGroupModels = metroGroupModels;
    }
}
