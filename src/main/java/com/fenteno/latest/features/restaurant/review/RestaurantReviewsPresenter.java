package com.fenteno.latest.features.restaurant.review;

import android.view.View;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.event.ClickCommentButtonEvent;
import com.fenteno.event.ClickFeedEvent;
import com.fenteno.event.ClickFeedHolicTagEvent;
import com.fenteno.event.ClickFeedMoreButtonEvent;
import com.fenteno.event.ClickLikeCountEvent;
import com.fenteno.event.ClickReviewPhotosEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.model.PhotosModel;
import com.fenteno.model.RestaurantModel;

/**
 * Loads one restaurant's reviews page by page, per rating tab and sort filter, and routes the
 * clicks of the review rows.
 */
public interface RestaurantReviewsPresenter {
    /**
     * Must run before any other call; it sets the restaurant the list belongs to.
     */
    void init(RestaurantModel restaurantModel);

    void onDestroy();

    void refresh();
    void pullToRefresh();
    /**
     * Loads the next page for the current tab and filter.
     */
    void requestMore();
    void requestCount();
    void reload();

    /**
     * Tab clicks; each selects which rating's reviews the list shows.
     */
    void onClickAll();
    void onClickRecommend();
    void onClickOk();
    void onClickDoNotRecommend();

    void onClickFilter();
    /**
     * Applies the chosen sort filter to the list.
     */
    void onChangeFilter(SearchResultFilter filter);
    void onFilterButtonLayoutChanged(View filterButton);

    void onChangeReviewPhoto(PhotosModel photosModel);
    void onDeleteFeed(long feedId);

    void onClickUser(ClickUserEvent event);
    void onClickHolicTag(ClickFeedHolicTagEvent event);
    void onClickLikeCountButton(ClickLikeCountEvent event);
    void onClickCommentButton(ClickCommentButtonEvent event);
    void onClickFeed(ClickFeedEvent event);
    void onClickReviewPhotos(ClickReviewPhotosEvent event);
    void onClickFeedMoreButton(ClickFeedMoreButtonEvent event);
    void onClickTranslateButton(long feedId);
}
