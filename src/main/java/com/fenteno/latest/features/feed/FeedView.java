/*
 * Operations the presenter uses to drive the feed screen: the list, single-item updates, the
 * featured header, and paired show and hide calls for the refresh, load-more and empty states.
 * isShowPlaceholder is its only query and sets the page offset and size of each request.
 */
package com.fenteno.latest.features.feed;

import com.fenteno.latest.presenter.Oops;
import com.fenteno.model.FeedModel;

import java.util.List;

public interface FeedView extends Oops {

    void setAdapter();

    void setFeedModels(List<FeedModel> feedModels);

    void updateFeed(FeedModel feedModel);

    void setLocationText(String text);

    void setRefreshButton(boolean isVisible);

    void setLoginButton(boolean isVisible);

    void showFeaturedView();

    void hideFeaturedView();

    void showRefreshView();

    void hideRefreshView();

    void showLoadMore();

    void hideLoadMore();

    void setFeaturedFeedModel(FeedModel featuredFeedModel);

    void showEmptyView(String content);

    void hideEmptyView();

    boolean isShowPlaceholder();

    void hidePlaceholder();

    void onErrorTranslate();
}
