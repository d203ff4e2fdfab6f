/*
 * Implements the app's REST client: each public method builds a set of name/value parameters,
 * sends it through one shared request pipeline, and turns the returned JSON text into DTOs with
 * JsonParser inside RxJava Observables. Parameter sets start from createDefaultParams (device,
 * app, language, screen and referrer values) or createParams (those plus the stored location), and
 * most calls add an Authorization header from createHeader. The flag-taking request overload
 * renews session info when needed, reads the body as a string, and hands it to handle, whose bit
 * flags decide whether a server error object leads to a maintenance notice, a forced logout or a
 * logged error. Tracking calls go to a separate collector URL with flag NONE so their responses
 * skip error handling, while translate and the two geocoding methods call outside services with
 * their own headers.
 */
package com.fenteno.latest.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.core.util.Supplier;

import com.facebook.AccessToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.gms.maps.model.LatLngBounds;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.Action;
import com.fenteno.dto.ActionLikeResult;
import com.fenteno.dto.AddedRestaurant;
import com.fenteno.dto.AuthTokenResponse;
import com.fenteno.dto.BookmarkInfoResponse;
import com.fenteno.dto.BookmarkMyListResponse;
import com.fenteno.dto.BookmarkStoryResponse;
import com.fenteno.dto.BookmarkTopListResponse;
import com.fenteno.dto.BooleanResult;
import com.fenteno.dto.BootResponse;
import com.fenteno.dto.Campaign;
import com.fenteno.dto.CampaignDetail;
import com.fenteno.dto.CodeTable;
import com.fenteno.dto.Comment;
import com.fenteno.dto.CommentResult;
import com.fenteno.dto.DeleteAccountInfo;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.EatDealCollectionHeader;
import com.fenteno.dto.EatDealPurchase;
import com.fenteno.dto.EatDealResponse;
import com.fenteno.dto.ErrorResponse;
import com.fenteno.dto.Feed;
import com.fenteno.dto.FeedCommentsResponse;
import com.fenteno.dto.FeedLikedUsersResponse;
import com.fenteno.dto.FeedResponse;
import com.fenteno.dto.FindFeaturedItem;
import com.fenteno.dto.InstaDataResponse;
import com.fenteno.dto.InstaTagPictures;
import com.fenteno.dto.LocationCount;
import com.fenteno.dto.LocationMetro;
import com.fenteno.dto.LoginResult;
import com.fenteno.dto.MainFeaturedResponse;
import com.fenteno.dto.MaintenanceContent;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.dto.Memo;
import com.fenteno.dto.MyListResponse;
import com.fenteno.dto.MyListRestaurantsResponse;
import com.fenteno.dto.MyListsResponse;
import com.fenteno.dto.NaverGeocodeResponse;
import com.fenteno.dto.NaverReverseGeocodeResponse;
import com.fenteno.dto.Notice;
import com.fenteno.dto.NoticeList;
import com.fenteno.dto.Notification;
import com.fenteno.dto.NotificationSetting;
import com.fenteno.dto.NotificationSettingResponse;
import com.fenteno.dto.NotificationSettingResultResponse;
import com.fenteno.dto.PersonalPush;
import com.fenteno.dto.Picture;
import com.fenteno.dto.PictureResponse;
import com.fenteno.dto.RelatedContent;
import com.fenteno.dto.ReservableCountGroup;
import com.fenteno.dto.ReservationCategory;
import com.fenteno.dto.ReservationInfo;
import com.fenteno.dto.ReservationMake;
import com.fenteno.dto.ReservationRestaurant;
import com.fenteno.dto.ReservationSearchResponse;
import com.fenteno.dto.ReservationTime;
import com.fenteno.dto.RestaurantAdditionalInfo;
import com.fenteno.dto.RestaurantDetail;
import com.fenteno.dto.RestaurantDetailResponse;
import com.fenteno.dto.RestaurantMapInfo;
import com.fenteno.dto.RestaurantMapResponse;
import com.fenteno.dto.ReviewCountInfo;
import com.fenteno.dto.ReviewResponse;
import com.fenteno.dto.Revision;
import com.fenteno.dto.RevisionResponse;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.dto.SearchKeywordResult;
import com.fenteno.dto.SearchPolygon;
import com.fenteno.dto.SearchResponse;
import com.fenteno.dto.SearchResponseResult;
import com.fenteno.dto.SearchRestaurant;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.dto.StatusResponse;
import com.fenteno.dto.StoryBookmarkListResponse;
import com.fenteno.dto.SuggestedRestaurant;
import com.fenteno.dto.SuggestedRestaurantsResult;
import com.fenteno.dto.TermResponse;
import com.fenteno.dto.TopBookmarkListResponse;
import com.fenteno.dto.TopList;
import com.fenteno.dto.TopListItem;
import com.fenteno.dto.TranslateResponse;
import com.fenteno.dto.UpdateMyListResponse;
import com.fenteno.dto.User;
import com.fenteno.dto.UserHint;
import com.fenteno.dto.UserProfile;
import com.fenteno.executor.InspectionNoticeExecutor;
import com.fenteno.executor.LogoutExecutor;
import com.fenteno.latest.dto.Menu;
import com.fenteno.latest.dto.MenuResponse;
import com.fenteno.latest.dto.MetroInfo;
import com.fenteno.latest.dto.SocialReview;
import com.fenteno.latest.dto.SocialReviewResponse;
import com.fenteno.latest.features.auth.apple.AppleAuthParam;
import com.fenteno.latest.features.auth.email.EmailAuthParam;
import com.fenteno.model.NewRestaurantModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.model.UtmModel;
import com.fenteno.util.ArrayUtil;
import com.fenteno.util.EmptySubscriber;
import com.fenteno.util.JsonParser;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ParamNameValuePair;
import com.fenteno.util.PersistentData;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.UrlUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.analytic.RedShiftLogger;
import com.fenteno.util.locale.Language;
import com.fenteno.util.session.SessionInfo;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.core.Observable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Each instance injects its own fields from the application component in the constructor, keeps
 * one SessionInfo loaded at construction, and mutates that object in place as requests are built,
 * so every call on the same instance shares session and page counters.
 */
public class RestApiImpl implements RestApi {
    private final static String TAG = "RestApiImpl";

    /**
     * Used for system services, string resources, install-referrer preferences, toasts and the
     * logout and maintenance executors.
     */
    private final Context mContext;
    /**
     * Package version name read once at construction; it is the empty string if the lookup failed,
     * and is sent as app_version with every default and session parameter set.
     */
    private final String mAppVersion;

    /**
     * Performs the actual HTTP call; request() wraps the Observable it returns, so every public
     * method depends on it.
     */
    @Inject
    HttpConnection mConnection;
    /**
     * Source of the access token, device id, stored location, language, debug server override and
     * persisted session info.
     */
    @Inject
    PersistentData mPersistentData;
    /**
     * Supplies the current and previous screen names added to default, page and event parameters,
     * and receives the session analytics event.
     */
    @Inject
    AnalyticsHelper mAnalyticsHelper;
    /**
     * Provides the signed-in user id for session and membership parameters and receives the login
     * result in verifyUser.
     */
    @Inject
    SessionManager mSessionManager;

    /**
     * Guards the check-then-renew of session info so two requests built at once on different
     * threads cannot both decide to renew and send the session.
     */
    private final Object mLock = new Object();

    /**
     * Built lazily on the first session send and reused afterwards, so values read there (such as
     * the install referrer or screen size) are fixed for the life of this instance.
     */
    private Set<ParamNameValuePair> mStaticSessionParams;

    /**
     * Loaded from persistent data once, then renewed in place and written back by sendSessionInfo;
     * page sequence numbers are also advanced on this object.
     */
    private final SessionInfo mSessionInfo;

    public RestApiImpl(Context context) {
        Injector.INSTANCE.getApplicationComponent().inject(this);

        mContext = context;

        String appVersion;
        // Any exception from the package lookup is logged and turned into an empty version so
        // construction never fails on it.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0
            );

            appVersion = packageInfo.versionName;
        } catch (Exception e) {
            LogUtil.e(e);

            appVersion = "";
        }

        mAppVersion = appVersion;

        // Read only once; later renewals change this object and are persisted from sendSessionInfo
        // rather than re-read here.
        mSessionInfo = mPersistentData.getSessionInfo();
    }

    /**
     * Returns a fresh map each call; the stored access token goes into Authorization as-is, with
     * no scheme prefix, and when there is no token the map stays empty so anonymous calls still go
     * out.
     */
    private Map<String, String> createHeader() {
        Map<String, String> headers = new HashMap<>();

        String accessToken = mPersistentData.getAccessToken();
        if (StringUtil.isNotEmpty(accessToken)) {
            headers.put("Authorization", accessToken);
        }

        return headers;
    }

    /**
     * Adds the stored location on top of the default set; with no stored location neither latitude
     * nor longitude is sent, and the server receives only the device and app values.
     */
    private Set<ParamNameValuePair> createParams() {
        Set<ParamNameValuePair> params = createDefaultParams();

        Location location = mPersistentData.getLocation();
        if (location != null) {
            params.add(new ParamNameValuePair("latitude", location.getLatitude()));
            params.add(new ParamNameValuePair("longitude", location.getLongitude()));
        }

        return params;
    }

    /**
     * Builds a new HashSet on every call, so callers may add their own pairs without affecting
     * other requests.
     */
    private Set<ParamNameValuePair> createDefaultParams() {
        Set<ParamNameValuePair> params = new HashSet<>();

        // The country code is the fixed value KR whatever language the user has chosen.
        params.add(new ParamNameValuePair("country_code", "KR"));
        params.add(new ParamNameValuePair("os_version", Build.VERSION.RELEASE));
        params.add(new ParamNameValuePair("app_version", mAppVersion));
        params.add(new ParamNameValuePair("device_type", "android"));
        params.add(new ParamNameValuePair("device_info", Build.MODEL));
        params.add(new ParamNameValuePair("device_uuid", mPersistentData.getDeviceId()));

        // network_type is sent only when an active network is reported; when the device has none
        // the request is still built, just without that key.
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                params.add(new ParamNameValuePair("network_type", networkInfo.getTypeName()));
            }
        }

        // The Language returned here is dereferenced directly, so persistent data has to return a
        // non-null language or this call throws while the request is being built.
        Language language = mPersistentData.getLanguage();
        params.add(new ParamNameValuePair("language", language.getLanguageCode()));

        // Either screen name may be null, and in that case its key is left out instead of being
        // sent empty.
        String currentPageName = mAnalyticsHelper.getCurrentScreen();
        if (currentPageName != null) {
            params.add(new ParamNameValuePair("current_page_name", mAnalyticsHelper.getCurrentScreen()));
        }

        String prevPageName = mAnalyticsHelper.getPreviousScreen();
        if (prevPageName != null) {
            params.add(new ParamNameValuePair("previous_page_name", mAnalyticsHelper.getPreviousScreen()));
        }

        // The referrer is read from its own preferences file with an empty default, and an empty
        // value means the key is omitted.
        String installReferrer = StaticMethods.getInstallReferrerPrefs(mContext)
                .getString("referrer", "");
        if (StringUtil.isNotEmpty(installReferrer)) {
            params.add(new ParamNameValuePair("install_referrer", installReferrer));
        }

        params.add(new ParamNameValuePair("store", "google"));

        return params;
    }

    /**
     * Callers must copy the returned set before adding to it, as sendSessionInfo does, because
     * adding directly would change the cached set for every later session send.
     */
    private Set<ParamNameValuePair> getStaticSessionParams() {
        if (mStaticSessionParams == null) {
            Set<ParamNameValuePair> params = new HashSet<>();

            params.add(new ParamNameValuePair("visitor_id", mPersistentData.getDeviceId()));
            params.add(new ParamNameValuePair("os_type", "App_Android"));
            params.add(new ParamNameValuePair("os_version", Build.VERSION.RELEASE));
            params.add(new ParamNameValuePair("app_version", mAppVersion));
            params.add(new ParamNameValuePair("device_name", Build.MODEL));
            // host_name always carries the production API base, even when a debug server override
            // redirects the calls themselves.
            params.add(new ParamNameValuePair("host_name", "https://api.service.example/api/"));

            String installReferrer = StaticMethods.getInstallReferrerPrefs(mContext)
                    .getString("referrer", "");
            if (StringUtil.isNotEmpty(installReferrer)) {
                params.add(new ParamNameValuePair("install_referrer", installReferrer));
            }

            // Uses the system Resources rather than the app context, giving full display pixels; a
            // 1080 by 2340 screen yields the string 1080X2340 with an uppercase X.
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            String screenSize = width + "X" + height;
            if (StringUtil.isNotEmpty(screenSize)) {
                params.add(new ParamNameValuePair("screen_size", screenSize));
            }

            mStaticSessionParams = params;
        }

        return mStaticSessionParams;
    }


    // Bit flags that select which server errors handle() reacts to
    private static int NONE = 0;
    /**
     * The bit values are DEFAULT 1, AUTHORIZED 16 and CATCH 256; they do not overlap, so handle
     * can test each with a bitwise AND.
     */
    private static int DEFAULT = 1;
    private static int AUTHORIZED = DEFAULT << 4;
    private static int CATCH = AUTHORIZED << 4;
    /**
     * INSPECTION reuses the DEFAULT bit, so every flag that includes DEFAULT also gets the
     * maintenance-notice handling.
     */
    private static int INSPECTION = DEFAULT;
    /**
     * Value 17: maintenance handling plus forced logout on error code 401, but no CATCH, so other
     * server errors reach the caller as ordinary response strings.
     */
    private static int UNAUTHORIZED = DEFAULT | AUTHORIZED;
    /**
     * Value 273: all three behaviours, so any error object that is neither 911 nor 401 becomes a
     * recorded exception and an onError.
     */
    private static int ALL = DEFAULT | AUTHORIZED | CATCH;

    /**
     * Shortest form: Authorization header, createParams and the DEFAULT flag, which gives
     * maintenance handling only.
     */
    private Observable<String> request(HttpConnection.Method method, String path) {
        return request(method, path, createHeader(), createParams());
    }

    /**
     * params is typed Object so callers can pass either a parameter set or a prebuilt body string,
     * as translate does; mConnection decides how to encode it.
     */
    private Observable<String> request(HttpConnection.Method method, String path, Object params) {
        return request(method, path, createHeader(), params);
    }

    /**
     * Lets callers supply their own headers, including null for tracking calls, while still
     * defaulting to the DEFAULT flag.
     */
    private Observable<String> request(HttpConnection.Method method, String path,
                                       Map<String, String> headers, Object params) {
        return request(method, path, headers, params, DEFAULT);
    }

    /**
     * renewSessionInfoIfNeeded runs when this method is called, at assembly time, not when the
     * Observable is subscribed, so merely building a request can renew and send session info.
     */
    private Observable<String> request(HttpConnection.Method method, String path,
                                       Map<String, String> headers, Object params, int flag) {
        renewSessionInfoIfNeeded();

        return mConnection.request(method, path, headers, params)
                .flatMap(response -> {
                    ResponseBody body = response.body();
                    if (body == null) {
                        return Observable.error(new Throwable("response body may not be null"));
                    } else {
                        return Observable.just(body);
                    }
                })
                .flatMap(body -> {
                    // ResponseBody.string() reads the whole body into memory and can throw an
                    // IOException; that exception is passed on as onError rather than thrown out
                    // of the lambda.
                    try {
                        return Observable.just(body.string());
                    } catch (Exception e) {
                        return Observable.error(e);
                    }
                })
                .flatMap(s -> {
                    // With NONE the raw text is emitted untouched, so even a JSON error object is
                    // returned to the caller as a normal string.
                    if (flag == NONE) {
                        return Observable.just(s);
                    }

                    return handle(path, s, flag);
                });
    }

    /**
     * Gets its result by parsing the text once: text that is not JSON, or JSON without an error
     * key, is passed through unchanged; only an error object is checked against the flag bits in
     * the order maintenance, logout, catch.
     */
    private Observable<String> handle(String path, String response, int flag) {
        JsonNode root = JsonParser.parse(response);

        if (root == null) {
            return Observable.just(response);
        }

        JsonNode error = root.get("error");
        if (error == null) {
            return Observable.just(response);
        }

        // The error object is expected to carry error_code; JsonNode.get yields null for an absent
        // field, so asInt would throw and RxJava would deliver that as onError.
        int errorCode = error.get("error_code").asInt();

        // Example: flag DEFAULT gives 1 & 1 = 1, so error code 911 takes this branch and starts
        // the maintenance notice with the URL from the error object.
        if ((INSPECTION & flag) != NONE && errorCode == 911) {
            String url = error.get("maintenance_url").asText();
            new InspectionNoticeExecutor(mContext, url).execute();

            // The filter drops the only item, so subscribers see onComplete with no onNext and
            // their parsing steps never run.
            return Observable.just(response)
                    .filter(s -> false);
        } else if ((AUTHORIZED & flag) != NONE && errorCode == 401) {
            // Toasts must be shown on the main thread, and the pipeline may run on a background
            // scheduler, so the toast is posted to a main-looper handler.
            new Handler(Looper.getMainLooper()).post
                    (() ->
                            Toast.makeText(
                                    mContext,
                                    R.string.error_log_in_on_another_device,
                                    Toast.LENGTH_SHORT
                            ).show()
                    );

            // Logout starts before the error is returned, so the caller's chain stops with onError
            // after local logout has begun.
            new LogoutExecutor(mContext).execute();

            return Observable.error(new Throwable("AuthenticationRequired failed"));
        } else if ((flag & CATCH) != NONE) {
            Throwable e = new Throwable(">> path : " + path + "\n>> res : " + response);
            LogUtil.recordException(e);

            return Observable.error(e);
        } else {
            return Observable.just(response);
        }
    }

    /**
     * A non-empty debug server override replaces the collector base too; Locale.US keeps formatted
     * digits ASCII, so the path reads the same on devices set to other locales.
     */
    private String getTrackingServerUrl(String format, Object... args) {
        String BASE_URL = StringUtil.isNotEmpty(mPersistentData.getDebugApiServer()) ? mPersistentData.getDebugApiServer() : "http://tracking.service.example:3000/";
        return String.format("%s%s", BASE_URL, String.format(Locale.US, format, args));
    }

    /**
     * Example: with no override, format v6/my_lists/%s.json and key abc give the API base followed
     * by v6/my_lists/abc.json; a debug override swaps only the base.
     */
    private String getApiServerUrl(String format, Object... args) {
        return String.format("%s%s", StringUtil.isNotEmpty(mPersistentData.getDebugApiServer()) ? mPersistentData.getDebugApiServer() : "https://api.service.example/api/", String.format(Locale.US, format, args));
    }

    /**
     * Falls back to an empty JSON object when serialization yields an empty or null string, so the
     * filter parameter always holds JSON.
     */
    private String getFilter(SearchResultFilter filter) {
        String serialized = JsonParser.serialize(filter);
        return StringUtil.isEmpty(serialized) ? "{}" : serialized;
    }

    /**
     * Renews the in-memory session at once, but the POST inside sendSessionInfo happens only when
     * the returned Observable is subscribed.
     */
    @Override
    public Observable<String> renewAndSendSessionInfo() {
        mSessionInfo.renew();

        return sendSessionInfo();
    }

    /**
     * Called for every request built, so shouldRenewAndUpdateLastUsedTime both decides and
     * refreshes the last-used time; the Java lock is reentrant, so the nested request built by
     * sendSessionInfo on this thread re-enters it without deadlock.
     */
    private void renewSessionInfoIfNeeded() {
        synchronized (mLock) {
            if (mSessionInfo.shouldRenewAndUpdateLastUsedTime()) {
                // The send is fire-and-forget through EmptySubscriber, so a failed session POST
                // does not affect the request that triggered it.
                renewAndSendSessionInfo()
                        .subscribe(new EmptySubscriber());
            }
        }
    }

    /**
     * Persists the session before anything else, so a renewed id and sequence survive a restart
     * even if the POST later fails or is never subscribed.
     */
    private Observable<String> sendSessionInfo() {
        mPersistentData.setSessionInfo(mSessionInfo);

        // Copies the cached static set so the per-send values below never leak into the cache.
        Set<ParamNameValuePair> params = new HashSet<>(getStaticSessionParams());

        // The member id is read on every send because the signed-in user can change between
        // sessions.
        params.add(new ParamNameValuePair("member_uuid", mSessionManager.getUserID()));

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    params.add(new ParamNameValuePair("network_type", networkInfo.getTypeName()));
                }
        }

        Language language = mPersistentData.getLanguage();
        params.add(new ParamNameValuePair("language", language.getLanguageCode()));

        // Sequence and id come from the renewed session object, tying this POST to the session
        // that page and event sends will reference.
        params.add(new ParamNameValuePair("session_seq", mSessionInfo.getSequence()));
        params.add(new ParamNameValuePair("session_id", mSessionInfo.getID()));

        // The analytics event is logged at assembly time, before and whether or not the POST is
        // subscribed.
        mAnalyticsHelper.trackEvent(
                "SYSTEM_SESSION_INFO",
                AnalyticsParamBuilder.create()
                        .put("app_version", String.valueOf(16631201))
                        .get()
        );

        // Sent with null headers, so no Authorization reaches the collector, and with NONE, so
        // handle is skipped; the parameters are logged on subscribe and the raw reply on each
        // emission.
        return request(HttpConnection.Method.POST, getTrackingServerUrl("collect/session"),
                        null, params, NONE)
                .doOnSubscribe(disposable -> RedShiftLogger.log("session", params))
                .doOnNext(s -> RedShiftLogger.log("\t >> response : " + s));
    }

    /**
     * getPageSequenceAndUpdate advances the page counter when this method is called, so each call
     * consumes one page number even if its Observable is never subscribed.
     */
    @Override
    public Observable<String> sendPageInfo() {
        Set<ParamNameValuePair> params = new HashSet<>();

        params.add(new ParamNameValuePair("session_id", mSessionInfo.getID()));
        // Events read the page sequence without advancing it, so an event is tied to the number
        // handed out by the latest sendPageInfo.
        params.add(new ParamNameValuePair("page_seq", mSessionInfo.getPageSequenceAndUpdate()));
        params.add(new ParamNameValuePair("visitor_id", mPersistentData.getDeviceId()));
        params.add(new ParamNameValuePair("host_name", "https://api.service.example/api/"));
        params.add(new ParamNameValuePair("client_type", "App_Android"));

        String currentPageName = mAnalyticsHelper.getCurrentScreen();
        if (currentPageName != null) {
            params.add(new ParamNameValuePair("page_name", mAnalyticsHelper.getCurrentScreen()));
        }

        String prevPageName = mAnalyticsHelper.getPreviousScreen();
        if (prevPageName != null) {
            params.add(new ParamNameValuePair("prev_page_name", mAnalyticsHelper.getPreviousScreen()));
        }

        // Same collector settings as the session send: no Authorization header, no error handling,
        // and logging of parameters and reply.
        return request(HttpConnection.Method.POST, getTrackingServerUrl("collect/page"),
                        null, params, NONE)
                .doOnSubscribe(disposable -> RedShiftLogger.log("page", params))
                .doOnNext(s -> RedShiftLogger.log("\t >> response : " + s));
    }

    @Override
    public Observable<String> sendEventInfo(String eventName, String eventInfo) {
        Set<ParamNameValuePair> params = new HashSet<>();

        params.add(new ParamNameValuePair("session_id", mSessionInfo.getID()));
        params.add(new ParamNameValuePair("page_seq", mSessionInfo.getPageSequence()));
        params.add(new ParamNameValuePair("visitor_id", mPersistentData.getDeviceId()));
        params.add(new ParamNameValuePair("host_name", "https://api.service.example/api/"));
        params.add(new ParamNameValuePair("client_type", "App_Android"));

        String currentPageName = mAnalyticsHelper.getCurrentScreen();
        if (currentPageName != null) {
            params.add(new ParamNameValuePair("page_name", mAnalyticsHelper.getCurrentScreen()));
        }

        String prevPageName = mAnalyticsHelper.getPreviousScreen();
        if (prevPageName != null) {
            params.add(new ParamNameValuePair("prev_page_name", mAnalyticsHelper.getPreviousScreen()));
        }

        // Empty event name or info is left out rather than sent as an empty value.
        if (StringUtil.isNotEmpty(eventName)) {
            params.add(new ParamNameValuePair("event_name", eventName));
        }

        if (StringUtil.isNotEmpty(eventInfo)) {
            params.add(new ParamNameValuePair("event_info", eventInfo));
        }

        return request(HttpConnection.Method.POST, getTrackingServerUrl("collect/event"),
                        null, params, NONE)
                .doOnSubscribe(disposable -> RedShiftLogger.log("event", params))
                .doOnNext(s -> RedShiftLogger.log("\t >> response : " + s));
    }

    @Override
    public Observable<String> sendReferralInfo(UtmModel model) {
        Set<ParamNameValuePair> params = new HashSet<>();
        if (model != null) {
            params.addAll(model.toParams());
        }

        return request(HttpConnection.Method.POST, getTrackingServerUrl("collect/referral"),
                null, params, NONE);
    }

    @Override
    public Observable<BootResponse> requestBoot() {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("config_key", "android_prod"));

        return request(HttpConnection.Method.GET, getApiServerUrl("v7/boot.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, BootResponse.class));
    }

    @Override
    public Observable<CodeTable> getCodeTable() {
        return request(HttpConnection.Method.GET, getApiServerUrl("common/codetable.json"))
                .flatMap(s -> JsonParser.getParseObservable(s, CodeTable.class));
    }

    @Override
    public Observable<LoginResult> verifyUser() {
        return request(HttpConnection.Method.GET, getApiServerUrl("consumer/account/verification/user.json"),
                createHeader(), createParams(), ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, LoginResult.class))
                .doOnNext(loginResult -> {
                    if ("success".equals(loginResult.getStatus())) {
                        mSessionManager.login(13, loginResult);
                    }
                });
    }

    @Override
    public Observable<Supplier<Notice>> getUpdateNotice() {
        return request(HttpConnection.Method.GET, getApiServerUrl("common/notice_info.json"))
                .flatMap(s -> JsonParser.getParseObservable(s, NoticeList.class))
                .map(body -> {
                    Notice optional = null, forcing = null;

                    for (Notice item : body.getResult()) {
                        if (item.isValid()) {
                            item.parseInfo();

                            if (item.isForcing()) {
                                forcing = getLatestUpdate(forcing, item);
                            } else {
                                optional = getLatestUpdate(optional, item);
                            }
                        }
                    }

                    Notice notice;
                    if (forcing != null) {
                        notice = forcing;
                    } else {
                        notice = optional;
                    }

                    // The Supplier may return null when no notice beats the current version, so
                    // callers must check its value.
                    return (Supplier<Notice>) () -> notice;
                });
    }

    /**
     * Gets its result by raising the baseline to the larger of the built-in code and latest's
     * code; example: current 16631201, latest null, notice 16631300 returns notice, then a notice
     * 16631250 keeps 16631300, and equal codes keep the earlier one.
     */
    private Notice getLatestUpdate(Notice latest, /*nullable*/ Notice notice) {
        int currentVersionCode = 16631201;

        int latestVersionCode = currentVersionCode;
        if (latest != null && latest.getVersionCode() > latestVersionCode) {
            latestVersionCode = latest.getVersionCode();
        }

        if (notice != null && notice.getVersionCode() > latestVersionCode) {
            return notice;
        }

        // Returns null when latest is null and notice is not newer than the current version, which
        // lets the caller end up with no notice at all.
        return latest;
    }

    @Override
    public Observable<StatusResponse> updatePushToken(String pushToken) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("registration_id", pushToken));

        return request(HttpConnection.Method.POST, getApiServerUrl( "consumer/account/update/registration_id.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<StatusResponse> setPushNotiRead(Notification notification) {
        // A null notification or id 0 fails at once with IllegalArgumentException, without any
        // network call.
        if (notification == null || notification.getId() == 0) {
            return Observable.error(new IllegalArgumentException());
        }

        // PUT with the id formatted into the path; example: id 42 gives
        // v2/notifications/42/checked.json.
        return request(HttpConnection.Method.PUT, getApiServerUrl("v2/notifications/%d/checked.json", notification.getId()))
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<List<Notification>> getNotifications(int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v2/notifications.json"), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, Notification.class));
    }

    @Override
    public Observable<PersonalPush> getPersonalizePush(long pushId) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("personal_message_id", pushId));

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/notifications/personal/%d.json", pushId), params)
                .flatMap(s -> JsonParser.getParseObservable(s, PersonalPush.class));
    }

    @Override
    public Observable<TopList> getFeaturedTopList() {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("request_count", 1));

        return request(HttpConnection.Method.GET, getApiServerUrl("v5/top_lists/featured.json"), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, TopList.class))
                .flatMap(topLists -> {
                    if (ListUtil.isNotEmpty(topLists)) {
                        return Observable.just(topLists.get(0));
                    } else {
                        return Observable.error(new Throwable("FeaturedToplist may not be empty"));
                    }
                });
    }

    @Override
    public Observable<List<TopList>> getTopLists(int startIndex, int requestCount, String exceptKey) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));
        if (StringUtil.isNotEmpty(exceptKey)) {
            params.add(new ParamNameValuePair("except_keys", exceptKey));
        }

        return request(HttpConnection.Method.GET, getApiServerUrl("v5/top_lists/list.json"), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, TopList.class));
    }

    @Override
    public Observable<List<MetroInfo>> getNearestMetro(int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("limit", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v5/search/metros/nearby/suggested.json"), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, MetroInfo.class));
    }

    @Override
    public Observable<MainFeaturedResponse> getFeaturedItemsByMetro(String metroCode, String regionCode) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("metro_codes", metroCode));
        params.add(new ParamNameValuePair("region_codes", regionCode));

        return request(HttpConnection.Method.GET, getApiServerUrl("v2/main_featured/by_metro_code.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, MainFeaturedResponse.class));
    }

    @Override
    public Observable<MainFeaturedResponse> getFeaturedItemsByLatLng(double lng, double lat) {
        Set<ParamNameValuePair> params = createDefaultParams();
        params.add(new ParamNameValuePair("longitude", lng));
        params.add(new ParamNameValuePair("latitude", lat));

        return request(HttpConnection.Method.GET, getApiServerUrl("v2/main_featured/by_lat_lng.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, MainFeaturedResponse.class));
    }

    @Override
    public Observable<List<TopList>> getFeaturedTopListsByMetro(String metroCodes, String regionCodes) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("request_count", 2));
        params.add(new ParamNameValuePair("metro_codes", metroCodes));
        params.add(new ParamNameValuePair("region_codes", regionCodes));

        return request(HttpConnection.Method.GET, getApiServerUrl("v7/top_lists/search/metro_code.json"), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, TopList.class));
    }

    @Override
    public Observable<List<TopList>> getFeaturedTopListsByLatLng(double lng, double lat) {
        Set<ParamNameValuePair> params = createDefaultParams();
        params.add(new ParamNameValuePair("request_count", 2));
        params.add(new ParamNameValuePair("longitude", lng));
        params.add(new ParamNameValuePair("latitude", lat));

        return request(HttpConnection.Method.GET, getApiServerUrl("v7/top_lists/search/ll.json"), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, TopList.class));
    }

    @Override
    public Observable<SearchResponseResult> searchRestaurantByLocation(int startIndex, int requestCount, int firstMetroCode, SearchResultFilter resultFilter) {
        Set<ParamNameValuePair> params = createParams();

        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        if (startIndex != 0 && firstMetroCode != 0) {
            params.add(new ParamNameValuePair("first_metro_code", firstMetroCode));
        }

        if (resultFilter != null) {
            resultFilter = new SearchResultFilter(resultFilter);
            resultFilter.adjustPriceCodes();

            // The radius is divided by 1000 as a float, so 1500 is sent as 1.5, and a radius of 0
            // or less is not sent.
            int radius = resultFilter.getRadius();
            if (radius > 0) {
                params.add(new ParamNameValuePair("radius", radius / 1000.0F));
            }

            params.add(new ParamNameValuePair("order_by", resultFilter.getSortBy().getServerCode()));

            // The filter's location is added to a set that may already hold the stored location;
            // HashSet.add keeps an existing equal element, so which pair survives depends on
            // ParamNameValuePair's equality.
            Location location = resultFilter.getLocation();
            if (location != null) {
                params.add(new ParamNameValuePair("latitude", location.getLatitude()));
                params.add(new ParamNameValuePair("longitude", location.getLongitude()));
            }

            params.add(new ParamNameValuePair("filter", getFilter(resultFilter)));
        }

        // Replies other than status 200 become an error carrying the server's message, so
        // subscribers only see result payloads.
        return request(HttpConnection.Method.POST, getApiServerUrl("v8/search/nearby/map/ll.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, SearchResponse.class))
                .flatMap(searchResponse -> {
                    if (searchResponse.getStatus() == 200) {
                        return Observable.just(searchResponse.getResult());
                    } else {
                        return Observable.error(new Throwable(searchResponse.getMessage()));
                    }
                });
    }

    @Override
    public Observable<SearchResponseResult> searchRestaurantByGeoFence(int startIndex, int requestCount, int firstMetroCode, SearchResultFilter resultFilter) {
        Set<ParamNameValuePair> params = createParams();

        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        if (startIndex != 0 && firstMetroCode != 0) {
            params.add(new ParamNameValuePair("first_metro_code", firstMetroCode));
        }

        if (resultFilter != null) {
            resultFilter = new SearchResultFilter(resultFilter);
            resultFilter.adjustPriceCodes();

            params.add(new ParamNameValuePair("order_by", resultFilter.getSortBy().getServerCode()));
            params.add(new ParamNameValuePair("filter", getFilter(resultFilter)));

            LatLngBounds geoFence = resultFilter.getGeoFence();

            if (geoFence != null) {
                if (geoFence.southwest != null) {
                    // Each corner is sent as latitude,longitude with six decimals in US format;
                    // example: 37.5 and 127.0 give 37.500000,127.000000, and an absent corner is
                    // simply omitted.
                    params.add(new ParamNameValuePair("sw", String.format(Locale.US, "%f,%f", geoFence.southwest.latitude, geoFence.southwest.longitude)));
                }

                if (geoFence.northeast != null) {
                    params.add(new ParamNameValuePair("ne", String.format(Locale.US, "%f,%f", geoFence.northeast.latitude, geoFence.northeast.longitude)));
                }
            }
        }

        return request(HttpConnection.Method.POST, getApiServerUrl("v8/search/nearby/map/bounds.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, SearchResponse.class))
                .flatMap(searchResponse -> {
                    if (searchResponse.getStatus() == 200) {
                        return Observable.just(searchResponse.getResult());
                    } else {
                        return Observable.error(new Throwable(searchResponse.getMessage()));
                    }
                });
    }

    @Override
    public Observable<SearchResponseResult> searchRestaurantByKeyword(
            int startIndex,
            int requestCount,
            String keyword,
            SearchResultFilter resultFilter,
            int keywordType
    ) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("keyword", keyword));

        if (resultFilter != null) {
            resultFilter = new SearchResultFilter(resultFilter);
            resultFilter.adjustPriceCodes();

            params.add(new ParamNameValuePair("order_by", resultFilter.getSortBy().getServerCode()));
            params.add(new ParamNameValuePair("filter", getFilter(resultFilter)));
        }

        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        // hint_type is sent only when the keyword did not come from plain entry, so typed searches
        // carry no hint type.
        if (keywordType != Constants.KeywordType.ENTER.getServerCode())
            params.add(new ParamNameValuePair("hint_type", keywordType));

        return request(HttpConnection.Method.POST, getApiServerUrl("v8/search/by_keyword.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, SearchResponse.class))
                .flatMap(searchResponse -> {
                    if (searchResponse.getStatus() == 200) {
                        return Observable.just(searchResponse.getResult());
                    } else {
                        return Observable.error(new Throwable(searchResponse.getMessage()));
                    }
                });
    }

    @Override
    public Observable<SearchResponseResult> searchRestaurantsByFilter(int startIndex, int requestCount, SearchResultFilter resultFilter) {
        Set<ParamNameValuePair> params = createParams();

        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        if (resultFilter != null) {
            resultFilter = new SearchResultFilter(resultFilter);
            resultFilter.adjustPriceCodes();
            params.add(new ParamNameValuePair("order_by", resultFilter.getSortBy().getServerCode()));
            params.add(new ParamNameValuePair("filter", getFilter(resultFilter)));
        }

        return request(HttpConnection.Method.POST, getApiServerUrl("v8/search/by_filter.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, SearchResponse.class))
                .flatMap(searchResponse -> {
                    if (searchResponse.getStatus() == 200) {
                        return Observable.just(searchResponse.getResult());
                    } else {
                        return Observable.error(new Throwable(searchResponse.getMessage()));
                    }
                });
    }

    @Override
    public Observable<List<SearchPolygon>> getSearchPolygonList(String keyword) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("keyword", keyword));

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/search/polygons/by_keyword.json"), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, SearchPolygon.class));
    }

    @Override
    public Observable<Action> createWannago(long uuid) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("restaurant_uuid", uuid));
        params.add(new ParamNameValuePair("action_type", 4));

        return request(HttpConnection.Method.POST, getApiServerUrl("restaurant/action/create.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, Action.class));
    }

    @Override
    public Observable<Action> deleteWannago(long uuid, long actionID) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("restaurant_uuid", uuid));
        params.add(new ParamNameValuePair("action_id", actionID));

        return request(HttpConnection.Method.POST, getApiServerUrl("restaurant/action/delete.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, Action.class));
    }

    @Override
    public Observable<List<FeedResponse>> getFeedList(int startIndex, int requestCount, SearchResultFilter resultFilter) {
        Set<ParamNameValuePair> params = createParams();

        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        if (resultFilter != null) {
            resultFilter = new SearchResultFilter(resultFilter);
            resultFilter.adjustPriceCodes();

            params.add(new ParamNameValuePair("filter", getFilter(resultFilter)));
        }

        return request(HttpConnection.Method.POST, getApiServerUrl("v8/feed/reviewers.json"), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, FeedResponse.class));
    }

    @Override
    public Observable<List<FeedResponse>> getFollowingFeed(int startIndex, int requestCount, SearchResultFilter resultFilter) {
        Set<ParamNameValuePair> params = createParams();

        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        if (resultFilter != null) {
            resultFilter = new SearchResultFilter(resultFilter);
            resultFilter.adjustPriceCodes();

            params.add(new ParamNameValuePair("filter", getFilter(resultFilter)));
        }

        return request(HttpConnection.Method.POST, getApiServerUrl("v8/feed/followings.json"), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, FeedResponse.class));
    }

    @Override
    public Observable<List<FeedResponse>> getHolicFeed(int startIndex, int requestCount, SearchResultFilter resultFilter) {
        Set<ParamNameValuePair> params = createParams();

        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        if (resultFilter != null) {
            resultFilter = new SearchResultFilter(resultFilter);
            resultFilter.adjustPriceCodes();

            params.add(new ParamNameValuePair("filter", getFilter(resultFilter)));
        }

        return request(HttpConnection.Method.POST, getApiServerUrl("v8/feed/holics.json"), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, FeedResponse.class));
    }

    @Override
    public Observable<List<FeedResponse>> getReviewOfTheDayFeed() {
        return request(HttpConnection.Method.GET, getApiServerUrl("v8/feed/today.json"))
                .flatMap(s -> JsonParser.getParseListObservable(s, FeedResponse.class));
    }

    @Override
    public Observable<TopList> getTopList(String key) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v6/top_lists/%s.json", key))
                .flatMap(s -> JsonParser.getParseObservable(s, TopList.class));
    }

    @Override
    public Observable<List<TopListItem>> getTopLisAllItems(String key, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v7/top_lists/%s/restaurants.json", key), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, TopListItem.class));
    }

    @Override
    public Observable<MyListResponse> createMyList(String title, String description) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("title", title));
        params.add(new ParamNameValuePair("desc", description));

        return request(HttpConnection.Method.POST, getApiServerUrl("v6/my_lists.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, MyListResponse.class));
    }

    @Override
    public Observable<StatusResponse> deleteMyList(String key) {
        return request(HttpConnection.Method.DELETE, getApiServerUrl("v6/my_lists/%s.json", key))
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<StatusResponse> updateMyList(String key, String title, String desc) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("title", title));
        params.add(new ParamNameValuePair("desc", desc));

        return request(HttpConnection.Method.PUT, getApiServerUrl("v6/my_lists/%s.json", key), params)
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<UpdateMyListResponse> addMyListRestaurants(String key, String restaurantUuids) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("restaurant_uuids", restaurantUuids));

        return request(HttpConnection.Method.POST, getApiServerUrl("v6/my_lists/%s/restaurants", key), params)
                .flatMap(s -> JsonParser.getParseObservable(s, UpdateMyListResponse.class));
    }

    @Override
    public Observable<UpdateMyListResponse> removeMyListRestaurants(String key, String restaurantUuids) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("restaurant_uuids", restaurantUuids));

        return request(HttpConnection.Method.DELETE, getApiServerUrl("v6/my_lists/%s/restaurants", key), params)
                .flatMap(s -> JsonParser.getParseObservable(s, UpdateMyListResponse.class));
    }

    @Override
    public Observable<UpdateMyListResponse> editMyListRestaurants(String key, String restaurantUuids) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("restaurant_uuids", restaurantUuids));

        return request(HttpConnection.Method.PUT, getApiServerUrl("v6/my_lists/%s/items.json", key), params)
                .flatMap(s -> JsonParser.getParseObservable(s, UpdateMyListResponse.class));
    }

    @Override
    public Observable<MyListsResponse> getMyList(long uuid, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/consumers/%s/my_lists.json", String.valueOf(uuid)), params)
                .flatMap(s -> JsonParser.getParseObservable(s, MyListsResponse.class));
    }

    @Override
    public Observable<MyListRestaurantsResponse> getMyListRestaurants(String key, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v7/my_lists/%s/items.json", key), params)
                .flatMap(s -> JsonParser.getParseObservable(s, MyListRestaurantsResponse.class));
    }

    @Override
    public Observable<MyListResponse> getMyListDetail(String key) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v7/my_lists/%s.json", key))
                .flatMap(s -> JsonParser.getParseObservable(s, MyListResponse.class));
    }

    @Override
    public Observable<BookmarkInfoResponse> getProfileBookmark(long uuid) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v6/consumers/%s/bookmarks/info.json", String.valueOf(uuid)))
                .flatMap(s -> JsonParser.getParseObservable(s, BookmarkInfoResponse.class));
    }

    @Override
    public Observable<TopBookmarkListResponse> getTopBookmarkList(long uuid, int startIndex) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", 20));

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/consumers/%s/bookmarks/top_lists.json", uuid), params)
                .flatMap(s -> JsonParser.getParseObservable(s, TopBookmarkListResponse.class));
    }

    @Override
    public Observable<MyListsResponse> getProfileBookmarkMyList(long uuid, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/consumers/%d/bookmarks/my_lists.json", uuid), params)
                .flatMap(s -> JsonParser.getParseObservable(s, MyListsResponse.class));
    }

    @Override
    public Observable<StoryBookmarkListResponse> getStoryBookmarkList(long uuid, int startIndex) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", 20));

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/consumers/%s/bookmarks/mango_picks.json", uuid), params)
                .flatMap(s -> JsonParser.getParseObservable(s, StoryBookmarkListResponse.class));
    }


    @Override
    public Observable<BookmarkTopListResponse> bookmarkTopList(String key) {
        return request(HttpConnection.Method.POST, getApiServerUrl("v5/top_lists/%s/bookmarks.json", key))
                .flatMap(s -> JsonParser.getParseObservable(s, BookmarkTopListResponse.class));
    }

    @Override
    public Observable<BookmarkTopListResponse> cancelBookmarkTopList(String key) {
        return request(HttpConnection.Method.DELETE, getApiServerUrl("v5/top_lists/%s/bookmarks.json", key))
                .flatMap(s -> JsonParser.getParseObservable(s, BookmarkTopListResponse.class));
    }

    @Override
    public Observable<BookmarkMyListResponse> bookmarkMyList(String key) {
        Set<ParamNameValuePair> params = createParams();
        long uuid = mSessionManager.getUserID();
        params.add(new ParamNameValuePair("restaurant_uuids", uuid));

        return request(HttpConnection.Method.POST, getApiServerUrl("v6/my_lists/%s/bookmarks.json", key), params)
                .flatMap(s -> JsonParser.getParseObservable(s, BookmarkMyListResponse.class));
    }

    @Override
    public Observable<BookmarkMyListResponse> cancelBookmarkMyList(String key) {
        Set<ParamNameValuePair> params = createParams();
        long uuid = mSessionManager.getUserID();
        params.add(new ParamNameValuePair("member_uuid", uuid));

        return request(HttpConnection.Method.DELETE, getApiServerUrl("v6/my_lists/%s/bookmarks.json", key), params)
                .flatMap(s -> JsonParser.getParseObservable(s, BookmarkMyListResponse.class));
    }


    @Override
    public Observable<BookmarkStoryResponse> bookmarkStory(long postId) {
        return request(HttpConnection.Method.POST, getApiServerUrl("v1/mangopick/posts/%d/bookmarks.json", postId))
                .flatMap(s -> JsonParser.getParseObservable(s, BookmarkStoryResponse.class));
    }

    @Override
    public Observable<BookmarkStoryResponse> cancelBookmarkStory(long postId) {
        return request(HttpConnection.Method.DELETE, getApiServerUrl("v1/mangopick/posts/%d/bookmarks.json", postId))
                .flatMap(s -> JsonParser.getParseObservable(s, BookmarkStoryResponse.class));
    }


    @Override
    public Observable<RestaurantDetail> getRestaurant(RestaurantModel restaurant) {
        String key = restaurant.getKey();

        String url;
        if (StringUtil.isNotEmpty(key)) {
            url = getApiServerUrl("v9/restaurants/%s.json", key);
        } else {
            url = getApiServerUrl("v9/restaurants/%d.json", restaurant.getID());
        }

        return request(HttpConnection.Method.GET, url, createParams())
                .flatMap(s -> JsonParser.getParseObservable(s, RestaurantDetailResponse.class))
                .flatMap(response -> {
                    if (response.getStatus() == 200) {
                        return Observable.just(response.getResult());
                    } else {
                        return Observable.error(new Throwable(response.getMessage()));
                    }
                });
    }

    @Override
    public Observable<RestaurantAdditionalInfo> getAdditionalInfo(long restaurantUuid, String... fields) {
        Set<ParamNameValuePair> params = createParams();

        StringBuilder fieldBuilder = new StringBuilder();
        for (String field : fields) {
            if (fieldBuilder.length() > 0) {
                fieldBuilder.append(',');
            }

            fieldBuilder.append(field);
        }

        params.add(new ParamNameValuePair("fields", fieldBuilder.toString()));

        return request(HttpConnection.Method.GET, getApiServerUrl("v5/restaurants/%d/additional.json", restaurantUuid), params)
                .flatMap(s -> JsonParser.getParseObservable(s, RestaurantAdditionalInfo.class));
    }

    @Override
    public Observable<Menu> getMenu(long restaurantUuid) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v7/restaurants/%d/menus.json", restaurantUuid))
                .flatMap(s -> JsonParser.getParseObservable(s, MenuResponse.class))
                .map(MenuResponse::getResult);
    }

    @Override
    public Observable<List<Picture>> getMenuPicture(long restaurantId) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v7/restaurants/%d/menu_pictures.json", restaurantId))
                .flatMap(s -> JsonParser.getParseObservable(s, PictureResponse.class))
                .map(PictureResponse::getResult);
    }

    @Override
    public Observable<List<SocialReview>> getSocialReviews(long restaurantId, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", 0));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v7/restaurants/%d/reviews/socials.json", restaurantId), params)
                .flatMap(s -> JsonParser.getParseObservable(s, SocialReviewResponse.class))
                .map(SocialReviewResponse::getResult);

    }

    @Override
    public Observable<String> translate(String source, String target, String query) {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-api-key", mContext.getResources().getString(R.string.google_translate_api_key));
        headers.put("Content-Type", "application/json");

        ObjectMapper objectMapper = new ObjectMapper();
        ObjectNode params = objectMapper.createObjectNode();
        params.put("source", source);
        params.put("target", target);
        // ObjectNode.toString produces the JSON text that is passed as the request body instead of
        // a parameter set.
        params.put("q", query);

        return request(HttpConnection.Method.POST, "https://translate.service.example/prod/v1/translate", headers, params.toString())
                .flatMap(s -> JsonParser.getParseObservable(s, TranslateResponse.class))
                .flatMap(response -> {
                    if (response.getStatus() == 200) {
                        return Observable.just(response.getResult());
                    } else {
                        return Observable.error(new Throwable());
                    }
                });
    }

    @Override
    public Observable<List<MetroInfo>> getPopularMetro(int limit) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("limit", limit));

        return request(HttpConnection.Method.GET, getApiServerUrl("v5/search/metros/popular/suggested.json"), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, MetroInfo.class));
    }

    @Override
    public Observable<String> getAddressUsingLatLng(double lat, double lng) {
        Map<String, String> headers = new HashMap<>();
        Set<ParamNameValuePair> params = new HashSet<>();

        headers.put("X-NCP-APIGW-API-KEY-ID", mContext.getString(R.string.naver_client_id));
        headers.put("X-NCP-APIGW-API-KEY", mContext.getString(R.string.naver_client_secret));

        params.add(new ParamNameValuePair("output", "json"));
        try {
            // Coordinates are formatted longitude first with twelve decimals in US format;
            // example: latitude 37.5, longitude 127.0 give 127.000000000000,37.500000000000 before
            // URL encoding.
            params.add(new ParamNameValuePair("coords", StaticMethods.encode(String.format(Locale.US, "%.12f,%.12f", lng, lat))));
            params.add(new ParamNameValuePair("orders", StaticMethods.encode("legalcode,addr")));
        } catch (UnsupportedEncodingException uee) {
            return Observable.error(uee);
        }

        return request(HttpConnection.Method.GET, "https://naveropenapi.apigw.ntruss.com/map-reversegeocode/v2/gc", headers, params)
                .flatMap(s -> JsonParser.getParseObservable(s, NaverReverseGeocodeResponse.class))
                .flatMap(response -> {
                    if (response.getStatus() == null) {
                        return Observable.error(new Throwable("response status may not be null"));
                    } else if (response.getStatus().getCode() != 0) {
                        return Observable.error(new Throwable("response status code may not be 0"));
                    } else if (ListUtil.isEmpty(response.getResults())) {
                        return Observable.error(new Throwable("response results may not be empty"));
                    }

                    return Observable.just(response);
                })
                .flatMap(response -> {
                    // Builds two strings, one per result kind, and prefers the street form; the
                    // legal-region form is the fallback, and when both are empty the call fails.
                    StringBuilder legalRegionBuilder = new StringBuilder(), addrRegionBuilder = new StringBuilder();

                    for (NaverReverseGeocodeResponse.Result result : response.getResults()) {
                        // Results without a region are skipped instead of failing the whole
                        // lookup.
                        if (result.getRegion() == null) {
                            continue;
                        }

                        if ("legalcode".equals(result.getName())) {
                            onAddressRegion(legalRegionBuilder, result.getRegion().getArea0());
                            onAddressRegion(legalRegionBuilder, result.getRegion().getArea1());
                            onAddressRegion(legalRegionBuilder, result.getRegion().getArea2());
                            onAddressRegion(legalRegionBuilder, result.getRegion().getArea3());
                            onAddressRegion(legalRegionBuilder, result.getRegion().getArea4());
                        } else if ("addr".equals(result.getName())) {
                            onAddressRegion(addrRegionBuilder, result.getRegion().getArea0());
                            onAddressRegion(addrRegionBuilder, result.getRegion().getArea1());
                            onAddressRegion(addrRegionBuilder, result.getRegion().getArea2());
                            onAddressRegion(addrRegionBuilder, result.getRegion().getArea3());
                            onAddressRegion(addrRegionBuilder, result.getRegion().getArea4());
                            // Only the addr kind appends the land number, so the legal-region
                            // string holds area names alone.
                            onAddressLand(addrRegionBuilder, result.getLand());
                        }
                    }

                    if (addrRegionBuilder.length() > 0) {
                        return Observable.just(addrRegionBuilder.toString());
                    } else if (legalRegionBuilder.length() > 0) {
                        return Observable.just(legalRegionBuilder.toString());
                    } else {
                        return Observable.error(new Throwable("Region string may not be empty"));
                    }
                });
    }

    /**
     * Appends an area name only when the area has a center with a non-empty crs, putting a space
     * before every name after the first.
     */
    private void onAddressRegion(/*NotNull*/ StringBuilder result, /*nullable*/ NaverReverseGeocodeResponse.Area area) {
        if (area == null || area.getCoords() == null || area.getCoords().getCenter() == null
                || StringUtil.isEmpty(area.getCoords().getCenter().getCrs())) {
            return;
        }

        if (result.length() > 0) {
            result.append(' ');
        }

        result.append(area.getName());
    }

    /**
     * Appends nothing without a main number; example: numbers 12 and 3 append 12-3, and 12 with an
     * empty second number appends 12.
     */
    private void onAddressLand(/*NotNull*/ StringBuilder result, /*nullable*/ NaverReverseGeocodeResponse.Land land) {
        if (land == null) {
            return;
        }

        if (StringUtil.isEmpty(land.getNumber1())) {
            return;
        }

        if (result.length() > 0) {
            result.append(' ');
        }

        result.append(land.getNumber1());

        if (StringUtil.isNotEmpty(land.getNumber2())) {
            result.append('-');
            result.append(land.getNumber2());
        }
    }

    @Override
    public Observable<Pair<Double, Double>> getLatLngUsingAddress(String address) {
        Map<String, String> headers = new HashMap<>();
        Set<ParamNameValuePair> params = new HashSet<>();

        headers.put("X-NCP-APIGW-API-KEY-ID", mContext.getString(R.string.naver_client_id));
        headers.put("X-NCP-APIGW-API-KEY", mContext.getString(R.string.naver_client_secret));

        try {
            params.add(new ParamNameValuePair("query", StaticMethods.encode(address)));
        } catch (UnsupportedEncodingException uee) {
            return Observable.error(uee);
        }

        return request(HttpConnection.Method.GET, "https://naveropenapi.apigw.ntruss.com/map-geocode/v2/geocode", headers, params)
                .flatMap(s -> JsonParser.getParseObservable(s, NaverGeocodeResponse.class))
                .flatMap(response -> {
                    if (!"OK".equals(response.getStatus())) {
                        return Observable.error(new Throwable("response status code : " + response.getStatus()));
                    } else if (ListUtil.isEmpty(response.getAddresses())) {
                        return Observable.error(new Throwable("response Addresses may not be empty"));
                    }

                    return Observable.just(response.getAddresses().get(0));
                })
                .flatMap(addressItem -> Observable.just(new Pair<>(Double.valueOf(addressItem.getX()), Double.valueOf(addressItem.getY()))));
    }

    @Override
    public Observable<Revision> getLatestRevision(int documentType) {
        return request(HttpConnection.Method.GET, getApiServerUrl("terms/revisions/%d.json", documentType))
                .flatMap(s -> JsonParser.getParseObservable(s, RevisionResponse.class))
                .map(RevisionResponse::getResult);
    }

    @Override
    public Observable<TermResponse> getTerms() {
        return request(HttpConnection.Method.GET, getApiServerUrl("terms.json"), createHeader(), createParams(), ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, TermResponse.class));
    }

    @Override
    public Observable<StatusResponse> agreeTermsAndCondition(int[] documentTypes) {
        String param = UrlUtil.getArrayParamString(documentTypes);
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("userID", mSessionManager.getUserID()));
        params.add(new ParamNameValuePair("revisionIDs", param));

        return request(HttpConnection.Method.POST, getApiServerUrl("terms/agreements.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<List<Campaign>> getCampaigns(int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v2/campaigns.json"), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, Campaign.class));
    }

    @Override
    public Observable<CampaignDetail> getCampaignDetail(long campaignId) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v1/campaigns/%d.json", campaignId))
                .flatMap(s -> JsonParser.getParseObservable(s, CampaignDetail.class));
    }

    @Override
    public Observable<String> signupByFacebook(JSONObject jsonObject) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair(jsonObject, "facebook_id", "id"));
        params.add(new ParamNameValuePair("facebook_access_token", AccessToken.getCurrentAccessToken().getToken()));
        params.add(new ParamNameValuePair(jsonObject, "first_name"));
        params.add(new ParamNameValuePair(jsonObject, "middle_name"));
        params.add(new ParamNameValuePair(jsonObject, "last_name"));
        params.add(new ParamNameValuePair(jsonObject, "name"));
        params.add(new ParamNameValuePair(jsonObject, "birthday"));
        params.add(new ParamNameValuePair(jsonObject, "email"));
        params.add(new ParamNameValuePair(jsonObject, "age_range"));
        params.add(new ParamNameValuePair(jsonObject, "gender"));
        params.add(new ParamNameValuePair(jsonObject, "link"));
        params.add(new ParamNameValuePair(jsonObject, "locale"));
        params.add(new ParamNameValuePair(jsonObject, "verified_mobile_phone", "phone_number"));
        params.add(new ParamNameValuePair("registration_id", ""));
        params.add(new ParamNameValuePair("device_type", "android"));

        // Runs under ALL and returns the raw reply text for the caller to parse.
        return request(HttpConnection.Method.POST, getApiServerUrl("v5/account/signup/by_facebook.json"),
                createHeader(), params, ALL);
    }

    @Override
    public Observable<String> loginByFacebook(JSONObject jsonObject) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair(jsonObject, "facebook_id", "id"));
        params.add(new ParamNameValuePair("facebook_access_token", AccessToken.getCurrentAccessToken().getToken()));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/account/login/by_facebook.json"),
                params);
    }

    @Override
    public Observable<String> signupByKakao(Map<String, String> map) {
        Set<ParamNameValuePair> params = createParams();

        for (String key : map.keySet()) {
            params.add(new ParamNameValuePair(key, map.get(key)));
        }

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/account/signup/by_kakao.json"),
                createHeader(), params, ALL);
    }

    @Override
    public Observable<String> loginByKakao(Map<String, String> map) {
        Set<ParamNameValuePair> params = createParams();

        for (String key : map.keySet()) {
            params.add(new ParamNameValuePair(key, map.get(key)));
        }

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/account/login/by_kakao.json"), params);
    }

    @Override
    public Observable<String> startWithWechat(String code) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("auth_code", code));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/account/start_with/wechat.json"), params);
    }

    @Override
    public Observable<String> startWithApple(AppleAuthParam param) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("client_id", param.getClientId()));
        params.add(new ParamNameValuePair("code", param.getCode()));
        params.add(new ParamNameValuePair("sub", param.getSub()));
        params.add(new ParamNameValuePair("email", param.getEmail()));
        if (StringUtil.isNotEmpty(param.getFirstName())) params.add(new ParamNameValuePair("first_name", param.getFirstName()));
        if (StringUtil.isNotEmpty(param.getLastName())) params.add(new ParamNameValuePair("last_name", param.getLastName()));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/account/start_with/apple.json"), params);
    }

    @Override
    public Observable<String> loginByEmail(final EmailAuthParam authParam) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("email", authParam.getEmail()));
        params.add(new ParamNameValuePair("hashed_password", authParam.getPassword()));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/account/login/by_email.json"), params);
    }

    @Override
    public Observable<String> signupByEmail(EmailAuthParam authParam) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("email", authParam.getEmail()));
        params.add(new ParamNameValuePair("hashed_password", authParam.getPassword()));
        params.add(new ParamNameValuePair("nick_name", authParam.getName()));
        if (StringUtil.isNotEmpty(authParam.getPictureUrl())) params.add(new ParamNameValuePair("picture_url", authParam.getPictureUrl()));
        params.add(new ParamNameValuePair("auth_token", authParam.getAuthToken()));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/account/signup/by_email.json"), params);
    }

    @Override
    public Observable<StatusResponse> requestEmailVerification(String email) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("email", email));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/account/check_email_and_auth_request.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<StatusResponse> requestCheckEmailVerification(String email) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("email", email));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/account/check_email_verification.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<StatusResponse> requestPhoneVerification(String phoneNumber) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("country_code", "82"));
        params.add(new ParamNameValuePair("phone_number", phoneNumber));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/account/validate_phone_number.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<StatusResponse> requestPhoneVerificationCode(String phoneNumber, String email) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("country_code", "82"));
        params.add(new ParamNameValuePair("phone_number", phoneNumber));
        params.add(new ParamNameValuePair("email", email));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/account/request_auth_sms.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<AuthTokenResponse> requestCheckPhoneVerificationCode(String phoneNumber, String email, String code) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("country_code", "82"));
        params.add(new ParamNameValuePair("phone_number", phoneNumber));
        params.add(new ParamNameValuePair("email", email));
        params.add(new ParamNameValuePair("passcode", code));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/account/enter_passcode.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, AuthTokenResponse.class));
    }

    @Override
    public Observable<StatusResponse> requestLostPassword(String email) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("email", email));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/account/request_reset_password/email.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<SearchKeywordResult> searchByKeywordHint(String keyword, int keywordType, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("keyword", keyword));
        params.add(new ParamNameValuePair("seq", keywordType));
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/search/by_keyword/suggested.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, SearchKeywordResult.class));
    }

    @Override
    public Observable<SearchKeywordResult> searchLocation(String keyword, int seq) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("keyword", keyword));
        params.add(new ParamNameValuePair("seq", seq));

        return request(HttpConnection.Method.GET, getApiServerUrl("v2/restaurants/create/suggested_keyword/hint.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, SearchKeywordResult.class));
    }

    @Override
    public Observable<List<SuggestedRestaurant>> getSuggestedRestaurants(int startIndex, Location location) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", 20));

        if (location != null) {
            params.add(new ParamNameValuePair("latitude", location.getLatitude()));
            params.add(new ParamNameValuePair("longitude", location.getLongitude()));
        }

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/engagement/search/nearby.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, SuggestedRestaurant.class));
    }

    @Override
    public Observable<SuggestedRestaurantsResult> getSuggestedRestaurants(int startIndex, String keyword, int keywordType) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", 20));
        params.add(new ParamNameValuePair("keyword", keyword));
        params.add(new ParamNameValuePair("seq", keywordType));


        return request(HttpConnection.Method.POST, getApiServerUrl("v5/engagement/search/keyword.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, SuggestedRestaurantsResult.class));
    }

    @Override
    public Observable<List<Feed>> getRestaurantReviews(long restaurantId, int startIndex, int requestCount, Constants.ActionValue hashTag, SearchResultFilter filter) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));
        if (hashTag.getServerCode() != 0)
            params.add(new ParamNameValuePair("action_values", hashTag.getServerCode()));
        if (filter != null)
            params.add(new ParamNameValuePair("sort_by", filter.getRestaurantReviewFilterType()));

        return request(HttpConnection.Method.GET, getApiServerUrl("v9/restaurants/%d/reviews.json", restaurantId),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, Feed.class));
    }

    @Override
    public Observable<List<ReviewCountInfo>> getRestaurantCountInfo(long restaurantId) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v9/restaurants/%d/reviews/count_info.json", restaurantId),
                createHeader(), createParams(), ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, ReviewCountInfo.class));
    }

    @Override
    public Observable<List<MangoPickPost>> getFeaturedPosts() {
        return request(HttpConnection.Method.GET, getApiServerUrl("v1/mangopick/featuredpost.json"),
                createHeader(), createParams(), ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, MangoPickPost.class));
    }

    @Override
    public Observable<List<MangoPickPost>> getAllPosts(int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v1/mangopick/posts.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, MangoPickPost.class));
    }

    @Override
    public Observable<MangoPickPost> getPost(long postId) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v1/mangopick/posts/%d.json", postId),
                createHeader(), createParams(), ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, MangoPickPost.class));
    }

    @Override
    public Observable<ActionLikeResult> setActionLiked(long actionId, boolean like) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("action_id", actionId));

        String url = like ? "new_feed/like_on_action/delete.json" : "new_feed/like_on_action/create.json";

        return request(HttpConnection.Method.POST, getApiServerUrl(url), params)
                .flatMap(s -> JsonParser.getParseObservable(s, ActionLikeResult.class));
    }

    @Override
    public Observable<Comment> createComment(long actionId, String comment, List<Long> tags) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("action_id", actionId));
        params.add(new ParamNameValuePair("comment", comment));
        if (ListUtil.isNotEmpty(tags))
            params.add(new ParamNameValuePair("receiver_uuids", ListUtil.join(",", tags, id -> String.valueOf(id))));

        return request(HttpConnection.Method.POST, getApiServerUrl("v8/feed/detail/%d/simple_comments/create.json", actionId), createHeader(), params, UNAUTHORIZED)
                .flatMap(s -> JsonParser.getParseObservable(s, Comment.class));
    }

    @Override
    public Observable<Comment> updateComment(long actionId, long commentId, String comment, List<Long> tags) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("action_id", actionId));
        params.add(new ParamNameValuePair("simple_comment_id", commentId));
        params.add(new ParamNameValuePair("comment", comment));
        if (ListUtil.isNotEmpty(tags))
            params.add(new ParamNameValuePair("receiver_uuids", ListUtil.join(",", tags, id -> String.valueOf(id))));


        return request(HttpConnection.Method.POST, getApiServerUrl("v8/feed/detail/%d/simple_comments/update.json", actionId), createHeader(), params, UNAUTHORIZED)
                .flatMap(s -> JsonParser.getParseObservable(s, Comment.class));
    }

    @Override
    public Observable<Comment> deleteComment(long actionId, Comment comment) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("simple_comment_id", comment.getId()));

        return request(HttpConnection.Method.POST, getApiServerUrl("v8/feed/detail/%d/simple_comments/delete.json", actionId), createHeader(), params, UNAUTHORIZED)
                .flatMap(s -> JsonParser.getParseObservable(s, Comment.class));
    }


    @Override
    public Observable<Comment> hideComment(long actionId, Comment comment) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("simple_comment_id", comment.getId()));

        return request(HttpConnection.Method.POST, getApiServerUrl("v8/feed/detail/%d/simple_comments/hide.json", actionId), createHeader(), params, UNAUTHORIZED)
                .flatMap(s -> JsonParser.getParseObservable(s, Comment.class));
    }

    @Override
    public Observable<UserProfile> getProfile(long uuid) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v5/consumers/%d.json", uuid),
                createHeader(), createParams(), ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, UserProfile.class));
    }

    @Override
    public Observable<List<Picture>> getRestaurantPictures(long restaurantId, int startIndex) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", 20));

        return request(HttpConnection.Method.GET, getApiServerUrl("v9/restaurants/%d/pictures.json", restaurantId),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, Picture.class))
                .flatMap(Observable::fromIterable)
                .doOnNext(picture -> picture.setSourceType(101))
                .toList()
                .toObservable();
    }

    @Override
    public Observable<InstaDataResponse> getInstaOfficialPictures(long restaurantId) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v5/restaurants/%d/insta/pictures/official.json", restaurantId),
                createHeader(), createParams(), ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, InstaDataResponse.class));
    }

    @Override
    public Observable<InstaTagPictures> getInstaTagPictures(long restaurantId) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v5/restaurants/%d/insta/pictures/tagged.json", restaurantId),
                createHeader(), createParams(), ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, InstaTagPictures.class));
    }

    @Override
    public Observable<String> createLikePhoto(long pictureId, long uuid) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("member_uuid", uuid));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/interactions/pictures/%d/create.json", pictureId),
                createHeader(), params, ALL);
    }

    @Override
    public Observable<String> deleteLikePhoto(long pictureId, long uuid) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("member_uuid", uuid));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/interactions/pictures/%d/delete.json", pictureId),
                createHeader(), params, ALL);
    }

    @Override
    public Observable<List<User>> getFollowingUsers(long uuid, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("member_uuid", uuid));
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v3/profile/followings.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, User.class));
    }

    @Override
    public Observable<List<User>> getFollowers(long uuid, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("member_uuid", uuid));
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v3/profile/followers.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, User.class));
    }

    @Override
    public Observable<User> requestFollow(long uuid) {
        return request(HttpConnection.Method.POST, getApiServerUrl("following/request/follow/%d.json", uuid),
                createHeader(), createParams(), ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, User.class));
    }

    @Override
    public Observable<User> requestUnfollow(long uuid) {
        return request(HttpConnection.Method.POST, getApiServerUrl("following/request/unfollow/%d.json", uuid),
                createHeader(), createParams(), ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, User.class));
    }

    @Override
    public Observable<List<AddedRestaurant>> getAddedRestaurants(User user, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        if (user != null) {
            params.add(new ParamNameValuePair("member_uuid", user.getMember_uuid()));
        }
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        String url;
        if (user != null) {
            url = getApiServerUrl("v5/profile/added_restaurants.json");
        } else {
            url = getApiServerUrl("v1/discover/added_restaurants/all.json");
        }

        return request(HttpConnection.Method.GET, url, createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, AddedRestaurant.class));
    }

    @Override
    public Observable<List<Feed>> getTimeline(SearchResultFilter filter, long uuid, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();

        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        SearchResultFilter resultFilter = new SearchResultFilter(filter);
        resultFilter.adjustPriceCodes();

        params.add(new ParamNameValuePair("sort_by", resultFilter.getSortBy().getServerCode()));

        Location location = resultFilter.getLocation();
        if (location != null) {
            params.add(new ParamNameValuePair("latitude", location.getLatitude()));
            params.add(new ParamNameValuePair("longitude", location.getLongitude()));
        }

        params.add(new ParamNameValuePair("filter", getFilter(resultFilter)));

        String actionTypes = filter.getActionTypesParam();
        if (StringUtil.isNotEmpty(actionTypes)) {
            params.add(new ParamNameValuePair("action_types", actionTypes));
        }

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/consumers/%d/timeline.json", uuid),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, Feed.class));
    }

    @Override
    public Observable<List<Picture>> getTimelinePicture(SearchResultFilter filter, long uuid, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();

        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        SearchResultFilter resultFilter = new SearchResultFilter(filter);
        resultFilter.adjustPriceCodes();

        params.add(new ParamNameValuePair("sort_by", resultFilter.getSortBy().getServerCode()));

        Location location = resultFilter.getLocation();
        if (location != null) {
            params.add(new ParamNameValuePair("latitude", location.getLatitude()));
            params.add(new ParamNameValuePair("longitude", location.getLongitude()));
        }

        params.add(new ParamNameValuePair("filter", getFilter(resultFilter)));

        String actionTypes = filter.getActionTypesParam();
        if (StringUtil.isNotEmpty(actionTypes)) {
            params.add(new ParamNameValuePair("action_types", actionTypes));
        }

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/consumers/%d/pictures.json", uuid),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, Picture.class));
    }

    @Override
    public Observable<List<SearchRestaurant>> getAllRestaurantsForWannaGo(SearchResultFilter filter, long uuid, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();

        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        SearchResultFilter resultFilter = new SearchResultFilter(filter);
        resultFilter.adjustPriceCodes();

        params.add(new ParamNameValuePair("sort_by", resultFilter.getSortBy().getServerCode()));
        params.add(new ParamNameValuePair("filter", getFilter(resultFilter)));

        Location location = resultFilter.getLocation();
        if (location != null) {
            params.add(new ParamNameValuePair("latitude", location.getLatitude()));
            params.add(new ParamNameValuePair("longitude", location.getLongitude()));
        }

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/consumers/%d/wannago/restaurants.json", uuid),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, SearchRestaurant.class));
    }

    @Override
    public Observable<Action> createAction(RestaurantModel restaurant, int actionType, Constants.ActionValue actionValue) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("restaurant_uuid", restaurant.getID()));
        params.add(new ParamNameValuePair("action_type", actionType));
        if (actionValue != null)
            params.add(new ParamNameValuePair("action_value", actionValue.getServerCode()));

        return request(HttpConnection.Method.POST, getApiServerUrl("restaurant/action/create.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, Action.class));
    }

    @Override
    public Observable<Action> deleteAction(RestaurantModel restaurant, Action action) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("restaurant_uuid", restaurant.getID()));
        if (action != null)
            params.add(new ParamNameValuePair("action_id", action.getAction_id()));

        return request(HttpConnection.Method.POST, getApiServerUrl("restaurant/action/delete.json"), params)
                .map(serverResponse -> action);
    }

    @Override
    public Observable<Action> deleteAction(Action action) {
        String url;
        switch (action.getAction_type()) {
            case 5:
                url = "v5/engagement/checkin/delete.json";
                break;
            case 2:
                url = "v5/engagement/pictures/delete.json";
                break;
            case 3:
                url = "v5/engagement/reviews/delete.json";
                break;
            default:
                // Any other type completes at once with no request and no value.
                return Observable.empty();
        }

        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("action_id", action.getAction_id()));

        // Runs under ALL and emits the passed action once the reply arrives.
        return request(HttpConnection.Method.POST, getApiServerUrl(url), createHeader(), params, ALL)
                .map(serverResponse -> action);
    }

    @Override
    public Observable<String> updateLanguage(Language language) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("language", language.getLanguageCode()));

        return request(HttpConnection.Method.POST, getApiServerUrl( "setting/language.json"), createHeader(), params, ALL);
    }

    @Override
    public Observable<String> syncFacebookFriends() {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("facebook_access_token", AccessToken.getCurrentAccessToken().getToken()));

        return request(HttpConnection.Method.POST, getApiServerUrl( "setting/follow/sync.json"), createHeader(), params, ALL);
    }

    @Override
    public Observable<String> setFacebookFriendsSyncEnabled(boolean enabled) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("value", enabled));

        return request(HttpConnection.Method.POST, getApiServerUrl("setting/is_facebook_friends_sync_enabled.json"),
                createHeader(), params, ALL);
    }

    @Override
    public Observable<StatusResponse> sendReport(Map<String, String > map) {
        Set<ParamNameValuePair> params = createParams();
        for (String key : map.keySet()) {
            params.add(new ParamNameValuePair (key, map.get(key)));
        }
        return request(HttpConnection.Method.POST, getApiServerUrl("v2/consumer_feedbacks/submit.json"), createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<String> addRestaurantWithOutReview(NewRestaurantModel newRestaurantModel) {
        Set<ParamNameValuePair> params = createDefaultParams();
        params.addAll(StaticMethods.convertToParams(newRestaurantModel));
        return request(HttpConnection.Method.POST, getApiServerUrl( "v3/restaurants/create.json"), createHeader(), params, ALL);
    }

    @Override
    public Observable<String> editAddRestaurantInfo(NewRestaurantModel newRestaurantModel, long restaurantUuid) {
        Set<ParamNameValuePair> params = createDefaultParams();
        if(!newRestaurantModel.getName().equals("same_with_previous_text"))
            params.add(new ParamNameValuePair("name", newRestaurantModel.getName()));
        if(!newRestaurantModel.getLocation().equals("same_with_previous_text"))
            params.add(new ParamNameValuePair("location", newRestaurantModel.getLocation()));
        if(newRestaurantModel.getLatitude() != -200.2)
            params.add(new ParamNameValuePair("latitude", newRestaurantModel.getLatitude()));
        if(newRestaurantModel.getLongitude() != -200.2)
            params.add(new ParamNameValuePair("longitude", newRestaurantModel.getLongitude()));
        if(newRestaurantModel.getPhone_number() != null && !newRestaurantModel.getPhone_number().equals("same_with_previous_text"))
            params.add(new ParamNameValuePair("phone_number", newRestaurantModel.getPhone_number()));
        if(newRestaurantModel.getDescription() != null && !newRestaurantModel.getDescription().equals("same_with_previous_text"))
            params.add(new ParamNameValuePair("description", newRestaurantModel.getDescription()));
        if(newRestaurantModel.getCuisine_code() != -2)
            params.add(new ParamNameValuePair("cuisine_code", newRestaurantModel.getCuisine_code()));
        if(newRestaurantModel.getBusiness_hour() != null && !newRestaurantModel.getBusiness_hour().equals("same_with_previous_text"))
            params.add(new ParamNameValuePair("business_hour", newRestaurantModel.getBusiness_hour()));
        if(newRestaurantModel.getParking_option_code() != -2)
            params.add(new ParamNameValuePair("parking_option_code", newRestaurantModel.getParking_option_code()));
        if(newRestaurantModel.getPrice_range_code() != -2)
            params.add(new ParamNameValuePair("price_range_code", newRestaurantModel.getPrice_range_code()));
        // Picture URLs are added only when the string is non-empty.
        if(StringUtil.isNotEmpty(newRestaurantModel.getPicture_urls()))
            params.add(new ParamNameValuePair("picture_urls", newRestaurantModel.getPicture_urls()));


        return request(HttpConnection.Method.PATCH, getApiServerUrl( "v3/restaurants/%d.json", restaurantUuid), createHeader(), params, ALL);
    }

    @Override
    public Observable<String> cancelRegisteringRestaurant(long restaurantUuid) {
        return request(HttpConnection.Method.DELETE, getApiServerUrl( "v3/restaurants/%d.json", restaurantUuid), createHeader(), createParams(), ALL);
    }

    @Override
    public Observable<List<SearchKeyword>> getPopularKeywords(boolean hasFenteNoBrand) {
        String url;
        if (hasFenteNoBrand)
            url = getApiServerUrl("v5/search/keyword/popular/suggested.json");
        else
            url = getApiServerUrl("v5/search/keyword/hint/popular_all.json");

        return request(HttpConnection.Method.GET, url, createHeader(), createParams(), ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, SearchKeyword.class));
    }

    @Override
    public Observable<List<User>> getSuggestedUser(User user, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        if (user != null)
            params.add(new ParamNameValuePair("member_uuid", user.getMember_uuid()));

        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v5/search/keyword/user/suggested.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, User.class));
    }

    @Override
    public Observable<UserHint> getUserHint(User user, int startIndex, int requestCount, String keyword, int keywordType) {
        Set<ParamNameValuePair> params = createParams();
        if (user != null)
            params.add(new ParamNameValuePair("member_uuid", user.getMember_uuid()));
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));
        params.add(new ParamNameValuePair("keyword", keyword));
        params.add(new ParamNameValuePair("seq", keywordType));

        return request(HttpConnection.Method.GET, getApiServerUrl("v5/search/keyword/user.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, UserHint.class));
    }

    @Override
    public Observable<List<String>> getTopListTags(String key) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v5/top_lists/%s/related_keywords.json", key), createHeader(), createParams(), ALL)
                .map(s -> {
                    List<String> topListTags = null;
                    if (StringUtil.isNotEmpty(s)) {
                        topListTags = Arrays.asList(s.split(","));
                    }

                    if (ListUtil.isNotEmpty(topListTags)) {
                        return topListTags;
                    } else {
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<List<SearchRestaurant>> getRelatedRestaurants(String key) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v5/top_lists/%s/related_restaurants.json", key), createHeader(), createParams(), ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, SearchRestaurant.class));
    }

    @Override
    public Observable<List<TopList>> getRelatedTopLists(String key) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v5/top_lists/%s/related_list.json", key), createHeader(), createParams(), ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, TopList.class));
    }

    @Override
    public Observable<List<MangoPickPost>> getRelatedMangoPicks(String key) {
        Set<ParamNameValuePair> params = createParams();
        // The number of related picks is fixed at four.
        params.add(new ParamNameValuePair("request_count", 4));

        return request(HttpConnection.Method.GET, getApiServerUrl("v5/top_lists/%s/related_picks.json", key), createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, MangoPickPost.class));
    }

    @Override
    public Observable<List<RelatedContent>> getRelatedContents(String keyword) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("keyword", keyword));

        return request(HttpConnection.Method.GET, getApiServerUrl("v9/search/related_contents.json"), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, RelatedContent.class));
    }

	@Override
    public Observable<StatusResponse> requestDeactivateAccount(final long memberUuid) {
        // Fails at once when no token is stored; the token is sent as a body parameter and headers
        // are null, so no Authorization header goes with it.
        String accessToken = mPersistentData.getAccessToken();
        if (StringUtil.isEmpty(accessToken)) return Observable.error(new Throwable("access token may not be null"));

        Set<ParamNameValuePair> rawParams = new HashSet<>();
        rawParams.add(new ParamNameValuePair("access_token", accessToken));

        return request(HttpConnection.Method.POST, getApiServerUrl("v1/deactivate_account_no_agreement/%d.json", memberUuid), null, rawParams)
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<LocationCount> getEatDealLocationCount() {
		Set<ParamNameValuePair> params = createParams();

        return request(HttpConnection.Method.POST, getApiServerUrl("v1/eat_deals/search/by_filter/count.json"), params)
				.flatMap(s -> JsonParser.getParseObservable(s, LocationCount.class));
    }

	@Override
    public Observable<List<EatDeal>> getEatDeals(int startIndex, int requestCount, SearchResultFilter filter) {
		Set<ParamNameValuePair> params = createParams();
		params.add(new ParamNameValuePair("start_index", startIndex));
		params.add(new ParamNameValuePair("request_count", requestCount));
		params.add(new ParamNameValuePair("filter", getFilter(filter)));

		return request(HttpConnection.Method.POST, getApiServerUrl("v2/eat_deals/search/by_filter.json"), params)
				.flatMap(s -> JsonParser.getParseListObservable(s, EatDeal.class));
    }

	@Override
    public Observable<EatDeal> getEatDeal(long eatDealId) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v2/eat_deals/%d.json", eatDealId))
				.flatMap(s -> JsonParser.getParseObservable(s, EatDeal.class));
    }

    @Override
    public Observable<List<EatDealPurchase>> getEatDealPurchased(final long consumerId, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/consumers/%d/eat_deal_purchases.json", consumerId), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, EatDealPurchase.class));
    }

    @Override
    public Observable<EatDealPurchase> getEatDealPurchaseDetail(long purchaseId) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v1/eat_deal_purchases/%d.json", purchaseId))
                .flatMap(s -> JsonParser.getParseObservable(s, EatDealPurchase.class));
    }

    @Override
    public Observable<EatDealPurchase> cancelUsed(long purchaseId, long itemId) {
        return request(HttpConnection.Method.POST, getApiServerUrl("v1/eat_deal_purchases/%d/items/%d/actions/cancel.json", purchaseId, itemId))
                .flatMap(s -> JsonParser.getParseObservable(s, EatDealPurchase.class));
    }

	@Override
	public Observable<EatDealPurchase> cancelPayment(long itemsId) {
		return request(HttpConnection.Method.POST, getApiServerUrl("v1/eat_deal_purchases/%d/actions/cancel.json", itemsId))
				.flatMap(s -> JsonParser.getParseObservable(s, EatDealPurchase.class));
	}

    @Override
    public Observable<EatDealPurchase> useEatDealPurchase(long itemId, long purchaseId, String qrCode) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("qrcode", qrCode));

        return request(HttpConnection.Method.POST, getApiServerUrl("v1/eat_deal_purchases/%d/items/%d/actions/use.json", itemId, purchaseId), params)
                .flatMap(s -> JsonParser.getParseObservable(s, EatDealPurchase.class));
    }

	@Override
    public Observable<User> getUser(long userId) {
        Set<ParamNameValuePair> params = createParams();

        return request(HttpConnection.Method.GET, getApiServerUrl("v1/consumer/%d.json", userId),
                createHeader(), params, ALL)
				.flatMap(s -> JsonParser.getParseObservable(s, User.class));
    }

    @Override
    public Observable<User> updateUserField(long consumerId, String fieldName, String fieldValue) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("field_value", fieldValue));

        return request(HttpConnection.Method.POST, getApiServerUrl("v6/consumers/%d/%s.json", consumerId, fieldName), createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, User.class));
    }

    @Override
    public Observable<ReservationRestaurant> getPartnerRestaurantInfo(final int partnerId, final String restaurantKey) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v1/reservation_partners/%d/reservations/restaurants/%s.json", partnerId, restaurantKey), createHeader(), createParams(), ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, ReservationRestaurant.class));
    }

    @Override
    public Observable<List<ReservableCountGroup>> getReservableCount(final int partnerId, final long currentTime, final int numberOfPeople) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("timestamp", currentTime));
        params.add(new ParamNameValuePair("count_people", numberOfPeople));

        return request(HttpConnection.Method.GET, getApiServerUrl("v1/reservation_partners/%d/reservations/search/count.json", partnerId), createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, ReservableCountGroup.class));
    }

    @Override
    public Observable<ReservationSearchResponse> getReservableRestaurant(final int partnerId, final long timeStamp, final int numberOfPeople, final List<Integer> metroCodes, final int startIndex, final int requestCount) {
        // An empty metro list fails before any request; the loop joins codes with commas and
        // breaks before the last separator, so 1, 2 and 3 give 1,2,3.
        if (metroCodes.isEmpty()) {
            return Observable.error(new IllegalArgumentException());
        }

        int size = metroCodes.size();
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < size; i++) {
            builder.append(metroCodes.get(i));
            if (i == size - 1) {
                break;
            }
            builder.append(",");
        }

        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("timestamp", timeStamp));
        params.add(new ParamNameValuePair("count_people", numberOfPeople));
        params.add(new ParamNameValuePair("metro_codes", builder.toString()));
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v1/reservation_partners/%d/reservations/search.json", partnerId), createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, ReservationSearchResponse.class));
    }

    @Override
    public Observable<List<ReservationTime>> getReservableTime(final int partnerId, final String restaurantKey, final long currentTime, final int numberOfPeople) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("timestamp", currentTime));
        params.add(new ParamNameValuePair("count_people", numberOfPeople));

        return request(HttpConnection.Method.GET, getApiServerUrl("v1/reservation_partners/%d/reservations/restaurants/%s/time.json", partnerId, restaurantKey), createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, ReservationTime.class));
    }

    @Override
    public Observable<List<ReservationCategory>> getReservableCategory(final int partnerId, final String restaurantKey, final long currentTime, final int numberOfPeople) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("timestamp", currentTime));
        params.add(new ParamNameValuePair("count_people", numberOfPeople));

        return request(HttpConnection.Method.GET, getApiServerUrl("v1/reservation_partners/%d/reservations/restaurants/%s/category.json", partnerId, restaurantKey), createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, ReservationCategory.class));
    }

    @Override
    public Observable<ReservationMake> makeReservation(final int partnerId, final String restaurantKey, long currentTime, final int numberOfPeople, final long categoryId) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("timestamp", currentTime));
        params.add(new ParamNameValuePair("count_people", numberOfPeople));
        params.add(new ParamNameValuePair("category_id", categoryId));

        return request(HttpConnection.Method.POST, getApiServerUrl("v1/reservation_partners/%d/reservations/restaurants/%s/actions/make.json", partnerId, restaurantKey), createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, ReservationMake.class));
    }

    @Override
    public Observable<Boolean> cancelReservation(final int partnerId, final String restaurantKey, final String token) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("token", token));

        return request(HttpConnection.Method.POST, getApiServerUrl("v1/reservation_partners/%d/reservations/restaurants/%s/actions/cancel.json", partnerId, restaurantKey), createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseMapObservable(s, Boolean.class))
                .map(map -> {
                    boolean result = false;
                    if (map.containsKey("result")) {
                        result = map.get("result");
                    }
                    return result;
                });
    }

    @Override
    public Observable<Integer> getMyReservationCount(final int partnerId, final long consumerId) {
        Set<ParamNameValuePair> params = createParams();

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/consumers/%d/reservation_partners/%d/reservations/count.json", consumerId, partnerId), createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseMapObservable(s, Integer.class))
                .map(value -> value.get("count"));
    }

    @Override
    public Observable<List<ReservationInfo>> getMyReservations(final int partnerId, final long consumerId, final int start, final int count) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", start));
        params.add(new ParamNameValuePair("request_count", count));

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/consumers/%d/reservation_partners/%d/reservations.json", consumerId, partnerId), createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseListObservable(s, ReservationInfo.class));
    }

    @Override
    public Observable<ReservationInfo> getMyReservation(int partnerId, long reservationId) {
        Set<ParamNameValuePair> params = createParams();
        return request(HttpConnection.Method.GET, getApiServerUrl("v1/reservation_partners/%d/reservations/%d.json", partnerId, reservationId), createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, ReservationInfo.class));
    }

    @Override
    public Observable<List<FindFeaturedItem>> getAdContents(String type) {

        return request(HttpConnection.Method.GET, getApiServerUrl("v1/ad_contents/%s.json", type), createParams())
                .flatMap(s -> JsonParser.getParseListObservable(s, FindFeaturedItem.class));
    }

	@Override
	public Observable<EatDealCollectionHeader> getEatDealCollectionHeader(final String key) {
		Set<ParamNameValuePair> params = createParams();
		return request(HttpConnection.Method.GET, getApiServerUrl("v2/eat_deal_collections/%s.json", key), params)
				.flatMap(s -> JsonParser.getParseObservable(s, EatDealCollectionHeader.class));
    }

    @Override
    public Observable<LocationCount> getEatDealCollectionsLocationCount(String key) {
		Set<ParamNameValuePair> params = createParams();
        return request(HttpConnection.Method.GET, getApiServerUrl("v2/eat_deal_collections/%s/eat_deals/count.json", key), params)
				.flatMap(s -> JsonParser.getParseObservable(s, LocationCount.class));
    }

    @Override
    public Observable<EatDealResponse> getEatDealCollections(final String key, int startIndex, int requestCount, SearchResultFilter filter) {
		Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));
        params.add(new ParamNameValuePair("filter", getFilter(filter)));

        return request(HttpConnection.Method.GET, getApiServerUrl("v2/eat_deal_collections/%s/eat_deals.json", key), params)
				.flatMap(s -> JsonParser.getParseObservable(s, EatDealResponse.class));
    }

    @Override
    public Observable<List<LocationMetro>> getEatDealCollectionsClosestMetros(String key, double latitude, double longitude) {
		Set<ParamNameValuePair> params = createDefaultParams();
        params.add(new ParamNameValuePair("latitude", latitude));
        params.add(new ParamNameValuePair("longitude", longitude));

        return request(HttpConnection.Method.GET, getApiServerUrl("v2/eat_deal_collections/%s/eat_deals/closest_metro_codes.json", key), params)
                .flatMap(s ->  JsonParser.getParseListObservable(s, LocationMetro.class));
    }

    @Override
    public Observable<List<LocationMetro>> getEatDealClosestMetros(double latitude, double longitude) {
		Set<ParamNameValuePair> params = createDefaultParams();
        params.add(new ParamNameValuePair("latitude", latitude));
        params.add(new ParamNameValuePair("longitude", longitude));

        return request(HttpConnection.Method.GET, getApiServerUrl("v1/eat_deals/closest_metro_codes.json"), params)
				.flatMap(s ->  JsonParser.getParseListObservable(s, LocationMetro.class));
    }

    @Override
    public Observable<List<EatDeal>> getRelatedEatDeals(long eatDealId, String pageType) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("page_type", pageType));

        return request(HttpConnection.Method.GET, getApiServerUrl("v1/eat_deals/%d/related_eat_deals.json", eatDealId), params)
                .flatMap(s -> JsonParser.getParseListObservable(s, EatDeal.class));
    }

    @Override
    public Observable<StatusResponse> registerRestock(long eatDealId) {
        Set<ParamNameValuePair> params = createDefaultParams();
        params.add(new ParamNameValuePair("eat_deal_id", eatDealId));

        return request(HttpConnection.Method.POST, getApiServerUrl("v1/eat_deal_subscriptions/actions/register_restock.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<StatusResponse> cancelRestock(long eatDealId) {
        Set<ParamNameValuePair> params = createDefaultParams();
        params.add(new ParamNameValuePair("eat_deal_id", eatDealId));

        return request(HttpConnection.Method.POST, getApiServerUrl("v1/eat_deal_subscriptions/actions/cancel_restock.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<EatDealResponse> getRestockList(long consumerId, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/consumers/%d/eat_deal_restock_subscriptions.json", consumerId), params)
                .flatMap(s -> JsonParser.getParseObservable(s, EatDealResponse.class));
    }

    @Override
    public Observable<FeedResponse> getFeedDetail(long actionId) {

        return request(HttpConnection.Method.GET, getApiServerUrl("v9/feed/detail/%d.json", actionId),
                createHeader(), createParams(), UNAUTHORIZED)
                .flatMap(s -> JsonParser.getParseObservable(s, FeedResponse.class));
    }

    @Override
    public Observable<FeedResponse> getFeedDetail(String reviewKey) {

        return request(HttpConnection.Method.GET, getApiServerUrl("v9/feed/detail_by_review_key/%s", reviewKey),
                createHeader(), createParams(), UNAUTHORIZED)
                .flatMap(s -> JsonParser.getParseObservable(s, FeedResponse.class));
    }

    @Override
    public Observable<FeedCommentsResponse> getFeedComments(long actionId, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v8/feed/detail/%d/simple_comments.json", actionId),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, FeedCommentsResponse.class));
    }

    @Override
    public Observable<FeedLikedUsersResponse> getFeedLikeUsers(long actionId, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        return request(HttpConnection.Method.GET, getApiServerUrl("v8/feed/detail/%d/liked_users.json", actionId),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, FeedLikedUsersResponse.class));
    }

    @Override
    public Observable<Boolean> isAvailableCheckIn(long restaurantUuid) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("restaurant_uuid", restaurantUuid));

        return request(HttpConnection.Method.GET, getApiServerUrl("v5/engagement/checkin/available.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, BooleanResult.class))
                .map(BooleanResult::isResult);
    }

    @Override
    public Observable<Action> createCheckIn(long restaurantUuid, int scope, String message) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("restaurant_uuid", restaurantUuid));
        params.add(new ParamNameValuePair("scope", scope));
        params.add(new ParamNameValuePair("message", message));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/engagement/checkin/create.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, Action.class));
    }

    @Override
    public Observable<Action> updateCheckIn(long actionId, int scope, String message) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("action_id", actionId));
        params.add(new ParamNameValuePair("scope", scope));
        params.add(new ParamNameValuePair("message", message));

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/engagement/checkin/update.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, Action.class));
    }

    @Override
    public Observable<Action> createPhotoUpload(long restaurantUuid, List<Uri> urlList) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("restaurant_uuid", restaurantUuid));
        String imageUrls = ListUtil.join(",", urlList, uri -> uri.toString());
        if (StringUtil.isNotEmpty(imageUrls)) {
            params.add(new ParamNameValuePair("image_urls", imageUrls));
        }

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/engagement/pictures/create.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, Action.class));
    }

    @Override
    public Observable<Action> updatePhotoUpload(long actionId, List<Uri> urlList) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("action_id", actionId));
        String imageUrls = ListUtil.join(",", urlList, uri -> uri.toString());
        if (StringUtil.isNotEmpty(imageUrls)) {
            params.add(new ParamNameValuePair("image_urls", imageUrls));
        }

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/engagement/pictures/update.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, Action.class));
    }

    @Override
    public Observable<CommentResult> createReview(long restaurantUuid, String reviewBody, int reviewType, List<Uri> urlList) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("restaurant_uuid", restaurantUuid));
        params.add(new ParamNameValuePair("action_type", 3));
        params.add(new ParamNameValuePair("comment", reviewBody));
        params.add(new ParamNameValuePair("action_value", reviewType));
        String imageUrls = ListUtil.join(",", urlList, uri -> uri.toString());
        if (StringUtil.isNotEmpty(imageUrls)) {
            params.add(new ParamNameValuePair("comment_image_urls", imageUrls));
        }

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/engagement/reviews/create.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, CommentResult.class));
    }

    @Override
    public Observable<CommentResult> updateReview(long reviewId, long restaurantUuid, String reviewBody, int reviewType, List<Uri> urlList) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("comment_uuid", reviewId));
        params.add(new ParamNameValuePair("restaurant_uuid", restaurantUuid));
        params.add(new ParamNameValuePair("action_type", 3));
        params.add(new ParamNameValuePair("action_value", reviewType));
        params.add(new ParamNameValuePair("comment", reviewBody));
        String imageUrls = ListUtil.join(",", urlList, uri -> uri.toString());
        if (StringUtil.isNotEmpty(imageUrls)) {
            params.add(new ParamNameValuePair("comment_image_urls", imageUrls));
        }

        return request(HttpConnection.Method.POST, getApiServerUrl("v5/engagement/reviews/update.json"),
                createHeader(), params, ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, CommentResult.class));
    }

    @Override
    public Observable<SearchResponseResult> searchRestaurantByKeywordForMyList(String myListKey, String keyword, int keywordType, int startIndex, int requestCount) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("my_list_link_key", myListKey));
        params.add(new ParamNameValuePair("keyword", keyword));
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        if (keywordType != Constants.KeywordType.ENTER.getServerCode())
            params.add(new ParamNameValuePair("hint_type", keywordType));

        params.add(new ParamNameValuePair("order_by", Constants.SortBy.RATING.getServerCode()));

        return request(HttpConnection.Method.POST, getApiServerUrl("v8/search/by_keyword.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, SearchResponse.class))
                .flatMap(searchResponse -> {
                    if (searchResponse.getStatus() == 200) {
                        return Observable.just(searchResponse.getResult());
                    } else {
                        return Observable.error(new Throwable(searchResponse.getMessage()));
                    }
                });
    }

    @Override
    public Observable<ReviewResponse> getDraftReview(long restaurantId) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("restaurant_uuid", restaurantId));
        params.add(new ParamNameValuePair("status", "DRAFT"));

        return request(HttpConnection.Method.GET, getApiServerUrl("v6/reviews"), createHeader(), params)
                .flatMap(s -> JsonParser.getParseObservable(s, ReviewResponse.class))
                .flatMap(reviewResponse -> {
                    if (reviewResponse.getCode() == 0) {
                        return Observable.just(reviewResponse);
                    } else {
                        return Observable.error(new Throwable("response error. code : " + reviewResponse.getCode() + ", message : " + reviewResponse.getMessage()));
                    }
                });
    }

    @Override
    public Observable<ErrorResponse> removeDraftReview(long reviewId) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("review_id", reviewId));

        return request(HttpConnection.Method.DELETE, getApiServerUrl("v6/reviews/%d", reviewId), createHeader(), params)
                .flatMap(s -> JsonParser.getParseObservable(s, ErrorResponse.class))
                .flatMap(errorResponse -> {
                    if (errorResponse.getCode() == 0) {
                        return Observable.just(errorResponse);
                    } else {
                        return Observable.error(new Throwable("response error. code : " + errorResponse.getCode() + ", message : " + errorResponse.getMessage()));
                    }
                });
    }

    @Override
    public Observable<Memo> postMemo(String refType, long refId, String content) {
        Set<ParamNameValuePair> params = createParams();

        params.add(new ParamNameValuePair("ref_type", refType));
        params.add(new ParamNameValuePair("ref_id", refId));
        params.add(new ParamNameValuePair("content", content));
        params.add(new ParamNameValuePair("status", "OPEN"));

        return request(HttpConnection.Method.POST, getApiServerUrl("v1/memos"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, Memo.class))
                .flatMap(memo -> {
                    if (memo.getCode() == 0) {
                        return Observable.just(memo);
                    } else {
                        return Observable.error(new Throwable(memo.getMessage()));
                    }
                });
    }

    @Override
    public Observable<Memo> putMemo(long memoId, String content) {
        Set<ParamNameValuePair> params = createParams();

        params.add(new ParamNameValuePair("content", content));
        params.add(new ParamNameValuePair("status", "OPEN"));

        return request(HttpConnection.Method.PUT, getApiServerUrl("v1/memos/%d", memoId), params)
                .flatMap(s -> JsonParser.getParseObservable(s, Memo.class))
                .flatMap(memo -> {
                    if (memo.getCode() == 0) {
                        return Observable.just(memo);
                    } else {
                        return Observable.error(new Throwable(memo.getMessage()));
                    }
                });
    }

    @Override
    public Observable<Memo> deleteMemo(long memoId) {
        return request(HttpConnection.Method.PUT, getApiServerUrl("v1/memos/%d/status/DELETED", memoId))
                .flatMap(s -> JsonParser.getParseObservable(s, Memo.class))
                .flatMap(memo -> {
                    if (memo.getCode() == 0) {
                        return Observable.just(memo);
                    } else {
                        return Observable.error(new Throwable(memo.getMessage()));
                    }
                });
    }

    @Override
    public Observable<MaintenanceContent> getMaintenanceContent(String url) {
        return request(HttpConnection.Method.GET, url, null, null)
                .flatMap(s -> JsonParser.getParseObservable(s, MaintenanceContent.class));
    }

    @Override
    public Observable<RestaurantMapInfo> requestRestaurantMapInfo(long consumerId, int[] actionTypes) {
        if (actionTypes == null || actionTypes.length == 0) {
            return Observable.error(new IllegalArgumentException("types must not be null"));
        }

        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("actions", ArrayUtil.join(",", actionTypes)));

        return request(HttpConnection.Method.GET, getApiServerUrl("v5/consumers/%d/engagement_map_data/info.json", consumerId), params)
                .flatMap(s -> JsonParser.getParseObservable(s, RestaurantMapInfo.class));
    }

    @Override
    public Observable<RestaurantMapResponse> requestRestaurantMapData(long consumerId, int startIndex, int requestCount, int[] actionTypes) {
        if (actionTypes == null || actionTypes.length == 0) {
            return Observable.error(new IllegalArgumentException("types must not be null"));
        }

        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));
        params.add(new ParamNameValuePair("actions", ArrayUtil.join(",", actionTypes)));

        return request(HttpConnection.Method.GET, getApiServerUrl("v5/consumers/%d/engagement_map_data.json", consumerId), params)
                .flatMap(s -> JsonParser.getParseObservable(s, RestaurantMapResponse.class));
    }

    @Override
    public Observable<SearchRestaurant> getRestaurant(long id) {
        return request(HttpConnection.Method.GET, getApiServerUrl("v8/restaurants/%d/simple.json", id))
                .flatMap(s -> JsonParser.getParseObservable(s, SearchRestaurant.class));
    }

    @Override
    public Observable<Boolean> getEntireNotificationSetting() {
        return request(HttpConnection.Method.GET, getApiServerUrl("v3/notifications/all/setting.json"))
                .map(response -> {
                    JsonNode node = JsonParser.parse(response);

                    if (node != null && node.has("value")) {
                        return node.get("value").asBoolean();
                    } else {
                        return false;
                    }
                });
    }

    @Override
    public Observable<NotificationSettingResponse> requestNotificationInformation() {
        return request(HttpConnection.Method.GET, getApiServerUrl("v4/notifications.json"))
                .flatMap(response -> JsonParser.getParseObservable(response, NotificationSettingResponse.class));
    }

    @Override
    public Observable<Boolean> requestNotificationAll(boolean isOn) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("value", isOn));

        return request(HttpConnection.Method.POST, getApiServerUrl("v4/notifications/all.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class))
                .flatMap(response -> {
                    if (response.getStatus() == 200) {
                        return Observable.just(true);
                    } else {

                        return Observable.error(new Throwable("server error : " + response.getStatus()));
                    }
                });
    }

    @Override
    public Observable<NotificationSetting> requestNotificationAd(boolean isOn, long revisionId) {
        Set<ParamNameValuePair> params = createParams();
        params.add(new ParamNameValuePair("value", isOn));
        params.add(new ParamNameValuePair("revision_id", revisionId));

        return request(HttpConnection.Method.POST, getApiServerUrl("v4/notifications/ad.json"), params)
                .flatMap(s -> JsonParser.getParseObservable(s, NotificationSettingResultResponse.class))
                .flatMap(response -> {
                    if (response.getError() == null) {
                        return Observable.just(response.getResult());
                    } else {
                        return Observable.error(new Throwable("server error : " + response.getError().getCode()));
                    }
                });
    }

    @Override
    public Observable<DeleteAccountInfo> requestDeleteAccountInfo() {
        return request(HttpConnection.Method.GET,
                getApiServerUrl("v1/configurations/deactivate_account.json"),
                createHeader(), createDefaultParams(), ALL)
                .flatMap(s -> JsonParser.getParseObservable(s, DeleteAccountInfo.class));
    }

    @Override
    public Observable<StatusResponse> requestDeleteAccount(long memberUuid) {
        return request(HttpConnection.Method.POST,
                getApiServerUrl("v1/deactivate_account/%d.json", memberUuid),
                createHeader(), createDefaultParams(), UNAUTHORIZED)
                .flatMap(s -> JsonParser.getParseObservable(s, StatusResponse.class));
    }

    @Override
    public Observable<List<FeedResponse>> getFindLatestReview(int startIndex, int requestCount, SearchResultFilter resultFilter) {

        Map<String, String> headers = new HashMap<>();
        Set<ParamNameValuePair> params = createParams();

        params.add(new ParamNameValuePair("start_index", startIndex));
        params.add(new ParamNameValuePair("request_count", requestCount));

        if (resultFilter != null) {
            resultFilter = new SearchResultFilter(resultFilter);
            resultFilter.adjustPriceCodes();

            params.add(new ParamNameValuePair("filter", getFilter(resultFilter)));
        }

        return request(HttpConnection.Method.POST, getApiServerUrl("v8/feed/cached_reviewers.json"), headers, params)
                .flatMap(s -> JsonParser.getParseListObservable(s, FeedResponse.class));
    }

    @Override
    public Observable<List<FeedResponse>> getFindReviewOfTheDay() {
        Map<String, String> headers = new HashMap<>();
        Set<ParamNameValuePair> params = createDefaultParams();

        return request(HttpConnection.Method.GET, getApiServerUrl("v8/feed/cached_today.json"), headers, params)
                .flatMap(s -> JsonParser.getParseListObservable(s, FeedResponse.class));
    }
}
