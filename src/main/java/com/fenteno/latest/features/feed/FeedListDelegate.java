/*
 * Records analytics for clicks in the feed list and starts review translations. Each click type
 * has three overloads. The event overload builds a map with "rod", "position" and one id key. The
 * map overload forwards the caller's map unchanged. The no-argument overload sends only the event
 * name. The constructor fills all three injected fields before any method can run.
 * onClickTranslateButton is the only method that uses PersistentData and Repository, and it
 * combines tracking with an Observable of the translated text.
 */
package com.fenteno.latest.features.feed;

import android.content.Context;

import com.fenteno.dagger.Injector;
import com.fenteno.event.ClickCommentButtonEvent;
import com.fenteno.event.ClickCommentCountEvent;
import com.fenteno.event.ClickFeedEvent;
import com.fenteno.event.ClickFeedHolicTagEvent;
import com.fenteno.event.ClickFeedMoreButtonEvent;
import com.fenteno.event.ClickLikeCountEvent;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.event.ClickReviewPhotosEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.FeedModel;
import com.fenteno.util.BooleanUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FeedListDelegate {

    /**
     * Assigned through the application component in the constructor, not passed in, so a plain new
     * FeedListDelegate() is enough to get a working instance.
     */
    @Inject
    AnalyticsHelper mAnalyticsHelper;
    @Inject
    PersistentData mPersistentData;
    @Inject
    Repository mRepository;

    public FeedListDelegate() {
        // Injection runs inside the constructor, so every tracking call after construction finds
        // mAnalyticsHelper set.
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    public void onClickUser(ClickUserEvent event) {
        Map<String, String> param = new HashMap<>();
        // The boolean passes through BooleanUtil.boolToInt and String.valueOf, so "rod" is sent as
        // a number string, not as "true" or "false"; every event overload below uses the same
        // "rod" and "position" keys.
        param.put("rod", String.valueOf(BooleanUtil.boolToInt(event.isTodayReview())));
        param.put("position", String.valueOf(event.getPosition()));
        param.put("member_id", String.valueOf(event.getUserId()));
        mAnalyticsHelper.trackEvent("CLICK_PROFILE", param);
    }

    /**
     * Sends the caller's map under the same event name as the event overload, so the caller
     * decides which keys it carries.
     */
    public void onClickUser(Map<String, String> param) {
        mAnalyticsHelper.trackEvent("CLICK_PROFILE", param);
    }
    /**
     * Same event name with no parameter map at all.
     */
    public void onClickUser() {
        mAnalyticsHelper.trackEvent("CLICK_PROFILE");
    }


    public void onClickRestaurant(ClickRestaurantEvent event) {
        Map<String, String> param = new HashMap<>();
        param.put("rod", String.valueOf(BooleanUtil.boolToInt(event.isTodayReview())));
        param.put("position", String.valueOf(event.getPosition()));
        param.put("resto_uuid", String.valueOf(event.getRestaurantId()));
        mAnalyticsHelper.trackEvent("CLICK_RESTAURANT", param);
    }

    public void onClickRestaurant(Map<String, String> param) {
        mAnalyticsHelper.trackEvent("CLICK_RESTAURANT", param);
    }
    public void onClickRestaurant() {
        mAnalyticsHelper.trackEvent("CLICK_RESTAURANT");
    }

    public void onClickReviewPhotos(ClickReviewPhotosEvent event) {
        Map<String, String> param = new HashMap<>();
        param.put("rod", String.valueOf(BooleanUtil.boolToInt(event.isTodayReview())));
        param.put("position", String.valueOf(event.getPosition()));
        // Walks photos model, then picture, then media uuid; a null anywhere in this chain throws
        // NullPointerException before anything is tracked.
        param.put("picture_id", String.valueOf(event.getPhotosModel().getPicture().getMedia_uuid()));
        mAnalyticsHelper.trackEvent("CLICK_PICTURE", param);
    }

    public void onClickReviewPhotos(Map<String, String> param) {
        mAnalyticsHelper.trackEvent("CLICK_PICTURE", param);
    }
    public void onClickReviewPhotos() {
        mAnalyticsHelper.trackEvent("CLICK_PICTURE");
    }

    public void onClickFeed(ClickFeedEvent event) {
        Map<String, String> param = new HashMap<>();
        param.put("rod", String.valueOf(BooleanUtil.boolToInt(event.isTodayReview())));
        param.put("position", String.valueOf(event.getPosition()));
        // The value for "action_id" comes from getActionId here, while the comment, like-count,
        // comment-count and option handlers put getFeedId under the same key.
        param.put("action_id", String.valueOf(event.getActionId()));
        mAnalyticsHelper.trackEvent("CLICK_FEED_DETAIL", param);
    }

    public void onClickFeed(Map<String, String> param) {
        mAnalyticsHelper.trackEvent("CLICK_FEED_DETAIL", param);
    }

    public void onClickFeed() {
        mAnalyticsHelper.trackEvent("CLICK_FEED_DETAIL");
    }
    public void onClickCommentButton(ClickCommentButtonEvent event) {
        Map<String, String> param = new HashMap<>();
        param.put("rod", String.valueOf(BooleanUtil.boolToInt(event.isTodayReview())));
        param.put("position", String.valueOf(event.getPosition()));
        param.put("action_id", String.valueOf(event.getFeedId()));
        mAnalyticsHelper.trackEvent("CLICK_COMMENTS", param);
    }

    public void onClickCommentButton(Map<String, String> param) {
        mAnalyticsHelper.trackEvent("CLICK_COMMENTS", param);
    }
    public void onClickCommentButton() {
        mAnalyticsHelper.trackEvent("CLICK_COMMENTS");
    }

    public void onClickLikeCountButton(Map<String, String> param) {
        mAnalyticsHelper.trackEvent("CLICK_LIKE_COUNT", param);
    }
    public void onClickLikeCountButton() {
        mAnalyticsHelper.trackEvent("CLICK_LIKE_COUNT");
    }

    /**
     * Same keys as onClickCommentButton; only the event name differs.
     */
    public void onClickLikeCountButton(ClickLikeCountEvent event) {
        Map<String, String> param = new HashMap<>();
        param.put("rod", String.valueOf(BooleanUtil.boolToInt(event.isTodayReview())));
        param.put("position", String.valueOf(event.getPosition()));
        param.put("action_id", String.valueOf(event.getFeedId()));
        mAnalyticsHelper.trackEvent("CLICK_LIKE_COUNT", param);
    }

    public void onClickCommentCountButton(ClickCommentCountEvent event) {
        Map<String, String> param = new HashMap<>();
        param.put("rod", String.valueOf(BooleanUtil.boolToInt(event.isTodayReview())));
        param.put("position", String.valueOf(event.getPosition()));
        param.put("action_id", String.valueOf(event.getFeedId()));
        mAnalyticsHelper.trackEvent("CLICK_COMMENT_COUNT", param);
    }

    public void onClickCommentCountButton(Map<String, String> param) {
        mAnalyticsHelper.trackEvent("CLICK_COMMENT_COUNT", param);
    }
    public void onClickCommentCountButton() {
        mAnalyticsHelper.trackEvent("CLICK_COMMENT_COUNT");
    }

    public void onClickFeedMoreButton(ClickFeedMoreButtonEvent event) {
        Map<String, String> param = new HashMap<>();
        param.put("rod", String.valueOf(BooleanUtil.boolToInt(event.isTodayReview())));
        param.put("position", String.valueOf(event.getPosition()));
        param.put("action_id", String.valueOf(event.getFeedId()));
        mAnalyticsHelper.trackEvent("CLICK_FEED_OPTION", param);
    }

    public void onClickFeedMoreButton(Map<String, String> param) {
        mAnalyticsHelper.trackEvent("CLICK_FEED_OPTION", param);
    }
    public void onClickFeedMoreButton() {
        mAnalyticsHelper.trackEvent("CLICK_FEED_OPTION");
    }

    public void onClickHolicTag(ClickFeedHolicTagEvent event) {

    }

    /**
     * Tracks the click, then returns either a network translation or an empty string, depending on
     * the feed's current state.
     */
    public Observable<String> onClickTranslateButton(Context context, FeedModel feedStreamModel) {
        boolean isTranslated = feedStreamModel.isTranslated();
        // Tracking runs on every call, before the fetch decision. A feed that is already
        // translated records the undo event instead.
        if (isTranslated) {
            mAnalyticsHelper.trackEvent("CLICK_TRANSLATE_UNDO");
        } else {
            mAnalyticsHelper.trackEvent("CLICK_TRANSLATE");
        }

        // A new translation is requested only when the feed is untranslated and has no translated
        // review yet. An untranslated feed with a stored translation, or any translated feed, gets
        // Observable.just(""), which emits one empty string and completes.
        if (!isTranslated && !StringUtil.isNotEmpty(feedStreamModel.getTranslatedReview())) {
            // Translates from the feed's own language into the language code saved in
            // PersistentData; getFeedText needs the Context to build the source text.
            return mRepository
                    .translateText(feedStreamModel.getLanguage(), mPersistentData.getLanguage().getLanguageCode(), feedStreamModel.getFeedText(context));
        } else {
            return Observable.just("");
        }
    }
}
