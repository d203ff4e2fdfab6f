package com.fenteno.latest.features.eatdeal.restock;

import com.fenteno.dto.EatDeal;
import com.fenteno.latest.presenter.Oops;

import java.util.List;

/**
 * Callbacks the restock presenter drives: pages or null, redraw requests, completed
 * unregistrations and errors through Oops.
 */
public interface RestockNotificationView extends Oops {

    void onResponse(List<EatDeal> items);

    void update();

    void onResponseUnregisterRestock(EatDeal item);
}
