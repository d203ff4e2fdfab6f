package com.fenteno.model;

import android.content.Context;
import android.text.TextUtils;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.Action;
import com.fenteno.dto.Feed;
import com.fenteno.dto.FeedResponse;
import com.fenteno.dto.Picture;
import com.fenteno.dto.Restaurant;
import com.fenteno.dto.Review;
import com.fenteno.dto.User;
import com.fenteno.latest.dto.NudgingMessage;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.util.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * One feed entry (a review, photo upload or check-in) as the screens show it, keyed by its action
 * id. It is filled from a Feed, a FeedResponse or a Review; the author and the restaurant are
 * shared through the model cache. The no-argument constructor makes an empty placeholder row
 * without a cache.
 */
public class FeedModel {

    /**
     * Only the three filling constructors inject this, so a placeholder made with the no-argument
     * constructor has no cache. Filling such a placeholder with a non-null user or restaurant
     * would call a null cache.
     */
    @Inject
    ModelCache mModelCache;

    private long mID;
    private Action mAction;
    private Review mReview;
    private UserModel mUserModel;
    private RestaurantModel mRestaurantModel;
    private List<Picture> mPictures;
    private NudgingMessage mNudgingMessage;

    private int mLikeCount;
    private int mSimpleCommentCount;
    private boolean mLiked;

    private boolean mTranslated;
    private String mTranslatedReview;

    private boolean mDeleted;

    public FeedModel() {
    }

    public FeedModel(Feed feed) {
        // Injection must come before filling, because setUser and setRestaurant go through the
        // cache.
        Injector.INSTANCE.getApplicationComponent().inject(this);

        setFeed(feed);
    }

    public FeedModel(FeedResponse feedResponse) {
        Injector.INSTANCE.getApplicationComponent().inject(this);

        setFeedResponse(feedResponse);
    }

    public FeedModel(Review review) {
        Injector.INSTANCE.getApplicationComponent().inject(this);

        setReview(review);
    }

    /**
     * A Feed is itself the entry's action, with its author, restaurant, review and counts. The
     * viewer's own action on the restaurant, when sent, updates the shared restaurant model.
     */
    public void setFeed(Feed feed) {
        // The feed is its own action, so mID becomes the feed's action id.
        setAction(feed);

        mReview = feed.getReview();
        // The review may arrive without its action. Attaching the feed lets getPictures link
        // pictures to it, since that step needs a review with an action.
        if (mReview != null && mReview.getAction() == null) {
            mReview.setAction(feed);
        }

        // The feed's own author and restaurant come first, the review's are the fallback. When
        // both are null the earlier models stay, because null is ignored.
        setUser(feed.getUser() != null ? feed.getUser() : (mReview == null ? null : mReview.getUser()));
        setRestaurant(feed.getRestaurant() != null ? feed.getRestaurant() : (mReview == null ? null : mReview.getRestaurant()));
        // This runs after setRestaurant so the viewer's action lands on the model the cache just
        // returned.
        if (mRestaurantModel != null && feed.getMy_action() != null) {
            mRestaurantModel.setMyAction(feed.getMy_action());
        }

        // Unlike setFeedResponse, pictures, counts and the like state are always replaced here,
        // even with null or zero.
        mPictures = feed.getPictures();
        mNudgingMessage = feed.getNudging_msg();
        mLikeCount = feed.getLike_count();
        mSimpleCommentCount = feed.getSimple_comment_count();
        mLiked = feed.isLike();
    }

    public void updateFeed(Feed feed) {
        setFeed(feed);
    }

    /**
     * The response's review part becomes a Review tied to the response's action, author and
     * restaurant.
     */
    public void setFeedResponse(FeedResponse feedResponse) {
        setAction(feedResponse.getAction());

        FeedResponse.Comment comment = feedResponse.getReview();
        // A missing review part clears the earlier review, while the author and restaurant are
        // kept.
        if (comment == null) {
            mReview = null;
        } else {
            Review review = new Review();
            review.setComment_uuid(comment.getUuid());
            review.setComment(comment.getContent());
            review.setReg_time(comment.getTime());
            review.setIs_today_review(comment.isTodayReview());
            review.setToday_review_time(comment.getTodayReviewTime());
            review.setKey(comment.getKey());
            review.setLanguage(comment.getLanguage());
            // The built review carries the action, author and restaurant so that updateReview and
            // getPictures can use them later.
            review.setAction(feedResponse.getAction());
            review.setUser(feedResponse.getUser());
            review.setRestaurant(feedResponse.getRestaurant());
            mReview = review;
        }

        setUser(feedResponse.getUser());
        setRestaurant(feedResponse.getRestaurant());
        if (mRestaurantModel != null && feedResponse.getMy_action() != null) {
            mRestaurantModel.setMyAction(feedResponse.getMy_action());
        }

        mPictures = feedResponse.getPictures();
        mNudgingMessage = feedResponse.getNudging_msg();

        FeedResponse.Reaction reaction = feedResponse.getReaction();
        // Without a reaction the earlier counts and like state are kept.
        if (reaction != null) {
            mLikeCount = reaction.getLike_count();
            mSimpleCommentCount = reaction.getSimple_comment_count();
            mLiked = reaction.isLike();
        }
    }

    /**
     * A review alone carries its action, author and restaurant; pictures come from the action.
     */
    public void setReview(Review review) {
        // review must not be null.
        mReview = review;
        setAction(review.getAction());
        setUser(review.getUser());
        setRestaurant(review.getRestaurant());
        // Pictures are replaced only when the action carries some. Otherwise the earlier list
        // stays.
        if (mAction != null && mAction.getPictures() != null) {
            mPictures = mAction.getPictures();
        }
    }

    /**
     * Takes a changed action (an edited check-in, upload or review) and the pictures it carries.
     */
    public void updateAction(Action action) {
        // A null action is ignored, so the entry keeps its id and action.
        if (action == null) {
            return;
        }

        setAction(action);
        // The review's action is kept in step, so pictures still link to the review.
        if (mReview != null) {
            mReview.setAction(action);
        }
        if (action.getPictures() != null) {
            mPictures = action.getPictures();
        }
    }

    /**
     * Takes an edited review. Author and restaurant are kept when the new review lacks them, and
     * an earlier translation is dropped because the text changed.
     */
    public void updateReview(Review review) {
        if (review == null) {
            return;
        }

        // Missing parts are copied from the earlier review into the passed object itself. With no
        // earlier review it is taken as it is.
        if (mReview != null) {
            if (review.getUser() == null) {
                review.setUser(mReview.getUser());
            }
            if (review.getRestaurant() == null) {
                review.setRestaurant(mReview.getRestaurant());
            }
            if (review.getAction() == null) {
                review.setAction(mReview.getAction());
            }
        }
        mReview = review;

        // The translated view is also turned off, so getFeedText shows the new text and not the
        // old translation.
        mTranslated = false;
        mTranslatedReview = null;
    }

    private void setAction(Action action) {
        // A null action clears mAction, but mID keeps the last id so the entry keeps its key. The
        // action type then reads as 0.
        mAction = action;
        if (action != null) {
            mID = action.getAction_id();
        }
    }

    private void setUser(User user) {
        // A null user keeps the earlier model. The entry holds whatever model the cache returns.
        if (user != null) {
            mUserModel = mModelCache.putUserModel(user);
        }
    }

    private void setRestaurant(Restaurant restaurant) {
        if (restaurant != null) {
            mRestaurantModel = mModelCache.putRestaurantModel(restaurant);
        }
    }

    public long getID() {
        return mID;
    }

    public Action getAction() {
        return mAction;
    }

    public Review getReview() {
        return mReview;
    }

    public long getReviewId() {
        // 0 means there is no review.
        return mReview == null ? 0 : mReview.getReview_uuid();
    }

    public UserModel getUserModel() {
        return mUserModel;
    }

    public User getUser() {
        return mUserModel == null ? null : mUserModel.getUser();
    }

    public RestaurantModel getRestaurantModel() {
        return mRestaurantModel;
    }

    public long getRestaurantId() {
        // 0 means there is no restaurant.
        return mRestaurantModel == null ? 0 : mRestaurantModel.getID();
    }

    /**
     * An action's pictures come without their author, restaurant and review, which lie beside them
     * in the entry; they are filled in here, as the timeline does, so that the photo viewer opened
     * from a review's photo names its restaurant and author. Values already there are kept.
     */
    public List<Picture> getPictures() {
        // The pictures are changed in place, so every holder of the same Picture objects sees the
        // filled values. This runs on each call.
        if (mPictures != null) {
            for (Picture picture : mPictures) {
                if (picture.getUser() == null) {
                    picture.setUser(getUser());
                }
                if (picture.getRestaurant() == null && mRestaurantModel != null) {
                    picture.setRestaurant(mRestaurantModel.getRestaurant());
                }
                if (picture.getReview() == null && mReview != null && mReview.getAction() != null) {
                    picture.setReview(mReview);
                }
            }
        }
        return mPictures;
    }

    public boolean hasPicture() {
        // Reads the list directly, without filling the pictures.
        return ListUtil.isNotEmpty(mPictures);
    }

    /**
     * Replaces the pictures, for example after one was deleted in the photo viewer.
     */
    public void updatePicture(List<Picture> pictures) {
        mPictures = pictures;
    }

    public NudgingMessage getNudgingMessage() {
        return mNudgingMessage;
    }

    public String getLanguage() {
        return mReview == null ? null : mReview.getLanguage();
    }

    public boolean isTodayReview() {
        return mReview != null && mReview.is_today_review();
    }

    /**
     * Set when the review was a review of the day once; null otherwise.
     */
    public String getTodayReviewTime() {
        return mReview == null ? null : mReview.getToday_review_time();
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(int likeCount) {
        mLikeCount = likeCount;
    }

    public int getSimpleCommentCount() {
        return mSimpleCommentCount;
    }

    public void setSimpleCommentCount(int simpleCommentCount) {
        mSimpleCommentCount = simpleCommentCount;
    }

    public boolean isLiked() {
        return mLiked;
    }

    public void setLiked(boolean liked) {
        mLiked = liked;
    }

    public boolean isTranslated() {
        return mTranslated;
    }

    public void toggleTranslated() {
        mTranslated = !mTranslated;
    }

    public String getTranslatedReview() {
        return mTranslatedReview;
    }

    public void setTranslatedReview(String translatedReview) {
        mTranslatedReview = translatedReview;
    }

    public void setDeleted(boolean deleted) {
        mDeleted = deleted;
    }

    public String getFeedText(Context context) {
        // The count is taken from the current list, and is 0 when there is none.
        return getFeedText(context, mPictures == null ? 0 : mPictures.size());
    }

    /**
     * The translation while it is shown, otherwise the review text. A photo upload or check-in
     * without text reads as the composer's default message, e.g. "Kim uploaded 3 photos."
     */
    public String getFeedText(Context context, int pictureCount) {
        // A shown translation is used only when it is non-empty. Otherwise the original text is
        // shown even while translated.
        if (mTranslated && !TextUtils.isEmpty(mTranslatedReview)) {
            return mTranslatedReview;
        }

        String text = mReview == null ? null : mReview.getComment();
        // With text, or with no action at all, the text is returned as it is, possibly null.
        if (!TextUtils.isEmpty(text) || mAction == null) {
            return text;
        }

        User user = getUser();
        // A missing author reads as an empty name. With no pictures the count is 0.
        String userName = user == null ? "" : user.getName();
        switch (mAction.getAction_type()) {
            case 2: // PHOTO
                return String.format(context.getString(R.string.emgt_photo_upload_msg_default), userName, pictureCount);
            case 5: // CHECK_IN
                String restaurantName = mRestaurantModel == null ? "" : mRestaurantModel.getName();
                return String.format(context.getString(R.string.egmt_checkin_msg_default), userName, restaurantName);
            default:
                return text;
        }
    }

    /**
     * The composer type that edits this entry: 1 check-in, 2 photo upload, 3 review.
     */
    public int getEngagementType() {
        // Action type 5 maps to 1 and type 2 maps to 2. Any other type, including 0 for no action,
        // maps to 3.
        switch (getActionType()) {
            case 5:
                return 1;
            case 2:
                return 2;
            default:
                return 3;
        }
    }

    public int getEditStringResId() {
        switch (getActionType()) {
            case 5:
                return R.string.feed_edit_check_in;
            case 2:
                return R.string.feed_edit_photo;
            default:
                return R.string.feed_edit_review;
        }
    }

    public int getDeleteStringResId() {
        switch (getActionType()) {
            case 5:
                return R.string.feed_delete_check_in;
            case 2:
                return R.string.feed_delete_photo;
            default:
                return R.string.feed_delete_review;
        }
    }

    public int getReportStringResId() {
        switch (getActionType()) {
            case 5:
                return R.string.feed_report_check_in;
            case 2:
                return R.string.report_photo;
            default:
                return R.string.feed_report_review;
        }
    }

    private int getActionType() {
        // 0 stands for no action and falls to the review branch in every switch above.
        return mAction == null ? 0 : mAction.getAction_type();
    }
}
