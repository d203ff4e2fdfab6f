/*
 * Renders one feed entry (a photo, review or check-in action) as a card and turns taps on it into
 * bus events. Once the layout is inflated, the view injects its dependencies, wires a gesture
 * detector for single and double taps, and sets up a horizontal picture strip. bind(FeedModel)
 * then stores the model in mFeedModel and fills the picture, user, restaurant, action, button and
 * count sections from it, in that order. Each tap handler posts its event on the page bus when
 * setPageBus has supplied one, and on the injected bus otherwise. Like and wanna-go taps call the
 * repository, write the result into the shared model, and post an UpdateFeedModelEvent so other
 * holders of that model can refresh.
 */
package com.fenteno.latest.features.feed.item;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.Badge;
import com.fenteno.dto.Picture;
import com.fenteno.dto.User;
import com.fenteno.event.ClickCommentButtonEvent;
import com.fenteno.event.ClickCommentCountEvent;
import com.fenteno.event.ClickFeedEvent;
import com.fenteno.event.ClickFeedHolicTagEvent;
import com.fenteno.event.ClickFeedMoreButtonEvent;
import com.fenteno.event.ClickLikeCountEvent;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.event.ClickReviewPhotosEvent;
import com.fenteno.event.ClickTranslateButtonEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.event.LoginRequiredEvent;
import com.fenteno.event.UpdateFeedModelEvent;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.FeedModel;
import com.fenteno.model.PhotosModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.model.UserModel;
import com.fenteno.util.BooleanUtil;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.animator.CenterLikeAnimator;
import com.fenteno.util.animator.ScaleUpAndDownAnimator;
import com.fenteno.util.locale.LocaleDecision;
import com.fenteno.util.session.SessionManager;
import com.fenteno.widget.RestaurantImageView;
import com.fenteno.widget.base.BaseCustomView;
import com.fenteno.widget.imageview.UserImageView;
import com.fenteno.widget.viewholder.BasicViewHolder;
import com.squareup.otto.Bus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fields marked Inject are only filled in onLayoutInflated, so nothing may use mRepository, mBus,
 * mSessionManager, mPersistentData or mAnalyticsHelper before that call.
 */
public class FeedItemView extends BaseCustomView {
    @BindView(R.id.v_content)
    View v_content;
    @BindView(R.id.user_info)
    View user_info;
    @BindView(R.id.vg_restaurant_name)
    View vg_restaurant_name;
    @BindView(R.id.tv_fenteno_user)
    TextView tv_fenteno_user;
    @BindView(R.id.tv_restaurant_closed)
    TextView tv_restaurant_closed;

    @BindView(R.id.group_restaurant)
    View group_restaurant;
    @BindView(R.id.animate_like)
    ImageView mAnimateLikeIcon;
    @BindView(R.id.wanna_go_image)
    ImageView mWannaGoImageView;
    @BindView(R.id.checkin_restaurant_image)
    RestaurantImageView mCheckinRestaurantImageView;
    @BindView(R.id.checkin_restaurant_name_text)
    TextView mCheckinRestaurantNameTextView;
    @BindView(R.id.checkin_restaurant_info_text)
    TextView mCheckinRestaurantInfoTextView;
    @BindView(R.id.checkin_restaurant_view_count_text)
    TextView mCheckinRestaurantViewCountTextView;
    @BindView(R.id.checkin_restaurant_review_count_text)
    TextView mCheckinRestaurantReviewCountTextView;

    @BindView(R.id.user_image)
    UserImageView mUserImageView;
    @BindView(R.id.user_name_text)
    TextView mUserNameTextView;
    @BindView(R.id.iv_holic_tag)
    ImageView iv_holic_tag;
    @BindView(R.id.date_text)
    TextView mDateTextView;
    @BindView(R.id.rating_icon)
    ImageView mRatingIconView;
    @BindView(R.id.rating_text)
    TextView mRatingTextView;
    @BindView(R.id.check_in_icon)
    ImageView mCheckInIconView;
    @BindView(R.id.photo_icon)
    ImageView mPhotoIconView;
    @BindView(R.id.photo_recycler)
    RecyclerView mPhotoRecyclerView;
    @BindView(R.id.like_button)
    ImageView mLikeButton;
    @BindView(R.id.like_count)
    TextView mLikeCountView;
    @BindView(R.id.comment_button)
    ImageView mCommentButton;
    @BindView(R.id.comment_count)
    TextView mCommentCountView;
    @BindView(R.id.tv_like)
    TextView tv_like;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.more_button)
    ImageView mMoreButton;
    @BindView(R.id.translate_button)
    TextView mTranslateButton;
    @BindView(R.id.tv_wanna_go)
    TextView tv_wanna_go;
    @BindView(R.id.list_nudging_message)
    TextView mListNudgingMessageView;
    @BindView(R.id.list_nudging_icon)
    ImageView mListNudgingIcon;
    @BindView(R.id.card_border)
    View mCardBorderView;
    @BindView(R.id.feed_detail_border)
    View mFeedDetailBorderView;
    @BindView(R.id.review_text)
    TextView mReviewTextView;
    @BindView(R.id.restaurant_name_text)
    TextView mRestaurantNameTextView;
    @BindView(R.id.review_count)
    TextView mReviewCountView;
    @BindView(R.id.follower_count)
    TextView mFollowerCountView;
    @Inject
    Repository mRepository;
    @Inject
    Bus mBus;
    @Inject
    SessionManager mSessionManager;
    @Inject
    PersistentData mPersistentData;
    /**
     * The feed currently shown. It is null until bind runs, and null again after bind(null), which
     * only logs and leaves the views showing the previous feed.
     */
    private FeedModel mFeedModel;
    /**
     * Row index carried by most click events. Only setPosition changes it, so whoever binds this
     * view must set it again for each row.
     */
    private int mPosition;
    /**
     * Created by the first bindPictures and reused on later binds, so the previous picture list is
     * still there when the view is rebound.
     */
    private PictureAdapter mAdapter;
    private GestureDetector gestureDetector;
    /**
     * Optional page-scoped bus. When it is set, every event from this view goes here instead of
     * mBus.
     */
    private Bus mPageBus;
    @Inject
    AnalyticsHelper mAnalyticsHelper;

    @BindView(R.id.v_cover)
    View v_cover;

    public FeedItemView(Context context) {
        super(context);
    }

    public FeedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        // Must come first, because the gesture callbacks and every handler below read the injected
        // repository, buses and session.
        Injector.INSTANCE.getApplicationComponent().inject(this);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double-tap liking is opt-in through the FEED_DETAIL_ACTION preference, which
                // defaults to false. Returning false leaves the tap unhandled by the detector.
                if (!mRepository.getPreference("FEED_DETAIL_ACTION", Boolean.class, false)) {
                    return false;
                }
                onDoubleTabLike();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The detector confirms a single tap only after ruling out a double tap. The event
                // is posted only when a feed is bound, but the tap is consumed in either case.
                if (mFeedModel != null) {
                    if (mPageBus != null) {
                        mPageBus.post(new ClickFeedEvent(mFeedModel.getID(), mFeedModel.isTodayReview(), mPosition));
                    } else {
                        mBus.post(new ClickFeedEvent(mFeedModel.getID(), mFeedModel.isTodayReview(), mPosition));
                    }
                }

                return true;
            }
        });

        v_content.setClickable(true);
        // v_content's own onTouchEvent still runs, so its normal pressed-state handling is kept,
        // while the detector's answer becomes the listener's return value.
        v_content.setOnTouchListener((v, event) -> {
            v_content.onTouchEvent(event);
            return gestureDetector.onTouchEvent(event);
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // Lets the strip's children return to the recycled pool when the recycler detaches, as
        // happens when the row leaves the window.
        manager.setRecycleChildrenOnDetach(true);
        mPhotoRecyclerView.setLayoutManager(manager);
        mPhotoRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Spacing is computed from the adapter's count, so nothing can be done without an
                // adapter.
                if (parent.getAdapter() == null) return;

                int position = parent.getChildAdapterPosition(view);
                int lastPosition = parent.getAdapter().getItemCount() - 1;
                // The first tile gets a 15dp leading gap. The last tile gets a 15dp trailing gap
                // and every other tile gets 5dp. With three pictures, positions 0, 1 and 2 get
                // (15, 5), (0, 5) and (0, 15) dp. A single picture gets 15dp on both sides.
                int firstOffset = position == 0 ?
                        ScreenUtil.getPixelFromDip(view.getResources(), 15) : 0;
                int lastOffset = position == lastPosition ?
                        ScreenUtil.getPixelFromDip(view.getResources(), 15) :
                        ScreenUtil.getPixelFromDip(view.getResources(), 5);
                outRect.set(firstOffset, 0, lastOffset, 0);
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_feed_item;
    }

    /**
     * The like icon and label are shown only when the feed carries a user model. A null feed hides
     * them as well.
     */
    public void bindLikeButton(FeedModel feed) {
        boolean hasUser = feed != null && feed.getUserModel() != null;
        tv_like.setVisibility(hasUser ? VISIBLE : GONE);
        mLikeButton.setVisibility(hasUser ? VISIBLE : GONE);
    }

    /**
     * Same rule as the like button: no user model or no feed means the comment icon and label are
     * gone.
     */
    public void bindCommentButton(FeedModel feed) {
        boolean hasUser = feed != null && feed.getUserModel() != null;
        tv_comment.setVisibility(hasUser ? VISIBLE : GONE);
        mCommentButton.setVisibility(hasUser ? VISIBLE : GONE);
    }

    /**
     * Chooses the wanna-go icon from the restaurant's state in priority order. A review, check-in
     * or photo there shows the been-here icon and label. Otherwise a wanna-go mark shows the
     * active icon, and anything else shows the plain icon. A null feed leaves the button
     * untouched.
     */
    public void bindWannaGoButton(FeedModel feed) {
        if (feed != null) {
            RestaurantModel restaurant = feed.getRestaurantModel();
            @StringRes int textResId = R.string.wanna_go;
            if (restaurant == null) {
                mWannaGoImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_feed_wanna_go));
                tv_wanna_go.setText(R.string.been_here);
            } else if (restaurant.didReview() || restaurant.didCheckin() || restaurant.didPhoto()) {
                mWannaGoImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_feed_wanna_go_been_here));
                textResId = R.string.been_here;
            } else if (restaurant.didWannago()) {
                mWannaGoImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_feed_wanna_go_active));
            } else {
                mWannaGoImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_feed_wanna_go));
            }
            tv_wanna_go.setText(textResId);
        }
    }

    /**
     * A null argument is ignored, so once a page bus is set it cannot be cleared through this
     * method.
     */
    public void setPageBus(Bus bus) {
        if (bus != null) {
            mPageBus = bus;
        }
    }

    /**
     * The model is stored even when it is null, so the tap handlers see null afterwards. Only a
     * non-null model refreshes the views.
     */
    public void bind(FeedModel feedModel) {
        mFeedModel = feedModel;
        if (feedModel == null) {
            LogUtil.e("feedModel may not be null");
        } else {
            bind();
        }
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    public void bindNudging(FeedModel feed) {
    }

    /**
     * Hides the restaurant name row and the closed label. The next bind shows them again if that
     * feed has a restaurant.
     */
    public void goneRestaurantName() {
        tv_restaurant_closed.setVisibility(GONE);
        vg_restaurant_name.setVisibility(GONE);
    }

    public void showCover(boolean isShow) {
        v_cover.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void checkReviewText(FeedModel feedModel) {
    }

    /**
     * Pictures are bound first because the translate check in bindFeedInfo reads the adapter's
     * item count, which bindPictures sets. Requires mFeedModel and its action to be non-null.
     */
    private void bind() {
        bindPictures();
        bindFeedInfo();
        bindRestaurantInfo(mFeedModel.getAction().getAction_type());
        bindSelectedToButtons();
        bindCount();
        bindNudging(mFeedModel);
        bindWannaGoButton(mFeedModel);
        setFeedDetailBorderViewVisibility();
    }

    private void bindFeedInfo() {
        bindUserInfo();
        checkReviewText(mFeedModel);
        showTranslateButton(mFeedModel);
        // The date text is built from the action's time, not from the feed itself.
        mDateTextView.setText(DateTimeUtil.getCreatedDateString(getContext(), mFeedModel.getAction().getTime()));
    }

    /**
     * Besides the user row, this also binds the restaurant name row and the per-action icons.
     */
    private void bindUserInfo() {
        User user = mFeedModel.getUser();
        mUserImageView.bind(user);

        // With no user, the tv_fenteno_user label takes the place of the user row and its review
        // and follower counts.
        if (user == null) {
            user_info.setVisibility(GONE);
            mReviewCountView.setVisibility(GONE);
            mFollowerCountView.setVisibility(GONE);
            tv_fenteno_user.setVisibility(VISIBLE);
        } else {
            user_info.setVisibility(VISIBLE);
            mReviewCountView.setVisibility(VISIBLE);
            mFollowerCountView.setVisibility(VISIBLE);
            tv_fenteno_user.setVisibility(GONE);
            mUserNameTextView.setText(user.getName());

            Badge badge = user.getLatestBadge();
            // The holic tag needs both a latest badge and the holic flag. Its icon is the badge's
            // small icon.
            if (badge != null && user.isIs_holic()) {
                iv_holic_tag.setVisibility(VISIBLE);
                iv_holic_tag.setImageResource(badge.getSmallIconResId());
            } else {
                iv_holic_tag.setVisibility(GONE);
            }
            mReviewCountView.setText(StaticMethods.addThousandSeparatorCommas(user.getReview_count()));
            mFollowerCountView.setText(StaticMethods.addThousandSeparatorCommas(user.getFollower_count()));
        }

        RestaurantModel restaurant = mFeedModel.getRestaurantModel();
        if (restaurant != null) {
            vg_restaurant_name.setVisibility(VISIBLE);
            // The name is prefixed with "@ ". The calls below then pass the non-empty parts to
            // setUnderLineText with this text view: the name, then the branch, or the location
            // when there is no branch.
            mRestaurantNameTextView.setText(String.format("@ %s", restaurant.getNameWithBranchOrLocation()));
            String name = restaurant.getName();
            String branchName = restaurant.getBranchName();
            String locationText = restaurant.getLocationText();

            if (StringUtil.isNotEmpty(name)) {
                StaticMethods.setUnderLineText(mRestaurantNameTextView, name, false);
            }
            if (StringUtil.isNotEmpty(branchName)) {
                StaticMethods.setUnderLineText(mRestaurantNameTextView, branchName, false);
            } else {
                if (StringUtil.isNotEmpty(locationText)) {
                    StaticMethods.setUnderLineText(mRestaurantNameTextView, locationText, false);
                }
            }

            // A closed restaurant gets a gray name and the closed label. An open one gets an
            // orange name and no label.
            if (restaurant.isRestaurantStateClosed()) {
                mRestaurantNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
                tv_restaurant_closed.setVisibility(VISIBLE);
            } else {
                mRestaurantNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
                tv_restaurant_closed.setVisibility(GONE);
            }
        } else {
            vg_restaurant_name.setVisibility(GONE);
            tv_restaurant_closed.setVisibility(GONE);
        }

        // action types: 2 = photo, 3 = review, 5 = check-in
        switch (mFeedModel.getAction().getAction_type()) {
            case 2:
                setRatingLayoutVisibility(GONE);
                mCheckInIconView.setVisibility(GONE);
                mPhotoIconView.setVisibility(VISIBLE);
                break;
            case 3:
                setRatingLayoutVisibility(VISIBLE);
                mCheckInIconView.setVisibility(GONE);
                mPhotoIconView.setVisibility(GONE);
                Constants.ActionValue actionValue = mFeedModel.getAction().getAction_value();
                // The rating icon and text both come from the action value's server code. With no
                // action value, they keep their previous image and text.
                if (actionValue != null) {
                    mRatingIconView.setSelected(true);
                    mRatingIconView.setImageResource(Constants.ReviewRating.getIconResId(actionValue.getServerCode()));
                    mRatingTextView.setSelected(true);
                    mRatingTextView.setText(Constants.ReviewRating.getTextResId(actionValue.getServerCode()));
                }
                break;
            case 5:
                setRatingLayoutVisibility(GONE);
                mCheckInIconView.setVisibility(VISIBLE);
                mPhotoIconView.setVisibility(GONE);
                break;
        }
    }

    private void setRatingLayoutVisibility(int visibility) {
        mRatingIconView.setVisibility(visibility);
        mRatingTextView.setVisibility(visibility);
    }

    /**
     * The button is hidden for the signed-in user's own feed and for empty feed text. Otherwise it
     * is shown only when LocaleDecision allows translating the feed's language into the app
     * language. Its label switches between see-translation and see-original according to
     * isTranslated.
     */
    private void showTranslateButton(FeedModel feedModel) {
        // getFeedText takes the picture count, so mAdapter must already hold this feed's pictures.
        // Running bindPictures first in bind ensures that.
        String feedText = feedModel.getFeedText(getContext(), mAdapter.getItemCount());
        if (mSessionManager.isMe(feedModel.getUser()) || StringUtil.isEmpty(feedText)) {
            mTranslateButton.setVisibility(GONE);
        } else {
            if (!LocaleDecision.canTranslate(feedModel.getLanguage(), mPersistentData.getLanguage().getLanguageCode())) {
                mTranslateButton.setVisibility(GONE);
            } else {
                if (!mFeedModel.isTranslated()) {
                    mTranslateButton.setText(getContext().getString(R.string.lang_see_translation));
                } else {
                    mTranslateButton.setText(getContext().getString(R.string.lang_see_original));
                }
                StaticMethods.setUnderLineText(mTranslateButton);
                mTranslateButton.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * bind also calls bindWannaGoButton directly afterwards, so the wanna-go button is bound twice
     * per bind.
     */
    private void bindSelectedToButtons() {
        bindWannaGoButton(mFeedModel);
        bindLikeButton(mFeedModel);
        bindCommentButton(mFeedModel);
    }

    /**
     * INVISIBLE rather than GONE keeps the space of both counts when there is no user model.
     * Disabling the counts stops their click handlers from firing.
     */
    private void bindCount() {
        boolean hasUser = mFeedModel.getUserModel() != null;
        mLikeCountView.setVisibility(hasUser ? VISIBLE : INVISIBLE);
        mLikeCountView.setEnabled(hasUser);
        mCommentCountView.setVisibility(hasUser ? VISIBLE : INVISIBLE);
        mCommentCountView.setEnabled(hasUser);

        if (hasUser) {
            // The like and comment counts are inserted into their format strings through the
            // thousand-separator helper.
            mLikeCountView.setText(String.format(getContext().getString(R.string.feed_btn_like),
                    StaticMethods.addThousandSeparatorCommas(mFeedModel.getLikeCount())));
            mCommentCountView.setText(String.format(getContext().getString(R.string.feed_btn_comment),
                    StaticMethods.addThousandSeparatorCommas(mFeedModel.getSimpleCommentCount())));
        }
    }

    /**
     * Fills the horizontal strip. The recycler is visible only when the adapter ends up holding at
     * least one picture.
     */
    private void bindPictures() {
        if (mAdapter == null) {
            mAdapter = new PictureAdapter();
        }

        // When the model has no picture list, the adapter is emptied and the recycler hidden.
        if (mFeedModel.getPictures() == null) {
            mAdapter.setPictureList(Collections.emptyList());
            mPhotoRecyclerView.setVisibility(GONE);
            return;
        }

        // Returns early, without resetting the strip, when the adapter already holds pictures and
        // isSamePictures accepts them.
        if (mFeedModel.hasPicture() && mAdapter.getItemCount() > 0 && isSamePictures()) {
            return;
        }

        List<Picture> pictures = mFeedModel.getPictures();
        if (pictures != null) {
            mAdapter.setPictureList(pictures);
        }

        // setPictureList sends no change notification, so setting the adapter again here is what
        // makes the recycler show the new list.
        if (mAdapter.getItemCount() > 0) {
            mPhotoRecyclerView.setVisibility(VISIBLE);
            mPhotoRecyclerView.setAdapter(mAdapter);
        } else {
            mPhotoRecyclerView.setVisibility(GONE);
        }
    }

    private boolean isSamePictures() {
        for (Picture picture : mAdapter.getPictureList()) {
            for (Picture mfPicture : mFeedModel.getPictures()) {
                if (picture.getMedia_uuid() != mfPicture.getMedia_uuid()) return false;
            }
        }

        return true;
    }

    /**
     * Ignored when no feed or no user model is present. The event carries the user id, the row
     * position and the today-review flag.
     */
    @OnClick(R.id.user_image)
    void onClickUser() {
        if (mFeedModel == null) return;
        UserModel userModel = mFeedModel.getUserModel();
        if (userModel == null) return;
        ClickUserEvent event = new ClickUserEvent(userModel.getID(), mPosition, mFeedModel.isTodayReview());
        if (mPageBus != null) {
            mPageBus.post(event);
        } else {
            mBus.post(event);
        }
    }

    /**
     * Both the name text and the check-in card image lead here, and both are ignored when there is
     * no restaurant model.
     */
    @OnClick({R.id.restaurant_name_text, R.id.checkin_restaurant_image})
    void onClickRestaurant() {
        if (mFeedModel == null) return;
        RestaurantModel restaurantModel = mFeedModel.getRestaurantModel();
        if (restaurantModel == null) return;
        ClickRestaurantEvent event = new ClickRestaurantEvent(restaurantModel.getID(), mPosition, mFeedModel.isTodayReview());
        if (mPageBus != null) {
            mPageBus.post(event);
        } else {
            mBus.post(event);
        }
    }

    /**
     * 홀릭 스티커 클릭
     */
    @OnClick(R.id.iv_holic_tag)
    void onClickHolicTag() {
        // Requires a bound feed with a user. The event carries only the feed id and the row
        // position.
        if (mFeedModel == null) return;
        if (mFeedModel.getUser() == null) return;
        ClickFeedHolicTagEvent event = new ClickFeedHolicTagEvent(mFeedModel.getID(), mPosition);
        if (mPageBus != null) {
            mPageBus.post(event);
        } else {
            mBus.post(event);
        }
    }

    /**
     * Requires a bound feed. Unlike the other events, this one also carries the view itself.
     */
    @OnClick(R.id.like_count)
    void showLikesPeople() {
        if (mPageBus != null) {
            mPageBus.post(new ClickLikeCountEvent(mFeedModel.getID(), mFeedModel.isTodayReview(), mPosition, this));
        } else {
            mBus.post(new ClickLikeCountEvent(mFeedModel.getID(), mFeedModel.isTodayReview(), mPosition, this));
        }
    }

    /**
     * Requires a bound feed. The event carries the id, position and today-review flag.
     */
    @OnClick(R.id.comment_count)
    void clickCommentCount() {
        if (mPageBus != null) {
            mPageBus.post(new ClickCommentCountEvent(mFeedModel.getID(), mPosition, mFeedModel.isTodayReview()));
        } else {
            mBus.post(new ClickCommentCountEvent(mFeedModel.getID(), mPosition, mFeedModel.isTodayReview()));
        }

    }

    /**
     * Signed-out users get a LoginRequiredEvent and nothing else. Otherwise a bound feed is
     * required, and the heart animator is prepared before the request so the reply can start it.
     */
    @OnClick(R.id.like_button)
    void toggleLike() {
        if (checkLoginRequired("like")) return;

        final CenterLikeAnimator centerLikeAnimator = new CenterLikeAnimator(getContext());
        centerLikeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mAnimateLikeIcon.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Keeps the heart visible for animation_duration_normal after the animation ends,
                // then hides it.
                new Handler().postDelayed(() -> mAnimateLikeIcon.setVisibility(INVISIBLE),
                        getResources().getInteger(R.integer.animation_duration_normal));
            }
        });
        // The tapped model is captured so the reply updates that model even if the view has been
        // rebound to another feed in the meantime.
        final FeedModel feed = mFeedModel;
        // The current liked state is sent. On reply, the returned like count and the flipped flag
        // are written back, so a liked feed becomes unliked and the reverse.
        mRepository.setActionLiked(feed.getID(), feed.isLiked())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result == null) return;
                    feed.setLikeCount(result.getLike_count());
                    feed.setLiked(!feed.isLiked());

                    // ga 로깅 추가
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("rod", String.valueOf(BooleanUtil.boolToInt(feed.isTodayReview())));
                    paramsMap.put("action_id", String.valueOf(feed.getID()));

                    // The analytics event names the new state: CLICK_LIKE_ON after liking and
                    // CLICK_LIKE_OFF after unliking.
                    if (feed.isLiked()) {
                        mAnalyticsHelper.trackEvent("CLICK_LIKE_ON", paramsMap);
                    } else {
                        mAnalyticsHelper.trackEvent("CLICK_LIKE_OFF", paramsMap);
                    }

                    // The row may now show another feed, and then its views are left alone.
                    if (feed != mFeedModel) return;
                    mLikeButton.setSelected(mFeedModel.isLiked());
                    // This count uses String.valueOf, while bindCount uses the thousand-separator
                    // helper.
                    mLikeCountView.setText(String.format(getContext().getString(R.string.feed_btn_like), String.valueOf(mFeedModel.getLikeCount())));
                    // The center heart plays only when the new state is liked. The scale bounce of
                    // the button plays either way.
                    if (mFeedModel.isLiked()) {
                        centerLikeAnimator.animate(mAnimateLikeIcon);
                    }
                    new ScaleUpAndDownAnimator(getContext()).animate(mLikeButton);
                    notifyUpdateFeedModel();
                }, e -> StaticMethods.showError(getContext(), e));
    }

    /**
     * Signed-out users get a LoginRequiredEvent. Otherwise the event is posted only when a feed is
     * bound.
     */
    @OnClick(R.id.comment_button)
    void comment() {
        if (checkLoginRequired("comment")) return;

        if (mFeedModel != null) {
            if (mPageBus != null) {
                mPageBus.post(new ClickCommentButtonEvent(mFeedModel.getID(), mFeedModel.isTodayReview(), mPosition));
            } else {
                mBus.post(new ClickCommentButtonEvent(mFeedModel.getID(), mFeedModel.isTodayReview(), mPosition));
            }
        }
    }

    /**
     * Signed-out users get a LoginRequiredEvent. Otherwise a bound feed is required.
     */
    @OnClick(R.id.more_button)
    void showMoreOption() {
        if (checkLoginRequired("more")) return;
        if (mPageBus != null) {
            mPageBus.post(new ClickFeedMoreButtonEvent(mFeedModel.getID(), mFeedModel.isTodayReview(), mPosition));
        } else {
            mBus.post(new ClickFeedMoreButtonEvent(mFeedModel.getID(), mFeedModel.isTodayReview(), mPosition));
        }
    }

    /**
     * Assumes a bound feed. A feed without a restaurant model ignores the tap.
     */
    @OnClick(R.id.wanna_go_button)
    void clickWannaGo() {
        if (checkLoginRequired("wanna_go")) return;

        RestaurantModel restaurantModel = mFeedModel.getRestaurantModel();
        if (restaurantModel == null) return;
        // Once the user has reviewed, checked in or taken a photo at the restaurant, the button
        // shows been-here and taps do nothing.
        if (restaurantModel.didPhoto() || restaurantModel.didReview() || restaurantModel.didCheckin()) {
            return;
        }

        Map<String, String> paramsMap = new HashMap<>();
        // rod is the today-review flag as 1 or 0, through BooleanUtil.boolToInt.
        paramsMap.put("rod", String.valueOf(BooleanUtil.boolToInt(mFeedModel.isTodayReview())));
        paramsMap.put("resto_uuid", String.valueOf(restaurantModel.getID()));
        // The event names the state being entered: OFF when the restaurant is currently marked, ON
        // otherwise.
        mAnalyticsHelper.trackEvent(restaurantModel.didWannago() ? "CLICK_WANNAGO_OFF" : "CLICK_WANNAGO_ON", paramsMap);

        // The toggle runs on the io scheduler. For each result, doOnNext rebinds and bounces the
        // button before the subscriber posts the update, so the UI changes before listeners hear
        // of it. Errors are only logged.
        addSubscription(mRepository.toggleWannago(restaurantModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(action -> {
                    bindWannaGoButtonAndAnimate();
                })
                .subscribe(action -> {
                    notifyUpdateFeedModel();
                }, e -> LogUtil.e(e)));
    }

    /**
     * Requires a bound feed. The event carries only the feed id, and the receiver decides what
     * translating means.
     */
    @OnClick(R.id.translate_button)
    void onClickTranslateButton() {
        if (mPageBus != null) {
            mPageBus.post(new ClickTranslateButtonEvent(mFeedModel.getID()));
        } else {
            mBus.post(new ClickTranslateButtonEvent(mFeedModel.getID()));
        }
    }

    /**
     * Only sets the review text, built from the feed and the current picture count, so it must run
     * after bindPictures.
     */
    protected void bindFeedTextAndTranslateButton(FeedModel feedModel) {
        String feedText = feedModel.getFeedText(getContext(), mAdapter.getItemCount());
        mReviewTextView.setText(feedText);
    }

    private void bindWannaGoButtonAndAnimate() {
        bindWannaGoButton(mFeedModel);
        new ScaleUpAndDownAnimator(getContext()).animate(mWannaGoImageView);
    }

    /**
     * Posts whatever mFeedModel holds at the time of the call. In toggleLike this is reached only
     * when the tapped feed is still the bound one.
     */
    private void notifyUpdateFeedModel() {
        if (mPageBus != null) {
            mPageBus.post(new UpdateFeedModelEvent(mFeedModel));
        } else {
            mBus.post(new UpdateFeedModelEvent(mFeedModel));
        }

    }

    /**
     * Only check-in feeds (type 5) show the restaurant card, and for them a restaurant model is
     * required. The card shows the image, name, check-in info text, and total view and review
     * counts.
     */
    private void bindRestaurantInfo(int type) {
        // 5 = check-in
        if (type == 5) {
            group_restaurant.setVisibility(VISIBLE);
            RestaurantModel restaurant = mFeedModel.getRestaurantModel();
            mCheckinRestaurantImageView.bind(restaurant, true);
            mCheckinRestaurantNameTextView.setText(restaurant.getName());
            mCheckinRestaurantInfoTextView.setText(StaticMethods.getCheckInInfoText(restaurant));
            mCheckinRestaurantViewCountTextView.setText(String.valueOf(restaurant.getTotalViewCount()));
            mCheckinRestaurantReviewCountTextView.setText(String.valueOf(restaurant.getTotalReviewCount()));
        } else {
            group_restaurant.setVisibility(GONE);
        }
    }

    /**
     * When signed out, posts LoginRequiredEvent tagged with the control's name (like, comment,
     * more or wanna_go) and returns true. Every caller returns at once on true.
     */
    private boolean checkLoginRequired(String state) {
        if (!mSessionManager.isLoggedIn()) {
            if (mPageBus != null) {
                mPageBus.post(new LoginRequiredEvent(state));
            } else {
                mBus.post(new LoginRequiredEvent(state));
            }
            return true;
        }
        return false;
    }

    /**
     * A double tap only ever likes. An already liked feed just replays the heart, and signed-out
     * users are ignored silently rather than prompted to log in as the like button does.
     */
    void onDoubleTabLike() {
        if (!mSessionManager.isLoggedIn()) return;
        if (mFeedModel == null) return;

        final CenterLikeAnimator centerLikeAnimator = new CenterLikeAnimator(getContext());
        centerLikeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mAnimateLikeIcon.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                new Handler().postDelayed(() -> mAnimateLikeIcon.setVisibility(INVISIBLE),
                        getResources().getInteger(R.integer.animation_duration_normal));
            }
        });

        if (mFeedModel.isLiked()) {
            centerLikeAnimator.animate(mAnimateLikeIcon);
            return;
        }

        // isLiked is false at this point, so the request likes the feed. The reply's count and the
        // flipped flag then update the model, the button and the count text, and play the heart.
        mRepository.setActionLiked(mFeedModel.getID(), mFeedModel.isLiked())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result == null) return;
                    mFeedModel.setLikeCount(result.getLike_count());
                    mFeedModel.setLiked(!mFeedModel.isLiked());
                    mLikeButton.setSelected(mFeedModel.isLiked());
                    mLikeCountView.setText(String.format(getContext().getString(R.string.feed_btn_like), String.valueOf(mFeedModel.getLikeCount())));
                    centerLikeAnimator.animate(mAnimateLikeIcon);
                    notifyUpdateFeedModel();
                }, e -> StaticMethods.showError(getContext(), e));
    }

    public void setFeedDetailBorderViewVisibility() {
    }

    /**
     * Shows the feed's pictures as 112dp square tiles. Tapping one posts ClickReviewPhotosEvent
     * with a PhotosModel over the whole list, moved to the tapped index.
     */
    private class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<Picture> mPictureList;

        private void setPictureList(List<Picture> pictureList) {
            // Wrapping the list as unmodifiable stops this adapter from changing it. The caller's
            // list is not copied, so later changes made through it still show here.
            mPictureList = Collections.unmodifiableList(pictureList);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RestaurantImageView view = new RestaurantImageView(getContext());
            int size = ScreenUtil.getPixelFromDip(getResources(), 112);
            // The ripple is drawn as a foreground over the picture, so it stays visible on top of
            // the image.
            view.setForeground(ContextCompat.getDrawable(parent.getContext(), R.drawable.bg_ripple_effect));
            view.setLayoutParams(new ViewGroup.LayoutParams(size, size));

            return new BasicViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Picture picture = mPictureList.get(position);
            RestaurantImageView imageView = (RestaurantImageView) holder.itemView;
            imageView.bind(picture);
            // The listener captures this bind's position. A holder bound again later gets a new
            // listener with its new position.
            imageView.setOnClickListener(v -> {
                PhotosModel photosModel = new PhotosModel(mPictureList);
                photosModel.moveToPosition(position);
                // The action id is set on the photos model and also passed separately in the
                // event, together with the tapped position.
                photosModel.setActionId(mFeedModel.getID());
                if (mPageBus != null) {
                    mPageBus.post(new ClickReviewPhotosEvent(mFeedModel.isTodayReview(), photosModel, position, mFeedModel.getID()));
                } else {
                    mBus.post(new ClickReviewPhotosEvent(mFeedModel.isTodayReview(), photosModel, position, mFeedModel.getID()));
                }
            });
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            ((RestaurantImageView) holder.itemView).clear();
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, which is the state before the first setPictureList.
            return mPictureList == null ? 0 : mPictureList.size();
        }

        /**
         * Returns the unmodifiable list, or null before any list has been set.
         */
        public List<Picture> getPictureList() {
            return mPictureList;
        }
    }
}
