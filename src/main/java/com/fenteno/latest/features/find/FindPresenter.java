/*
 * Declares what the find feed presenter accepts from its screen: clicks, impressions and scroll
 * ranges, location detection results, filter and radius changes, paging, and refresh control. The
 * interface also carries the contracts of the feed header, the restaurant list and the
 * add-restaurant nudge, so one object serves all three. The presenter reports its state through
 * isRefreshing and isCompleteResponse, and it exposes the presenter for the latest reviews
 * section. NearbyRequest turns string coordinates and a radius into numbers once, when it is
 * built.
 */
package com.fenteno.latest.features.find;

import android.location.Location;
import android.view.View;

import com.fenteno.dto.FindFeaturedItem;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.find.addition.FindLatestReviewsPresenter;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.latest.presenter.NudgeAddRestaurantPresenter;
import com.fenteno.latest.presenter.RestaurantListPresenter;
import com.fenteno.model.FindLatestReviewModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.widget.FindFeedHeaderView;

import java.util.List;

public interface FindPresenter extends FindFeedHeaderView.FeedHeaderPresenter, RestaurantListPresenter, NudgeAddRestaurantPresenter {
    void onImpressionReview(FindLatestReviewModel model, int step);
    void onScrollReview(int first, int last);
    void reload();
    void onClickSortFilter();
    void onClickFilter();
    void onClickScrollToTop();
    void onDestroy();
    void setRefreshing(boolean refreshing);
    void refresh(boolean scrollToTop);
    /**
     * Takes an already parsed request, so any bad input has failed in the NearbyRequest
     * constructor before this is called.
     */
    void refreshNearby(NearbyRequest request);

    void onDetectCurrentLocation(Location location);
    void onDetectLocationServiceState(int state);

    void onClickLocationRequestButton();
    void onClickLocationRetryButton();
    void onClickLocationRadiusButton();

    void onClickEventBannerItem(FindFeaturedItem item);
    void onClickFeaturedItem(FindFeaturedItem item, int step);
    void onImpressionFeaturedItem(FindFeaturedItem item, int step);

    void onClickReview(FindLatestReviewModel model, int step);

    void onFocusedModel(RestaurantModel restaurant);

    void onChangeRadius(int distance);

    void onChangeFilter(SearchResultFilter filter);
    void onMapActivityResult(SearchResultFilter filter, long[] nearbyIds, long focusingId, List<LocalAdModel> ads);
    void onRequestMore();

    void onMeasuredLocationTextViewSize(View locationText);
    void onChangeLocationFilter(SearchResultFilter filter);
    void onClickLocationOffButton();
    void onClickLocationPolicyButton();

    boolean isRefreshing();

    boolean isCompleteResponse();

    FindLatestReviewsPresenter getFindLatestReviewsPresenter();

    /**
     * Holds parsed values only, with getters and no setters, so the numbers cannot change after
     * construction.
     */
    class NearbyRequest {
        private double mLatitude;
        private double mLongitude;
        private int mRadius;

        /**
         * Parsing happens here: "37.5" becomes 37.5, but a radius of "1.5" throws
         * NumberFormatException, because Integer.parseInt accepts no decimal point; a null
         * argument also throws.
         */
        public NearbyRequest(String latitude, String longitude, String radius) {
            mLatitude = Double.parseDouble(latitude);
            mLongitude = Double.parseDouble(longitude);
            mRadius = Integer.parseInt(radius);
        }

        public double getLatitude() {
            return mLatitude;
        }

        public double getLongitude() {
            return mLongitude;
        }

        public int getRadius() {
            return mRadius;
        }
    }
}
