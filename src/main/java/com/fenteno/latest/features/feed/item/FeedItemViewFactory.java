package com.fenteno.latest.features.feed.item;

import android.content.Context;

/**
 * Maps a feed view type to a card class. Types are 1 list, 2 detail, 3 restaurant and 4 review of
 * the day.
 */
public class FeedItemViewFactory {
    public static FeedItemView create(Context context, int viewType) {
        switch (viewType) {
            case 1:
                return new FeedListItemView(context);
            case 2:
                return new FeedDetailItemView(context);
            case 3:
                return new RestaurantFeedItemView(context);
            case 4:
                return new AReviewOfDayFeedItemView(context);
            default:
                // Any other type yields null, so callers must handle null or pass only these four
                // values.
                return null;
        }
    }
}
