/*
 * Restaurant feed item that runs the parent's wanna-go binding, then hides the wanna-go image and
 * its label.
 */
package com.fenteno.latest.features.feed.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.fenteno.model.FeedModel;

public class RestaurantFeedItemView extends FeedListItemView {


	public RestaurantFeedItemView(Context context) {
		super(context);
	}

	public RestaurantFeedItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RestaurantFeedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void bindWannaGoButton(FeedModel model) {
		super.bindWannaGoButton(model);
		// Hiding runs after super, so it overrides any visibility the parent binding set.
		mWannaGoImageView.setVisibility(View.GONE);
		tv_wanna_go.setVisibility(GONE);
	}

}
