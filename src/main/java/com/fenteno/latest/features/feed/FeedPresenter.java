/*
 * Package-private presenter contract for the feed screen. It combines the list click callbacks and
 * the header presenter with filter, refresh, request, lifecycle and translation calls.
 */
package com.fenteno.latest.features.feed;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.event.ClickFeedHolicTagEvent;
import com.fenteno.model.PhotosModel;
import com.fenteno.widget.FindFeedHeaderView;

interface FeedPresenter extends FeedListPresenter, FindFeedHeaderView.FeedHeaderPresenter {

    void setUserFilterType(int kind);

    void resetLocationFilter();

    void onChangeLocationFilter(SearchResultFilter searchResultFilter);

    void onLogin();

    void onFilterRefresh();

    void onDestroy();

    void onRequestFeaturedItem();

    void onDataRefresh();

    void setSubActionTypes(int[] types);

    void onClickHolicTag(ClickFeedHolicTagEvent event);

    void onChangeReviewPhoto(PhotosModel photosModel);

    void onChangeFilter(SearchResultFilter searchResultFilter);

    void clearRequesting();

    void onRequest();

    void showFollowingFeed();

    /**
     * Takes only a feed id, while FeedListDelegate.onClickTranslateButton needs the whole
     * FeedModel and a Context.
     */
    void onClickTranslateButton(long feedId);


}
