/*
 * Screen contract the presenter drives: rebuild or update from a FindModel, scroll, show the
 * tutorial, plus Oops.
 */
package com.fenteno.latest.features.find;

import com.fenteno.latest.presenter.Oops;
import com.fenteno.model.RestaurantModel;

public interface FindView extends Oops {
    void refreshController(FindModel model);
    void updateController(FindModel model);
    void scrollToTop();
    void scrollTo(RestaurantModel model);
    void showTutorial();
}
