/*
 * Shows one restaurant's detail page. onCreate works out which restaurant to show from one of
 * several intent forms: argument-manager objects, an id or key extra, a view-intent URI, or a
 * notification payload. It stores the result in mRestaurantModel and asks the injected
 * RestaurantPresenter to load it. The presenter answers through the RestaurantView setters here,
 * which fill and reveal the section views, and it navigates through the RestaurantRouter open*
 * methods; many of those start activities with request codes that onActivityResult turns back into
 * presenter refreshes. Feed clicks arrive as Otto events on a page bus, and a YouTube fragment
 * delegate reports playback that becomes analytics events.
 */
package com.fenteno.latest.features.restaurant;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.appbar.AppBarLayout;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.AddRestaurantActivity;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.PhotoGalleryActivity;
import com.fenteno.activity.PhotoViewerActivity;
import com.fenteno.activity.WebSiteActivity;
import com.fenteno.dto.BootResponse;
import com.fenteno.dto.Coupon;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.dto.MangoPickRestaurant;
import com.fenteno.dto.Notification;
import com.fenteno.dto.Picture;
import com.fenteno.dto.ReservationPartner;
import com.fenteno.dto.Restaurant;
import com.fenteno.dto.RestaurantDetail;
import com.fenteno.dto.RestaurantOwner;
import com.fenteno.dto.RestaurantVideo;
import com.fenteno.dto.WebSiteRequest;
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
import com.fenteno.executor.MoveMapApplicationExecutor;
import com.fenteno.fragment.dialog.AlertDialogFragment;
import com.fenteno.fragment.dialog.PopUpFragment;
import com.fenteno.latest.activity.CallTaxiActivity;
import com.fenteno.latest.activity.NavigationActivity;
import com.fenteno.latest.dto.Menu;
import com.fenteno.latest.dto.SocialReview;
import com.fenteno.latest.features.eatdeal.detail.EatDealOnSaleDetailActivity;
import com.fenteno.latest.features.engagement.EgmtNavActivity;
import com.fenteno.latest.features.feed.FeedListRouterDelegate;
import com.fenteno.latest.features.mylist.modify.MyListAddRestaurantsActivity;
import com.fenteno.latest.features.report.ReportActivity;
import com.fenteno.latest.features.report.vo.ReportFeed;
import com.fenteno.latest.features.reservation.ReservationRestaurantActivity;
import com.fenteno.latest.features.restaurant.info.RestaurantInfoDetailActivity;
import com.fenteno.latest.features.restaurant.memo.WannaGoWriteMemoActivity;
import com.fenteno.latest.features.restaurant.menu.RestaurantMenuActivity;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsActivity;
import com.fenteno.latest.features.restaurant.view.RPConvenientInfoView;
import com.fenteno.latest.features.restaurant.view.RPCouponView;
import com.fenteno.latest.features.restaurant.view.RPDescriptionView;
import com.fenteno.latest.features.restaurant.view.RPEatDealView;
import com.fenteno.latest.features.restaurant.view.RPHeaderView;
import com.fenteno.latest.features.restaurant.view.RPMapView;
import com.fenteno.latest.features.restaurant.view.RPMemoView;
import com.fenteno.latest.features.restaurant.view.RPMenuInfoView;
import com.fenteno.latest.features.restaurant.view.RPNameAndCountView;
import com.fenteno.latest.features.restaurant.view.RPPendingControlView;
import com.fenteno.latest.features.restaurant.view.RPRestaurantsView;
import com.fenteno.latest.features.restaurant.view.RPReviewView;
import com.fenteno.latest.features.restaurant.view.RPSocialReviewView;
import com.fenteno.latest.features.restaurant.view.RPStoryView;
import com.fenteno.latest.features.restaurant.view.RPTagView;
import com.fenteno.latest.features.restaurant.view.RPTopListView;
import com.fenteno.latest.features.search.SearchActivity;
import com.fenteno.latest.features.story.StoryDetailActivity;
import com.fenteno.latest.features.toplist.TopListActivity;
import com.fenteno.latest.features.video.OnYoutubeFragmentFullScreenListener;
import com.fenteno.latest.features.video.OnYoutubeFragmentPlayerStateChangeListener;
import com.fenteno.latest.features.video.OnYoutubeFragmentStateListener;
import com.fenteno.latest.features.video.YoutubeFragment;
import com.fenteno.latest.features.video.YoutubeFragmentDelegate;
import com.fenteno.latest.features.video.YoutubeFragmentErrorReason;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.share.ShareActivity;
import com.fenteno.latest.share.common.ShareModelMapper;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.map.RestaurantBaseMapBuilder;
import com.fenteno.model.FeedModel;
import com.fenteno.model.PhotoGalleryRequest;
import com.fenteno.model.PhotosModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.AddressUtil;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.JsonParser;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.locale.LocaleDecision;
import com.fenteno.widget.RestaurantTitleBarView;
import com.fenteno.widget.toast.ActionPosterDelegate;
import com.fenteno.widget.toast.Poster;
import com.fenteno.widget.tooltip.AnimationTooltip;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.android.AndroidInjection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.parceler.Parcels;

public class RestaurantActivity extends BaseActivity implements RestaurantView, RestaurantRouter,
        OnYoutubeFragmentPlayerStateChangeListener, OnYoutubeFragmentFullScreenListener, OnYoutubeFragmentStateListener {
    /**
     * Tag for the LogUtil calls in this class, taken from the class's simple name.
     */
    private static final String LOG_TAG = RestaurantActivity.class.getSimpleName();

    // Request codes for activities started from this screen
    private static final int RC_ADD_RESTAURANT = 15;
    /**
     * On RESULT_OK the photo viewer's return only triggers an engagement refresh; other result
     * codes are ignored.
     */
    private static final int RC_PHOTO_VIEWER = 27;
    /**
     * On RESULT_OK with data, the returned restaurant_id is handed to the presenter as the
     * restaurant to switch to; a missing extra yields 0.
     */
    private static final int RC_RESTAURANT_RELATED_RESTAURANTS = 43;
    /**
     * Shared by the engagement writer and the own-feed edit flow; on RESULT_OK the whole
     * restaurant is reloaded, and reviews are refreshed only if they had already been requested.
     */
    private static final int RC_REVIEW = 47;
    /**
     * On RESULT_OK the result must carry a PhotosModel under picture_model through the argument
     * manager; a null model is ignored.
     */
    private static final int RC_PICTURE_UPLOAD = 48;
    /**
     * Any result refreshes engagement; RESULT_OK also removes the feed whose action_id came back,
     * with 0 when the extra is absent.
     */
    private static final int RC_FEED = 49;
    /**
     * The gallery's return refreshes engagement whatever the result code is.
     */
    private static final int RC_PHOTO_GALLERY = 55;
    /**
     * Has no case in onActivityResult, so results for this code fall through to the superclass
     * handler.
     */
    private static final int RC_RESTAURANT_REVIEW = 57;
    /**
     * Like RC_RESTAURANT_REVIEW, this code has no case of its own and goes to the superclass
     * handler.
     */
    private static final int RC_SHARE = 64;
    /**
     * Only a result code of exactly 1 is acted on: it is passed on unchanged to this screen's
     * caller and the screen finishes.
     */
    private static final int RC_CLOSE = 68;
    /**
     * Shared by the in-app navigation screen and the taxi screen; either may return
     * SHOULD_SHOW_TOAST to trigger the missing-external-app toast.
     */
    private static final int RC_NAVIGATION = 73;
    /**
     * On RESULT_OK with non-null data, the memo section is redrawn from the current model.
     */
    private static final int RC_WANNA_GO_WRITE_MEMO = 77;
    /**
     * On RESULT_OK the eat_deal parcel that comes back replaces the matching item in the eat-deal
     * section.
     */
    private static final int RC_EAT_DEAL_DETAIL = 83;
    /**
     * No case handles this code, so the top-list result goes to the superclass.
     */
    private static final int RC_TOP_LIST = 87;

    /**
     * Custom title bar; the scroll listener switches it to state 1 past 10px of scroll and back to
     * 0, and it also receives the presenter for its own buttons.
     */
    @BindView(R.id.v_toolbar)
    RestaurantTitleBarView v_toolbar;
    /**
     * Root container that the closed-restaurant overlay is added to and that anchors the memo
     * prompt poster.
     */
    @BindView(R.id.root_layout)
    ViewGroup mRootLayout;
    /**
     * Scrolling here drives the title-bar state, the border lines, lazy review loading and loading
     * of the additional lists.
     */
    @BindView(R.id.scroll)
    NestedScrollView mScrollView;
    /**
     * Bound in onContentChanged with a single restaurantId parameter.
     */
    @BindView(R.id.infoStatusView)
    InfoStatusView infoStatusView;

    /**
     * Shows either the main pictures or the empty-picture state, depending on which the presenter
     * calls.
     */
    @BindView(R.id.restaurant_header_view)
    RPHeaderView mHeaderView;
    /**
     * Holds name, original name, official or unofficial rating, and the view, wanna-go and review
     * counters.
     */
    @BindView(R.id.name_and_count)
    RPNameAndCountView mNameAndCountView;
    /**
     * Stays as laid out until a non-empty description or non-null owner is bound, which makes it
     * visible; its ad-info click goes to the presenter.
     */
    @BindView(R.id.restaurant_description)
    RPDescriptionView mRestaurantDescription;
    /**
     * Made visible only when a non-empty eat-deal list arrives; item size comes from the screen
     * width, and single items are updated in place after detail or restock.
     */
    @BindView(R.id.restaurant_eat_deal)
    RPEatDealView mRestaurantEatDeal;
    /**
     * Made visible only for a non-empty coupon list; item size is set from the screen width in
     * onCreate.
     */
    @BindView(R.id.restaurant_coupon)
    RPCouponView mRestaurantCoupon;
    /**
     * Receives the address with a Korean-locale flag and can be refreshed with a newer model.
     */
    @BindView(R.id.restaurant_map)
    RPMapView mMapView;
    /**
     * Call area, visible only while a non-empty phone number is set; hidden for an unverified
     * number.
     */
    @BindView(R.id.call_layout)
    View mCallLayout;
    /**
     * Hidden until showPendingView; its edit and cancel buttons are toggled separately.
     */
    @BindView(R.id.pending_control)
    RPPendingControlView mPendingControlView;
    /**
     * Review list; besides showing feeds, its top position decides when the scroll listener
     * requests the additional lists.
     */
    @BindView(R.id.review_view)
    RPReviewView mReviewView;
    /**
     * Related restaurant cards; single cards can be refreshed with updateRestaurantCard.
     */
    @BindView(R.id.restaurants_view)
    RPRestaurantsView mRestaurantsView;
    /**
     * Hidden together with its border view by hideTellUsButton.
     */
    @BindView(R.id.tell_us_button)
    View mTellUsButton;
    /**
     * Disabled by showBeenHereButton and enabled again by either wanna-go state.
     */
    @BindView(R.id.wanna_go)
    View mWannaGoView;
    @BindView(R.id.wanna_go_image)
    ImageView mWannaGoImageView;
    @BindView(R.id.wanna_go_text)
    TextView mWannaGoTextView;
    /**
     * Icon and label below are reset together by showCheckInButton.
     */
    @BindView(R.id.check_in_image)
    ImageView mCheckInImageView;
    @BindView(R.id.check_in_text)
    TextView mCheckInTextView;
    /**
     * Revealed only when the locale allows reservations and partners exist; a click uses the first
     * partner.
     */
    @BindView(R.id.restaurant_reservation)
    View mRestaurantReservation;
    /**
     * Hidden entirely by hideSocialReviewView; otherwise filled with social reviews.
     */
    @BindView(R.id.social_review_view)
    RPSocialReviewView mSocialReviewView;
    /**
     * Made visible when a menu is set; menu pictures are set separately.
     */
    @BindView(R.id.menu_info)
    RPMenuInfoView mMenuInfoView;
    /**
     * Story posts; a click reaches the presenter, which opens them through openPickStory.
     */
    @BindView(R.id.story_view)
    RPStoryView mStoryView;
    /**
     * Related top lists; bookmark state and button enablement are updated per position.
     */
    @BindView(R.id.top_list_view)
    RPTopListView mTopListView;
    /**
     * Made visible with a keyword title only when a non-empty keyword list arrives, together with
     * mTagBorderView.
     */
    @BindView(R.id.tag_view)
    RPTagView mTagView;
    /**
     * Price, hours, break time, off days, cuisine text and last-validated date all go into this
     * view.
     */
    @BindView(R.id.convenient_info)
    RPConvenientInfoView mConvenientInfoView;
    /**
     * Second tooltip of the sequence, shown only after tooltip_been_here has finished hiding.
     */
    @BindView(R.id.tooltip_mylist)
    AnimationTooltip tooltip_mylist;
    /**
     * First tooltip, shown by showTooltip; back presses and cover taps advance from it.
     */
    @BindView(R.id.tooltip_been_here)
    AnimationTooltip tooltip_been_here;
    /**
     * Tooltip container, shown and hidden together with v_cover.
     */
    @BindView(R.id.vg_tooltip)
    View vg_tooltip;
    /**
     * Overlay visible while the tooltip sequence runs; tapping it advances the sequence.
     */
    @BindView(R.id.v_cover)
    View v_cover;
    /**
     * Divider that is shown and hidden together with the tag view.
     */
    @BindView(R.id.tag_border)
    View mTagBorderView;
    /**
     * Memo section, visible only when the user has a wanna-go with a valid memo.
     */
    @BindView(R.id.rpMemoView)
    RPMemoView rpMemoView;
    /**
     * Exactly one of the two toolbar lines is visible at a time, chosen by setBorderLine from the
     * scroll state.
     */
    @BindView(R.id.v_toolbar_top_line)
    View v_toolbar_top_line;
    @BindView(R.id.v_toolbar_bottom_line)
    View v_toolbar_bottom_line;
    @BindView(R.id.review_image)
    ImageView mReviewImageView;
    /**
     * Divider hidden together with the tell-us button.
     */
    @BindView(R.id.tell_us_button_border)
    View mTellUsButtonBorderView;
    /**
     * Spacer hidden when the reservation button is revealed.
     */
    @BindView(R.id.v_margin_top)
    View v_margin_top;

    /**
     * Container for the video fragment; hidden until a video is placed, and its bottom margin
     * changes as the fragment is replaced or removed.
     */
    @BindView(R.id.youtube_layout)
    View youtube_layout;

    /**
     * Created in onCreate once a restaurant is resolved; owns the YouTube fragment placed in
     * youtube_layout and reports player, state and fullscreen changes back to this activity.
     */
    private YoutubeFragmentDelegate youtubeFragmentDelegate;

    /**
     * Expanded with animation when the page scrolls to the memo.
     */
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    private final Bus mRestaurantBus = new Bus("Restaurant");

    /**
     * Last memo prompt poster, kept so hideWannaGoMemoSnackBar can dismiss it; null until one is
     * shown.
     */
    private ActionPosterDelegate actionPosterDelegate;

    /**
     * Restaurant being shown. It is set in onCreate, can be replaced by updateRestaurantModel, and
     * is read by click handlers, result handling and every analytics call for its id.
     */
    private RestaurantModel mRestaurantModel;
    /**
     * Reads objects passed through intents: the incoming restaurant model, key or DTOs, and the
     * PhotosModel returned from picture upload.
     */
    @Inject
    ArgumentManager mArgumentManager;
    /**
     * Handles feed-related navigation (profiles, tags, restaurants, photos, likes, feed detail,
     * comments) for the router methods near the end.
     */
    @Inject
    FeedListRouterDelegate mRouterDelegate;
    /**
     * Loads the data and makes the decisions; this activity mostly forwards clicks to it and
     * renders what it sends back.
     */
    @Inject
    RestaurantPresenter mPresenter;

    /**
     * Set only from the restaurant_id intent form; a value of 1 is passed to the reservation
     * screen as a true flag.
     */
    private int from = 0;

    /**
     * Id-based entry with the from value defaulting to 0.
     */
    public static Intent intent(final Context context, final long restaurantId) {
        return intent(context, restaurantId, 0);
    }

    /**
     * The from extra is read back only when restaurant_id is present, so it has no effect with the
     * other entry forms.
     */
    public static Intent intent(final Context context, final long restaurantId, final int from) {
        final Intent intent = new Intent(context, RestaurantActivity.class);
        intent.putExtra("restaurant_id", restaurantId);
        intent.putExtra("from", from);
        return intent;
    }

    /**
     * Key-based entry; onCreate builds a fresh RestaurantModel from the key instead of going
     * through the model cache.
     */
    public static Intent intent(final Context context, final String restaurantKey) {
        final Intent intent = new Intent(context, RestaurantActivity.class);
        intent.putExtra("restaurant_key", restaurantKey);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passes the page-scoped bus to the base activity before any other setup.
        setPageBus(mRestaurantBus);

        // Sources are checked in order and the first match wins, so an argument-manager
        // restaurant_model takes precedence over an id extra sent in the same intent.
        if (mArgumentManager.exist(getIntent(), "restaurant_model")) {
            mRestaurantModel = (RestaurantModel) mArgumentManager.get(getIntent(), "restaurant_model");
        } else if (getIntent().hasExtra("restaurant_id")) {
            final long restaurantId = getIntent().getLongExtra("restaurant_id", 0);
            // Id form goes through the repository's model cache, while the key forms below
            // construct a new model directly.
            mRestaurantModel = getRepository().getModelCache().putRestaurantModel(restaurantId);

            from = getIntent().getIntExtra("from", 0);
        } else if (getIntent().hasExtra("restaurant_key")) {
            final String restaurantKey = getIntent().getStringExtra("restaurant_key");
            mRestaurantModel = new RestaurantModel(restaurantKey);
        } else if (mArgumentManager.exist(getIntent(), "restaurant_key")) {
            final String restaurantKey = (String) mArgumentManager.get(getIntent(), "restaurant_key");
            mRestaurantModel = new RestaurantModel(restaurantKey);
        } else if (mArgumentManager.exist(getIntent(), "restaurant")) {
            final Restaurant restaurant = (Restaurant) mArgumentManager.get(getIntent(), "restaurant");
            mRestaurantModel = getRepository().getModelCache().putRestaurantModel(restaurant);
        } else if (mArgumentManager.exist(getIntent(), "mango_pick_restaurant")) {
            final MangoPickRestaurant restaurant = (MangoPickRestaurant) mArgumentManager.get(getIntent(), "mango_pick_restaurant");
            mRestaurantModel = getRepository().getModelCache().putRestaurantModel(restaurant);
        } else {
            // No explicit argument matched: the intent is treated as a deep-link view intent, or
            // else as a notification tap.
            final String action = getIntent().getAction();
            if (StringUtil.isNotEmpty(action) && action.equals(Intent.ACTION_VIEW)) {
                final Uri uri = getIntent().getData();
                if (uri == null) {
                    return;
                }
                // The URI's last path segment becomes the restaurant key; for a URI ending in
                // /restaurants/abc the key is abc.
                final String restaurantKey = uri.getLastPathSegment();
                mRestaurantModel = new RestaurantModel(restaurantKey);

            } else {
                // Tracking is requested with whatever notification object was passed, before its
                // extra is inspected.
                final Notification notification = getIntent().getParcelableExtra("notification");
                requestNotificationTracking(notification);
                final String extra = notification != null ? notification.getExtra() : null;
                if (StringUtil.isNotEmpty(extra)) {
                    final JsonNode extraNode = JsonParser.parse(extra);
                    if (extraNode != null) {
                        // Only a positive restaurant_uuid in the JSON extra creates a model; 0 or
                        // a negative value leaves it null and leads to the error path below.
                        final long restaurantUuid = extraNode.get("restaurant_uuid").asLong();
                        if (restaurantUuid > 0) {
                            mRestaurantModel = getRepository().getModelCache().putRestaurantModel(restaurantUuid);
                        }
                    }
                }
            }
        }

        // Any source that produced no model ends here: the error is shown and the screen closes
        // before the layout is inflated.
        if (mRestaurantModel == null) {
            StaticMethods.showError(this);
            finish();
            return;
        }

        // Everything after this line uses the bound views, so it has to come after the layout is
        // set.
        setContentView(R.layout.activity_restaurant);

        // The activity registers itself as the delegate's player-state, fragment-state and
        // fullscreen listener.
        youtubeFragmentDelegate = new YoutubeFragmentDelegate(true);
        youtubeFragmentDelegate.setOnPlayerStateChangeListener(this);
        youtubeFragmentDelegate.setOnStateListener(this);
        youtubeFragmentDelegate.setOnFullscreenListener(this);

        // Starts loading; results arrive through the RestaurantView setters in this class, which
        // may run after the wiring below.
        mPresenter.request(mRestaurantModel);
        // The scroll listener registered here is removed again in onDestroy.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(mOnScrolledTitleChangedListener);

        // Each section view gets the same presenter so its own clicks reach it directly instead of
        // passing through this activity.
        v_toolbar.setPresenter(mPresenter);
        mHeaderView.setPresenter(mPresenter);
        mNameAndCountView.setPresenter(mPresenter);
        mPendingControlView.setPresenter(mPresenter);
        mConvenientInfoView.setPresenter(mPresenter);
        mMenuInfoView.setPresenter(mPresenter);
        mMapView.setPresenter(mPresenter);
        mReviewView.setPresenter(mPresenter);
        mSocialReviewView.setPresenter(mPresenter);
        mStoryView.setPresenter(mPresenter);
        mTopListView.setPresenter(mPresenter);
        mRestaurantsView.setPresenter(mPresenter);
        mRestaurantEatDeal.setPresenter(mPresenter);
        mRestaurantCoupon.setPresenter(mPresenter);
        mRestaurantDescription.setOnClickAdInfoListener(view -> {
            mPresenter.onClickRestaurantAdInfoButton();
        });
        // An existing valid memo is opened for editing; otherwise the editor starts a new memo for
        // this restaurant id. setMemoContent uses the same condition to decide the memo's
        // visibility.
        rpMemoView.setOnClickListener(view -> {
            if (mRestaurantModel.hasMyWannaGo() && mRestaurantModel.getWannaGoMemo() != null && mRestaurantModel.getWannaGoMemo().isValid()) {
                startActivityForResult(WannaGoWriteMemoActivity.intent(this, mRestaurantModel.getWannaGoMemo()), RC_WANNA_GO_WRITE_MEMO);
            } else {
                startActivityForResult(WannaGoWriteMemoActivity.intent(this, mRestaurantModel.getID()), RC_WANNA_GO_WRITE_MEMO);
            }

        });

        // Eat-deal and coupon items are both sized from the full screen width in pixels.
        int screenWidth = ScreenUtil.getScreenWidth(this);
        mRestaurantEatDeal.setItemSize(screenWidth);
        mRestaurantCoupon.setItemSize(screenWidth);
    }

    @Override
    protected void inject() {
        super.inject();
        AndroidInjection.inject(this);
    }

    /**
     * Runs when setContentView finishes, which comes only after mRestaurantModel is set, so the id
     * lookup has a model to read.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        final Map<String, String> params = new HashMap<>();
        params.put("restaurantId", String.valueOf(mRestaurantModel.getID()));
        infoStatusView.bind(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a screen view on every resume, including a return from a child screen.
        trackScreen("PG_RESTAURANT");
    }

    /**
     * The video fragment is removed only when the activity is actually finishing, not on an
     * ordinary pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            youtubeFragmentDelegate.remove(getSupportFragmentManager());
        }
    }

    @Override
    protected void onDestroy() {
        // Checked for null because the scroll view stays unbound when onCreate finished before
        // setContentView.
        if (mScrollView != null) {
            mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mOnScrolledTitleChangedListener);
        }
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Runs on every scroll change. Past 10px the engagement bar sticks, the title bar goes to
     * state 1, reviews are requested, and once the review section enters the viewport the
     * additional lists are requested. At 10px or less these revert. The calls repeat on every
     * scroll tick past the threshold.
     */
    private ViewTreeObserver.OnScrollChangedListener mOnScrolledTitleChangedListener = () -> {
        final int scrollY = mScrollView.getScrollY();
        if (scrollY > 10) {
            mPresenter.onStickEngagements();
            v_toolbar.setState(1);
            mPresenter.requestReviews(false);

            // y is the bottom edge of the visible area in scroll coordinates; for scrollY 500 and
            // a viewport of 1800, y is 2300, so a review section whose top is 2200 counts as
            // visible.
            final int y = scrollY + mScrollView.getHeight();
            final int top = mReviewView.getTop();
            if (top < y) {
                mPresenter.requestAdditionalLists();
            }
            setBorderLine(true);
        } else {
            mPresenter.onSeparateEngagements();
            v_toolbar.setState(0);
            setBorderLine(false);
        }
    };

    /**
     * A scrolled page shows only the bottom line, an unscrolled one only the top line.
     */
    private void setBorderLine(boolean scrolled) {
        v_toolbar_top_line.setVisibility(scrolled ? View.GONE : View.VISIBLE);
        v_toolbar_bottom_line.setVisibility(scrolled ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Tells the presenter to stop app indexing whenever the screen leaves the foreground.
        mPresenter.onStopAppIndex();
    }

    /**
     * The hardware menu key is consumed and does nothing; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back first walks the tooltip sequence one step per press and is ignored while a tooltip is
     * animating. With no tooltip shown, the video delegate gets the press first, and the presenter
     * handles back only if the delegate returns false.
     */
    @Override
    public void onBackPressed() {
        if (tooltip_been_here.isShow()) {
            if (!tooltip_been_here.isRunningAnimator()) {
                onClickedCover();
            }
        } else if (tooltip_mylist.isShow()) {
            if (!tooltip_mylist.isRunningAnimator()) {
                onClickedCover();
            }
        } else {
            // isFinishing short-circuits, so once the screen is closing the delegate is not asked
            // and the presenter handles back.
            if (isFinishing() || youtubeFragmentDelegate.onBackPressed(getSupportFragmentManager()) == false) {
                mPresenter.onClickBackButton();
            }
        }
    }

    /**
     * Each known request code maps to a presenter refresh, a view update or a toast; other codes
     * go to the superclass.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case RC_REVIEW:
                switch (resultCode) {
                    case RESULT_OK:
                        mPresenter.request(mRestaurantModel);
                        // Reviews load lazily on scroll, so they are refreshed only if that load
                        // had already been requested.
                        if (mPresenter.didRequestReviews()) {
                            mPresenter.requestReviews(true);
                        }
                        break;
                }
                break;
            case RC_PICTURE_UPLOAD:
                switch (resultCode) {
                    case RESULT_OK:
                        final PhotosModel photosModel = (PhotosModel) mArgumentManager.get(data, "picture_model");
                        if (photosModel != null) {
                            mPresenter.onChangeReviewPhoto(photosModel);
                        }
                        break;
                }
                break;
            case RC_NAVIGATION:
                if (data != null) {
                    if (data.getBooleanExtra("SHOULD_SHOW_TOAST", false)) {
                        Toast.makeText(this, getString(R.string.rp_not_install_external_app), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case RC_CLOSE:
                // Compares against the literal 1 rather than RESULT_OK, which is -1, and passes
                // that same code on to this screen's caller.
                if (resultCode == 1) {
                    setResult(resultCode);
                    finish();
                }
                break;
            case RC_PHOTO_GALLERY:
                // Runs for every result code, including a cancelled gallery.
                mPresenter.onChangeEngagement();
                break;
            case RC_PHOTO_VIEWER:
                switch (resultCode) {
                    case RESULT_OK:
                        mPresenter.onChangeEngagement();
                        break;
                }
                break;
            case RC_EAT_DEAL_DETAIL:
                switch (resultCode) {
                    case RESULT_OK:
                        if (data == null) {
                            // Returning here also skips the outer break, which changes nothing
                            // because no code follows the switch.
                            return;
                        }
                        final EatDeal eatDeal = Parcels.unwrap(data.getParcelableExtra("eat_deal"));
                        if (eatDeal != null) {
                            mRestaurantEatDeal.update(eatDeal);
                        }
                        break;
                }
                break;
            case RC_FEED:
                switch (resultCode) {
                    case RESULT_OK:
                        // A missing action_id extra gives 0, which is still sent to onDeleteFeed.
                        final long actionId = data.getLongExtra("action_id", 0);
                        mPresenter.onDeleteFeed(actionId);
                        mPresenter.onChangeEngagement();
                        break;
                    default:
                        mPresenter.onChangeEngagement();
                }
                break;
            case RC_RESTAURANT_RELATED_RESTAURANTS:
                switch (resultCode) {
                    case RESULT_OK:
                        if (data != null) {
                            final long restaurantId = data.getLongExtra("restaurant_id", 0);
                            mPresenter.onChangeRestaurant(restaurantId);
                        }
                        break;
                }
                break;
            case RC_ADD_RESTAURANT:
                switch (resultCode) {
                    case RESULT_OK:
                        mPresenter.onChangeEssentialInfo();
                        break;
                }
                break;
            case RC_WANNA_GO_WRITE_MEMO:
                switch (resultCode) {
                    case RESULT_OK:
                        if (data == null) {
                            return;
                        }
                        setMemoContent();
                        break;
                }
                break;
            default:
                // Unhandled codes, such as those for reviews, share and top list, go to the base
                // activity.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.tell_us_button)
    void onClickTellUsButton() {
        // Click handlers below only forward to the presenter, which decides what to open or
        // change.
        mPresenter.onClickTellUsButton();
    }

    @OnClick(R.id.wanna_go)
    void onClickWannaGo() {
        mPresenter.onClickWannaGo();
    }

    /**
     * The click target is given as a raw resource id; the handler only delegates the review
     * action.
     */
    @OnClick(2131297317)
    void onClickReview() {
        mPresenter.onClickReview();
    }

    @OnClick(R.id.check_in_view)
    void onClickCheckIn() {
        mPresenter.onClickCheckIn();
    }

    /**
     * Adding to a list goes through the presenter rather than calling openAddToMyList directly.
     */
    @OnClick(2131297898)
    void onClickedAddMyList() {
        mPresenter.onClickAddMyListButton();
    }

    @OnClick(R.id.call_button)
    void onClickCallButton() {
        mPresenter.onClickCallButton();
    }

    /**
     * Logs the direction click with the restaurant id, then passes the locale- and region-chosen
     * short address to MoveMapApplicationExecutor. Without loaded detail it shows the error
     * instead.
     */
    @OnClick(R.id.navigate_button)
    public void showMapServicesDialog() {
        if (mRestaurantModel != null) {
            trackEvent("CLICK_DIRECTION", AnalyticsParamBuilder.create().put("restaurant_uuid", String.valueOf(mRestaurantModel.getID())).get());

            final RestaurantDetail restaurant = mRestaurantModel.getRestaurantDetail();
            if (restaurant == null) {
                StaticMethods.showError(this);
                return;
            }

            final String shortAddress = getValidShortAddress(restaurant);
            LogUtil.d(LOG_TAG, "++ showMapServicesDialog : " + shortAddress);
            new MoveMapApplicationExecutor(this, shortAddress).execute();
        }
    }

    /**
     * Passes id, name and coordinates; the result returns under RC_NAVIGATION so a missing
     * external app can be reported with a toast.
     */
    @OnClick(2131296422)
    public void onClickNavigation() {
        if (mRestaurantModel != null) {
            trackEvent("CLICK_NAVIGATION", AnalyticsParamBuilder.create().put("restaurant_uuid", String.valueOf(mRestaurantModel.getID())).get());
            startActivityForResult(NavigationActivity.intent(this, mRestaurantModel.getID(), mRestaurantModel.getName(), mRestaurantModel.getLatitude(), mRestaurantModel.getLongitude()), RC_NAVIGATION);
        }
    }

    /**
     * Shares RC_NAVIGATION with the navigation screen, so the same SHOULD_SHOW_TOAST check applies
     * to its result.
     */
    @OnClick(R.id.taxi_call_taxi_button)
    public void onClickCallTaxiButton() {
        if (mRestaurantModel != null) {
            trackEvent("CLICK_TAXI", AnalyticsParamBuilder.create().put("restaurant_uuid", String.valueOf(mRestaurantModel.getID())).get());
            startActivityForResult(CallTaxiActivity.intent(this, mRestaurantModel.getLatitude(), mRestaurantModel.getLongitude()), RC_NAVIGATION);
        }
    }

    /**
     * Copies the full address, not the short one, as plain text labelled address and confirms with
     * a toast; without restaurant detail it shows the error and copies nothing.
     */
    @OnClick(R.id.copy_address)
    public void onClickCopyAddress() {
        trackEvent("CLICK_ADDRESS_COPY", AnalyticsParamBuilder.create().put("restaurant_uuid", String.valueOf(mRestaurantModel.getID())).get());
        if (mRestaurantModel == null || mRestaurantModel.getRestaurantDetail() == null) {
            StaticMethods.showError(this);
            return;
        }

        final String address = getValidAddress(mRestaurantModel.getRestaurantDetail());
        LogUtil.d(LOG_TAG, "onClickCopyAddress : " + address);
        final ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        final ClipData clipData = ClipData.newPlainText("address", address);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, R.string.rdp_toast_copy_address, Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs a model and at least one reservation partner; otherwise it only logs a warning. The
     * click is tracked and only the first partner is passed on.
     */
    @OnClick(R.id.restaurant_reservation)
    public void onClickReservation() {
        final String TAG = LOG_TAG;
        LogUtil.d(TAG, "++ onClickReservation: ");

        if (mRestaurantModel == null) {
            LogUtil.w(TAG, "\t>> restaurantModel may not be null");
            return;
        }

        if (ListUtil.isEmpty(mRestaurantModel.getReservations())) {
            LogUtil.w(TAG, "\t>> reservations may not be empty");
            return;
        }
        trackEvent("CLICK_RESERVATION_RESTAURANT", AnalyticsParamBuilder.create().put("restaurant_uuid", String.valueOf(mRestaurantModel.getID())).get());
        mPresenter.onClickReservation(mRestaurantModel.getReservations().get(0));
    }

    /**
     * Otto subscribers are all named onReceive and overloaded by event type; each one forwards its
     * event to the matching presenter handler.
     */
    @Subscribe
    public void onReceive(final LoginRequiredEvent event) {
        mPresenter.onLogin();
    }

    @Subscribe
    public void onReceive(final ClickUserEvent event) {
        mPresenter.onClickUser(event);
    }

    @Subscribe
    public void onReceive(final ClickFeedHolicTagEvent event) {
        mPresenter.onClickHolicTag(event);
    }

    @Subscribe
    public void onReceive(final ClickRestaurantEvent event) {
        mPresenter.onClickRestaurant(event);
    }

    @Subscribe
    public void onReceive(final ClickReviewPhotosEvent event) {
        mPresenter.onClickReviewPhotos(event);
    }

    @Subscribe
    public void onReceive(final ClickFeedEvent event) {
        mPresenter.onClickFeed(event);
    }

    @Subscribe
    public void onReceive(final ClickCommentButtonEvent event) {
        mPresenter.onClickCommentButton(event);
    }

    @Subscribe
    public void onReceive(final ClickLikeCountEvent event) {
        mPresenter.onClickLikeCountButton(event);
    }

    @Subscribe
    public void onReceive(final ClickCommentCountEvent event) {
        mPresenter.onClickCommentCountButton(event);
    }

    @Subscribe
    public void onReceive(final ClickFeedMoreButtonEvent event) {
        mPresenter.onClickFeedMoreButton(event);
    }

    @Subscribe
    public void onReceive(final ClickTranslateButtonEvent event) {
        // Only the feed id is passed for translation, not the whole event.
        mPresenter.onClickTranslateButton(event.getFeedId());
    }


    /**
     * Title text goes to the custom title bar rather than the activity's own title.
     */
    @Override
    public void setTitle(final String title) {
        v_toolbar.setTitle(title);
    }

    /**
     * Replaces the shared model, so later reloads, memo checks and analytics use the new
     * restaurant.
     */
    @Override
    public void updateRestaurantModel(final RestaurantModel restaurantModel) {
        this.mRestaurantModel = restaurantModel;
    }

    @Override
    public void showTitleBarShareOption(final boolean visible) {
        v_toolbar.showShareButton(visible);
    }

    /**
     * Inflates the closed-restaurant layout and adds it over the whole root layout; its back
     * button goes to the presenter's back handling.
     */
    @Override
    public void showClosedView() {
        final View view = getLayoutInflater().inflate(R.layout.view_close_restuarant, mRootLayout, false);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> mPresenter.onClickBackButton());
        mRootLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void showPendingView() {
        mPendingControlView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPendingControlButtons() {
        mPendingControlView.showEditAndCancelButtons();
    }

    @Override
    public void hidePendingControlButtons() {
        mPendingControlView.hideEditAndCancelButtons();
    }

    /**
     * The been-here state disables the wanna-go button and gives it a gray label and the been-here
     * icon.
     */
    @Override
    public void showBeenHereButton() {
        mWannaGoView.setEnabled(false);
        mWannaGoTextView.setTextColor(ContextCompat.getColor(this, R.color.mango_gray31));
        mWannaGoImageView.setImageResource(R.drawable.ic_rdp_tab_beenhere_normal);
    }

    /**
     * The selected and normal wanna-go states differ only in the icon resource; both re-enable the
     * button with an orange label.
     */
    @Override
    public void showSelectedWannaGoButton() {
        mWannaGoView.setEnabled(true);
        mWannaGoTextView.setTextColor(ContextCompat.getColor(this, R.color.mango_orange));
        mWannaGoImageView.setImageResource(R.drawable.btn_rdp_tab_wannago_pressed);
    }

    @Override
    public void showWannaGoButton() {
        mWannaGoView.setEnabled(true);
        mWannaGoTextView.setTextColor(ContextCompat.getColor(this, R.color.mango_orange));
        mWannaGoImageView.setImageResource(R.drawable.btn_rdp_tab_wannago_normal);
    }

    /**
     * Resets the check-in icon to its normal image and sets the label to the given title.
     */
    @Override
    public void showCheckInButton(final String title) {
        mCheckInImageView.setImageResource(R.drawable.btn_rdp_tab_checkin_normal);
        mCheckInTextView.setText(title);
    }

    /**
     * Uses the same condition as the memo click handler; also called after the memo editor returns
     * RESULT_OK.
     */
    @Override
    public void setMemoContent() {
        if (mRestaurantModel.hasMyWannaGo() && mRestaurantModel.getWannaGoMemo() != null && mRestaurantModel.getWannaGoMemo().isValid()) {
            rpMemoView.setVisibility(View.VISIBLE);
            rpMemoView.setContent(mRestaurantModel.getWannaGoMemo().getContent());
        } else {
            rpMemoView.setVisibility(View.GONE);
        }
    }

    /**
     * Needs a live activity, a non-empty list and a non-empty URL on the first video, which is
     * used as the video id. A fragment is added only if none exists yet, so later calls keep the
     * first video.
     */
    @Override
    public void showVideoView(List<RestaurantVideo> videos) {
        if (isFinishing()) {
            LogUtil.w(LOG_TAG, "++ showVideoView activity is already finish");
            return;
        }

        if (ListUtil.isEmpty(videos)) {
            LogUtil.w(LOG_TAG, "++ showVideoView videos may not be empty");
            return;
        }

        final String videoId = videos.get(0).getVideo_url();
        if (StringUtil.isEmpty(videoId)) {
            LogUtil.w(LOG_TAG, "++ showVideoView videoId may not be null");
            return;
        }

        if (youtubeFragmentDelegate.find(getSupportFragmentManager()) == null) {
            youtube_layout.setVisibility(View.VISIBLE);
            youtubeFragmentDelegate.replace(R.id.youtube_layout, getSupportFragmentManager(), new YoutubeFragment.Builder(videoId).build());
        }
    }

    @Override
    public void showNotVerifiedPhoneNumber() {
        // An unverified number hides the whole call area, the same as an empty number in
        // setPhoneNumber.
        mCallLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyPicture() {
        mHeaderView.showEmptyPicture();
    }

    @Override
    public void showMoreReviewButton() {
        mReviewView.showMoreReviewButton();
    }

    @Override
    public void hideMoreReviewButton() {
        mReviewView.hideMoreReviewButton();
    }

    @Override
    public void showEmptyReviewText() {
        mReviewView.showEmptyTextView();
    }

    @Override
    public void hideEmptyReviewText() {
        mReviewView.hideEmptyTextView();
    }

    @Override
    public void hideSocialReviewView() {
        mSocialReviewView.setVisibility(View.GONE);
    }

    @Override
    public void hideConvenientView() {
        mConvenientInfoView.setVisibility(View.GONE);
    }

    @Override
    public void hideTellUsButton() {
        mTellUsButton.setVisibility(View.GONE);
        mTellUsButtonBorderView.setVisibility(View.GONE);
    }

    @Override
    public void hideTagView() {
        mTagView.setVisibility(View.GONE);
        mTagBorderView.setVisibility(View.GONE);
    }

    /**
     * An empty description returns early and the view keeps its current visibility; this method
     * only ever shows it.
     */
    @Override
    public void setDescription(String description) {
        if (StringUtil.isEmpty(description)) {
            return;
        }

        mRestaurantDescription.setVisibility(View.VISIBLE);
        mRestaurantDescription.bind(description);
    }

    /**
     * A null owner returns early and leaves the description view as it is.
     */
    @Override
    public void setOwnerDescription(RestaurantOwner restaurantOwner) {
        if (restaurantOwner == null) {
            return;
        }

        mRestaurantDescription.setVisibility(View.VISIBLE);
        mRestaurantDescription.bind(restaurantOwner);
    }

    /**
     * An empty or null list leaves the eat-deal section as it is; otherwise it is shown and bound.
     */
    @Override
    public void setEatDeal(List<EatDeal> eatDeals) {
        if (ListUtil.isEmpty(eatDeals)) {
            return;
        }

        mRestaurantEatDeal.setVisibility(View.VISIBLE);
        mRestaurantEatDeal.bind(eatDeals);
    }

    /**
     * Same rule for coupons: only a non-empty list makes the section visible.
     */
    @Override
    public void setCoupon(List<Coupon> coupons) {
        if (ListUtil.isEmpty(coupons)) {
            return;
        }

        mRestaurantCoupon.setVisibility(View.VISIBLE);
        mRestaurantCoupon.bind(coupons);
    }

    /**
     * The reservation button appears only when the current language allows reservations and at
     * least one partner exists; the top spacer is hidden at the same moment.
     */
    @Override
    public void setReservation(List<ReservationPartner> reservations) {
        final boolean validReservation = LocaleDecision.isValidReservation(getPersistentData().getLanguage());

        if (validReservation && ListUtil.isNotEmpty(reservations)) {
            v_margin_top.setVisibility(View.GONE);
            mRestaurantReservation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLastValidatedDate(final String lastValidateDate) {
        mConvenientInfoView.setLastValidateDate(lastValidateDate);
    }

    @Override
    public void setRestaurantName(String name) {
        mNameAndCountView.setRestaurantName(name);
    }

    @Override
    public void setOrgRestaurantName(final String orgName) {
        mNameAndCountView.setOrgName(orgName);
    }

    @Override
    public void setOfficialRating(final float rating) {
        mNameAndCountView.setOfficialRating(rating);
    }

    @Override
    public void setUnOfficialRating(final float rating) {
        mNameAndCountView.setUnOfficialRating(rating);
    }

    @Override
    public void hideRating() {
        mNameAndCountView.hideRating();
    }

    @Override
    public void setTotalViewCount(final int viewCount) {
        mNameAndCountView.setTotalViewCount(viewCount);
    }

    @Override
    public void setTotalWannaGoCount(final int wannaGoCount) {
        mNameAndCountView.setTotalWannaGoCount(wannaGoCount);
    }

    @Override
    public void setTotalReviewCount(final int reviewCount) {
        mNameAndCountView.setTotalReviewCount(reviewCount);
    }

    @Override
    public void setAddress(final RestaurantModel restaurantModel) {
        // The Korean-locale flag is computed from the stored language on each call.
        mMapView.setAddress(restaurantModel, LocaleDecision.isKorean(getPersistentData().getLanguage()));
    }

    @Override
    public void setPhoneNumber(final String phoneNumber) {
        // Visibility follows the number alone: non-empty shows the call area, null or empty hides
        // it.
        mCallLayout.setVisibility(StringUtil.isNotEmpty(phoneNumber) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPrice(final String price) {
        mConvenientInfoView.setPrice(price);
    }

    @Override
    public void setBreakTime(final String breakTime) {
        mConvenientInfoView.setBreakTime(breakTime);
    }

    @Override
    public void setBusinessHour(final String businessHour) {
        mConvenientInfoView.setBusinessHour(businessHour);
    }

    @Override
    public void setOffDayText(final String offDay) {
        mConvenientInfoView.setOffDayText(offDay);
    }

    /**
     * Cuisine text is placed in the convenient view's business-hour info slot.
     */
    @Override
    public void setCuisineInfoText(final String cuisineInfo) {
        mConvenientInfoView.setBusinessHourInfoText(cuisineInfo);
    }

    @Override
    public void setReviewSectionTitle(final String title) {
        mReviewView.setReviewSectionTitle(title);
    }

    @Override
    public void setRecommendButtonName(final String name) {
        mReviewView.setRecommendButtonName(name);
    }


    @Override
    public void setOkButtonName(final String name) {
        mReviewView.setOkButtonName(name);
    }


    @Override
    public void setDoNotRecommendButtonName(final String name) {
        mReviewView.setDoNotRecommendButtonName(name);
    }

    @Override
    public void setMainPictures(final List<Picture> pictures) {
        mHeaderView.showMainPictures(pictures);
    }

    @Override
    public void setMenu(Menu restaurantMenu) {
        mMenuInfoView.setVisibility(View.VISIBLE);
        mMenuInfoView.setMenu(restaurantMenu);
    }

    @Override
    public void setMenuPicture(final List<Picture> pictures) {
        mMenuInfoView.setPictures(pictures);
    }

    @Override
    public void setReviews(final List<FeedModel> feedModels) {
        mReviewView.setReviews(feedModels);
    }

    /**
     * Empty keyword lists return early; otherwise the tag section and its border become visible
     * with a keywords title.
     */
    @Override
    public void setKeywords(List<String> keywordList) {
        if (ListUtil.isEmpty(keywordList)) {
            return;
        }

        mTagView.setVisibility(View.VISIBLE);
        mTagView.setTitle(R.string.rp_keywords);
        mTagView.setItems(keywordList);
        // Tag clicks send the keyword text, not its index, to the presenter.
        mTagView.setOnItemClickListener((item, index) -> {
            mPresenter.onClickTagItem(item);
        });
        mTagBorderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshMap(final RestaurantModel restaurantModel) {
        mMapView.refreshMap(restaurantModel);
    }

    /**
     * Position refers to the feed's index in the review list, as with removeViewAt.
     */
    @Override
    public void updateFeed(final FeedModel model, final int position) {
        mReviewView.updateFeed(model, position);
    }

    @Override
    public void removeViewAt(final int position) {
        mReviewView.removeViewAt(position);
    }

    @Override
    public void setSocialReviews(final List<SocialReview> socialReviews) {
        mSocialReviewView.setSocialReviews(socialReviews);
    }

    @Override
    public void setTopLists(final List<TopListModel> topLists) {
        mTopListView.setTopLists(topLists);
    }

    @Override
    public void updateRestaurantCard(final RestaurantModel restaurantModel) {
        mRestaurantsView.updateItemView(restaurantModel);
    }

    @Override
    public void setStories(final List<MangoPickPost> stories) {
        mStoryView.setStories(stories);
    }

    @Override
    public void setRestaurants(final List<RestaurantModel> restaurantModels) {
        mRestaurantsView.setRestaurants(restaurantModels);
    }

    /**
     * Bookmark updates address a top-list card by its position in that section.
     */
    @Override
    public void setRelatedTopListBookmarkButtonEnabled(final boolean enabled, final int position) {
        mTopListView.setTopListBookmarkButtonEnabled(enabled, position);
    }

    @Override
    public void updateRelatedTopListBookmarked(final boolean bookmarked, final int position) {
        mTopListView.updateBookmark(bookmarked, position);
    }

    /**
     * Starts the tooltip sequence: cover, container and the been-here tooltip appear;
     * onClickedCover later moves on to the my-list tooltip.
     */
    @Override
    public void showTooltip() {
        v_cover.setVisibility(View.VISIBLE);
        vg_tooltip.setVisibility(View.VISIBLE);
        tooltip_been_here.show();
    }

    /**
     * Prompts for a memo only for a logged-in user with a model; its action opens a new memo for
     * this restaurant id. Otherwise a generic error toast is shown.
     */
    @Override
    public void showWannaGoMemoSnackBar() {
        if (getSessionManager().isLoggedIn() && mRestaurantModel != null) {
            actionPosterDelegate = Poster.make(mRootLayout, R.string.leave_reminders, Toast.LENGTH_SHORT)
                    .setAction(R.string.do_memo, v -> {
                        startActivityForResult(WannaGoWriteMemoActivity.intent(this, mRestaurantModel.getID()), RC_WANNA_GO_WRITE_MEMO);
                    });
            actionPosterDelegate.show();
        } else {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideWannaGoMemoSnackBar() {
        // Dismisses only a poster that exists and is still shown.
        if (actionPosterDelegate != null && actionPosterDelegate.isShown()) {
            actionPosterDelegate.dismiss();
        }
    }

    /**
     * Does nothing while the memo is hidden. Otherwise it scrolls to the memo's top, expands the
     * app bar, and after the short animation duration makes the memo blink.
     */
    @Override
    public void scrollToMemo() {
        if (rpMemoView.getVisibility() == View.VISIBLE) {
            mScrollView.scrollTo(0, rpMemoView.getTop());
            appbar.setExpanded(true, true);
            mScrollView.postDelayed(() -> {
                rpMemoView.blink();
            }, getResources().getInteger(R.integer.animation_duration_short));
        }
    }

    @Override
    public void oops(final Throwable cause) {
        StaticMethods.showError(this, cause);
    }

    /**
     * Ignored while either tooltip is animating. The first tap hides been-here and shows my-list
     * once that hide finishes; the second hides my-list, then clears cover and container and
     * notifies the presenter.
     */
    @OnClick(R.id.v_cover)
    void onClickedCover() {
        if (!tooltip_been_here.isRunningAnimator() && !tooltip_mylist.isRunningAnimator()) {
            if (tooltip_been_here.isShow()) {
                tooltip_been_here.hide(() -> {
                    tooltip_mylist.show();
                });
            } else if (tooltip_mylist.isShow()) {
                tooltip_mylist.hide(() -> {
                    v_cover.setVisibility(View.GONE);
                    vg_tooltip.setVisibility(View.GONE);
                    mPresenter.onClickedTooltip();
                });
            }
        }
    }

    @Override
    public void openEngagement(final long restaurantId, final int engagement) {
        // The engagement screen returns under RC_REVIEW, so a successful post reloads the
        // restaurant.
        startActivityForResult(EgmtNavActivity.of(engagement).restaurantId(restaurantId).build(this), RC_REVIEW);
    }

    @Override
    public void openAlreadyCheckIn() {
        Toast.makeText(this, R.string.error_not_available_check_in, Toast.LENGTH_LONG).show();
    }

    @Override
    public void openLogin() {
        startActivity(LoginActivity.create(this));
    }

    @Override
    public void openLoginWithLanding() {
        // After login the user is sent back to this restaurant through a scheme URI built from its
        // id.
        startActivity(LoginActivity.builder().destination(MangoScheme.RESTAURANT.getUri(String.valueOf(mRestaurantModel.getID()))).build(this));
    }

    @Override
    public void openShare(final RestaurantModel restaurantModel) {
        startActivityForResult(ShareActivity.intent(this, ShareModelMapper.bind(restaurantModel), "PU_SHARE_RESTAURANT"), RC_SHARE);
    }

    @Override
    public void openPhotoViewer(final RestaurantModel restaurantModel) {
        // The restaurant id is added under restaurant_id next to the picture count given to the
        // viewer.
        final Intent intent = PhotoViewerActivity.intent(this, restaurantModel.getTotalPictureCount(), 3000);
        intent.putExtra("restaurant_id", restaurantModel.getID());
        startActivityForResult(intent, RC_PHOTO_VIEWER);
    }

    @Override
    public void openPhotoGallery(PhotoGalleryRequest photoGalleryRequest) {
        startActivityForResult(PhotoGalleryActivity.intent(this, photoGalleryRequest), RC_PHOTO_GALLERY);
    }

    @Override
    public void openRestaurantFeedback(final long restaurantId) {
        startActivity(RestaurantFeedbackActivity.intent(this, restaurantId));
    }

    /**
     * Asks for confirmation before cancelling a pending registration. OK runs the cancel request
     * on the IO scheduler with progress shown, closes this screen with CANCELED_REGISTERING true,
     * and shows a toast; errors show the error dialog.
     */
    @Override
    public void openPendingCancelPopUp(final long restaurantId) {
        final PopUpFragment popUpFragment = new PopUpFragment.PopUpDialogBuilder()
                .setType(PopUpFragment.Type.TWO_HORIZONTAL)
                .setContentText(R.string.rdp_added_delete_popup_msg)
                .setFirstHorizontalButtonText(R.string.common_ok)
                .setSecondHorizontalButtonText(R.string.common_cancel)
                .build();
        // Button streams are subscribed only once the dialog's view has been created.
        popUpFragment.onViewCreated().subscribe(fragment -> {
            popUpFragment.onFirstHorizontalClick().subscribe(ok -> {
                trackEvent("CLICK_DELETE_RESTAURANT_BUTTON");
                // close runs in doOnNext, ahead of the toast in subscribe, so the result is set
                // and finish requested before the toast appears.
                addSubscription(getRepository()
                        .cancelRegisteringRestaurant(restaurantId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(subscription -> showProgress())
                        .doFinally(() -> hideProgress())
                        .doOnNext(result -> close(restaurantId, true))
                        .subscribe(result -> {
                            final Toast toast = Toast.makeText(this, R.string.add_restaurant_delete_msg, Toast.LENGTH_SHORT);
                            toast.show();
                        }, e -> StaticMethods.showError(this, e)));
            });
            popUpFragment.onSecondHorizontalClick().subscribe(cancel -> {
                popUpFragment.close();
            });
        });

        popUpFragment.show(getSupportFragmentManager());
    }

    @Override
    public void openAddRestaurant(final long restaurantId) {
        startActivityForResult(AddRestaurantActivity.intent(this, restaurantId), RC_ADD_RESTAURANT);
    }

    @Override
    public void openRestaurantMap(final RestaurantModel restaurantModel) {
        // Without loaded detail, the model's plain address is used for both the full and the short
        // address.
        final RestaurantDetail restaurant = restaurantModel.getRestaurantDetail();
        final String shortAddress = restaurant == null ? restaurantModel.getAddress() : restaurant.getValidShortOriginAddress();
        final String address = restaurant == null ? restaurantModel.getAddress() : restaurant.getValidOriginAddress();

        startActivity(new RestaurantBaseMapBuilder(restaurantModel.getID())
                .name(restaurantModel.getName())
                .foreignRegion(restaurantModel.isForeignRegion())
                .latLng(restaurantModel.getLatitude(), restaurantModel.getLongitude())
                .address(address, shortAddress)
                .create(this));
    }

    /**
     * Confirms before dialing and tracks both choices with the restaurant id.
     */
    @Override
    public void openCallPopUp(final String phoneNumber, String localPhoneNumber) {
        final PopUpFragment popUpFragment = new PopUpFragment.PopUpDialogBuilder()
                .setType(PopUpFragment.Type.TWO_HORIZONTAL)
                .setScreenAnalyticsCode("PU_PHONE")
                .setContentText(R.string.rdp_popup_call_msg)
                .setFirstHorizontalButtonText(R.string.rdp_popup_call_btn_positive)
                .setSecondHorizontalButtonText(R.string.common_cancel)
                .build();
        addSubscription(popUpFragment.onViewCreated().subscribe(view -> {
            popUpFragment.onFirstHorizontalClick().subscribe(fragment -> {
                trackEvent("CLICK_PHONE_CALL", AnalyticsParamBuilder.create().put("restaurant_uuid", String.valueOf(mRestaurantModel.getID())).get());
                try {
                    // The local number wins when non-empty; with an empty local number and
                    // phoneNumber 02-123 the URI is tel:02-123. ACTION_DIAL opens the dialer and
                    // places no call.
                    final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", StringUtil.isEmpty(localPhoneNumber) ? phoneNumber : localPhoneNumber)));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popUpFragment.close();
            });
            popUpFragment.onSecondHorizontalClick().subscribe(fragment -> {
                trackEvent("CLICK_PHONE_CANCEL", AnalyticsParamBuilder.create().put("restaurant_uuid", String.valueOf(mRestaurantModel.getID())).get());
                popUpFragment.close();
            });
        }, e -> {
            LogUtil.e(e);
        }));
        popUpFragment.show(getSupportFragmentManager());
    }

    @Override
    public void openSearch(final String keyword) {
        // The keyword is passed as the search text together with a true flag.
        startActivity(SearchActivity.intent(getActivity(), keyword, null, true));
    }

    @Override
    public void openRestaurantReviews(long restaurantId, Constants.ActionValue actionValue) {
        // Its result falls through to the superclass, since RC_RESTAURANT_REVIEW has no case here.
        startActivityForResult(RestaurantReviewsActivity.intent(getActivity(), restaurantId, actionValue), RC_RESTAURANT_REVIEW);
    }

    @Override
    public void openRatingInformationPopUp() {
        // Shows the rating explanation in a dialog with a single OK button.
        new AlertDialogFragment.Builder()
                .icon(R.drawable.ic_question_mark_orange)
                .desc(R.string.rp_rating_popup_text)
                .positive(R.string.common_ok)
                .build()
                .show(getSupportFragmentManager());
    }

    @Override
    public void openAdInfo(final long restaurantId) {
        // Adds fixed tracking parameters with the restaurant id as the campaign; for id 42 the URL
        // ends in utm_campaign=42&utm_term=v3_android.
        final String url = BootResponse.defaultConfig().getLocalAdInfoUrl() +
                "?utm_source=app&utm_content=restaurant&utm_medium=owner&utm_campaign=" + restaurantId + "&utm_term=v3_android";
        startActivity(WebSiteActivity.intent(this, new WebSiteRequest("", url, "PG_RESTAURANT_AD_INFO")));
    }

    /**
     * A null item only logs and returns; the detail screen gets just the item, and its updated
     * copy comes back under RC_EAT_DEAL_DETAIL.
     */
    @Override
    public void openEatDealDetail(long restaurantId, EatDeal eatDealItem) {
        final String TAG = LOG_TAG;

        if (eatDealItem == null) {
            LogUtil.w(TAG, "++ openEatDealDetail: eatDealItem may not be null");
            return;
        }

        startActivityForResult(EatDealOnSaleDetailActivity.intent(this, eatDealItem), RC_EAT_DEAL_DETAIL);
    }

    @Override
    public void openCouponDetail(long restaurantId, Coupon couponItem) {
        final String TAG = LOG_TAG;
        if (couponItem == null) {
            LogUtil.w(TAG, "++ openCouponDetail: coupon may not be null");
            return;
        }

        // The coupon dialog receives both the restaurant id and the coupon, under a fixed fragment
        // tag.
        RestaurantCouponDialogFragment
                .create(restaurantId, couponItem)
                .show(getSupportFragmentManager(), "RestaurantCouponDialogFragment");
    }

    @Override
    public void openReservation(ReservationPartner reservation) {
        // The from value saved in onCreate becomes the last argument as the result of from == 1.
        startActivity(ReservationRestaurantActivity.intent(this, 1, reservation.getPartnerRestaurantId(), from == 1));
    }

    /**
     * Logged-in users register directly through the presenter. Others go to login with a
     * destination URI for this eat deal that carries action=restock.
     */
    @Override
    public void openRestock(EatDeal eatDeal) {
        if (getSessionManager().isLoggedIn()) {
            mPresenter.registerRestock(eatDeal);
        } else {
            startActivity(LoginActivity.builder()
                    .destination(MangoScheme.EAT_DEAL.getUri(String.valueOf(eatDeal.getId())).buildUpon()
                            .appendQueryParameter("action", "restock").build())
                    .build(this));
        }
    }

    @Override
    public void openPopupRestock(boolean isRequestComplete) {
        // Two message lines, complete or already-requested, then the shared request text,
        // separated by a blank line.
        final String message = String.format("%s\n\n%s",
                getString(isRequestComplete ? R.string.restock_complete_request : R.string.restock_already_request),
                getString(R.string.restock_request_message));
        final AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok, null)
                .create();
        // Neither back nor an outside touch dismisses the dialog; only OK does.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        // Broadcasts EAT_DEAL_REQUEST_RESTOCK_ACTION inside the app through LocalBroadcastManager,
        // for any local receivers.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("EAT_DEAL_REQUEST_RESTOCK_ACTION"));
    }

    @Override
    public void updateEatDeal(EatDeal eatDeal) {
        mRestaurantEatDeal.update(eatDeal);
    }

    @Override
    public void openToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openAddToMyList() {
        // Opens the list picker with a one-element id array holding this restaurant.
        startActivity(MyListAddRestaurantsActivity.intent(this, new long[]{mRestaurantModel.getID()}));
    }

    @Override
    public void openUserProfile(long userId) {
        // From here to openFeedDetail and openComments, feed-related navigation is forwarded to
        // the shared router delegate.
        mRouterDelegate.openUserProfile(userId);
    }

    @Override
    public void openHolicTag(long holicTagId) {
        mRouterDelegate.openHolicTag(holicTagId);
    }

    @Override
    public void openRestaurant(long restaurantId) {
        mRouterDelegate.openRestaurant(restaurantId);
    }

    @Override
    public void openPhotoViewer(PhotosModel photosModel) {
        mRouterDelegate.openPhotoViewer(mArgumentManager, photosModel);
    }

    @Override
    public void openFeedLikedUsers(long feedId) {
        mRouterDelegate.openLikeUsers(feedId);
    }

    @Override
    public void openFeedDetail(long feedId) {
        // Feed detail and comments both receive the localized feed label as their title.
        mRouterDelegate.openFeedDetail(feedId, getString(R.string.common_feed));
    }

    @Override
    public void openComments(long feedId) {
        mRouterDelegate.openComments(feedId, getString(R.string.common_feed));
    }

    /**
     * Finds the feed in the model cache. The author gets edit, delete and cancel; anyone else gets
     * report and cancel, and reporting needs a login.
     */
    @Override
    public void openFeedMorePopUp(long feedId) {
        final FeedModel feedModel = getRepository().getModelCache().getFeedModel(feedId);

        if (getSessionManager().isMe(feedModel.getUser())) {
            final PopUpFragment popUpFragment = new PopUpFragment.PopUpDialogBuilder()
                    .setType(PopUpFragment.Type.THREE_VERTICAL)
                    .setFirstVerticalButtonText(feedModel.getEditStringResId())
                    .setSecondVerticalButtonText(feedModel.getDeleteStringResId())
                    .build();
            addSubscription(popUpFragment.onViewCreated().subscribe(fragment -> {
                popUpFragment.onFirstVerticalClick().subscribe(edit -> {
                    trackEvent("CLICK_FEED_OPTION_EDIT");
                    // Editing returns under RC_REVIEW, so a saved edit reloads the restaurant and
                    // any loaded reviews.
                    startActivityForResult(EgmtNavActivity.of(feedModel.getEngagementType()).id(feedModel.getID()).build(this), RC_REVIEW);
                    popUpFragment.close();
                });
                popUpFragment.onSecondVerticalClick().subscribe(remove -> {
                    // The options dialog closes before the separate delete confirmation opens.
                    popUpFragment.close();
                    showFeedDeletePopUp(feedModel);
                }, e -> StaticMethods.showError(this, e));
                popUpFragment.onCancelClick().subscribe(cancel -> {
                    trackEvent("CLICK_FEED_OPTION_CANCEL");
                    popUpFragment.close();
                });
            }));
            popUpFragment.show(getSupportFragmentManager());
        } else {
            final PopUpFragment popUpFragment = new PopUpFragment.PopUpDialogBuilder()
                    .setType(PopUpFragment.Type.TWO_VERTICAL)
                    .setFirstVerticalButtonText(feedModel.getReportStringResId())
                    .build();
            addSubscription(popUpFragment.onViewCreated().subscribe(fragment -> {
                popUpFragment.onFirstVerticalClick().subscribe(report -> {
                    if (getSessionManager().isLoggedIn() == false) {
                        // A logged-out user goes to login instead of reporting, and the dialog
                        // closes either way.
                        startActivity(LoginActivity.create(this));
                    } else {
                        trackEvent("CLICK_FEED_OPTION_REPORT");
                        // The report carries the feed's restaurant id, action id and review id.
                        final ReportFeed reportFeed = new ReportFeed();
                        reportFeed.setRestaurantId(feedModel.getRestaurantId());
                        reportFeed.setActionId(feedModel.getID());
                        reportFeed.setReviewId(feedModel.getReviewId());
                        startActivity(ReportActivity.intent(this, reportFeed));
                    }
                    popUpFragment.close();
                });
                popUpFragment.onCancelClick().subscribe(cancel -> {
                    popUpFragment.close();
                });
            }));
            popUpFragment.show(getSupportFragmentManager());
        }
    }

    @Override
    public void openPickStory(MangoPickPost pickPost) {
        // Starts a copy of the story intent built from the post id.
        startActivity(new Intent(StoryDetailActivity.intent(this, pickPost.getPost_id())));
    }

    @Override
    public void openTopList(TopListModel topListModel) {
        startActivityForResult(TopListActivity.intent(this, topListModel), RC_TOP_LIST);
    }

    @Override
    public void openRestaurantInfoDetail(long restaurantId) {
        startActivity(RestaurantInfoDetailActivity.intent(this, restaurantId));
    }

    @Override
    public void openRestaurantMenu(long restaurantId) {
        startActivity(RestaurantMenuActivity.intent(this, restaurantId));
    }

    @Override
    public void openBlogSearch(final String restaurantName, final String blogSearchUrl) {
        // The restaurant name becomes the page title, with false as the last request flag.
        startActivity(WebSiteActivity.intent(getActivity(), new WebSiteRequest(restaurantName, blogSearchUrl, "PG_RESTAURANT_BLOG_SEARCH", false)));
    }

    /**
     * Asks to confirm the delete. Each Delete tap is flatMapped into deleteAction, and the result
     * is handled on the main thread. The local feed model drops its action and is marked deleted
     * before the presenter removes the feed and reloads the restaurant and reviews.
     */
    private void showFeedDeletePopUp(final FeedModel feedModel) {
        final PopUpFragment popUpFragment = new PopUpFragment.PopUpDialogBuilder()
                .setType(PopUpFragment.Type.TWO_HORIZONTAL)
                .setContentText(R.string.feed_delete_msg)
                .setFirstHorizontalButtonText(R.string.delete)
                .setSecondHorizontalButtonText(R.string.common_cancel)
                .build();
        addSubscription(popUpFragment.onViewCreated().subscribe(fragment -> {
            popUpFragment.onFirstHorizontalClick()
                    .flatMap(delete -> getRepository().deleteAction(feedModel.getAction()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action -> {
                        trackEvent("CLICK_FEED_OPTION_REMOVE");
                        // The local model is changed only when the feed has an action, but the
                        // presenter refresh below runs in every case.
                        if (feedModel.getAction() != null) {
                            feedModel.getRestaurantModel().removeAction(feedModel.getAction());
                            feedModel.setDeleted(true);
                        }
                        mPresenter.onDeleteFeed(feedModel.getID());
                        mPresenter.request(mRestaurantModel);
                        mPresenter.requestReviews(true);
                        popUpFragment.close();
                    }, e -> StaticMethods.showError(this, e));
            popUpFragment.onSecondHorizontalClick().subscribe(cancel -> {
                popUpFragment.close();
            });
        }));
        popUpFragment.show(getSupportFragmentManager());
    }

    @Override
    public void close(final long restaurantId) {
        // Returns RESULT_OK with restaurant_id to whoever started this screen.
        final Intent intent = new Intent();
        intent.putExtra("restaurant_id", restaurantId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void close(final long restaurantId, final boolean canceledRegistering) {
        final Intent intent = new Intent();
        intent.putExtra("restaurant_id", restaurantId);
        // Same as close(long) plus the CANCELED_REGISTERING flag, which is true when a pending
        // registration was cancelled.
        intent.putExtra("CANCELED_REGISTERING", canceledRegistering);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * First loaded video id; while it is null, a load counts as an impression, so VIDEO_IMPRESSION
     * is sent once per activity instance.
     */
    private String loadedVideoId;

    @Override
    public void onLoading(final String videoId) {
    }

    @Override
    public void onLoaded(final String videoId) {
        if (loadedVideoId == null) {
            loadedVideoId = videoId;
            onVideoEvent("VIDEO_IMPRESSION");
        }
    }

    @Override
    public void onAdStarted(final String videoId) {
    }

    @Override
    public void onVideoStarted(final String videoId) {
        onVideoEvent("VIDEO_PLAY");
    }

    @Override
    public void onVideoEnded(final String videoId) {
        onVideoEvent("VIDEO_END");
    }

    @Override
    public void onError(final String videoId, final YoutubeFragmentErrorReason reason) {
        LogUtil.i(LOG_TAG, "++ onError() : " + reason);
        switch (reason) {
            case UNAUTHORIZED_OVERLAY:
                break;
            default:
                LogUtil.recordException(new Throwable("Youtube onError : " + reason.toString()));
                break;
        }
    }

    @Override
    public void onFullscreen(final String videoId, final boolean isFullscreen) {
        if (youtubeFragmentDelegate.find(getSupportFragmentManager()) == null) {
            return;
        }

        if (isFullscreen) {
            onVideoEvent("VIDEO_ENLARGE");
        }
    }

    /**
     * With a fragment in place the container gets a bottom margin of the border-height dimension;
     * removal resets it to 0.
     */
    @Override
    public void onReplaceYoutubeFragment(String tag) {
        ((ViewGroup.MarginLayoutParams) youtube_layout.getLayoutParams()).bottomMargin = (int)getResources().getDimension(R.dimen.rp_border_height);
    }

    @Override
    public void onRemoveYoutubeFragment(String tag) {
        ((ViewGroup.MarginLayoutParams) youtube_layout.getLayoutParams()).bottomMargin = 0;
    }

    /**
     * Every video analytics event carries the current restaurant id as restaurant_uuid.
     */
    private void onVideoEvent(final String eventCode) {
        trackEvent(eventCode, AnalyticsParamBuilder.create().put("restaurant_uuid", String.valueOf(mRestaurantModel.getID())).get());
    }

    /**
     * Full address chosen by AddressUtil from the detail, the foreign-region flag and the
     * Korean-locale flag; used for the clipboard copy.
     */
    private String getValidAddress(RestaurantDetail restaurantDetail) {
        return AddressUtil.getValidAddress(restaurantDetail, mRestaurantModel.isForeignRegion(), LocaleDecision.isKorean(getPersistentData().getLanguage()));
    }

    /**
     * Short form under the same rules, given to external map apps in showMapServicesDialog.
     */
    private String getValidShortAddress(RestaurantDetail restaurantDetail) {
        return AddressUtil.getValidShortAddress(restaurantDetail, mRestaurantModel.isForeignRegion(), LocaleDecision.isKorean(getPersistentData().getLanguage()));
    }
}
