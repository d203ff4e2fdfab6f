/*
 * Routes the URI carried by an incoming Intent and can show one interstitial ad on startup. Three
 * entry points share the isHandledIntent flag: handleOnNewIntent always routes,
 * handleIntentAtOnTab routes only if nothing was handled yet, and handleIntentAtOnResponse also
 * requires isInterstitialAvailable and, when no URI was routed, tries the interstitial instead.
 * Routing tries MainRouterLegacyDelegate first, then MangoSchemeRouter, and reports through the
 * Listener. isInterstitialAvailable is set from outside and cleared once an ad starts.
 */
package com.fenteno.latest.features.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenteno.R;
import com.fenteno.dto.BootResponse;
import com.fenteno.latest.features.advertisement.AdInterstitialActivity;
import com.fenteno.latest.features.advertisement.AdvertisementManager;
import com.fenteno.latest.repository.Repository;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.router.MangoSchemeRouter;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.UrlUtil;

public class MainRouterDelegate {
    private static final String TAG = MainRouterDelegate.class.getSimpleName();
    private final Repository repository;
    private final AdvertisementManager advertisementManager;
    private final MainRouterLegacyDelegate legacyDelegate;

    private boolean isHandledIntent;
    private boolean isInterstitialAvailable;

    /**
     * HOME and FEEDS are passed to MangoSchemeRouter.shouldOverrideUrlLoading as its exception
     * list.
     */
    private MangoScheme[] exceptions;
    private Listener listener;

    public MainRouterDelegate(Repository repository) {
        this.repository = repository;
        this.advertisementManager = new AdvertisementManager();
        this.legacyDelegate = new MainRouterLegacyDelegate();

        this.isHandledIntent = false;
        this.isInterstitialAvailable = false;

        this.exceptions = new MangoScheme[]{
                MangoScheme.HOME,
                MangoScheme.FEEDS,
        };
    }

    private void onHandleUri(Uri uri) {
        if (this.listener != null) {
            this.listener.onMainRouterHandleUri(uri);
        }
    }

    /**
     * A null scheme gives null and a web scheme keeps the URI. The scheme from the kakao_scheme
     * string resource with a non-empty query yields its "url" parameter parsed as a URI if
     * present, else the whole query string parsed as a URI; any other scheme gives null.
     */
    private Uri getValidLinkUri(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        } else if (UrlUtil.isWebScheme(scheme)) {
            return uri;
        } else if (scheme.equals(context.getString(R.string.kakao_scheme))
                && StringUtil.isNotEmpty(uri.getQuery())) {

            if (StringUtil.isNotEmpty(uri.getQueryParameter("url"))) {
                return Uri.parse(uri.getQueryParameter("url"));
            } else {
                return Uri.parse(uri.getQuery());
            }
        }
        return null;
    }

    /**
     * Returns null for a null intent, missing data, or a URI with an empty scheme or host, so
     * callers skip routing.
     */
    private Uri prepareHandleIntent(Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) {

            return null;
        }

        if (StringUtil.isEmpty(uri.getScheme()) || StringUtil.isEmpty(uri.getHost())) {
            LogUtil.e(TAG, "++ prepareHandleIntent. invalid uri : " + uri);

            return null;
        }
        return uri;
    }

    /**
     * Always returns true, even when no route matched, so any URI that passed prepareHandleIntent
     * marks the intent handled.
     */
    private boolean handleUri(Context context, Uri uri) {
        LogUtil.v(TAG, "++ handleUri : " + uri.toString());
        if (this.legacyDelegate.handleIntent(context, uri)) {

            onHandleUri(uri);
            return true;
        }

        // The converted URI, possibly null, replaces the original for both the router and
        // matchUri.
        uri = getValidLinkUri(context, uri);
        if (MangoSchemeRouter.shouldOverrideUrlLoading(context, uri, this.exceptions)) {

            onHandleUri(uri);
        } else if (this.listener != null) {

            MangoScheme scheme = MangoSchemeRouter.matchUri(uri);
            if (scheme != null) {

                this.listener.onAnotherMangoScheme(scheme);
            }
        }
        return true;
    }

    /**
     * Starts AdInterstitialActivity only when the "IS_SHOWN_POLICY" preference is false (its
     * default), the "init_popup" slot is enabled, its extra has a non-empty article id and
     * repository.isAbleDpf accepts that id; returns whether it started.
     */
    private boolean handleAdInterstitial(Context context) {
        LogUtil.v(TAG, "++ handleAdInterstitial");
        boolean isAdInterstitialShown = false;
        if (!(Boolean) this.repository.getPreference("IS_SHOWN_POLICY", Boolean.class, false)
                && this.advertisementManager.isDfpEnabled("init_popup")) {

            BootResponse.Config.AdsV3.Args.Extra object = this.advertisementManager.getDfpExtra("init_popup");
            if (object != null
                    && StringUtil.isNotEmpty(object.getArticleID())
                    && repository.isAbleDpf(object.getArticleID())) {

                Intent intent = AdInterstitialActivity.intent(context, object.getArticleID(), object.getPresentation());
                context.startActivity(intent);

                isAdInterstitialShown = true;
            }
        }
        // Reset on every call, whether or not an ad was shown.
        this.repository.putDataPreference("IS_SHOWN_POLICY", false);
        return isAdInterstitialShown;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setHandledIntent(boolean handledIntent) {
        this.isHandledIntent = handledIntent;
    }

    public void setInterstitialAvailable(boolean interstitialAvailable) {
        isInterstitialAvailable = interstitialAvailable;
    }

    public void handleOnNewIntent(Context context, Intent intent) {
        LogUtil.v(TAG, "++ handleOnNewIntent");
        Uri uri = prepareHandleIntent(intent);
        if (uri == null) {
            return;
        }

        // Unlike the other entry points, this ignores isHandledIntent, so a new intent is routed
        // even after an earlier one was handled.
        this.isHandledIntent = handleUri(context, uri);
    }

    public void handleIntentAtOnTab(Context context, Intent intent) {
        LogUtil.v(TAG, "++ handleIntentAtOnTab");
        if (this.isHandledIntent) {
            return;
        }

        Uri uri = prepareHandleIntent(intent);
        if (uri == null) {
            return;
        }

        this.isHandledIntent = handleUri(context, uri);
    }

    public void handleIntentAtOnResponse(Context context, Intent intent) {
        LogUtil.v(TAG, "++ handleIntentAtOnResponse");
        if (this.isHandledIntent || !this.isInterstitialAvailable) {

            return;
        }

        Uri uri = prepareHandleIntent(intent);
        if (uri != null && handleUri(context, uri)) {
            this.isHandledIntent = true;
            return;
        }

        // After an ad starts the flag turns false, so later calls return early until
        // setInterstitialAvailable(true) is called again.
        this.isInterstitialAvailable = !handleAdInterstitial(context);
    }

    public interface Listener {
        void onMainRouterHandleUri(Uri uri);

        void onAnotherMangoScheme(MangoScheme scheme);
    }
}
