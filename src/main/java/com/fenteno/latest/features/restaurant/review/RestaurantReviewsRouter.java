/*
 * Navigation callbacks for the restaurant reviews screen. Each method opens a destination
 * identified by an id, an id with a feed type, a filter, a photo set or an anchor view.
 */
package com.fenteno.latest.features.restaurant.review;

import android.view.View;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.model.PhotosModel;

public interface RestaurantReviewsRouter {
    void openFeedDetail(long feedId, String feedType);
    void openRestaurant(long restaurantId);
    void openUserProfile(long userId);
    void openHolicTag(long holicTagId);
    void openFeedMorePopUp(long feedId);
    void openTutorial(View view);
    void openComments(long feedId, String feedType);
    void openFilter(SearchResultFilter filter);
    void openPhotoViewer(PhotosModel photos);
}
