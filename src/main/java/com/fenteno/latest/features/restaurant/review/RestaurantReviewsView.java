/*
 * Display contract for the restaurant reviews screen, extending Oops. It receives the title,
 * per-category counts and the feed list. It also toggles the footer, placeholders, loading,
 * refreshing and empty states, and can select a tab or replace a single feed.
 */
package com.fenteno.latest.features.restaurant.review;

import com.fenteno.Constants;
import com.fenteno.latest.presenter.Oops;
import com.fenteno.model.FeedModel;

import java.util.List;

public interface RestaurantReviewsView extends Oops {
    void setTitle(String title);
    void setAllCount(int count);
    void setRecommendCount(int count);
    void setOkCount(int count);
    void setDoNotRecommendCount(int count);

    void setFeedModels(List<FeedModel> feedModels);
    void addFooterView();
    void deleteFooterView();
    void showPlaceholders();
    void hidePlaceholders();
    void showLoading();
    void hideLoading();
    void showEmptyPage();

    void showRefreshing();
    void hideRefreshing();

    void selectTab(Constants.ActionValue feedType);

    void updateFeed(FeedModel feedModel);

    void reload();

    void onErrorTranslate();
}
