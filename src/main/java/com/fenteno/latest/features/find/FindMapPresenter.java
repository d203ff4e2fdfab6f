/*
 * Contract the activity calls into: init with the filter, restaurants and ads taken from the
 * intent, then showInitialLayout, then the click and change callbacks from the UI and from
 * returned screens. It also extends MapPresenter and the header's presenter interface, so one
 * object can be handed to the map, control and header views.
 */
package com.fenteno.latest.features.find;

import android.location.Location;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.latest.presenter.MapPresenter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.widget.FindFeedHeaderView;

import java.util.List;

public interface FindMapPresenter extends MapPresenter, FindFeedHeaderView.FeedHeaderPresenter {
    void init(SearchResultFilter mFilter, List<RestaurantModel> restaurantModels, List<LocalAdModel> localAdModels);
    void showInitialLayout();
    void onResponseCurrentLocation(Location location);

    void onClickFilterButton();

    void onClickSortFilter();
    void onClickLocationRadiusButton();
    void onClickLocationRequestButton();

    void onChangeFilter(SearchResultFilter filter);

    void onChangeLocationFilter(SearchResultFilter filter);
    void onChangeRadius(int radius);

    void onClickBack();
}
