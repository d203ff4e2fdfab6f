package com.fenteno.event;

import com.fenteno.model.RestaurantModel;

/**
 * ViewPager 에서 페이지를 바꿨을 때 EventBus 로 전달하는 이벤트
 */
public class ScrollToPositionEvent {

    private RestaurantModel mRestaurantModel;

    /**
     * Carries the restaurant for the newly selected page.
     */
    public ScrollToPositionEvent(RestaurantModel model) {
        mRestaurantModel = model;
    }

    public RestaurantModel getRestaurantModel() {
        return mRestaurantModel;
    }
}
