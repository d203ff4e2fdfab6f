/*
 * Declares the operations a restaurant screen hands to its presenter: loading requests for the
 * restaurant, its extra lists, keywords and reviews, many click handlers, change notifications,
 * and lifecycle calls. Handlers for list items take an event object or a model plus an int
 * position, while screen-level buttons take no arguments.
 */
package com.fenteno.latest.features.restaurant;

import com.fenteno.dto.Coupon;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.ReservationPartner;
import com.fenteno.event.ClickCommentButtonEvent;
import com.fenteno.event.ClickCommentCountEvent;
import com.fenteno.event.ClickFeedEvent;
import com.fenteno.event.ClickFeedHolicTagEvent;
import com.fenteno.event.ClickFeedMoreButtonEvent;
import com.fenteno.event.ClickLikeCountEvent;
import com.fenteno.event.ClickMangoPickPostEvent;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.event.ClickReviewPhotosEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.model.PhotosModel;
import com.fenteno.model.RestaurantModel;

public interface RestaurantPresenter {

    void onStopAppIndex();

    /**
     * This is the only loading call that takes a restaurant; the other request methods take
     * nothing or just a flag.
     */
    void request(RestaurantModel restaurantModel);

    void requestAdditionalLists();

    void requestKeywords();

    void requestReviews(boolean more);

    /**
     * A query, unlike the void methods around it, so callers can test state before calling
     * requestReviews.
     */
    boolean didRequestReviews();

    void onClickRestaurantPictureItem(int position);

    void onClickBackButton();

    void onClickMenuPictureItem(PhotosModel photosModel);

    void onClickRestaurantLastPictureItem();

    void onClickDoNotRecommendButton();

    void onClickCallButton();

    void onClickBlogSearchButton();

    void onClickTranslateButton(long reviewId);

    void onClickTellUsButton();

    void onClickCheckIn();

    void onClickRecommendButton();

    void onClickWannaGo();

    void onClickRestaurantAdInfoButton();

    void onClickMapButton();

    void onClickAddressButton();

    void onClickQuestionMark();

    void onClickUploadPhoto();

    void onClickShareButton();

    void onClickMoreMenuButton();

    void onClickMoreInfoButton();

    void onClickRestaurant(ClickRestaurantEvent event);

    void onClickFeedMoreButton(ClickFeedMoreButtonEvent event);

    void onClickFeed(ClickFeedEvent event);

    void onClickTopList(TopListModel topListModel, int position);

    void onClickRelatedTopListBookmarkButton(TopListModel topListModel, int position);

    void onClickAddMyListButton();

    void onClickPendingEditButton();

    void onClickPendingCancelButton();

    void onClickEatDeal(EatDeal eatDeal, int position);

    void onClickRestock(EatDeal eatDeal, int position);

    void registerRestock(EatDeal eatDeal);

    void onClickCoupon(Coupon coupon);

    void onClickReservation(ReservationPartner reservationPartner);

    void onClickHolicTag(ClickFeedHolicTagEvent holicTag);

    void onClickCommentButton(ClickCommentButtonEvent event);

    void onClickLikeCountButton(ClickLikeCountEvent event);

    void onClickCommentCountButton(ClickCommentCountEvent event);

    void onClickUser(ClickUserEvent event);

    void onClickPickStory(ClickMangoPickPostEvent event);

    void onClickReviewPhotos(ClickReviewPhotosEvent event);

    /**
     * Overloads the no-argument onClickWannaGo above, and the argument type decides which one a
     * call site reaches; onClickRestaurant and onChangeRestaurant are overloaded the same way.
     */
    void onClickWannaGo(RestaurantModel restaurantModel);

    void onClickRestaurant(RestaurantModel restaurantModel, int position);

    void onClickTagItem(String title);

    void onClickMoreReview();

    void onClickReview();

    void onClickedTooltip();

    void onClickOkButton();

    void onLogin();

    void onDeleteFeed(long feedId);

    void onChangeReviewPhoto(PhotosModel photosModel);

    void onChangeRestaurant(RestaurantModel restaurantModel);

    /**
     * Takes only an id, beside the overload above that takes a whole model.
     */
    void onChangeRestaurant(long restaurantId);

    void onChangeEngagement();

    void onChangeEssentialInfo();

    void onChangeFeed(long feedId);

    void onStickEngagements();

    void onSeparateEngagements();

    /**
     * Lifecycle teardown call, kept separate from onStopAppIndex.
     */
    void onDestroy();
}
