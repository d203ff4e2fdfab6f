/*
 * Builds a new card view for a feed view-type constant and returns null for any type it does not
 * know, so callers must handle null.
 */
package com.fenteno.latest.features.feed.item;

import android.content.Context;

import com.fenteno.Constants;

public class FeedItemViewFactory {
    public static FeedItemView create(Context context, int viewType) {
        switch (viewType) {
            case Constants.FeedItemViewType.FEED_LIST:
                return new FeedListItemView(context);
            case Constants.FeedItemViewType.FEED_DETAIL:
                return new FeedDetailItemView(context);
            case Constants.FeedItemViewType.RESTAURANT_REVIEW:
                return new RestaurantFeedItemView(context);
            // Review-of-the-day items get the list-style card that only shows the current
            // review-of-the-day banner.
            case Constants.FeedItemViewType.REVIEW_OF_A_DAY:
                return new AReviewOfDayFeedItemView(context);
            default:
                return null;
        }
    }
}
