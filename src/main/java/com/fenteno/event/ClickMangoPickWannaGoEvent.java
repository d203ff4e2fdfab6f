/*
 * Holds one RestaurantModel in a final field, set by the constructor and returned unchanged by the
 * getter.
 */
package com.fenteno.event;

import com.fenteno.model.RestaurantModel;

/**
 * 망고픽에서 맛집의 Wanna Go! 누른 경우
 */
public class ClickMangoPickWannaGoEvent {

    private final RestaurantModel mRestaurantModel;

    public ClickMangoPickWannaGoEvent(RestaurantModel model) {
        mRestaurantModel = model;
    }

    public RestaurantModel getRestaurantModel() {
        return mRestaurantModel;
    }

}
