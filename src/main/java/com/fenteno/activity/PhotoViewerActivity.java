/*
 * Shows a full-screen photo pager with overlays for the title, the author or blog source, an
 * Instagram link, review text, and like, share, translate and report or delete controls. onCreate
 * picks the data source from the intent: a PhotosModel taken through ArgumentManager, or else the
 * picture manager of a cached RestaurantModel. It wraps that source in a PhotoViewerAdapter that
 * shares this screen's private Otto bus, and if neither source exists it shows an error and
 * finishes before any layout is set. Setting the content triggers onContentChanged, which attaches
 * the adapter and collects the info views. Events on the bus then drive the screen: a position
 * change rebinds every overlay for the new picture, a single tap fades the overlays, a double tap
 * likes the photo, and a collapse event folds the review. Network work (like, translate, delete)
 * runs on io schedulers and delivers results on the main thread.
 */
package com.fenteno.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.adapter.PhotoViewerAdapter;
import com.fenteno.dto.Action;
import com.fenteno.dto.Badge;
import com.fenteno.dto.Picture;
import com.fenteno.dto.Restaurant;
import com.fenteno.dto.Review;
import com.fenteno.dto.User;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.event.ChangePhotoPositionEvent;
import com.fenteno.event.CollapseReviewTextEvent;
import com.fenteno.event.DoubleTabPhotoViewerEvent;
import com.fenteno.event.SingleTabPhotoViewerEvent;
import com.fenteno.fragment.dialog.PopUpFragment;
import com.fenteno.latest.features.feed.FeedListDelegate;
import com.fenteno.latest.features.report.ReportActivity;
import com.fenteno.latest.features.report.vo.ReportPhoto;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.share.ShareActivity;
import com.fenteno.latest.share.common.ShareModelMapper;
import com.fenteno.model.FeedModel;
import com.fenteno.model.PhotoGalleryRequest;
import com.fenteno.model.PhotosModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.model.RestaurantPictureManager;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.animator.BaseAnimator;
import com.fenteno.util.animator.CenterLikeAnimator;
import com.fenteno.util.animator.FadeInTransitionAnimator;
import com.fenteno.util.animator.FadeOutTransitionAnimator;
import com.fenteno.util.locale.LocaleDecision;
import com.fenteno.widget.ImageViewTouchViewPager;
import com.fenteno.widget.imageview.UserImageView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class PhotoViewerActivity extends BaseActivity {

    private static final String LOG_TAG = PhotoViewerActivity.class.getSimpleName();

    /**
     * Codes carried in the "photo_type" extra. PROFILE_PHOTO hides like, share, report and user
     * info, and makes the title the user's name. RESTAURANT_PREVIEW_PHOTO is the only code that
     * shows the gallery button. MY_PHOTO makes the restaurant title clickable. Any other value,
     * including REVIEW_PHOTO and a missing extra (0), falls into the default branches of the bind
     * methods.
     */
    public static final int REVIEW_PHOTO = 1000;
    public static final int PROFILE_PHOTO = 2000;
    public static final int RESTAURANT_PREVIEW_PHOTO = 3000;
    public static final int MY_PHOTO = 4000;

    @Inject
    ArgumentManager mArgumentManager;

    @Inject
    ModelCache mModelCache;

    @BindView(R.id.view_pager)
    ImageViewTouchViewPager mImageViewTouchViewPager;

    @BindView(R.id.user_blog_view)
    View mUserAndBlogInfoView;

    @BindView(R.id.user_image)
    UserImageView mUserImageView;

    @BindView(R.id.user_name_text)
    TextView mUserNameTextView;

    @BindView(R.id.review_count)
    TextView mReviewCountView;

    @BindView(R.id.follower_count)
    TextView mFollowerCountView;

    @BindView(R.id.web_url)
    TextView mWebUrlTextView;

    @BindView(R.id.restaurant_name_text)
    TextView mTitleTextView;

    @BindView(R.id.instagram_view)
    View mInstagramView;

    @BindView(R.id.instagram_id)
    TextView mInstagramIdView;

    @BindView(R.id.instagram_url)
    TextView mInstagramUrlView;

    @BindView(R.id.more_button)
    TextView mMoreButton;

    @BindView(R.id.created_at)
    TextView mCreatedAtView;

    @BindView(R.id.review_text)
    TextView mReviewTextView;

    @BindView(R.id.review_section_background)
    View mReviewSectionBackground;

    @BindView(R.id.review_section_border)
    View mReviewSectionBorder;

    @BindView(R.id.animated_like)
    ImageView mAnimateLikeIcon;

    @BindView(R.id.like_button)
    ImageView mLikeButton;

    @BindView(R.id.back_button)
    View mBackButton;

    @BindView(R.id.gallery_button)
    View mGalleryButton;

    @BindView(R.id.top_view)
    View mTopView;

    @BindView(R.id.bottom_view)
    View mBottomView;

    @BindView(R.id.review_section)
    View mReviewSection;

    @BindView(R.id.more_share_button)
    View mMoreShareButton;

    @BindView(R.id.iv_holic_tag)
    ImageView iv_holic_tag;

    @BindView(R.id.tv_fenteno_user)
    TextView tv_fenteno_user;

    @BindView(R.id.report_photo)
    ImageView mReportPhotoButton;

    @BindView(R.id.translate_button)
    TextView mTranslateButton;

    private Bus mPhotoViewerBus;

    /**
     * True while the info overlays are faded out; flipped on each single tap.
     */
    private boolean mFocused;

    /**
     * Full review height measured at the start of an expand and possibly capped to the space left
     * in the review section; collapse animates from this value back to mCollapsedHeight.
     */
    private int mExpandedHeight;

    /**
     * Height of the review text as it was before expanding, taken from its current measurement.
     * Both heights stay 0 until the first expand runs.
     */
    private int mCollapsedHeight;

    /**
     * Guards the check-and-set of mIsAnimating, so a second expand or collapse request that
     * arrives while one is still animating is ignored.
     */
    private final Object mAnimationLock;

    /**
     * Set when an expand or collapse starts and cleared in the animator's onAnimationEnd.
     */
    private boolean mIsAnimating;

    public static final long ANIMATION_DURATION = 200;
    /**
     * Views faded together by a single tap; filled in onContentChanged and cleared in onDestroy.
     */
    private List<View> mInfoViews;
    private int mPhotoType;
    private PhotosModel mPhotosModel;
    /**
     * Set only when the screen was opened from a cached restaurant. It supplies the starting tab
     * position and has the deleted picture removed from it after a delete.
     */
    private RestaurantPictureManager mPictureManager;
    private PhotoViewerAdapter mPhotoViewerAdapter;
    /**
     * Read from the "inventory" extra and only logged here.
     */
    private String mInventory;
    /**
     * The current layout-measurement chain for the review text. bindReviewSection disposes it
     * before binding another picture, so a measurement from the previous page cannot change the
     * new page's text.
     */
    private Disposable reviewMeasureSizeDisposable;

    /**
     * Puts only the count and the type into the intent. The "picture_model" or "restaurant_id"
     * extra that onCreate needs to find its data must be added by the caller, otherwise the screen
     * shows an error and closes.
     */
    public static Intent intent(final Context context,
                                final int totalPhotoCount,
                                final int photoType) {
        LogUtil.i(LOG_TAG, "++ intent totalPhotoCount : " + totalPhotoCount
                                 + ", photoType : " + photoType);

        final Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.putExtra("total_photo_count", totalPhotoCount);
        intent.putExtra("photo_type", photoType);

        return intent;
    }

    /**
     * The bus and the lock are created here, before onCreate, so the final lock exists and the
     * same bus can be used by both setPageBus and the adapter.
     */
    public PhotoViewerActivity() {
        this.mPhotoViewerBus = new Bus("PhotoViewer");
        this.mAnimationLock = new Object();
        this.mIsAnimating = false;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bus must be set before the adapter is built below, because the adapter is given the
        // same instance.
        setPageBus(mPhotoViewerBus);

        final Intent intent = getIntent();

        // A missing extra yields 0, which matches none of the type constants.
        mPhotoType = intent.getIntExtra("photo_type", 0);
        mInventory = intent.getStringExtra("inventory");
        LogUtil.d(LOG_TAG, "++ onCreate() photoType : " + mPhotoType
                               + ", inventory : " + mInventory);

        // A PhotosModel passed through ArgumentManager takes precedence over the restaurant's
        // picture manager.
        mPhotosModel = (PhotosModel) mArgumentManager.get(intent, "picture_model");
        LogUtil.d(LOG_TAG, "\t>> PhotoModel : " + mPhotosModel);

        // The restaurant lookup runs even when a PhotosModel exists; a missing id looks up
        // restaurant 0.
        final long restaurantId = intent.getLongExtra("restaurant_id", 0);
        RestaurantModel restaurantModel = mModelCache.getRestaurantModel(restaurantId);
        if (mPhotosModel != null) {
            mPhotoViewerAdapter = new PhotoViewerAdapter(this, mPhotoViewerBus, mPhotoType, mPhotosModel);
        } else if (restaurantModel != null) {
            mPictureManager = restaurantModel.getPictureManager();
            mPhotoViewerAdapter = new PhotoViewerAdapter(this, mPhotoViewerBus, mPhotoType, restaurantModel.getPictureManager());
        } else {
            // This early return skips setContentView, so onContentChanged never runs and
            // mInfoViews stays null for the rest of the instance's life.
            StaticMethods.showError(this);
            finish();

            return;
        }

        // Setting the layout triggers onContentChanged, which needs mPhotoViewerAdapter and the
        // photo type already set by the code above.
        setContentView(R.layout.activity_photo_viewer);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The adapter is null when onCreate closed the screen on missing data.
        if (mPhotoViewerAdapter != null) {
            mPhotoViewerAdapter.onNextStop();
        }
    }

    @Override
    protected void inject() {
        super.inject();

        getApplicationComponent().inject(this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        trackScreen("PG_PHOTO_VIEWER");

        // The adapter is attached first, then the report button is adjusted for profile photos,
        // and only then is the overlay list collected.
        initializePhoto();
        initializeReportButton();
        mInstagramUrlView.setEllipsize(TextUtils.TruncateAt.END);

        mInfoViews = new ArrayList<>();
        mInfoViews.add(mTopView);
        mInfoViews.add(mUserAndBlogInfoView);
        mInfoViews.add(mInstagramView);
        mInfoViews.add(mBottomView);
        mInfoViews.add(mReviewSection);
    }

    @Override
    protected void onDestroy() {
        // Detaching the adapter drops the pager's reference to it before the activity is torn
        // down.
        if (mImageViewTouchViewPager != null) {
            mImageViewTouchViewPager.setAdapter(null);
        }

        if (mInfoViews != null) {
            mInfoViews.clear();
        }

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        LogUtil.i(LOG_TAG, "++ onActivityResult() requestCode : " + requestCode
                               + ", resultCode : " + resultCode + ", data : " + data);

        switch (requestCode) {
            // Any return from the report request closes this viewer with RESULT_OK, whatever the
            // report screen's result code was.
            case Constants.RequestCode.REPORT_PHOTO: {
                setResult(Activity.RESULT_OK);
                finish();
                break;
            }
            // After visiting a profile, the PhotosModel position is set to the adapter's current
            // page and the pager is moved there again; the result code is ignored.
            case Constants.RequestCode.USER_PROFILE: {
                if (mPhotosModel != null) {
                    mPhotosModel.moveToPosition(mPhotoViewerAdapter.getCurrentPosition());
                    mImageViewTouchViewPager.setCurrentItem(mPhotosModel.getPosition());
                }

                break;
            }
            default: {
                super.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    @OnClick(R.id.back_button)
    void goBack() {
        finish();
    }

    @OnClick(R.id.like_button)
    void likePhoto() {
        LogUtil.d(LOG_TAG, "++ likePhoto: ");

        // Logged-out users are sent to login and nothing is liked.
        if (getSessionManager().isLoggedOut()) {
            startActivity(LoginActivity.create(this));
        } else {
            // The animator is built before the request but is played only in doOnNext of a
            // successful create, so unliking never shows the burst.
            final CenterLikeAnimator animator;
            animator = new CenterLikeAnimator(getApplicationContext());
            final Animator.AnimatorListener al;
            al = new Animator.AnimatorListener() {

                @Override
                public void	onAnimationStart(Animator animation) {
                    mAnimateLikeIcon.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The icon stays visible for 300 ms after the animation ends, then a
                    // main-thread handler hides it.
                    new Handler().postDelayed(() -> mAnimateLikeIcon.setVisibility(View.INVISIBLE), 300);
                }

                @Override
                public void	onAnimationCancel(Animator animation) {
                }

            };
            animator.addListener(al);

            // With no current picture the animator built above is simply dropped.
            final Picture picture;
            picture = mPhotoViewerAdapter.getCurrentItem();
            if (picture == null) {
                LogUtil.e(LOG_TAG, "\t>> picture may not be null");
                return;
            }

            // Blog photos and user photos record the same event; photos from neither source record
            // nothing.
            if (StaticMethods.isTrue(picture.getIs_from_blog_YN())) {
                trackEvent("CLICK_LIKE_MP_PHOTO");
            } else if (StaticMethods.isTrue(picture.getIs_from_user_YN())) {
                trackEvent("CLICK_LIKE_MP_PHOTO");
            }

            // A liked picture is unliked and an unliked one is liked. bindLike then reads
            // is_like() from the same picture object, so the button shows whatever state that
            // object holds when the response arrives. Errors are only logged, and the button keeps
            // its old state.
            if (picture.is_like()) {
                addSubscription(getRepository().deleteLikePhoto(picture)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                photo -> bindLike(picture),
                                throwable -> LogUtil.e(LOG_TAG, throwable)
                        ));
            } else {
                addSubscription(getRepository().createLikePhoto(picture)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(photo -> animator.animate(mAnimateLikeIcon))
                        .subscribe(
                                photo -> bindLike(picture),
                                throwable -> LogUtil.e(LOG_TAG, throwable)
                        ));
            }
        }
    }

    @OnClick(R.id.translate_button)
    void onClickTranslateButton() {
        // Walks picture, review, action and the cached feed model; if any link is missing, the
        // click does nothing.
        final Picture picture = mPhotoViewerAdapter.getCurrentItem();
        if (picture == null) {
            return;
        }

        final Review review = picture.getReview();
        if (review == null) {
            return;
        }

        final Action action = review.getAction();
        if (action == null) {
            return;
        }

        final FeedModel feedModel = mModelCache.getFeedModel(action.getAction_id());
        if (feedModel == null) {
            return;
        }

        addSubscription(new FeedListDelegate().onClickTranslateButton(this, feedModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        translatedText -> {
                            // The flag is flipped first. The translation is stored only when
                            // switching to translated with no stored text, so later toggles reuse
                            // the first result. The text is then re-rendered from the feed model
                            // and the button label updated to match. On error a toast appears and
                            // nothing else changes.
                            feedModel.toggleTranslated();
                            if (feedModel.isTranslated() && StringUtil.isEmpty(feedModel.getTranslatedReview())) {
                                feedModel.setTranslatedReview(translatedText);
                            }

                            mReviewTextView.setText(feedModel.getFeedText(this));
                            bindTranslateButton(feedModel);
                        },
                        throwable -> {
                            Toast.makeText(this, getString(R.string.translate_error_message), Toast.LENGTH_SHORT).show();
                            LogUtil.e(throwable);
                        })
        );
    }

    @OnClick(R.id.more_button)
    void toggle() {
        // The expanded state lives in the adapter and is updated only when an animation ends, so a
        // tap during an animation sees the old state and is then ignored by the lock.
        if (mPhotoViewerAdapter.isExpanded()) {
            trackEvent("CLICK_REVIEW_FOLD");
            collapseTextView(mReviewTextView);
        } else {
            trackEvent("CLICK_REVIEW_MORE");
            expandTextView(mReviewTextView);
        }
    }

    @OnClick(R.id.more_share_button)
    void shareMoreSharePopup() {
        trackEvent("CLICK_SHARE_MORE");
        // The share sheet receives a mapping of whatever picture the adapter reports as current.
        startActivityForResult(ShareActivity.intent(this, ShareModelMapper.bind(mPhotoViewerAdapter.getCurrentItem()), "PU_SHARE_PHOTO_VIEWER"), Constants.RequestCode.SHARE);
    }

    @OnClick(R.id.gallery_button)
    void clickGallery () {
        final Picture picture = mPhotoViewerAdapter.getCurrentItem();
        if (picture == null) {
            return;
        }
        // The click is ignored unless the button is shown, which bindGalleryButton allows only for
        // RESTAURANT_PREVIEW_PHOTO.
        if (mGalleryButton.getVisibility() != View.VISIBLE) {
            return;
        }

        trackEvent("CLICK_PHOTO_GALLERY");

        final PhotoGalleryRequest request = new PhotoGalleryRequest();
        request.setTitleTextResId(R.string.photo);
        request.setPreviousPage(0);
        // The gallery is opened for the current picture's restaurant.
        request.setRestaurantId(picture.getRestaurant().getRestaurant_uuid());

        startActivityForResult(PhotoGalleryActivity.intent(this, request), Constants.RequestCode.PHOTO_GALLERY);
    }

    @OnClick(R.id.report_photo)
    void onClickReportPhoto() {
        // Logged-out users are sent to login before any menu is shown.
        if (getSessionManager().isLoggedOut()) {
            startActivity(LoginActivity.create(this));
        } else {
            final Picture picture = mPhotoViewerAdapter.getCurrentItem();
            if (picture == null) {
                StaticMethods.showError(this);
                return;
            }
            final User user = picture.getUser();
            // For the author's own photo the menu offers deletion. For other users' photos, or
            // when the author is unknown, it offers a report. Both record the same event.
            if (user != null && getSessionManager().isMe(user)) {
                trackEvent("CLICK_MORE_INFO");
                confirmDeletePhoto();
            } else {
                trackEvent("CLICK_MORE_INFO");
                confirmReportPhoto();
            }
        }
    }

    /**
     * The starting page comes from the PhotosModel position, else the restaurant manager's tab
     * position, else 0.
     */
    private void initializePhoto() {
        final int position;
        if (mPhotosModel != null) {
            position = mPhotosModel.getPosition();
        } else if (mPictureManager != null) {
            position = mPictureManager.getTabPosition();
        } else {
            position = 0;
        }

        mImageViewTouchViewPager.setAdapter(mPhotoViewerAdapter);
        // Page 0 is the pager's default after setAdapter, so it is selected only for positive
        // positions.
        if (position > 0) {
            mImageViewTouchViewPager.setCurrentItem(position);
        }

        LogUtil.i(LOG_TAG, "++ initializePhoto position : " + position);
    }

    private void initializeReportButton() {
        // Hidden up front for profile-type screens or profile PhotosModels; bindReportButton sets
        // visibility again on each page change.
        if (mPhotoType == PROFILE_PHOTO) {
            mReportPhotoButton.setVisibility(View.GONE);
        } else if (mPhotosModel != null && mPhotosModel.isProfile()) {
            mReportPhotoButton.setVisibility(View.GONE);
        }
    }

    /**
     * Lifts the line limit, measures the full text, caps the height to the room left in the review
     * section, and animates the TextView height up to it. Worked example: a 600 px section, the 41
     * dip margin at density 2 (82 px), a 40 px translate button and a 30 px date give a cap of 600
     * - (82 + 40 + 30) = 448. A 700 px text is therefore shown at 448 px and made scrollable.
     */
    private void expandTextView(final TextView textView) {
        LogUtil.i(LOG_TAG, "++ expandTextView() : " + textView);
        synchronized (mAnimationLock) {
            if (mIsAnimating) {
                return;
            }

            mIsAnimating = true;
        }

        // Captured before lifting the line limit, so it is the folded height that collapse later
        // returns to.
        mCollapsedHeight = mReviewTextView.getMeasuredHeight();

        // Re-measures at the current width with unlimited height, so the measured height is that
        // of the whole text.
        mReviewTextView.setMaxLines(Integer.MAX_VALUE);
        mReviewTextView.measure(
                View.MeasureSpec.makeMeasureSpec(mReviewTextView.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        mExpandedHeight = mReviewTextView.getMeasuredHeight();

        final int sectionHeight = mReviewSection.getMeasuredHeight();
        final int topMargin = ScreenUtil.getPixelFromDip(this, 17 * 2 + 7);
        final int buttonHeight = mTranslateButton.getMeasuredHeight();
        final int createAtHeight = mCreatedAtView.getMeasuredHeight();
        final int maxHeight = sectionHeight - (topMargin + buttonHeight + createAtHeight);

        if (mExpandedHeight > maxHeight) {
            mExpandedHeight = maxHeight;
        }

        final ObjectAnimator animator;
        // The animator calls setHeight on the TextView on every frame, from the folded height to
        // the target height.
        animator = ObjectAnimator.ofInt(textView, "height", mCollapsedHeight, mExpandedHeight);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void	onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On end the adapter is marked expanded and the flag cleared before the null
                // checks, so the early returns below cannot leave later toggles blocked.
                mPhotoViewerAdapter.setExpanded(true);
                mReviewTextView.setMaxLines(Integer.MAX_VALUE);
                mMoreButton.setText(getString(R.string.photo_viewer_btn_less));

                mIsAnimating = false;

                final Picture picture = mPhotoViewerAdapter.getCurrentItem();
                if (picture == null) {
                    return;
                }

                final Review review = picture.getReview();
                if (review == null) {
                    return;
                }

                final Action action = review.getAction();
                if (action == null) {
                    return;
                }

                final FeedModel feedModel = mModelCache.getFeedModel(action.getAction_id());
                if (feedModel == null) {
                    return;
                }

                // Re-renders the current feed text and enables scrolling, since capped text can be
                // taller than its view.
                mReviewTextView.setText(feedModel.getFeedText(PhotoViewerActivity.this));
                mReviewTextView.setMovementMethod(new ScrollingMovementMethod());

                // When the cap was applied, the layout height is pinned so later layouts keep the
                // capped size; collapse undoes this.
                if (mExpandedHeight == maxHeight) {
                    mReviewTextView.getLayoutParams().height = maxHeight;
                }
            }

            @Override
            public void	onAnimationCancel(Animator animation) {
            }
        });

        animator.setDuration(ANIMATION_DURATION).start();
    }

    /**
     * Reverses expandTextView: animates from the expanded height back to the folded height, then
     * restores the two-line limit.
     */
    private void collapseTextView(final TextView textView) {
        LogUtil.i(LOG_TAG, "++ collapseTextView() : " + textView);
        synchronized (mAnimationLock) {
            if (mIsAnimating) {
                return;
            }

            mIsAnimating = true;
        }

        // Undoes the height pinned by an expand to the cap, so the view can shrink again after the
        // animation.
        mReviewTextView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        final ObjectAnimator animator;
        animator = ObjectAnimator.ofInt(textView, "height", mExpandedHeight, mCollapsedHeight);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void	onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mPhotoViewerAdapter.setExpanded(false);
                // Back to two lines with scrolling off, matching the state bindReviewSection
                // leaves.
                mReviewTextView.setMaxLines(2);
                mReviewTextView.setMovementMethod(null);
                mMoreButton.setText(getString(R.string.photo_viewer_btn_more));

                mIsAnimating = false;
            }

            @Override
            public void	onAnimationCancel(Animator animation) {
            }
        });

        animator.setDuration(ANIMATION_DURATION).start();
    }

    /**
     * Profile screens never show like. Elsewhere a picture with no user also hides the button, and
     * the double-tap handler skips those pictures too.
     */
    private void bindLike(final Picture picture) {
        if (mPhotoType == PROFILE_PHOTO) {
            mLikeButton.setVisibility(View.GONE);
        } else {
            final User user = picture.getUser();
            if (user != null) {
                mLikeButton.setVisibility(View.VISIBLE);
                mLikeButton.setSelected(picture.is_like());
            } else {
                mLikeButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The picture is not used; INVISIBLE keeps the button's layout space on other types.
     */
    private void bindGalleryButton(final Picture picture) {
        if (mPhotoType == RESTAURANT_PREVIEW_PHOTO) {
            mGalleryButton.setVisibility(View.VISIBLE);
        } else {
            mGalleryButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * On profile screens the title is the user's name. On MY_PHOTO screens it is the restaurant
     * name and opens that restaurant. Otherwise it shows the restaurant name without adding a
     * click action, and the text and listener are cleared only when there is no restaurant.
     */
    private void bindTitle(final Picture picture) {
        final Restaurant restaurant = picture.getRestaurant();
        final User user = picture.getUser();

        if (mPhotoType == PROFILE_PHOTO) {
            mTitleTextView.setText(user.getName());
        } else if (mPhotoType == MY_PHOTO && (restaurant != null)) {
            mTitleTextView.setText(restaurant.getName());
            mTitleTextView.setOnClickListener(v -> {
                trackEvent("CLICK_RESTAURANT");
                startActivity(RestaurantActivity.intent(getApplicationContext(), restaurant.getRestaurant_uuid()));
            });
        } else {
            if (restaurant != null) {
                mTitleTextView.setText(restaurant.getName());
            } else {
                mTitleTextView.setText("");
                mTitleTextView.setOnClickListener(null);
            }
        }
    }

    /**
     * A picture with an Instagram share URL swaps the user/blog block for the Instagram block, and
     * its URL opens in WebSiteActivity; otherwise the user/blog block is shown and Instagram is
     * hidden.
     */
    private void bindInstagram(final Picture picture) {
        if (StringUtil.isNotEmpty(picture.getInstaShareUrl())) {
            mUserAndBlogInfoView.setVisibility(View.GONE);
            mInstagramView.setVisibility(View.VISIBLE);

            mInstagramIdView.setText(picture.getInstaUserId());
            final String url = picture.getInstaShareUrl();
            mInstagramUrlView.setText(url);
            mInstagramUrlView.setOnClickListener(v -> {
                trackEvent("CLICK_INSTAGRAM_URL");
                startActivity(WebSiteActivity.intent(this,
                        new WebSiteRequest("instagram", url, null)));
            });
        } else {
            mUserAndBlogInfoView.setVisibility(View.VISIBLE);
            mInstagramView.setVisibility(View.GONE);
        }
    }

    /**
     * Profile screens hide the whole block. A picture with no user shows either its blog short
     * description as a link, when the photo is from a blog and has one, or the avatar with the
     * tv_fenteno_user label; names, counts and badge are hidden in both cases. A picture with a
     * user shows avatar, name, review and follower counts, and a badge when one applies.
     */
    private void bindUserInfo(final Picture picture) {
        if (mPhotoType == PROFILE_PHOTO) {
            mUserAndBlogInfoView.setVisibility(View.GONE);
        } else {
            mUserAndBlogInfoView.setVisibility(View.VISIBLE);

            final User user = picture.getUser();

            // The avatar is bound even when user is null; its visibility is decided below.
            mUserImageView.bind(user);

            if (user == null) {
                if (StaticMethods.isTrue(picture.getIs_from_blog_YN()) && StringUtil.isNotEmpty(picture.getShort_description())) {
                    mUserImageView.setVisibility(View.GONE);
                    tv_fenteno_user.setVisibility(View.GONE);

                    mWebUrlTextView.setVisibility(View.VISIBLE);
                    final String text = picture.getShort_description();
                    mWebUrlTextView.setText(text);
                    mWebUrlTextView.setOnClickListener(v -> {
                        trackEvent("CLICK_WEB_URL");

                        // The short description is used both as the page title and as the URL for
                        // the web view.
                        startActivity(WebSiteActivity.intent(this, new WebSiteRequest(text, text, null)));
                    });
                } else {
                    mUserImageView.setVisibility(View.VISIBLE);
                    tv_fenteno_user.setVisibility(View.VISIBLE);

                    mWebUrlTextView.setVisibility(View.GONE);
                }
                mUserNameTextView.setVisibility(View.GONE);
                mReviewCountView.setVisibility(View.GONE);
                mFollowerCountView.setVisibility(View.GONE);
                iv_holic_tag.setVisibility(View.GONE);
            } else {
                mUserImageView.setVisibility(View.VISIBLE);
                tv_fenteno_user.setVisibility(View.GONE);
                mUserNameTextView.setVisibility(View.VISIBLE);
                mReviewCountView.setVisibility(View.VISIBLE);
                mFollowerCountView.setVisibility(View.VISIBLE);
                mWebUrlTextView.setVisibility(View.GONE);

                // Only the avatar click caches the user model before opening the profile; the name
                // click opens the profile directly. Both use the USER_PROFILE request code that
                // onActivityResult handles.
                mUserImageView.setOnClickListener(v -> {
                    trackEvent("CLICK_PROFILE");

                    mModelCache.putUserModel(user, true);
                    startActivityForResult(UserProfileActivity.intent(this, user.getMember_uuid()), Constants.RequestCode.USER_PROFILE);
                });
                mUserNameTextView.setText(user.getName());
                mUserNameTextView.setOnClickListener(v -> {
                    trackEvent("CLICK_PROFILE");

                    startActivityForResult(UserProfileActivity.intent(this, user.getMember_uuid()), Constants.RequestCode.USER_PROFILE);
                });

                mReviewCountView.setText(StaticMethods.addThousandSeparatorCommas(user.getReview_count()));
                mFollowerCountView.setText(StaticMethods.addThousandSeparatorCommas(user.getFollower_count()));

                final Badge badge = user.getLatestBadge();
                // The badge icon needs both a latest badge and the holic flag.
                if (badge != null && user.isIs_holic()) {
                    iv_holic_tag.setImageResource(badge.getSmallIconResId());
                    iv_holic_tag.setVisibility(View.VISIBLE);
                } else {
                    iv_holic_tag.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The picture is not used; only the screen's photo type decides.
     */
    private void bindReportButton(final Picture picture) {
        if (mPhotoType == PROFILE_PHOTO) {
            mReportPhotoButton.setVisibility(View.GONE);
        } else {
            mReportPhotoButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Share appears only when the picture's restaurant is already in the model cache and reports a
     * verified state; a missing restaurant or cache entry hides it.
     */
    private void bindShareButton(final Picture picture) {
        if (mPhotoType == PROFILE_PHOTO) {
            mMoreShareButton.setVisibility(View.GONE);
        } else {
            final RestaurantModel restaurantModel;
            if (picture.getRestaurant() == null) {
                restaurantModel = null;
            } else {
                restaurantModel = mModelCache.getRestaurantModel(picture.getRestaurant().getRestaurant_uuid());
            }

            if (restaurantModel != null && restaurantModel.isRestaurantStateVerified()) {
                mMoreShareButton.setVisibility(View.VISIBLE);
            } else {
                mMoreShareButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets the review area for a new picture. Without a review or with empty feed text only the
     * date is bound and the section background and border are hidden. Otherwise the text is
     * measured in full, the more button is decided from the line count, the text is folded to two
     * lines and then shown.
     */
    private void bindReviewSection(final Picture picture) {
        if (reviewMeasureSizeDisposable != null && !reviewMeasureSizeDisposable.isDisposed()) {
            reviewMeasureSizeDisposable.dispose();
            reviewMeasureSizeDisposable = null;
        }

        // Everything starts hidden so the previous page's text and button never show while the new
        // one is measured.
        mReviewTextView.setVisibility(View.GONE);
        mCreatedAtView.setVisibility(View.GONE);
        mMoreButton.setVisibility(View.GONE);

        final Review review = picture.getReview();
        if (review == null) {
            bindCreatedAt(picture);
            mReviewSectionBackground.setVisibility(View.GONE);
            mReviewSectionBorder.setVisibility(View.GONE);
        } else {
            // Caching the feed model here is what lets the translate and expand handlers find it
            // again through the review's action.
            final FeedModel feedModel = mModelCache.putFeedModel(review);
            final String review_caption = feedModel.getFeedText(this);
            if (StringUtil.isEmpty(review_caption)) {
                bindCreatedAt(picture);
                mReviewSectionBackground.setVisibility(View.GONE);
                mReviewSectionBorder.setVisibility(View.GONE);
            } else {
                // INVISIBLE rather than GONE, so the text still takes part in layout and can be
                // measured without the unfolded text flashing on screen.
                mReviewTextView.setVisibility(View.INVISIBLE);

                mReviewTextView.setText(review_caption);
                // The full line count drives the more button. For example, 5 lines shows it and 2
                // lines hides it, and a count of 0 or less (not yet laid out) also shows it. The
                // text is then limited to two lines, and after the next measurement the date is
                // bound and the text made visible. The filter drops measurements that arrive after
                // this chain was disposed.
                mReviewTextView.setMaxLines(Integer.MAX_VALUE);
                mReviewSectionBackground.setVisibility(View.VISIBLE);
                mReviewSectionBorder.setVisibility(View.VISIBLE);

                // measure full text first to decide on the "more" button, then collapse to two lines
                reviewMeasureSizeDisposable = StaticMethods.onMeasureSize(mReviewTextView)
                        .map(layoutChangeEvent -> mReviewTextView.getLineCount())
                        .filter(lineCount -> reviewMeasureSizeDisposable != null && !reviewMeasureSizeDisposable.isDisposed())
                        .doOnNext(lineCount -> mMoreButton.setVisibility(lineCount > 2 || lineCount <= 0 ? View.VISIBLE : View.GONE))
                        .doOnNext(__ -> mReviewTextView.setMaxLines(2))
                        .flatMap(lineCount -> StaticMethods.onMeasureSize(mReviewTextView))
                        .doOnNext(__ -> bindCreatedAt(picture))
                        .subscribe(__ -> mReviewTextView.setVisibility(View.VISIBLE));
            }
        }
    }

    /**
     * Blog photos and photos without a registration time show no date.
     */
    private void bindCreatedAt(final Picture picture) {
        if (StaticMethods.isTrue(picture.getIs_from_blog_YN())) {
            mCreatedAtView.setVisibility(View.GONE);
        } else if (picture.getReg_time() != null) {
            mCreatedAtView.setVisibility(View.VISIBLE);
            mCreatedAtView.setText(DateTimeUtil.getCreatedDateString(this, picture.getReg_time()));
        } else {
            mCreatedAtView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the translate button when the picture has no review or action. Otherwise it caches the
     * review's feed model and applies the feed-model rules below.
     */
    private void bindTranslateButton(final Picture picture) {
        LogUtil.i(LOG_TAG, "++ bindTranslateButton() : " + picture);

        final Review review = picture.getReview();
        LogUtil.d(LOG_TAG, "\t>> review : " + review);
        if (review == null) {
            mTranslateButton.setVisibility(View.INVISIBLE);
            return;
        }

        final Action action = review.getAction();
        LogUtil.d(LOG_TAG, "\t>> action : " + action);
        if (action == null) {
            mTranslateButton.setVisibility(View.INVISIBLE);
            return;
        }

        final FeedModel feedModel = mModelCache.putFeedModel(review);
        bindTranslateButton(feedModel);
    }

    /**
     * The button is hidden for a missing feed model, for the viewer's own review, and when
     * LocaleDecision says the review language cannot be translated into the app language.
     * Otherwise its label shows which version tapping will show.
     */
    private void bindTranslateButton(final FeedModel feedModel) {
        if (feedModel == null || getSessionManager().isMe(feedModel.getUser())) {
            mTranslateButton.setVisibility(View.INVISIBLE);
            return;
        }

        if (!LocaleDecision.canTranslate(feedModel.getLanguage(), getCurrentLanguage().getLanguageCode())) {
            mTranslateButton.setVisibility(View.INVISIBLE);
            return;
        }

        if (!feedModel.isTranslated()) {
            mTranslateButton.setText(getString(R.string.lang_see_translation));
        } else {
            mTranslateButton.setText(getString(R.string.lang_see_original));
        }
        StaticMethods.setUnderLineText(mTranslateButton);
        mTranslateButton.setVisibility(View.VISIBLE);
    }

    /**
     * The click handlers are subscribed only after the dialog's view exists. The delete target is
     * read from the pager's current page at click time. Cancel closes the dialog; the delete
     * handler leaves closing to the request.
     */
    private void confirmDeletePhoto() {
        final PopUpFragment fragment = new PopUpFragment.PopUpDialogBuilder()
                .setType(PopUpFragment.Type.TWO_HORIZONTAL)
                .setContentText(R.string.message_delete_photo)
                .setFirstHorizontalButtonText(R.string.delete)
                .setSecondHorizontalButtonText(R.string.common_cancel)
                .build();

        fragment.onViewCreated()
                .subscribe(__ -> {
                    fragment.onFirstHorizontalClick()
                            .subscribe(v -> {
                                trackEvent("REMOVE_PHOTO");
                                requestDeletePhoto(mPhotoViewerAdapter.getItem(mImageViewTouchViewPager.getCurrentItem()));
                            });
                    fragment.onSecondHorizontalClick()
                            .subscribe(v -> fragment.close());
                });

        fragment.show(getSupportFragmentManager());
    }

    /**
     * Deletion is sent as a report carrying a fixed comment, so it requires both a user and a
     * restaurant. The email falls back to the member uuid as text.
     */
    private void requestDeletePhoto(final Picture picture) {
        if (picture.getUser() == null || picture.getRestaurant() == null) {
            StaticMethods.showError(this);
            return;
        }

        final ReportPhoto report = new ReportPhoto();
        report.setRestaurantId(picture.getRestaurant().getRestaurant_uuid());
        report.setReviewId(picture.getReviews_uuid());
        report.setMediaId(picture.getMedia_uuid());
        report.setComment(getString(R.string.delete_my_photo));
        if (picture.getUser().getEmail() != null) {
            report.setEmail(picture.getUser().getEmail());
        } else {
            report.setEmail(String.valueOf(picture.getUser().getMember_uuid()));
        }

        // The progress dialog is dismissed in doFinally on success, failure and disposal alike.
        final Dialog dialog = StaticMethods.showProgressDialog(getActivity());
        addSubscription(getRepository().sendReport(report.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(dialog::dismiss)
                .subscribe(
                        result -> {
                            // A true result returns RESULT_OK, with the remaining photos when the
                            // PhotosModel path applies. A false result shows an error but still
                            // closes the screen. A thrown error only shows an error and keeps the
                            // screen open.
                            if (result) {
                                final Intent intent = getIntent(picture);
                                if (intent != null) {
                                    setResult(Activity.RESULT_OK, intent);
                                } else {
                                    setResult(Activity.RESULT_OK);
                                }
                            } else {
                                StaticMethods.showError(this);
                            }

                            finish();
                        },
                        throwable -> StaticMethods.showError(this, throwable)
                ));
    }

    /**
     * Offers a single report action. Selecting it opens the report form for the pager's current
     * page and closes the dialog; cancel only closes the dialog.
     */
    private void confirmReportPhoto() {
        final PopUpFragment fragment = new PopUpFragment.PopUpDialogBuilder()
                .setType(PopUpFragment.Type.TWO_VERTICAL)
                .setFirstVerticalButtonText(R.string.report_photo)
                .build();

        fragment.onViewCreated()
                .subscribe(__ -> {
                    fragment.onFirstVerticalClick()
                            .subscribe(view -> {
                                trackEvent("CLICK_REPORT");
                                requestReportPhoto(mPhotoViewerAdapter.getItem(mImageViewTouchViewPager.getCurrentItem()));
                                fragment.close();
                            });
                    fragment.onCancelClick()
                            .subscribe(view -> {
                                trackEvent("CLICK_REPORT_CANCEL");
                                fragment.close();
                            });
                });

        fragment.show(getSupportFragmentManager());
    }

    /**
     * Login is checked again here. The report screen is opened without a request code, so no
     * result comes back to this viewer from this call.
     */
    private void requestReportPhoto(final Picture picture) {
        if (getSessionManager().isLoggedOut()) {
            startActivity(LoginActivity.create(this));
            return;
        }

        if (picture == null) {
            return;
        }

        final Restaurant restaurant = picture.getRestaurant();
        if (restaurant == null) {
            return;
        }

        final ReportPhoto report = new ReportPhoto();
        report.setRestaurantId(restaurant.getRestaurant_uuid());
        report.setReviewId(picture.getReviews_uuid());
        report.setMediaId(picture.getMedia_uuid());

        startActivity(ReportActivity.intent(this, report));
    }

    /**
     * For a PhotosModel, builds a new model without the deleted picture (matched by equals), keeps
     * the action id, and returns it under both argument keys. For example, deleting the second of
     * three photos returns two. For a restaurant manager the picture is removed in place and null
     * is returned, so the caller sets a plain RESULT_OK.
     */
    private Intent getIntent(final Picture picture) {
        if (mPhotosModel != null) {
            List<Picture> photos = new ArrayList<>();
            for (Picture photo : mPhotosModel.getPictures()) {
                if (photo.equals(picture)) {
                    continue;
                }

                photos.add(photo);
            }

            PhotosModel photosModel = new PhotosModel(photos);
            photosModel.setActionId(mPhotosModel.getActionId());
            final Intent intent = new Intent();
            mArgumentManager.add(intent, "picture_model", photosModel);
            mArgumentManager.add(intent, "photo_list", photos);

            return intent;
        } else if (mPictureManager != null){
            mPictureManager.remove(picture);
        }

        return null;
    }

    @Subscribe
    public void onReceive(final CollapseReviewTextEvent event) {
        LogUtil.i(LOG_TAG, "++ onReceive() : " + event);

        // Uses the same lock as the more button, so it does nothing while another animation runs.
        collapseTextView(mReviewTextView);
    }

    @Subscribe
    public void onReceive(final ChangePhotoPositionEvent event) {
        LogUtil.i(LOG_TAG, "++ onReceive() : " + event);

        final Picture photo = event.getPicture();
        // Rebinds every overlay for the newly shown picture. bindInstagram runs last because it
        // overrides the user/blog block visibility set by bindUserInfo.
        bindTitle(photo);
        bindGalleryButton(photo);
        bindUserInfo(photo);
        bindReportButton(photo);
        bindLike(photo);
        bindTranslateButton(photo);
        bindReviewSection(photo);
        bindShareButton(photo);
        bindInstagram(photo);
    }

    @Subscribe
    public void onReceive(final DoubleTabPhotoViewerEvent event) {
        LogUtil.i(LOG_TAG, "++ onReceive() : " + event);

        // Pictures without a user cannot be liked by double tap, matching the hidden like button
        // for them.
        if (mPhotoViewerAdapter.getCurrentItem().getUser() == null) {
            return;
        }
        likePhoto();
    }

    @Subscribe
    public void onReceive(final SingleTabPhotoViewerEvent event) {
        LogUtil.i(LOG_TAG, "++ onReceive() : " + event);

        final BaseAnimator animator;
        // mFocused starts false, so the first tap applies the fade-out animator to every info view
        // and sets the flag; the next tap applies the fade-in animator and clears it.
        if (mFocused) {
            animator = new FadeInTransitionAnimator(getApplicationContext());
            mFocused = false;
            trackEvent("HIDE_INFO");
        } else {
            animator = new FadeOutTransitionAnimator(getApplicationContext());
            mFocused = true;
            trackEvent("SHOW_INFO");
        }
        for (View view : mInfoViews) {
            animator.animate(view);
        }
    }
}
