/*
 * Contract for reacting to clicks on feed list items. It has one method per click type taking that
 * click's event object, plus deletion by feed id.
 */
package com.fenteno.latest.features.feed;

import com.fenteno.event.ClickCommentButtonEvent;
import com.fenteno.event.ClickCommentCountEvent;
import com.fenteno.event.ClickFeedEvent;
import com.fenteno.event.ClickFeedMoreButtonEvent;
import com.fenteno.event.ClickLikeCountEvent;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.event.ClickReviewPhotosEvent;
import com.fenteno.event.ClickUserEvent;

public interface FeedListPresenter {
    void onClickUser(ClickUserEvent event);

    void onClickRestaurant(ClickRestaurantEvent event);

    void onClickReviewPhotos(ClickReviewPhotosEvent event);

    void onClickFeed(ClickFeedEvent event);

    void onClickCommentButton(ClickCommentButtonEvent event);

    void onClickCommentCountButton(ClickCommentCountEvent event);

    void onClickLikeCountButton(ClickLikeCountEvent event);

    void onClickFeedMoreButton(ClickFeedMoreButtonEvent event);

    /**
     * The only member that takes a raw id instead of an event object.
     */
    void onDeleteFeed(long feedId);
}
