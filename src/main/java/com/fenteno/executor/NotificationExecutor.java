/*
 * Turns a received push notification into navigation. execute reads the notification's destination
 * and parses its extra string as JSON. It then starts the Activity that destination maps to,
 * passing ids, keys or URLs read from that JSON. After navigating, it marks the notification read
 * on the server, lowers the stored unread count and drops the notification from the stored
 * new-notification list. The injected PersistentData, ModelCache, Repository and SessionManager
 * supply storage, cached models, server calls and login state. One executor is built per
 * notification, and execute is its entry point.
 */
package com.fenteno.executor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.AddRestaurantActivity;
import com.fenteno.activity.CampaignDetailActivity;
import com.fenteno.activity.CampaignListActivity;
import com.fenteno.activity.FeedPageActivity;
import com.fenteno.activity.NotificationFeedbackDetailActivity;
import com.fenteno.activity.NotificationsActivity;
import com.fenteno.activity.PickPageActivity;
import com.fenteno.activity.UserProfileActivity;
import com.fenteno.activity.WebSiteActivity;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.Notification;
import com.fenteno.dto.TopList;
import com.fenteno.dto.User;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.latest.features.eatdeal.detail.EatDealOnSaleDetailActivity;
import com.fenteno.latest.features.eatdeal.detail.EatDealPurchasedDetailActivity;
import com.fenteno.latest.features.eatdeal.list.EatDealOnSaleListActivity;
import com.fenteno.latest.features.feed.FeedDetailActivity;
import com.fenteno.latest.features.mylist.collection.MyListCollectionActivity;
import com.fenteno.latest.features.mylist.detail.MyListDetailActivity;
import com.fenteno.latest.features.profile.edit.EditProfileActivity;
import com.fenteno.latest.features.reservation.ReservationEgmtActivity;
import com.fenteno.latest.features.reservation.ReservationLinkActivity;
import com.fenteno.latest.features.reservation.ReservationListActivity;
import com.fenteno.latest.features.reservation.ReservationRestaurantActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.search.SearchActivity;
import com.fenteno.latest.features.story.StoryDetailActivity;
import com.fenteno.latest.features.toplist.TopListActivity;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.latest.repository.Repository;
import com.fenteno.latest.router.MangoSchemeRouter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.EmptySubscriber;
import com.fenteno.util.JsonParser;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class NotificationExecutor implements Executor {
    private static final String TAG = NotificationExecutor.class.getSimpleName();

    /**
     * Host activity, used both as the Context for building every intent and as the launcher that
     * starts each screen.
     */
    private Activity mActivity;
    /**
     * Source of destination, extra JSON and title; the getters below return null for each of these
     * when it is null.
     */
    private Notification mNotification;

    /**
     * The injected fields stay null until the constructor's inject call runs; they have no access
     * modifier so the members injector in this package can assign them.
     */
    @Inject
    PersistentData mPersistentData;

    @Inject
    ModelCache mModelCache;

    @Inject
    Repository mRepository;

    @Inject
    SessionManager mSessionManager;

    public NotificationExecutor(Activity activity, Notification notification) {
        mActivity = activity;
        mNotification = notification;

        // Must complete before execute, since requestTracking and several handlers dereference the
        // injected fields.
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    @Override
    public void execute() {
        LogUtil.d(TAG,"++ execute: ");
        LogUtil.v(TAG,"\t>> destination : " + getDestination());
        LogUtil.d(TAG,"\t>> extra : " + getExtra());

        // Navigation runs first and tracking second, so tracking is still reached when
        // showNormalPush returns early without opening a screen.
        showNormalPush();
        requestTracking();
    }

    private void requestTracking() {
        Notification notification = mNotification;
        if(notification != null) {
            // Subscribed with EmptySubscriber; the local bookkeeping below does not depend on the
            // outcome of this server call.
            mRepository.setPushNotiRead(notification)
                    .subscribe(new EmptySubscriber());

            // count
            int count = mPersistentData.getUnreadNotificationsCount();
            // Lowers the stored count by one per executed notification, for example 5 becomes 4.
            mPersistentData.setUnreadNotificationsCount(count - 1);
            mPersistentData.removeNewNotification(mNotification);
        }
    }

    private JsonNode getJsonNode() {
        // Yields null when the extra is null or empty; otherwise it returns whatever
        // JsonParser.parse gives for the string.
        return StringUtil.isNotEmpty(getExtra()) ? JsonParser.parse(getExtra()) : null;
    }

    private String getExtra() {
        Notification notification = mNotification;
        return notification != null ? notification.getExtra() : null;
    }

    private Constants.NotificationDestination getDestination() {
        Notification notification = mNotification;
        return notification != null ? notification.getDestination() : null;
    }

    private String getTitle() {
        Notification notification = mNotification;
        return notification != null ? notification.getTitle() : null;
    }

    private void showNormalPush() {
        Constants.NotificationDestination destination = getDestination();
        // A missing destination is logged as an error and nothing is opened.
        if(destination == null) {
            LogUtil.e(new Throwable("destination may not be null"));
            return;
        }
        // Parsed once here and shared with whichever handler the switch picks; handlers that take
        // no JSON ignore it.
        JsonNode jsonNode = getJsonNode();

        // Each destination maps to exactly one handler; a destination value without a case here
        // opens nothing.
        switch (destination) {
            case RESTAURANT:
                showRestaurant(jsonNode);
                break;
            case FEED_MAIN:
                showFeedMain();
                break;
            case FEED:
                showAction(jsonNode);
                break;
            case PROFILE:
                showProfile(jsonNode);
                break;
            case NOTICE:
                showNotice(jsonNode);
                break;
            case WEB:
                showWeb(jsonNode);
                break;
            case POST:
                showMangoPickPost(jsonNode);
                break;
            case CAMPAIGN_LIST:
                showCampaignList();
                break;
            case CAMPAIGN:
                showCampaign(jsonNode);
                break;
            case TOP_LIST:
                showTopList(jsonNode);
                break;
            case SEARCH:
                showSearchResult(jsonNode);
                break;
            case UPDATED_FEEDBACK:
                showUpdateFeedback(jsonNode);
                break;
            case CLOSED_FEEDBACK:
                showClosedFeedback(jsonNode);
                break;
            case MORE_INFO_FEEDBACK:
                showMoreInfoRestaurant(jsonNode);
                break;
            case EDIT_PROFILE:
                showEditProfile(jsonNode);
                break;
            case TOP_LIST_MAIN:
                showTopListMain();
                break;
            case POST_MAIN:
                showPostMain();
                break;
            case STORE:
                showStore();
                break;
            case MY_LIST:
                showMyListDetail(jsonNode);
                break;
            case PROFILE_MY_LIST:
                showProfileMyList(jsonNode);
                break;
            case EAT_DEALS:
                showEatDealList();
                break;
            case EAT_DEAL:
                showEatDeal(jsonNode);
                break;
            case EAT_DEAL_PURCHASE:
                showEatDealPurchase(jsonNode);
                break;
            case RESERVATIONS:
                showReservations();
                break;
            case RESERVATION:
                showReservation(jsonNode);
                break;
            case MY_RESERVATIONS:
                showMyReservations();
                break;
            case MY_RESERVATION:
                showMyReservation(jsonNode);
                break;
        }
    }

    private void showWeb(JsonNode jsonNode) {
        // Checks run in order: url must exist, parse to a Uri and not be consumed by
        // MangoSchemeRouter; only then are the title and browser choice read.
        JsonNode urlNode = jsonNode.get("url");
        if (urlNode == null) {
            LogUtil.recordException(new Throwable(">> showWeb. url may not be null."));
            return;
        }

        String url = urlNode.asText();
        if (url == null) {
            LogUtil.w(TAG,"\t>> url may not be null");
            return;
        }

        Uri uri = Uri.parse(url);
        if(uri == null) {
            LogUtil.w(TAG,"\t>> url is invalid format : " + url);
            return;
        }

        // When the router returns true, this method stops and opens nothing itself.
        if(MangoSchemeRouter.shouldOverrideUrlLoading(mActivity, uri)) {
            LogUtil.w(TAG,"++ showWeb. handle mango scheme : " + url);
            return;
        }

        // title
        String title;
        // A payload title wins; without one the notification's own title is used. For example, a
        // payload with only url and a notification titled "Event" opens the web screen titled
        // "Event".
        JsonNode titleNode = jsonNode.get("title");
        if (titleNode == null) {
            title = getTitle();
        } else {
            title = titleNode.asText();
        }

        boolean externalBrowser;
        // asBoolean turns the node into a flag, so a JSON true or a non-zero number picks the
        // external browser, and an absent node means the in-app page.
        JsonNode externalBrowserNode = jsonNode.get("external_browser");
        if(externalBrowserNode != null) {
            externalBrowser = externalBrowserNode.asBoolean();
        } else {
            externalBrowser = false;
        }

        if(externalBrowser) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task rather than in this
            // activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        } else if (StringUtil.isNotEmpty(url) && StringUtil.isNotEmpty(title)) {
            mActivity.startActivity(WebSiteActivity.intent(mActivity, new WebSiteRequest(title, url, null)));
        }
    }

    private void showNotice(JsonNode jsonNode) {
        // The page title comes from the NOTICE constant's name run through
        // StaticMethods.capitalize, not from the payload.
        String url = jsonNode.get("url").asText();
        if (StringUtil.isNotEmpty(url)) {
            mActivity.startActivity(WebSiteActivity.intent(mActivity, new WebSiteRequest(StaticMethods.capitalize(Constants.NotificationDestination.NOTICE.name()), url, null)));
        }
    }

    private void showRestaurant(JsonNode jsonNode) {
        // asLong gives 0 for a value that is not a number, so for example "restaurant_uuid": "abc"
        // fails the positive check and nothing opens.
        long restaurantId = jsonNode.get("restaurant_uuid").asLong();
        if (restaurantId > 0) {
            mActivity.startActivity(RestaurantActivity.intent(mActivity, restaurantId));
        }
    }

    /**
     * Decides from the notification's feed type whether to open the notification list as well as
     * the target screen; a null notification counts as OTHER.
     */
    private void checkClustering() {
        Activity context = mActivity;
        Notification notification = mNotification;
        Notification.NotificationFeedType type
                = notification == null ? Notification.NotificationFeedType.OTHER : notification.getFeedType(context);

        if(needClustering(context, type)) {
            context.startActivity(NotificationsActivity.intent(context));
        }
    }

    private boolean needClustering(Activity context, Notification.NotificationFeedType type) {
        // Only reply and like types cluster, and only at four or more new ones: 3 new replies
        // gives false, 4 gives true, and any other type gives false.
        switch (type) {
            case NOTI_REPLY:
                int mNewReplyNofityCount = mPersistentData.getNewReplyNotificationsCount(context);
                if (mNewReplyNofityCount >= 4) return true;
                break;
            case NOTI_LIKE:
                int mNewLikeNofityCount = mPersistentData.getNewLikeNotificationsCount(context);
                if (mNewLikeNofityCount >= 4) return true;
                break;
        }
        return false;
    }

    private void showAction(JsonNode jsonNode) {
        // Runs before the detail is built, so when clustering applies, the notification list is
        // started before the feed detail.
        checkClustering();

        long actionId = jsonNode.get("action_id").asLong();
        if(actionId > 0) {
            // A comment_id makes the detail screen scroll to that comment; without one, the plain
            // detail opens.
            if(jsonNode.has("comment_id")) {
                mActivity.startActivity(FeedDetailActivity.intent(mActivity, mActivity.getString(R.string.common_feed), actionId,
                        "ACTION_SCROLL_COMMENT", jsonNode.get("comment_id").asLong()));
            } else {
                mActivity.startActivity(FeedDetailActivity.intent(mActivity, mActivity.getString(R.string.common_feed), actionId));
            }
        }
    }

    private void showFeedMain() {
        mActivity.startActivity(FeedPageActivity.intent(mActivity));
    }

    private void showProfile(JsonNode jsonNode) {
        long userId = jsonNode.get("member_uuid").asLong();
        if (userId > 0) {
            User user = new User();
            user.setMember_uuid(userId);
            // Seeds ModelCache with a User holding only member_uuid before the profile opens.
            mModelCache.putUserModel(user);
            Intent intent = UserProfileActivity.intent(mActivity, userId);
            // The intent factory can yield null, and in that case nothing starts.
            if(intent != null) {
                mActivity.startActivity(intent);
            }
        }
    }

    private void showEditProfile(JsonNode jsonNode) {
        // Ignores the payload and opens the signed-in user's own profile editor; a signed-out user
        // gets nothing.
        if(mSessionManager.isLoggedIn()) {
            mActivity.startActivity(EditProfileActivity.intent(mActivity, mSessionManager.getUserID()));
        }
    }

    private void showMangoPickPost(JsonNode jsonNode) {
        long postId = jsonNode.get("post_id").asLong();
        if(postId > 0) {
            Intent intent = StoryDetailActivity.intent(mActivity, postId);
            mActivity.startActivity(new Intent(intent));
        }
    }

    private void showCampaignList() {
        mActivity.startActivity(new Intent(mActivity, CampaignListActivity.class));
    }

    private void showCampaign(JsonNode jsonNode) {
        long campaignId = jsonNode.get("campaign_id").asLong();
        if(campaignId > 0) {
            mActivity.startActivity(CampaignDetailActivity.intent(mActivity, campaignId));
        }
    }

    private void showTopList(JsonNode jsonNode) {
        TopList topList = new TopList();
        // Both link_name and title are required; a missing one ends the call before anything is
        // cached.
        if(!jsonNode.has("link_name")) return;
        topList.setLink_name(jsonNode.get("link_name").asText());
        if(!jsonNode.has("title")) return;
        topList.setTitle(jsonNode.get("title").asText());

        // The cache turns the partial TopList into a model; a null result opens nothing.
        TopListModel topListModel = mModelCache.putTopListModel(topList);
        if(topListModel != null) {
            mActivity.startActivity(TopListActivity.intent(mActivity, topListModel));
        }
    }

    private void showTopListMain() {
        // Top-list main and post main open the same page screen and differ only in the int
        // argument.
        mActivity.startActivity(PickPageActivity.intent(mActivity, 2));
    }

    private void showPostMain() {
        mActivity.startActivity(PickPageActivity.intent(mActivity, 1));
    }

    private void showStore() {
        // Builds its intent from StaticMethods.installIntent with the string com.fenteno.
        mActivity.startActivity(StaticMethods.installIntent("com.fenteno"));
    }

    private void showSearchResult(JsonNode jsonNode) {
        // keyword must be present and non-empty before search opens.
        if(!jsonNode.has("keyword")) return;

        String keyword = jsonNode.get("keyword").asText();
        if (StringUtil.isEmpty(keyword)) return;

        mActivity.startActivity(SearchActivity.intent(mActivity, keyword));
    }

    private void showUpdateFeedback(JsonNode jsonNode) {
        // Going by the code, userFeedback holds restaurant_name and updateFeedback holds comment;
        // all three values must pass their checks before the screen opens.
        String userFeedback = jsonNode.get("restaurant_name").asText();
        String updateFeedback = jsonNode.get("comment").asText();
        long restaurantUuid = jsonNode.get("restaurant_uuid").asLong();
        if(StringUtil.isNotEmpty(userFeedback) && StringUtil.isNotEmpty(updateFeedback) && restaurantUuid > 0) {
            mActivity.startActivity(NotificationFeedbackDetailActivity.intent(mActivity, userFeedback, updateFeedback, restaurantUuid));
        }
    }

    private void showClosedFeedback(JsonNode jsonNode) {
        String name = jsonNode.get("restaurant_name").asText();
        String reason = jsonNode.get("comment").asText();

        if (StringUtil.isNotEmpty(name) && StringUtil.isNotEmpty(reason)) {
            // Uses the two-argument intent, which carries only the name and the reason and no
            // restaurant id.
            mActivity.startActivity(NotificationFeedbackDetailActivity.intent(mActivity, name, reason));
        }
    }

    private void showMoreInfoRestaurant(JsonNode jsonNode) {
        long uuid = jsonNode.get("restaurant_uuid").asLong();

        if (uuid > 0) {
            // Puts a model for the uuid into ModelCache, fetches that restaurant on the IO
            // scheduler and handles the result on the main thread.
            RestaurantModel restaurantModel = mModelCache.putRestaurantModel(uuid);
            mRepository.getRestaurant(restaurantModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        // The fetched response is not read: success only opens the add-restaurant
                        // screen with the same uuid, while failure shows an error on this
                        // activity.
                        mActivity.startActivity(AddRestaurantActivity.intent(mActivity, uuid));
                    }, err -> {
                        StaticMethods.showError(mActivity, err);
                    });
        }
    }

    private void showMyListDetail(JsonNode jsonNode) {
        // An empty link_key opens nothing.
        String linkKey = jsonNode.get("link_key").asText();
        if(StringUtil.isNotEmpty(linkKey)) {
            mActivity.startActivity(MyListDetailActivity.intent(mActivity, linkKey));
        }
    }

    private void showProfileMyList(JsonNode jsonNode) {
        // Same positive-id guard as the other id-based handlers; 0 from asLong opens nothing.
        long memberUuid = jsonNode.get("member_uuid").asLong();
        if(memberUuid > 0) {
            mActivity.startActivity(MyListCollectionActivity.intent(mActivity, memberUuid));
        }
    }

    private void showEatDealList() {
        mActivity.startActivity(EatDealOnSaleListActivity.intent(mActivity));
    }

    private void showEatDeal(JsonNode jsonNode) {
        // Opens the deal detail only for a positive eat_deal_id.
        long eatDealId = jsonNode.get("eat_deal_id").asLong();
        if(eatDealId > 0) {
            mActivity.startActivity(EatDealOnSaleDetailActivity.intent(mActivity, eatDealId));
        }
    }

    private void showEatDealPurchase(JsonNode jsonNode) {
        long eatDealPurchaseId = jsonNode.get("eat_deal_purchase_id").asLong();
        if(eatDealPurchaseId > 0) {
            mActivity.startActivity(EatDealPurchasedDetailActivity.intent(mActivity, eatDealPurchaseId));
        }
    }

    private void showReservations() {
        // Opens the reservation screen with a fixed int argument and no payload data.
        mActivity.startActivity(ReservationEgmtActivity.intent(mActivity, 1));
    }

    private void showReservation(JsonNode jsonNode) {
        // Unlike most handlers, there is no validation here: asInt gives 0 for a non-numeric
        // value, and both values are passed on as they are.
        int partnerId = jsonNode.get("reservation_partner_id").asInt();
        String partnerRestaurantId = jsonNode.get("partner_restaurant_id").asText();
        mActivity.startActivity(ReservationRestaurantActivity.intent(mActivity, partnerId, partnerRestaurantId));
    }

    private void showMyReservations() {
        // A signed-out user gets nothing.
        if(mSessionManager.isLoggedIn()) {
            mActivity.startActivity(ReservationListActivity.intent(mActivity));
        }
    }

    private void showMyReservation(JsonNode jsonNode) {
        // There is no positive check here, so a 0 from asLong is passed to the screen.
        long reservationId = jsonNode.get("reservation_id").asLong();
        mActivity.startActivity(ReservationLinkActivity.intent(mActivity, reservationId));
    }
}
