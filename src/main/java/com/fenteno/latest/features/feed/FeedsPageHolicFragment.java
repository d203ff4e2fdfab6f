/*
 * Holds the holic page of the feed screen. Like the following page, it owns an Otto bus, here
 * named "Feed_Holic", sets user filter type 2 and forwards each subscribed click or update event
 * to the presenter or the parent view. It also overrides getHeaderSection with a section that
 * supplies a single HolicDescriptionView item with a uniform margin.
 */
package com.fenteno.latest.features.feed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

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
import com.fenteno.util.ScreenUtil;
import com.fenteno.widget.viewholder.BasicViewHolder;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class FeedsPageHolicFragment extends FeedsPageSubFragment {
	private final Bus mFeedBus = new Bus("Feed_Holic");

	public static FeedsPageHolicFragment create() {
		return new FeedsPageHolicFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setScreenName("PG_FEED_LIST_FOLLOWING");
		// The value 2 is the same index this page takes in FeedsPageFragment's pager, TAB_HOLIC.
		setUserFilterType(2);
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
		// Passing this as sender makes FeedsPageFragment.updateFeed skip this page and update the
		// other pages in its list.
		mFeedsPageView.updateFeed(this, e.getFeedModel());
	}

	@Subscribe
	public void onReceive(ClickFeedHolicTagEvent e) {
		mPresenter.onClickHolicTag(e);
	}

	@Override
	protected HeaderSection getHeaderSection() {
		// A new section object is built on each call.
		return new HolicHeaderSection();
	}

	/**
	 * This section has a fixed single item: itemCount is 1 and positionOf returns 0 for any
	 * object, so every lookup maps to the one description item.
	 */
	static class HolicHeaderSection extends HeaderSection {
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Each holder wraps a new HolicDescriptionView built from the parent's context, and
			// viewType is ignored.
			return new BasicViewHolder<>(new HolicDescriptionView(parent.getContext()), true);
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			// ScreenUtil.getPixelFromDip turns 12 into a margin for this context, and that same
			// margin is set on all four sides of the header item.
			final int itemMargin = ScreenUtil.getPixelFromDip(parent.getContext(), 12f);
			outRect.set(itemMargin, itemMargin, itemMargin, itemMargin);
		}

		@Override
		public int itemCount() {
			return 1;
		}

		@Override
		public int positionOf(Object o) {
			return 0;
		}
	}
}
