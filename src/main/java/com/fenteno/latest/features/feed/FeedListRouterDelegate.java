/*
 * Opens the screens reached from a feed list, built on RouterDelegate from either a Fragment or an
 * Activity. Each method builds an Intent with the target screen's factory and starts it.
 * Restaurant, photo viewer, feed detail and comments use request codes so results come back to the
 * host. User profile and liked users start without expecting a result.
 */
package com.fenteno.latest.features.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenteno.Constants;
import com.fenteno.activity.PhotoViewerActivity;
import com.fenteno.activity.UserProfileActivity;
import com.fenteno.latest.features.holic.HolicInfoDialogFragment;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.router.RouterDelegate;
import com.fenteno.model.PhotosModel;
import com.fenteno.util.ArgumentManager;

public class FeedListRouterDelegate extends RouterDelegate {

    public FeedListRouterDelegate(Fragment fragment) {
        super(fragment);
    }

    public FeedListRouterDelegate(Activity activity) {
        super(activity);
    }

    public void openUserProfile(long userId) {
        startActivity(UserProfileActivity.intent(getContext(), userId));
    }

    /**
     * Shows a dialog through the router's fragment manager instead of starting an activity.
     */
    public void openHolicTag(long holicId) {
        HolicInfoDialogFragment.create()
                .show(getFragmentManager());
    }

    public void openRestaurant(long restaurantId) {
        startActivityForResult(RestaurantActivity.intent(getContext(), restaurantId), Constants.RequestCode.RESTAURANT_DETAIL);
    }

    public void openPhotoViewer(ArgumentManager argumentManager, PhotosModel photosModel) {
        final Intent intent = PhotoViewerActivity
                .intent(getContext(), photosModel.size(),
                        1000);
        // The photos model is attached to the already built intent through ArgumentManager, so
        // this must happen before startActivityForResult.
        argumentManager.add(intent, "picture_model", photosModel);
        startActivityForResult(intent, Constants.RequestCode.PHOTO_VIEWER);
    }

    public void openFeedDetail(long feedId, String location) {
        final Intent intent = FeedDetailActivity.intent(getContext(), location, feedId);
        startActivityForResult(intent, Constants.RequestCode.FEED_DETAIL);
    }

    public void openComments(long feedId, String location) {
        // Uses the same activity and request code as openFeedDetail and differs only by the action
        // string and trailing 0L, so both return under FEED_DETAIL.
        final Intent intent = FeedDetailActivity.intent(getContext(), location, feedId, "ACTION_SHOW_COMMENT", 0L);
        startActivityForResult(intent, Constants.RequestCode.FEED_DETAIL);
    }

    public void openLikeUsers(long feedId) {
        final Intent intent = FeedLikedUsersActivity.intent(getContext(), feedId);
        startActivity(intent);
    }
}
