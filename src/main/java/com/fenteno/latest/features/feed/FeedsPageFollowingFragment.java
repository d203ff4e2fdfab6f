/*
 * Holds the following-feed page of the feed screen. onCreate sets user filter type 1 and hands
 * this fragment's own Otto bus, named "Feed_Following", to the shared base class through
 * setPageBus. Each @Subscribe method then relays one click, login or model-update event to the
 * presenter or to the parent view.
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

public class FeedsPageFollowingFragment extends FeedsPageSubFragment {
	/**
	 * Each page owns a separate Bus instance, so an event posted on this one reaches only the
	 * subscribers registered with it, not the handlers of the other feed pages.
	 */
	private final Bus mFeedBus = new Bus("Feed_Following");

	public static FeedsPageFollowingFragment create() {
		return new FeedsPageFollowingFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The value 1 is the same index this page gets in FeedsPageFragment's pager,
		// TAB_FOLLOWING.
		setUserFilterType(1);
		setPageBus(mFeedBus);
	}

	@Subscribe
	public void onReceive(ClickTranslateButtonEvent e) {
		mPresenter.onClickTranslateButton(e.getFeedId());
	}

	@Subscribe
	public void onReceive(LoginRequiredEvent e) {
		mPresenter.onLogin();
	}

	@Subscribe
	public void onReceive(ClickUserEvent e) {
		mPresenter.onClickUser(e);
	}

	@Subscribe
	public void onReceive(ClickRestaurantEvent e) {
		mPresenter.onClickRestaurant(e);
	}

	@Subscribe
	public void onReceive(ClickReviewPhotosEvent e) {
		mPresenter.onClickReviewPhotos(e);
	}

	@Subscribe
	public void onReceive(ClickFeedEvent e) {
		mPresenter.onClickFeed(e);
	}

	@Subscribe
	public void onReceive(ClickCommentButtonEvent e) {
		mPresenter.onClickCommentButton(e);
	}

	@Subscribe
	public void onReceive(ClickLikeCountEvent e) {
		mPresenter.onClickLikeCountButton(e);
	}

	@Subscribe
	public void onReceive(ClickCommentCountEvent e) {
		mPresenter.onClickCommentCountButton(e);
	}

	@Subscribe
	public void onReceive(ClickFeedMoreButtonEvent e) {
		mPresenter.onClickFeedMoreButton(e);
	}

	@Subscribe
	public void onReceive(UpdateFeedModelEvent e) {
		// Passes itself as sender, so FeedsPageFragment.updateFeed refreshes the model on every
		// other page but skips this one.
		mFeedsPageView.updateFeed(this, e.getFeedModel());
	}

	@Subscribe
	public void onReceive(ClickFeedHolicTagEvent e) {
		mPresenter.onClickHolicTag(e);
	}
}
