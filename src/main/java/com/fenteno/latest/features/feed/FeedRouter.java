/*
 * Declares the screens the feed presenter can open, each taking the id, filter or photo model of
 * its target. The presenter calls it after its delegate has handled a click.
 */
package com.fenteno.latest.features.feed;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.model.PhotosModel;

public interface FeedRouter {
    void openLocationFilter(SearchResultFilter filter);

    void openLogin();

    void openUserProfile(long userId);

    void openHolicTag(long userId);

    void openRestaurant(long restaurantId);

    void openPhotoViewer(PhotosModel photosModel);

    void openFeedDetail(long actionId);

    void openComments(long feedId);

    void openFeedLikeUsers(long actionId);

    void openFeedMorePopUp(long actionId);
}
