/*
 * Drives the restaurant detail screen: it loads one restaurant from the repository, pushes each
 * part of it into the view, and turns user actions into analytics events and router calls.
 * request() fetches the main record and, on success, starts a chain of further loads: the menu,
 * then keywords and menu pictures for verified restaurants, or the reviews for unverified ones.
 * Each load has an in-flight flag guarded by its own lock against overlapping calls, and most also
 * have a done flag that blocks a repeat after success. mModel is shared by every handler, so the
 * screen must call request() before any click or follow-up load that reads it. Every subscription
 * goes through addSubscription so that onDestroy can dispose of it with clearSubscription.
 */
package com.fenteno.latest.features.restaurant;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dagger.ForActivity;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.Coupon;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.Picture;
import com.fenteno.dto.ReservationPartner;
import com.fenteno.dto.RestaurantDetail;
import com.fenteno.dto.ReviewCountInfo;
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
import com.fenteno.latest.features.feed.FeedListDelegate;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.model.FeedModel;
import com.fenteno.model.PhotoGalleryRequest;
import com.fenteno.model.PhotosModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.model.RestaurantPictureManager;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.locale.LocaleDecision;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class RestaurantPresenterImpl extends PresenterImpl implements RestaurantPresenter {

    private static final String LOG_TAG = RestaurantPresenterImpl.class.getSimpleName();

    /**
     * The lock only guards the check-and-set of the flag. The flag is cleared on the main thread
     * in the success and error handlers without the lock.
     */
    private final Object mRequestLock = new Object();
    private boolean mIsRequesting = false;

    /**
     * Each lock and flag pair below follows the same pattern as mRequestLock: the flag is tested
     * and set inside the lock, then cleared in the success or error handler so that a later call
     * can run again.
     */
    private final Object mRequestMenuLock = new Object();
    private boolean mIsRequestingMenu = false;

    private final Object mRequestMenuPicturesLock = new Object();
    private boolean mIsRequestingMenuPictures = false;

    private final Object mRequestReviewsLock = new Object();
    private boolean mIsRequestingReviews = false;

    private final Object mRequestKeywordsLock = new Object();
    private boolean mIsRequestingKeywords = false;

    private final Object mRequestAdditionalListsLock = new Object();
    private boolean mIsRequestAdditionalLists = false;

    private final Object mRequestSocialReviewsLock = new Object();
    private boolean mIsRequestSocialReviews = false;

    /**
     * Field-injected dependencies are null until the constructor's inject call has run, so nothing
     * may read them before that call.
     */
    @Inject
    AnalyticsHelper mAnalyticsHelper;
    @Inject
    Repository mRepository;
    @Inject
    PersistentData mPersistentData;
    @Inject
    SessionManager mSessionManager;
    @Inject
    ModelCache mModelCache;

    private RestaurantView mView;
    private RestaurantRouter mRouter;

    /**
     * Shared by nearly every handler. request() first sets it to the model it is passed, then
     * replaces it with the fetched response on success.
     */
    private RestaurantModel mModel;

    private Context mContext;
    /**
     * Built in the constructor but only connected once a load succeeds; onStopAppIndex ends the
     * indexing action and disconnects it.
     */
    private GoogleApiClient mClient;
    /**
     * Selects the analytics suffix for engagement clicks: FIXED while true, MAIN while false. Only
     * onStickEngagements and onSeparateEngagements change it.
     */
    private boolean mStickyEngagement = false;
    /**
     * Receives each feed click event first, before the router opens the target screen.
     */
    private FeedListDelegate mFeedListDelegate = new FeedListDelegate();

    /**
     * Done flags are set only in success handlers, so a failed load can be tried again, while a
     * successful one is not repeated unless the caller forces it (only requestReviews offers
     * this).
     */
    private boolean mDidRequestMenuPictures;
    private boolean mDidRequestKeywords;
    private boolean mDidRequestReviews;
    private boolean mDidRequestSocialReviews;
    private boolean mDidRequestAdditionalLists;

    @Inject
    public RestaurantPresenterImpl(@ForActivity Context context,
                                   RestaurantView view,
                                   RestaurantRouter router) {

        // Has to run first: the injected fields, including mAnalyticsHelper on the next lines,
        // stay null until injection fills them.
        Injector.INSTANCE.getApplicationComponent().inject(this);

        mView = view;
        mRouter = router;

        mContext = context;
        // Tracked once per presenter instance, at construction.
        mAnalyticsHelper.trackEvent("SYSTEM_OPEN");

        mClient = new GoogleApiClient.Builder(mContext).addApi(AppIndex.API).build();
    }

    @Override
    public void request(RestaurantModel model) {
        // Logs the in-flight flag before the guard below, so a skipped call can be seen in the
        // log.
        LogUtil.i(LOG_TAG, "request() : " + mIsRequesting);

        synchronized (mRequestLock) {
            if (mIsRequesting) {
                return;
            }
            mIsRequesting = true;
        }

        // Assigned before the fetch so that handlers called while the load is running read the
        // model that was passed in rather than null.
        mModel = model;

        addSubscription(mRepository.getRestaurant(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response replaces the passed model; everything below reads the fetched
                    // one.
                    mModel = response;

                    mView.updateRestaurantModel(mModel);

                    // Called before reloadTotalCounts further down, so the view count shown is
                    // read from the model after this call.
                    mModel.addTotalViewCount();

                    mView.setDescription(mModel.getDescription());
                    mView.setOwnerDescription(mModel.getOwnerDescription());
                    mView.setEatDeal(mModel.getEatDeals());
                    mView.setCoupon(mModel.getCoupons());
                    mView.setReservation(mModel.getReservations());
                    // Reads the restaurant detail notice first and falls back to a cuisine-based
                    // text, as set out in setCuisineInfoText.
                    setCuisineInfoText(mModel);

                    setRating(mModel);

                    mView.setLastValidatedDate(mModel.getLastValidatedAt());

                    reloadEssentialInfo(mModel);
                    reloadTotalCounts(mModel);

                    mView.refreshMap(mModel);

                    // Kept in a local because it is read twice: here to choose the layout and
                    // again at the end to decide whether reviews load at once.
                    boolean verified = mModel.isVerified();
                    if (verified) {
                        mView.showVideoView(mModel.getVideos());
                        mView.setOrgRestaurantName(mModel.getOrgNameWithBranch());

                    } else {
                        // Unverified restaurants get the pending layout and lose the social
                        // review, convenient, tell-us and tag sections.
                        mView.showPendingView();

                        RestaurantDetail restaurantDetail = mModel.getRestaurantDetail();
                        // Edit and cancel controls appear only when the signed-in user is the one
                        // recorded as discoverer; a missing detail hides them.
                        if (restaurantDetail != null && mSessionManager.isMe(restaurantDetail.getDiscoverer())) {
                            mView.showPendingControlButtons();
                        } else {
                            mView.hidePendingControlButtons();
                        }

                        mView.hideSocialReviewView();

                        mView.hideConvenientView();
                        mView.hideTellUsButton();

                        mView.hideTagView();
                    }

                    // This uses the restaurant state check, which is a different method from the
                    // isVerified call that picked the layout above.
                    mView.showTitleBarShareOption(mModel.isRestaurantStateVerified());

                    // A closed restaurant shows the closed view and never the tooltip; otherwise
                    // the tooltip appears until onClickedTooltip stores the preference as true.
                    if (mModel.isRestaurantStateClosed()) {
                        mView.showClosedView();

                    } else {

                        // The default false means the tooltip shows on the first visit, before the
                        // preference has ever been written.
                        boolean tutorialShown = mRepository.getPreference("isShownRPTutorial", Boolean.class, false);
                        if (!tutorialShown) {
                            mView.showTooltip();
                        }
                    }

                    checkButtons(mModel);


                    // Price, break time and business hours are only pushed when non-empty, so the
                    // view keeps its own state for missing values; the day-off text below is
                    // always set.
                    String price = mModel.getPriceText();
                    if (StringUtil.isNotEmpty(price)) {
                        mView.setPrice(price);

                    }

                    String breakTime = mModel.getbreakTime();
                    if (StringUtil.isNotEmpty(breakTime)) {
                        mView.setBreakTime(breakTime);

                    }

                    String businessHour = mModel.getBusinessHour();
                    if (StringUtil.isNotEmpty(businessHour)) {
                        mView.setBusinessHour(businessHour);

                    }

                    mView.setOffDayText(mModel.getDayOff());

                    reloadReviewSectionTitle(mModel);
                    reloadReviewCountInfos(mModel);

                    reloadMainPictures(mModel);

                    // Connect is requested before start; the indexing action only starts when the
                    // restaurant has a name, and onStopAppIndex ends it under the same check.
                    mClient.connect();
                    if (mModel != null && StringUtil.isNotEmpty(mModel.getName())) {
                        AppIndex.AppIndexApi.start(mClient, getIndexApiAction(mModel));
                    }

                    // The flag is also cleared on error, so a failed request can be made again.
                    mIsRequesting = false;

                    //계속 이어지는 request
                    requestMenu();

                    // Unverified restaurants load reviews here straight away. requestMenu above
                    // returns at once for them, so this is their only follow-up load.
                    if (!verified) {
                        requestReviews(false);
                    }

                }, exception -> {
                    mIsRequesting = false;
                    mView.oops(exception);
                }));

    }

    /**
     * Runs the menu load for verified restaurants only, then chains keywords and menu pictures. It
     * has no done flag, so each successful request() loads the menu again.
     */
    private void requestMenu() {
        LogUtil.i(LOG_TAG, "requestMenu() : " + mIsRequestingMenu);
        // Reads mModel, so it assumes request() has already assigned it.
        if (mModel.isNotVerified()) {
            return;
        }

        synchronized (mRequestMenuLock) {
            if (mIsRequestingMenu) {
                return;
            }
            mIsRequestingMenu = true;
        }

        addSubscription(mRepository.getRestaurantMenu(mModel.getID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // A null response skips the model and view updates, but the chained loads
                    // below still run.
                    if (response != null) {
                        mModel.setMenuItems(response.getMenus());
                        // The pictures bundled with the menu are stored here; requestMenuPicture
                        // may later replace them with its own response.
                        mModel.setMenuPictures(response.getPictures());
                        mModel.setMenuLastValidatedDate(response.getLast_validated_at());

                        mView.setMenu(response);
                    }
                    // Cleared before the chained calls so that this flag does not block them and a
                    // later menu load can start.
                    mIsRequestingMenu = false;

                    requestKeywords();
                    requestMenuPicture();

                }, exception -> {
                    mIsRequestingMenu = false;
                    mView.oops(exception);
                }));
    }

    /**
     * Loads the menu pictures once per presenter. Errors are only logged, so a failure leaves the
     * section as it was and the next menu load tries again.
     */
    private void requestMenuPicture() {
        LogUtil.i(LOG_TAG, "requestMenuPicture() : " + mIsRequestingMenuPictures);

        if (mModel.isNotVerified() || mDidRequestMenuPictures) {
            return;
        }

        synchronized (mRequestMenuPicturesLock) {
            if (mIsRequestingMenuPictures) {
                return;
            }
            mIsRequestingMenuPictures = true;
        }

        addSubscription(mRepository.getRestaurantMenuPicture(mModel.getID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Set in the success handler only, so a failure still allows a later attempt.
                    mDidRequestMenuPictures = true;

                    mModel.setMenuPictures(response);

                    mView.setMenuPicture(response);
                    mIsRequestingMenuPictures = false;
                }, exception -> {
                    mIsRequestingMenuPictures = false;
                    LogUtil.e(exception);
                }));
    }

    /**
     * Lets the screen check whether reviews have loaded before it asks for them.
     */
    @Override
    public boolean didRequestReviews() {
        return mDidRequestReviews;
    }

    /**
     * Loads the first reviews and then chains the social reviews. force=true skips the done check
     * so a refresh can reload, but it never skips the in-flight guard.
     */
    @Override
    public void requestReviews(boolean force) {
        LogUtil.i(LOG_TAG, "requestReviews() : " + mIsRequestingReviews);

        if (!force
                && mDidRequestReviews) {
            return;
        }

        synchronized (mRequestReviewsLock) {
            if (mIsRequestingReviews) {
                return;
            }
            mIsRequestingReviews = true;
        }

        // Passes 0 and 3 along with the ALL filter and a null last argument; how the repository
        // reads these is set by its signature.
        addSubscription(mRepository.getRestaurantReviews(mModel.getID(),
                0,
                3,
                Constants.ActionValue.ALL,
                null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mDidRequestReviews = true;
                    // The fetched list replaces the model's reviews before reloadReviews redraws
                    // them, so the more button compares the total count with this list's size.
                    mModel.setReviews(response);

                    reloadReviews(mModel);


                    //계속 이어지는 request
                    requestSocialReview();

                    // Cleared after the chained call, unlike the main load and the menu;
                    // requestSocialReview uses its own flag, so the order does not block it.
                    mIsRequestingReviews = false;
                }, exception -> {
                    mIsRequestingReviews = false;
                    mView.oops(exception);
                }));
    }

    /**
     * Fetches the social reviews once, for verified restaurants only. When requestReviews runs
     * from the unverified branch of request(), this returns at once.
     */
    private void requestSocialReview() {
        LogUtil.i(LOG_TAG, "requestSocialReview() : " + mIsRequestSocialReviews);

        if (mModel.isNotVerified() || mDidRequestSocialReviews) {
            return;
        }

        synchronized (mRequestSocialReviewsLock) {
            if (mIsRequestSocialReviews) {
                return;
            }
            mIsRequestSocialReviews = true;
        }

        // The number 6 is passed to the repository as is; no local code limits the result size.
        addSubscription(mRepository.getSocialReviews(mModel.getID(),
                6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mDidRequestSocialReviews = true;

                    mView.setSocialReviews(response);
                    // Like the menu pictures, failures are only logged, so this secondary section
                    // fails without an error screen.
                    mIsRequestSocialReviews = false;
                }, exception -> {
                    mIsRequestSocialReviews = false;
                    LogUtil.e(exception);
                }));
    }

    /**
     * Public so the view can ask for keywords as well; the done flag keeps the chained call from
     * request() and a call from the view from both loading.
     */
    @Override
    public void requestKeywords() {
        LogUtil.i(LOG_TAG, "requestKeywords() : " + mIsRequestingKeywords);

        if (mModel.isNotVerified() || mDidRequestKeywords) {
            return;
        }

        synchronized (mRequestKeywordsLock) {
            if (mIsRequestingKeywords) {
                return;
            }
            mIsRequestingKeywords = true;
        }

        addSubscription(mRepository.getAdditionalInfo(mModel.getID(),
                "keywords")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Set first, so even an empty keyword list counts as loaded and is not fetched
                    // again.
                    mDidRequestKeywords = true;

                    mModel.setKeywords(response.getKeywords());

                    List<String> keywords = mModel.getKeywords();

                    // An empty or null list leaves the tag view untouched. Only the first five
                    // keywords are shown: 8 keywords give indices 0 to 4, while 5 or fewer pass
                    // through whole.
                    if (ListUtil.isNotEmpty(keywords)) {
                        if (keywords.size() > 5) {
                            // subList returns a view of the model's list, not a copy; only the
                            // view receives it.
                            keywords = keywords.subList(0, 5);
                        }

                        mView.setKeywords(keywords);
                    }
                    mIsRequestingKeywords = false;
                }, exception -> {
                    mIsRequestingKeywords = false;
                    mView.oops(exception);
                }));
    }

    /**
     * Loads three extra sections in one call: nearby popular restaurants, related lists and
     * related picks. It is called only from outside this class, once per presenter after success.
     */
    @Override
    public void requestAdditionalLists() {
        LogUtil.i(LOG_TAG, "requestAdditionalLists() : " + mIsRequestAdditionalLists);

        if (mModel.isNotVerified() || mDidRequestAdditionalLists) {
            return;
        }

        synchronized (mRequestAdditionalListsLock) {
            if (mIsRequestAdditionalLists) {
                return;
            }

            mIsRequestAdditionalLists = true;
        }

        addSubscription(mRepository.getAdditionalInfo(mModel.getID(),
                "near_popular_restaurants",
                "related_list",
                "related_mango_picks")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mDidRequestAdditionalLists = true;

                    // Stored on the model first, and the view is then fed from the model's
                    // getters, so both hold the same lists.
                    mModel.setRelatedTopLists(response.getRelated_list());
                    mModel.setRelatedPicks(response.getRelated_mango_picks());
                    mModel.setNearbyRestaurants(response.getNear_popular_restaurants());

                    mView.setTopLists(mModel.getRelatedTopLists());
                    mView.setStories(mModel.getRelatedPicks());
                    mView.setRestaurants(mModel.getNearbyRestaurants());

                    mIsRequestAdditionalLists = false;
                }, exception -> {
                    mIsRequestAdditionalLists = false;
                    mView.oops(exception);
                }));
    }

    /**
     * Called when the engagement bar is pinned, so later engagement clicks report the FIXED
     * events.
     */
    @Override
    public void onStickEngagements() {
        mStickyEngagement = true;
    }

    @Override
    public void onSeparateEngagements() {
        mStickyEngagement = false;
    }

    @Override
    public void onLogin() {
        mRouter.openLogin();
    }

    @Override
    public void onDestroy() {
        // Disposes of every subscription added through addSubscription, including chained loads
        // that are still pending.
        clearSubscription();
    }

    /**
     * Picks the event from two facts: pinned bar or main bar, and whether the current wanna-go is
     * already set, which makes the tap an OFF or an ON. The shared handler then skips its own
     * tracking because the argument is mModel.
     */
    @Override
    public void onClickWannaGo() {
        if (mStickyEngagement) {
            if (mModel.hasMyWannaGo()) {
                mAnalyticsHelper.trackEvent("CLICK_WANNAGO_OFF_FIXED");
            } else {
                mAnalyticsHelper.trackEvent("CLICK_WANNAGO_ON_FIXED");
            }

        } else {
            if (mModel.hasMyWannaGo()) {
                mAnalyticsHelper.trackEvent("CLICK_WANNAGO_OFF_MAIN");
            } else {
                mAnalyticsHelper.trackEvent("CLICK_WANNAGO_ON_MAIN");
            }
        }

        onClickWannaGo(mModel);
    }

    @Override
    public void onClickReview() {
        if (mStickyEngagement) {
            mAnalyticsHelper.trackEvent("CLICK_REVIEW_FIXED");
        } else {
            mAnalyticsHelper.trackEvent("CLICK_REVIEW_MAIN");
        }

        // Logged-out users go to login instead of the engagement screen; the analytics event above
        // is tracked either way.
        if (mSessionManager.isLoggedIn()) {
            // 3: review
            mRouter.openEngagement(mModel.getID(), 3);
        } else {
            mRouter.openLogin();
        }

    }

    @Override
    public void onClickCheckIn() {
        // The app_version parameter is sent as a fixed literal, not read from the build.
        AnalyticsParamBuilder builder = AnalyticsParamBuilder.create()
                .put("app_version", String.valueOf(16631201))
                .put("restaurant_uuid", String.valueOf(mModel.getID()));

        if (mStickyEngagement) {
            mAnalyticsHelper.trackEvent("CLICK_CHECKIN_FIXED", builder.get());

        } else {
            mAnalyticsHelper.trackEvent("CLICK_CHECKIN_MAIN", builder.get());

        }

        // Checks with the server before opening check-in: true opens the engagement screen, false
        // opens the already-checked-in screen.
        if (mSessionManager.isLoggedIn()) {
            addSubscription(mRepository.isAvailableCheckIn(mModel.getID())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response) {
                            // 1: check-in
                            mRouter.openEngagement(mModel.getID(), 1);

                        } else {
                            mRouter.openAlreadyCheckIn();

                        }
                    }, exception -> mView.oops(exception)));

        } else {
            mRouter.openLogin();
        }

    }

    @Override
    public void onClickUploadPhoto() {
        if (mStickyEngagement) {
            mAnalyticsHelper.trackEvent("CLICK_PICTURE_UPLOAD_FIXED");

        } else {
            mAnalyticsHelper.trackEvent("CLICK_PICTURE_UPLOAD_MAIN");

        }

        // Same flow as review and check-in: the analytics first, then login or the engagement
        // screen with code 2.
        if (mSessionManager.isLoggedIn()) {
            // 2: picture
            mRouter.openEngagement(mModel.getID(), 2);

        } else {
            mRouter.openLogin();
        }
    }

    @Override
    public void onClickShareButton() {
        mAnalyticsHelper.trackEvent("CLICK_SHARE");

        mRouter.openShare(mModel);
    }

    @Override
    public void onClickBackButton() {
        mAnalyticsHelper.trackEvent("CLICK_BACK");

        // Passes the restaurant id to the router so the close can refer to this restaurant.
        mRouter.close(mModel.getID());
    }

    @Override
    public void onClickRestaurantPictureItem(int position) {
        // Tab position and gallery tab are set before getCurrentTabPicture, so the picture id
        // logged matches the tapped position; a null picture just omits that parameter.
        RestaurantPictureManager pictureManager = mModel.getPictureManager();
        pictureManager.setTabPosition(position);
        pictureManager.setCurrentGalleryTab(1);

        AnalyticsParamBuilder builder = AnalyticsParamBuilder.create();

        builder.put("position", String.valueOf(position));

        Picture currentTabPicture = pictureManager.getCurrentTabPicture();
        if (currentTabPicture != null) {
            builder.put("picture_id", String.valueOf(currentTabPicture.getMedia_uuid()));
        }

        mAnalyticsHelper.trackEvent("CLICK_PICTURE", builder.get());

        // The whole model is passed, so the viewer opens with the picture manager state set above.
        mRouter.openPhotoViewer(mModel);
    }

    @Override
    public void onClickRestaurantLastPictureItem() {
        mAnalyticsHelper.trackEvent("CLICK_SEE_ALL_PICTURES");

        // The full gallery is opened from a fresh request with previous page 0 rather than from
        // the picture manager state.
        PhotoGalleryRequest request = new PhotoGalleryRequest();
        request.setRestaurantId(mModel.getID());
        request.setTitleTextResId(R.string.photo);
        request.setPreviousPage(0);

        mRouter.openPhotoGallery(request);
    }

    /**
     * Unlike most handlers here, the event is tracked only for signed-in users.
     */
    @Override
    public void onClickTellUsButton() {
        if (mSessionManager.isLoggedIn()) {
            mAnalyticsHelper.trackEvent("CLICK_REPORT");

            mRouter.openRestaurantFeedback(mModel.getID());
        } else {
            mRouter.openLogin();
        }
    }

    @Override
    public void onClickPendingEditButton() {
        if (mSessionManager.isLoggedIn()) {
            mAnalyticsHelper.trackEvent("CLICK_EDIT_RESTAURANT_BUTTON");

            mRouter.openAddRestaurant(mModel.getID());
        } else {
            mRouter.openLogin();
        }
    }

    /**
     * No login check here; the router's popup is given only the restaurant id.
     */
    @Override
    public void onClickPendingCancelButton() {
        mRouter.openPendingCancelPopUp(mModel.getID());
    }

    @Override
    public void onClickMapButton() {
        // Map, address and call all stop for unverified restaurants or coordinates of exactly (0,
        // 0), without tracking anything.
        if (shouldNotProceed()) {
            return;
        }

        mAnalyticsHelper.trackEvent("CLICK_MAP",
                AnalyticsParamBuilder.create()
                        .put("restaurant_uuid", String.valueOf(mModel.getID()))
                        .get());

        mRouter.openRestaurantMap(mModel);
    }

    @Override
    public void onClickAddressButton() {
        if (shouldNotProceed()) {
            return;
        }

        // Opens the same map screen as the map button but tracks a different event with no
        // parameters.
        mAnalyticsHelper.trackEvent("CLICK_ADDRESS");

        mRouter.openRestaurantMap(mModel);
    }

    @Override
    public void onClickCallButton() {
        if (shouldNotProceed()) {
            return;
        }

        mAnalyticsHelper.trackEvent("CLICK_PHONE",
                AnalyticsParamBuilder.create()
                        .put("restaurant_uuid", String.valueOf(mModel.getID()))
                        .get());

        String phoneNumber = mModel.getPhoneNumber();
        String bizCallNumber = mModel.getBizCallNumber();

        // Both numbers are passed as is and the popup decides how to offer them; neither is
        // checked for empty here.
        mRouter.openCallPopUp(phoneNumber, bizCallNumber);
    }

    @Override
    public void onClickTagItem(String keyword) {
        mAnalyticsHelper.trackEvent("CLICK_HASHTAG",
                AnalyticsParamBuilder.create().put("keyword", keyword).get());
        mRouter.openSearch(keyword);
    }

    @Override
    public void onClickMoreReview() {
        mAnalyticsHelper.trackEvent("CLICK_FEED_MORE");

        // Opens the full review list with the ALL filter, matching the filter used by
        // requestReviews.
        mRouter.openRestaurantReviews(mModel.getID() , Constants.ActionValue.ALL);
    }

    /**
     * The event is tracked even when there are no reviews with this rating; navigation stops in
     * that case.
     */
    @Override
    public void onClickRecommendButton() {
        mAnalyticsHelper.trackEvent("CLICK_REVIEW_SUMMARY_HIGH");

        if (mModel.isEmptyRatedReview(Constants.ActionValue.RECOMMEND.getServerCode())) {
            return;
        }

        mRouter.openRestaurantReviews(mModel.getID(), Constants.ActionValue.RECOMMEND);
    }


    /**
     * Same pattern as the recommend button, using the OK server code.
     */
    @Override
    public void onClickOkButton() {
        mAnalyticsHelper.trackEvent("CLICK_REVIEW_SUMMARY_MID");
        if (mModel.isEmptyRatedReview(Constants.ActionValue.OK.getServerCode())) {
            return;
        }

        mRouter.openRestaurantReviews(mModel.getID(), Constants.ActionValue.OK);
    }

    /**
     * Same pattern again, using the DO_NOT_RECOMMEND server code.
     */
    @Override
    public void onClickDoNotRecommendButton() {
        mAnalyticsHelper.trackEvent("CLICK_REVIEW_SUMMARY_LOW");
        if (mModel.isEmptyRatedReview(Constants.ActionValue.DO_NOT_RECOMMEND.getServerCode())) {
            return;
        }

        mRouter.openRestaurantReviews(mModel.getID(), Constants.ActionValue.DO_NOT_RECOMMEND);
    }

    /**
     * Each feed handler below first hands the event to the delegate and then opens the screen
     * named by the event's id.
     */
    @Override
    public void onClickUser(ClickUserEvent event) {
        mFeedListDelegate.onClickUser(event);
        mRouter.openUserProfile(event.getUserId());
    }

    @Override
    public void onClickHolicTag(ClickFeedHolicTagEvent event) {
        mFeedListDelegate.onClickHolicTag(event);
        mRouter.openHolicTag(event.getUserId());
    }

    @Override
    public void onClickRestaurant(ClickRestaurantEvent event) {
        mFeedListDelegate.onClickRestaurant(event);
        mRouter.openRestaurant(event.getRestaurantId());
    }

    @Override
    public void onClickReviewPhotos(ClickReviewPhotosEvent event) {
        mFeedListDelegate.onClickReviewPhotos(event);
        mRouter.openPhotoViewer(event.getPhotosModel());
    }

    @Override
    public void onClickFeed(ClickFeedEvent event) {
        mFeedListDelegate.onClickFeed(event);
        mRouter.openFeedDetail(event.getActionId());
    }

    @Override
    public void onClickCommentButton(ClickCommentButtonEvent event) {
        mFeedListDelegate.onClickCommentButton(event);
        mRouter.openComments(event.getFeedId());
    }

    @Override
    public void onClickLikeCountButton(ClickLikeCountEvent event) {
        mFeedListDelegate.onClickLikeCountButton(event);
        mRouter.openFeedLikedUsers(event.getFeedId());
    }

    @Override
    public void onClickCommentCountButton(ClickCommentCountEvent event) {
        mFeedListDelegate.onClickCommentCountButton(event);
        mRouter.openFeedDetail(event.getFeedId());
    }

    @Override
    public void onClickFeedMoreButton(ClickFeedMoreButtonEvent event) {
        mFeedListDelegate.onClickFeedMoreButton(event);
        mRouter.openFeedMorePopUp(event.getFeedId());
    }

    /**
     * The index is found before removeReview runs, because the feed can no longer be found in the
     * list once it is removed.
     */
    @Override
    public void onDeleteFeed(long feedId) {
        FeedModel model = mModelCache.getFeedModel(feedId);

        List<FeedModel> reviews = mModel.getReviews();

        // With an empty list or a feed that is not cached, no row is removed from the view, but
        // the model removal and the reload below still run.
        if (ListUtil.isNotEmpty(reviews) && model != null) {
            int indexOf = reviews.indexOf(model);
            mView.removeViewAt(indexOf);
        }

        mModel.removeReview(model);
        // Redraws the list so the empty text and the more button match the shorter list.
        reloadReviews(mModel);
    }

    @Override
    public void onClickTopList(TopListModel topListModel, int position) {
        mAnalyticsHelper.trackEvent("CLICK_TOPLIST",
                AnalyticsParamBuilder.create().put("position", String.valueOf(position)).put("top_list_id", topListModel.getID()).get());

        mRouter.openTopList(topListModel);
    }

    /**
     * Only refreshes a card for some other restaurant; mModel's own buttons are refreshed in
     * onClickWannaGo.
     */
    @Override
    public void onChangeRestaurant(RestaurantModel model) {
        mView.updateRestaurantCard(model);
    }

    /**
     * Toggles wanna-go for this restaurant or for one in a nearby list. Logged-out users go to
     * login with landing and nothing is sent.
     */
    @Override
    public void onClickWannaGo(RestaurantModel restaurantModel) {
        if (mSessionManager.isLoggedOut()) {
            mRouter.openLoginWithLanding();
            return;
        }

        // Events for mModel are tracked by the no-argument onClickWannaGo, so only other
        // restaurants are tracked here, to avoid counting a tap twice.
        if (restaurantModel != mModel
                && restaurantModel != null) {

            String analyticEventTag = restaurantModel.hasMyWannaGo() ? "CLICK_WANNAGO_OFF" : "CLICK_WANNAGO_ON";
            mAnalyticsHelper.trackEvent(analyticEventTag);
        }

        addSubscription(mRepository.toggleWannago(restaurantModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The check is by identity: only the same mModel instance updates the memo,
                    // buttons and counts; any other model just refreshes its card.
                    if (restaurantModel == mModel) {

                        // hasMyWannaGo is read after the toggle has completed; when it is set, a
                        // missing memo brings up the snackbar prompt and an existing memo scrolls
                        // to the memo.
                        if (restaurantModel != null && restaurantModel.hasMyWannaGo()) {

                            if (restaurantModel.getWannaGoMemo() == null) {
                                mView.showWannaGoMemoSnackBar();
                            } else {

                                mView.setMemoContent();
                                mView.scrollToMemo();
                            }
                        } else {
                            mView.hideWannaGoMemoSnackBar();
                        }

                        checkButtons(mModel);

                        reloadTotalCounts(mModel);

                    } else {
                        onChangeRestaurant(restaurantModel);
                    }

                }, exception -> mView.oops(exception)));
    }

    @Override
    public void onClickRestaurant(RestaurantModel item, int position) {
        // The position is logged with the restaurant id; the router opens the restaurant by id
        // only.
        mAnalyticsHelper.trackEvent("CLICK_RESTAURANT",
                AnalyticsParamBuilder.create().put("position", String.valueOf(position)).put("resto_uuid", String.valueOf(item.getID())).get());

        mRouter.openRestaurant(item.getID());
    }

    @Override
    public void onClickPickStory(ClickMangoPickPostEvent event) {
        int position = event.getPosition();
        mAnalyticsHelper.trackEvent("CLICK_STORY", AnalyticsParamBuilder.create().put("position", String.valueOf(position)).get());

        mRouter.openPickStory(event.getMangoPickPost());
    }

    @Override
    public void onClickMoreInfoButton() {
        mAnalyticsHelper.trackEvent("CLICK_INFO_MORE");

        mRouter.openRestaurantInfoDetail(mModel.getID());
    }

    @Override
    public void onClickMoreMenuButton() {
        mAnalyticsHelper.trackEvent("CLICK_MENU_MORE");

        mRouter.openRestaurantMenu(mModel.getID());
    }

    @Override
    public void onClickRestaurantAdInfoButton() {
        mAnalyticsHelper.trackEvent("CLICK_SALES_LOCAL",
                AnalyticsParamBuilder.create().put("restaurant_uuid", String.valueOf(mModel.getID())).get());
        mRouter.openAdInfo(mModel.getID());
    }

    @Override
    public void onClickBlogSearchButton() {
        mAnalyticsHelper.trackEvent("CLICK_BLOG_SEARCH");
        // Any exception while building the search URL is caught and printed, so a failure leaves
        // the user on this screen with no message.
        try {
            com.fenteno.util.locale.Language language = mPersistentData.getLanguage();
            String blogSearchKeyword = LocaleDecision.getBlogSearchUrl(language, mModel);

            mRouter.openBlogSearch(mModel.getName(), blogSearchKeyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickQuestionMark() {
        mAnalyticsHelper.trackEvent("CLICK_RATING_INFO");

        mRouter.openRatingInformationPopUp();
    }

    /**
     * The position logged comes from the photos model, not from a separate argument.
     */
    @Override
    public void onClickMenuPictureItem(PhotosModel model) {
        mAnalyticsHelper.trackEvent("CLICK_MENU_PICTURE",
                AnalyticsParamBuilder.create().put("position", String.valueOf(model.getPosition())).get());

        mRouter.openPhotoViewer(model);
    }

    @Override
    public void onClickTranslateButton(long feedId) {
        // The feed is taken from the shared model cache by id, so the toggle below also changes
        // the instance held in mModel's reviews.
        FeedModel feedModel = mModelCache.getFeedModel(feedId);

        addSubscription(mFeedListDelegate.onClickTranslateButton(mContext, feedModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(LogUtil::e)
                .subscribe(response -> {
                    // Toggles first and then stores the fetched text only when now translated and
                    // none is cached. A second translation reuses the stored text, and toggling
                    // back keeps it.
                    feedModel.toggleTranslated();

                    if (feedModel.isTranslated()
                            && StringUtil.isEmpty(feedModel.getTranslatedReview())) {
                        feedModel.setTranslatedReview(response);
                    }

                    // The row index is looked up in mModel's review list, so the row redrawn is
                    // this restaurant's review.
                    int index = mModel.getReviews().indexOf(feedModel);
                    mView.updateFeed(feedModel, index);

                }, (e) -> {
                    mRouter.openToast(mContext.getString(R.string.translate_error_message));

                }));
    }

    @Override
    public void onClickAddMyListButton() {
        // Tracking is skipped when no model has loaded, but the login check and navigation still
        // run.
        if (mModel != null) {
            mAnalyticsHelper.trackEvent("CLICK_RESTAURANT_ADD",
                    AnalyticsParamBuilder.create()
                            .put("restaurant_uuid", String.valueOf(mModel.getID()))
                            .get());

        }

        if (mSessionManager.isLoggedOut()) {
            mRouter.openLogin();
        } else {
            mRouter.openAddToMyList();
        }
    }

    /**
     * Toggles a related list's bookmark: the model changes before the call and the button stays
     * disabled until it ends. On error the old value comes back, so the model never stays out of
     * step with the server.
     */
    @Override
    public void onClickRelatedTopListBookmarkButton(TopListModel model, int position) {
        if (mSessionManager.isLoggedOut()) {
            mRouter.openLogin();
            return;
        }

        mView.setRelatedTopListBookmarkButtonEnabled(false, position);

        if (model.isBookmarked()) {
            model.setIsBookmark(false);

            addSubscription(mRepository.cancelBookmarkTopList(model.getID())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                mAnalyticsHelper.trackEvent("CLICK_BOOKMARK_OFF");

                                mView.setRelatedTopListBookmarkButtonEnabled(true, position);
                                mView.updateRelatedTopListBookmarked(model.isBookmarked(), position);

                                // The broadcast lets other screens reload profile data after a
                                // bookmark change.
                                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));
                            }, exception -> {
                                mView.setRelatedTopListBookmarkButtonEnabled(true, position);
                                // Restores the bookmark to true, the value it had before the tap.
                                model.setIsBookmark(true);

                                mView.oops(exception);
                            }));

        } else {
            model.setIsBookmark(true);

            addSubscription(mRepository.bookmarkTopList(model.getID())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                mAnalyticsHelper.trackEvent("CLICK_BOOKMARK_ON");

                                mView.setRelatedTopListBookmarkButtonEnabled(true, position);
                                mView.updateRelatedTopListBookmarked(model.isBookmarked(), position);

                                mRouter.openToast(mContext.getString(R.string.message_toplist_bookmark));

                                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));
                            },
                            exception -> {
                                // Reverts the optimistic set, restoring the unbookmarked state.
                                model.setIsBookmark(false);

                                mView.setRelatedTopListBookmarkButtonEnabled(true, position);
                                mView.oops(exception);
                            }));
        }
    }

    @Override
    public void onClickEatDeal(EatDeal item, int position) {
        mAnalyticsHelper.trackEvent("CLICK_EATDEAL",
                AnalyticsParamBuilder.create()
                        .put("eat_deal_id", String.valueOf(item.getId()))
                        .put("restaurant_uuid", String.valueOf(mModel.getID()))
                        .put("position", String.valueOf(position))
                        .get());

        // The deal detail gets this restaurant's id as well as the item.
        mRouter.openEatDealDetail(mModel.getID(), item);
    }

    @Override
    public void onClickCoupon(Coupon coupon) {
        mAnalyticsHelper.trackEvent("CLICK_RESTAURANT_COUPON",
                AnalyticsParamBuilder.create()
                        .put("restaurant_uuid", String.valueOf(mModel.getID()))
                        .get());

        mRouter.openCouponDetail(mModel.getID(), coupon);
    }

    @Override
    public void onClickReservation(ReservationPartner reservation) {
        mRouter.openReservation(reservation);
    }

    @Override
    public void onClickRestock(EatDeal item, int position) {
        // alarm_status records the item's notification state at the time of the tap: 1 when it is
        // on and 0 when it is off.
        mAnalyticsHelper.trackEvent("CLICK_STOCK_ALARM",
                AnalyticsParamBuilder.create()
                        .put("eat_deal_id", String.valueOf(item.getId()))
                        .put("restaurant_uuid", String.valueOf(item.getRestaurant_uuid()))
                        .put("position", String.valueOf(position))
                        .put("alarm_status", String.valueOf(item.isStockNotification() ? 1 : 0))
                        .get());

        mRouter.openRestock(item);
    }

    @Override
    public void registerRestock(EatDeal item) {
        // zip pairs the repository response with the item, so the combiner runs once per server
        // reply with both values.
        addSubscription(
                Observable.zip(
                        mRepository.registerRestock(item.getId()).observeOn(AndroidSchedulers.mainThread()),
                        Observable.just(item),
                        (booleanResponse, eatDeal) -> {

                            // Read before the flag is set below: an item with notifications off
                            // gets true, one already on gets false. Swapping these two lines would
                            // always pass false.
                            mRouter.openPopupRestock(eatDeal.isStockNotification() == false);

                            eatDeal.setStockNotification(true);

                            // The updated item goes on to updateEatDeal so the router can refresh
                            // its display.
                            return eatDeal;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(eatDeal -> mRouter.updateEatDeal(eatDeal), exception -> mView.oops(exception)));
    }

    @Override
    public void onClickedTooltip() {
        // Stored as true, so the next load's getPreference check skips the tooltip.
        mRepository.putDataPreference("isShownRPTutorial", true);
    }

    /**
     * Refreshes every part that depends on the user's own engagement after a change made
     * elsewhere: counts, rating labels, section title, buttons, reviews and pictures.
     */
    @Override
    public void onChangeEngagement() {
        reloadTotalCounts(mModel);
        reloadReviewCountInfos(mModel);
        reloadReviewSectionTitle(mModel);
        checkButtons(mModel);
        reloadReviews(mModel);
        reloadMainPictures(mModel);
    }

    @Override
    public void onChangeEssentialInfo() {
        reloadEssentialInfo(this.mModel);
    }

    /**
     * A cache miss is ignored; a hit reuses the model-based overload.
     */
    @Override
    public void onChangeRestaurant(long restaurantId) {
        RestaurantModel model = mModelCache.getRestaurantModel(restaurantId);
        if (model != null) {
            onChangeRestaurant(model);
        }
    }

    /**
     * Only rows of feeds still in the cache are redrawn; the row index comes from mModel's
     * reviews.
     */
    @Override
    public void onChangeFeed(long feedId) {
        FeedModel model = mModelCache.getFeedModel(feedId);

        if (model != null) {
            int index = mModel.getReviews().indexOf(model);
            mView.updateFeed(model, index);
        }
    }

    /**
     * The cached feed gets the new pictures before its row is redrawn; the photos model's action
     * id is the cache key.
     */
    @Override
    public void onChangeReviewPhoto(PhotosModel model) {
        FeedModel feedModel = mModelCache.getFeedModel(model.getActionId());

        if (feedModel != null) {
            feedModel.updatePicture(model.getPictures());
            int index = mModel.getReviews().indexOf(feedModel);
            mView.updateFeed(feedModel, index);
        }
    }

    @Override
    public void onStopAppIndex() {
        // Uses the same name check as the start in request(), so end is only called for an action
        // that could have started.
        if (mModel != null && StringUtil.isNotEmpty(mModel.getName())) {
            AppIndex.AppIndexApi.end(mClient, getIndexApiAction(mModel));
        }

        // Disconnects in all cases, even when no indexing action was started.
        mClient.disconnect();
    }

    /**
     * Builds a completed view action whose object holds the restaurant name and its scheme URI
     * from the model key; start and end both build it through here.
     */
    private Action getIndexApiAction(RestaurantModel model) {
        Thing.Builder builder = new Thing.Builder();
        builder.setName(model.getName());
        builder.setUrl(MangoScheme.RESTAURANT.getUri(model.getKey()));

        Thing thing = builder.build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(thing)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    /**
     * Returns true for unverified restaurants or for coordinates of exactly (0, 0). For example,
     * lat 37.5 and lng 0 proceeds, while 0 and 0 is taken as having no location.
     */
    private boolean shouldNotProceed() {
        boolean isNotVerified = mModel.isNotVerified();
        if (isNotVerified) {
            return isNotVerified;
        }

        double lat = mModel.getLatitude();
        double lng = mModel.getLongitude();

        return lat == 0 && lng == 0;
    }

    /**
     * Syncs the engagement buttons with the user's own state. Been-here is shown for a check-in,
     * review or photo, and otherwise left as the view has it.
     */
    private void checkButtons(RestaurantModel model) {

        if (model.hasMyWannaGo()) {
            mView.showSelectedWannaGoButton();
        } else {
            mView.showWannaGoButton();
        }

        Resources resources = mContext.getResources();
        String checkInText = resources.getString(R.string.rdp_tab_checkin);
        if (model.hasMyCheckIn()) {
            mView.showBeenHereButton();
            // With a check-in count of 3 this builds "x3 " followed by the check-in text;
            // Locale.US keeps the digits ASCII whatever the device locale.
            mView.showCheckInButton(String.format(Locale.US, "x%d %s", model.getMyCheckInCount(), checkInText));

        } else {
            mView.showCheckInButton(checkInText);

        }

        if (model.hasMyReview()
                || model.hasMyPhoto()) {

            mView.showBeenHereButton();
        }

        // Called on every sync so the memo area follows the current wanna-go state.
        mView.setMemoContent();
    }

    /**
     * Reads all three totals from the model as they are; nothing is counted here.
     */
    private void reloadTotalCounts(RestaurantModel model) {
        mView.setTotalReviewCount(model.getTotalReviewCount());
        mView.setTotalWannaGoCount(model.getTotalWannaGoCount());
        mView.setTotalViewCount(model.getTotalViewCount());
    }

    /**
     * The name with branch serves as both the name and the title. Unverified restaurants show a
     * placeholder instead of a phone number.
     */
    private void reloadEssentialInfo(RestaurantModel model) {
        String nameWithBranch = model.getNameWithBranch();
        mView.setRestaurantName(nameWithBranch);
        mView.setTitle(nameWithBranch);

        mView.setAddress(model);

        if (model.isNotVerified()) {
            mView.showNotVerifiedPhoneNumber();

        } else {
            String phoneNumber = model.getPhoneNumber();
            mView.setPhoneNumber(phoneNumber);

        }
    }

    /**
     * Asks the picture manager for a preview of 5 pictures. No schedulers are set, so it runs
     * where previewPictures emits; empty results and errors both show the empty picture view
     * rather than an error screen.
     */
    private void reloadMainPictures(RestaurantModel model) {
        addSubscription(model
                .getPictureManager()
                .previewPictures(5)
                .subscribe(
                        pictures -> {
                            if (ListUtil.isEmpty(pictures)) {
                                mView.showEmptyPicture();
                            } else {
                                mView.setMainPictures(pictures);
                            }
                        },
                        throwable -> mView.showEmptyPicture()
                ));
    }

    /**
     * The detail notice, when non-empty, takes priority. Otherwise the cuisine code picks a text:
     * 1 Korean, 2 Chinese, 3 Japanese, 4 Western, 5 world, 6 buffet, 7 cafe, 8 bar, and any other
     * code falls back to the Korean text.
     */
    private void setCuisineInfoText(RestaurantModel model) {
        String infoText;
        if (model != null
                && model.getRestaurantDetail() != null
                && StringUtil.isNotEmpty(model.getRestaurantDetail().getNotice())) {
            infoText = model.getRestaurantDetail().getNotice();

        } else {
            switch (model.getCuisineCodeValue()) {
                case 1: {
                    infoText = mContext.getString(R.string.rp_korean_info_text);
                }
                break;

                case 2: {
                    infoText = mContext.getString(R.string.rp_chinese_info_text);
                }
                break;

                case 3: {
                    infoText = mContext.getString(R.string.rp_japanese_info_text);
                }
                break;

                case 4: {
                    infoText = mContext.getString(R.string.rp_western_info_text);
                }
                break;

                case 5: {
                    infoText = mContext.getString(R.string.rp_world_info_text);
                }
                break;

                case 6: {
                    infoText = mContext.getString(R.string.rp_buffet_info_text);
                }
                break;

                case 7: {
                    infoText = mContext.getString(R.string.rp_cafe_info_text);
                }
                break;

                case 8: {
                    infoText = mContext.getString(R.string.rp_bar_info_text);
                }
                break;

                default:
                    infoText = mContext.getString(R.string.rp_korean_info_text);
                    break;
            }
        }
        mView.setCuisineInfoText(infoText);

    }

    /**
     * A positive count uses the formatted title with the count passed through
     * addThousandSeparatorCommas; a count of 0 or less uses the plain title.
     */
    private void reloadReviewSectionTitle(RestaurantModel model) {
        int totalReviewCount = model.getTotalReviewCount();
        String reviewSectionTitle = totalReviewCount > 0 ?
                String.format(mContext.getResources().getString(R.string.rdp_reviews_count),
                        StaticMethods.addThousandSeparatorCommas(totalReviewCount))
                : mContext.getResources().getString(R.string.rdp_reviews);
        mView.setReviewSectionTitle(reviewSectionTitle);
    }

    /**
     * Each entry sets the label of the button whose server code matches its action value, for
     * example the high label followed by " (12)". Other codes are ignored, and a null list leaves
     * all labels unchanged.
     */
    private void reloadReviewCountInfos(RestaurantModel model) {
        List<ReviewCountInfo> reviewCountInfos = model.getReviewCountInfos();

        if (reviewCountInfos != null) {
            for (ReviewCountInfo reviewCountInfo : reviewCountInfos) {
                int actionValue = reviewCountInfo.getAction_value();

                if (actionValue == Constants.ActionValue.RECOMMEND.getServerCode()) {
                    String buttonName = String.format(Locale.US, "%s (%d)",
                            mContext.getString(R.string.egmt_review_rating_high),
                            reviewCountInfo.getCount());

                    mView.setRecommendButtonName(buttonName);

                } else if (actionValue == Constants.ActionValue.OK.getServerCode()) {

                    String buttonName = String.format(Locale.US, "%s (%d)",
                            mContext.getString(R.string.egmt_review_rating_medium),
                            reviewCountInfo.getCount());
                    mView.setOkButtonName(buttonName);

                } else if (actionValue == Constants.ActionValue.DO_NOT_RECOMMEND.getServerCode()) {

                    String buttonName = String.format(Locale.US, "%s (%d)",
                            mContext.getString(R.string.egmt_review_rating_low),
                            reviewCountInfo.getCount());
                    mView.setDoNotRecommendButtonName(buttonName);

                }
            }
        }
    }

    /**
     * With reviews loaded, the more button shows only when the total is larger than the loaded
     * list. With 10 total and 3 loaded it shows; with 2 total and 2 loaded it hides.
     */
    private void reloadReviews(RestaurantModel model) {
        List<FeedModel> reviews = model.getReviews();

        if (ListUtil.isEmpty(reviews)) {
            mView.showEmptyReviewText();

        } else {
            mView.setReviews(reviews);
            mView.hideEmptyReviewText();

            int size = reviews.size();
            // Reads mModel rather than the parameter; every caller passes mModel, so both give the
            // same count.
            if (mModel.getTotalReviewCount() > size) {
                mView.showMoreReviewButton();

            } else {
                mView.hideMoreReviewButton();

            }
        }
    }

    /**
     * A rating of 0 or below hides the rating. A positive one, such as 4.2, is shown as official
     * or unofficial according to the model's availability flag.
     */
    private void setRating(RestaurantModel model) {
        float rating = model.getRating();
        if (rating > 0) {
            if (model.isOfficialRatingAvailable()) {
                mView.setOfficialRating(rating);
            } else {
                mView.setUnOfficialRating(rating);
            }

        } else {
            mView.hideRating();

        }
    }
}
