/*
 * Navigation contract for the restaurant screen. Every destination the screen can reach, from
 * reviews, photos and deals to login, share and pop-ups, is one method here. No signature uses an
 * Android type, so callers can request navigation without touching Activity or Intent code.
 */
package com.fenteno.latest.features.restaurant;

import com.fenteno.Constants;
import com.fenteno.dto.Coupon;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.dto.ReservationPartner;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.model.PhotoGalleryRequest;
import com.fenteno.model.PhotosModel;
import com.fenteno.model.RestaurantModel;

public interface RestaurantRouter {

    void close(long restaurantId);

    /**
     * This overload adds a boolean, and the single-argument form fixes no value for it. Each
     * implementation decides how the two overloads relate.
     */
    void close(long restaurantId, boolean hasPendingUserAction);

    void openRestaurant(long restaurantId);

    void openRestaurantReviews(long restaurantId, Constants.ActionValue actionValue);

    void openFeedDetail(long feedId);

    void openComments(long feedId);

    void openUserProfile(long userId);

    void openReservation(ReservationPartner partner);

    void openCouponDetail(long restaurantId, Coupon coupon);

    void openPickStory(MangoPickPost post);

    void openRestaurantMenu(long restaurantId);

    void openAddToMyList();

    void openRestaurantMap(RestaurantModel restaurant);

    void openAddRestaurant(long restaurantId);

    void openEngagement(long id, int position);

    void openRatingInformationPopUp();

    void openEatDealDetail(long restaurantId, EatDeal deal);

    void updateEatDeal(EatDeal deal);

    void openRestock(EatDeal deal);

    void openLogin();

    void openRestaurantInfoDetail(long restaurantId);

    void openRestaurantFeedback(long restaurantId);

    void openPhotoGallery(PhotoGalleryRequest request);

    /**
     * There are two overloads. One takes a whole restaurant and the other a PhotosModel, so
     * callers that hold only photo data need not build a restaurant.
     */
    void openPhotoViewer(RestaurantModel restaurant);

    void openPhotoViewer(PhotosModel photosModel);

    void openPendingCancelPopUp(long restaurantId);

    void openFeedLikedUsers(long feedId);

    void openFeedMorePopUp(long feedId);

    void openAdInfo(long restaurantId);

    /**
     * Takes a boolean rather than a deal, unlike openRestock. What the flag means is left to the
     * implementation.
     */
    void openPopupRestock(boolean show);

    void openLoginWithLanding();

    void openSearch(String keyword);

    void openHolicTag(long tagId);

    void openCallPopUp(String restaurantName, String phoneNumber);

    void openTopList(TopListModel topList);

    void openAlreadyCheckIn();

    void openBlogSearch(String name, String address);

    void openShare(RestaurantModel restaurant);

    void openToast(String message);

}
