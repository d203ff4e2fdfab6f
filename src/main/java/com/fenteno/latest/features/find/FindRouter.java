/*
 * Lists the screens and pop-ups the find feed can open: the filter editors, the restaurant and
 * review details, the map, search, login, location prompts, ads, notifications and the tutorial.
 * The filter and radius methods receive the state currently applied, so each editor opens with
 * those values set.
 */
package com.fenteno.latest.features.find;

import android.view.View;

import com.fenteno.dto.Notification;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.model.RestaurantModel;

import java.util.List;

public interface FindRouter {
    void openLocationFilter(SearchResultFilter filter);
    void openSortFilter(SearchResultFilter filter);
    void openFilter(SearchResultFilter filter);
    void openRatingPopUp();
    void openLogin();
    void openRestaurant(long id);
    void openReview(long id);
    void openFindMap(SearchResultFilter filter, List<RestaurantModel> restaurants, RestaurantModel focused, List<LocalAdModel> adModels);
    void openSearch();
    void openRadiusFilter(int radius);
    void openCurrentLocation(boolean show, boolean gps);
    void openAddRestaurant();
    void openAdInformation();
    void openNotification(Notification notification);
    void openTutorial(View anchor);
}
