/*
 * Display contract for the restaurant screen. Setters push values that are already prepared, such
 * as ratings, counts, texts, pictures and lists, and show/hide pairs toggle whole sections. The
 * caller decides the content and the implementation only renders it. It also extends Oops, whose
 * members every implementation must provide as well.
 */
package com.fenteno.latest.features.restaurant;

import com.fenteno.dto.Coupon;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.dto.Picture;
import com.fenteno.dto.ReservationPartner;
import com.fenteno.dto.RestaurantOwner;
import com.fenteno.dto.RestaurantVideo;
import com.fenteno.latest.dto.Menu;
import com.fenteno.latest.dto.SocialReview;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.latest.presenter.Oops;
import com.fenteno.model.FeedModel;
import com.fenteno.model.RestaurantModel;

import java.util.List;

public interface RestaurantView extends Oops {

    /**
     * Official and unofficial ratings have separate setters, and hideRating covers the case where
     * neither should appear. The caller chooses which one applies.
     */
    void setOfficialRating(float officialRating);

    void setUnOfficialRating(float unOfficialRating);

    void hideRating();

    void setTotalViewCount(int totalViewCount);

    void setTotalWannaGoCount(int totalWannaGoCount);

    void setTotalReviewCount(int totalReviewCount);

    void setAddress(RestaurantModel restaurant);

    void setPhoneNumber(String phoneNumber);

    void setDescription(String description);

    void setBusinessHour(String businessHour);

    void setOffDayText(String text);

    void setOwnerDescription(RestaurantOwner owner);

    void setMainPictures(List<Picture> pictures);

    void showVideoView(List<RestaurantVideo> videos);

    void setCuisineInfoText(String text);

    void setBreakTime(String breakTime);

    void hideConvenientView();

    void setMenu(Menu menu);

    void showPendingView();

    void showPendingControlButtons();

    void hidePendingControlButtons();

    void showWannaGoButton();

    void showBeenHereButton();

    void hideTellUsButton();

    void setRestaurantName(String name);

    void setTitle(String title);

    void setOrgRestaurantName(String name);

    /**
     * This method, updateFeed and the two related top-list methods address items by index. Callers
     * must keep the indexes in step with what the view currently holds.
     */
    void removeViewAt(int position);

    void showTooltip();

    void setMenuPicture(List<Picture> pictures);

    void showSelectedWannaGoButton();

    void setStories(List<MangoPickPost> stories);

    void updateRestaurantModel(RestaurantModel restaurantModel);

    void showMoreReviewButton();

    /**
     * The empty-review text and the more-review button are driven by separate show and hide calls,
     * with nothing here tying them together. Callers must send a consistent combination.
     */
    void showEmptyReviewText();

    void hideEmptyReviewText();

    void hideMoreReviewButton();

    void showTitleBarShareOption(boolean show);

    void setLastValidatedDate(String date);

    void updateRestaurantCard(RestaurantModel restaurant);

    void refreshMap(RestaurantModel restaurantModel);

    void setEatDeal(List<EatDeal> eatDeal);

    void setReviewSectionTitle(String text);

    void setReviews(List<FeedModel> feeds);

    void hideTagView();

    void setKeywords(List<String> tags);

    void hideWannaGoMemoSnackBar();

    void showWannaGoMemoSnackBar();

    void scrollToMemo();

    /**
     * Unlike the other setters it takes no argument, so the content must come from state the
     * implementation already holds.
     */
    void setMemoContent();

    void setPrice(String price);

    void setRestaurants(List<RestaurantModel> restaurants);

    void setCoupon(List<Coupon> couponList);

    void setReservation(List<ReservationPartner> reservationPartnerList);

    void hideSocialReviewView();

    void setSocialReviews(List<SocialReview> data);

    void setTopLists(List<TopListModel> topLists);

    void showEmptyPicture();

    void showClosedView();

    void showCheckInButton(String text);

    void showNotVerifiedPhoneNumber();

    void setDoNotRecommendButtonName(String text);

    void setRecommendButtonName(String text);

    void setOkButtonName(String text);

    void updateFeed(FeedModel feedModel, int position);

    /**
     * For the same position, the enabled state and the bookmarked state are set by separate calls.
     */
    void setRelatedTopListBookmarkButtonEnabled(boolean enabled, int position);

    void updateRelatedTopListBookmarked(boolean bookmarked, int position);

}
