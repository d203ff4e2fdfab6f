/*
 * The "all" tab of the feed pages. It fixes the user filter type to 0 and gives the base fragment
 * its own Otto bus through setPageBus. Each @Subscribe method takes one event type: click events
 * are forwarded to the presenter, which records them in its delegate and opens a screen. The feed
 * update event goes to the pages view instead.
 */
package com.fenteno.latest.features.feed;

import android.os.Bundle;

import com.fenteno.event.ClickCommentButtonEvent;
import com.fenteno.event.ClickCommentCountEvent;
import com.fenteno.event.ClickFeedEvent;
import com.fenteno.event.ClickFeedHolicTagEvent;
import com.fenteno.event.ClickFeedMoreButtonEvent;
import com.fenteno.event.ClickLikeCountEvent;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.event.ClickReviewPhotosEvent;
import com.fenteno.event.ClickTranslateButtonEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.event.LoginRequiredEvent;
import com.fenteno.event.UpdateFeedModelEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class FeedsPageAllFragment extends FeedsPageSubFragment {

    private final Bus mFeedBus = new Bus("Feed_All");

    public static FeedsPageAllFragment create() {
        return new FeedsPageAllFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Type 0 makes the presenter use requestFeed and fetch the featured review.
        setUserFilterType(0);
        setPageBus(mFeedBus);
    }

    @Subscribe
    public void onReceive(ClickTranslateButtonEvent event) {
        // Only the id is passed on. The presenter looks up the model in its cache and ignores ids
        // it does not hold.
        mPresenter.onClickTranslateButton(event.getFeedId());
    }

    @Subscribe
    public void onReceive(LoginRequiredEvent event) {
        mPresenter.onLogin();
    }

    @Subscribe
    public void onReceive(ClickUserEvent event) {
        mPresenter.onClickUser(event);
    }

    @Subscribe
    public void onReceive(ClickRestaurantEvent event) {
        mPresenter.onClickRestaurant(event);
    }

    @Subscribe
    public void onReceive(ClickReviewPhotosEvent event) {
        mPresenter.onClickReviewPhotos(event);
    }

    @Subscribe
    public void onReceive(ClickFeedEvent event) {
        mPresenter.onClickFeed(event);
    }

    @Subscribe
    public void onReceive(ClickCommentButtonEvent event) {
        mPresenter.onClickCommentButton(event);
    }

    @Subscribe
    public void onReceive(ClickLikeCountEvent event) {
        mPresenter.onClickLikeCountButton(event);
    }

    @Subscribe
    public void onReceive(ClickCommentCountEvent event) {
        mPresenter.onClickCommentCountButton(event);
    }

    @Subscribe
    public void onReceive(ClickFeedMoreButtonEvent event) {
        mPresenter.onClickFeedMoreButton(event);
    }

    @Subscribe
    public void onReceive(UpdateFeedModelEvent event) {
        // This event does not go to the presenter. It goes to the pages view together with this
        // fragment.
        mFeedsPageView.updateFeed(this, event.getFeedModel());
    }

    @Subscribe
    public void onReceive(ClickFeedHolicTagEvent event) {
        mPresenter.onClickHolicTag(event);
    }
}
