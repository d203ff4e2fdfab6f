/*
 * Reads the restaurant id, name and coordinates, starts the T map key check, then waits for a tap
 * on one of four app rows or on cancel. Each app row logs an analytics event, tries to open a
 * route, and finishes through finishWith with RESULT_OK and an inverted started flag. The T map
 * row works only after the success callback has set mIsTMapAuthenticated.
 */
package com.fenteno.latest.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.util.LogUtil;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.skt.Tmap.TMapTapi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * Lets the user pick a navigation app (T map, Kakao Map, Naver Map or Google Maps) and starts a
 * route to the restaurant there. When the chosen app is not installed the screen closes with
 * "SHOULD_SHOW_TOAST", so the caller can say so.
 */
public class NavigationActivity extends BaseActivity implements TMapTapi.OnAuthenticationListenerCallback {
    private static final String LOG_TAG = "NavigationActivity";

    private static final String EXTRA_RESTAURANT_ID = "restaurant_id";
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_LATITUDE = "latitude";
    private static final String EXTRA_LONGITUDE = "longitude";
    private static final String RESULT_SHOULD_SHOW_TOAST = "SHOULD_SHOW_TOAST";

    @BindView(R.id.v_background) View v_background;

    private long mRestaurantId;
    private String mName;
    private double mLatitude;
    private double mLongitude;

    private TMapTapi mTMapTapi;
    /**
     * Set only by the two key callbacks. Until success arrives it stays false, so an early tap on
     * T map counts as not started.
     */
    private boolean mIsTMapAuthenticated;

    public static Intent intent(Context context, long restaurantId, String name, double latitude, double longitude) {
        Intent intent = new Intent(context, NavigationActivity.class);
        intent.putExtra(EXTRA_RESTAURANT_ID, restaurantId);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);

        Intent intent = getIntent();
        mRestaurantId = intent.getLongExtra(EXTRA_RESTAURANT_ID, 0L);
        mName = intent.getStringExtra(EXTRA_NAME);
        mLatitude = intent.getDoubleExtra(EXTRA_LATITUDE, 0D);
        mLongitude = intent.getDoubleExtra(EXTRA_LONGITUDE, 0D);
        // A null name becomes empty so that URLEncoder.encode and invokeRoute always get a string.
        if (mName == null) {
            mName = "";
        }

        setCurrentScreen("PU_NAVIGATION");
        setContentView(R.layout.activity_navigation);

        // T map answers the key check through SKPMapApikeySucceed or SKPMapApikeyFailed.
        mTMapTapi = new TMapTapi(this);
        mTMapTapi.setSKPMapAuthentication(getString(R.string.tmap_api_key));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void SKPMapApikeySucceed() {
        mIsTMapAuthenticated = true;
    }

    @Override
    public void SKPMapApikeyFailed(String errorMsg) {
        LogUtil.w(LOG_TAG, "\t>> T map key : " + errorMsg);
        mIsTMapAuthenticated = false;
    }

    @OnClick({R.id.v_background, R.id.tv_cancel})
    void onClickedCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.tv_tmap)
    void onClickedTMap() {
        // The event is logged before the attempt, so the tap is counted even when the launch
        // fails. The && chain below stops at the first false: without authentication, neither the
        // install check nor invokeRoute runs.
        track("tmap");

        // T map takes the destination as x (longitude) and y (latitude).
        boolean started = mIsTMapAuthenticated
                && mTMapTapi.isTmapApplicationInstalled()
                && mTMapTapi.invokeRoute(mName, (float) mLongitude, (float) mLatitude);
        finishWith(started);
    }

    @OnClick(R.id.tv_kakao_map)
    void onClickedKakaoMap() {
        track("kakaomap");
        // Under Locale.US, %f gives six decimals with a dot; ep takes latitude first, then
        // longitude.
        finishWith(startView(String.format(Locale.US,
                "kakaomap://route?ep=%f,%f&by=CAR", mLatitude, mLongitude)));
    }

    @OnClick(R.id.tv_naver_map)
    void onClickedNaverMap() {
        track("navermap");
        // The name is URL-encoded so spaces and non-ASCII letters fit the query (a space becomes
        // +), and the package name is sent as appname.
        finishWith(startView(String.format(Locale.US,
                "nmap://route/car?dlat=%f&dlng=%f&dname=%s&appname=%s",
                mLatitude, mLongitude, encode(mName), getPackageName())));
    }

    @OnClick(R.id.tv_google_map)
    void onClickedGoogleMap() {
        track("googlemap");
        // Same six-decimal latitude,longitude format, passed as the q value.
        finishWith(startView(String.format(Locale.US,
                "google.navigation:q=%f,%f", mLatitude, mLongitude)));
    }

    /**
     * Starts the app that handles the link; false when no installed app does.
     */
    private boolean startView(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // With no handler installed, the caller gets the flag without any start attempt.
        if (intent.resolveActivity(getPackageManager()) == null) {
            return false;
        }

        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            LogUtil.e(LOG_TAG, e);
            return false;
        }
    }

    /**
     * started is inverted into the flag, so a successful launch sends false.
     */
    private void finishWith(boolean started) {
        Intent data = new Intent();
        data.putExtra(RESULT_SHOULD_SHOW_TOAST, !started);
        setResult(RESULT_OK, data);
        finish();
    }

    private void track(String app) {
        // The numeric id is sent as a string under restaurant_uuid, together with the app label.
        trackEvent("CLICK_NAVIGATION_APP", AnalyticsParamBuilder.create()
                .put("restaurant_uuid", String.valueOf(mRestaurantId))
                .put("app", app)
                .get());
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
