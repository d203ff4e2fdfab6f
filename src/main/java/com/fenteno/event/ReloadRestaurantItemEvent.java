/*
 * Wraps a RestaurantModel; getRestaurantId reads the id from it on each call.
 */
package com.fenteno.event;

import com.fenteno.model.RestaurantModel;

/**
 * 맛집 항목을 다시 불러와야 할 때
 */
public class ReloadRestaurantItemEvent {

    private final RestaurantModel mModel;

    public ReloadRestaurantItemEvent(RestaurantModel model) {
        mModel = model;
    }

    public RestaurantModel getModel() {
        return mModel;
    }

    /**
     * Throws NullPointerException if the model passed in was null.
     */
    public long getRestaurantId() {
        return mModel.getID();
    }

}
