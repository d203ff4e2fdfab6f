/*
 * Shows a reservation page in a WebView, opened either with a page URL or with a reservation id
 * whose page URL is fetched from the repository first. The page reports its outcome by navigating
 * to custom scheme links, which the WebView client intercepts and turns into an activity result
 * holding an action, a reservation id and an optional partner restaurant id, usually finishing the
 * activity as well. The alreadySucceed flag, set by the first success link, stops repeated success
 * results and makes Back leave the screen instead of stepping back through web history. Telephone
 * links are handed to the dialer.
 */
package com.fenteno.latest.features.reservation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.ReservationInfo;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ReservationLinkActivity extends BaseActivity {
    private static final String TAG = "ReservationLinkActivity";

    /**
     * These prefixes are matched with startsWith, so query parameters may follow them; a link
     * matching none of them falls through to the tel check and then to normal loading.
     */
    private static final String RESPONSE_RESULT_SUCCEED = "fenteno://webview/reservation/result/succeed";
    private static final String RESPONSE_RESULT_CANCEL = "fenteno://webview/reservation/result/cancel";
    private static final String RESPONSE_EXPIRE = "fenteno://webview/reservation/expire";
    private static final String RESPONSE_RESERVE = "fenteno://webview/reservation/reserve";
    private static final String RESPONSE_CLOSE = "fenteno://webview/reservation/close";

    /**
     * Set as the action of the result Intent, so the caller can tell the outcomes apart.
     */
    public static final String ACTION_SUCCEED = "SUCCEED";
    public static final String ACTION_CANCEL = "CANCEL";
    public static final String ACTION_EXPIRE = "EXPIRE";
    public static final String ACTION_RESERVE = "RESERVE";

    /**
     * The query parameter read from the result links and returned to the caller under the
     * partner_restaurant_id extra.
     */
    private static final String EXTRA_MALL_ID = "mall_id";

    @BindView(R.id.toolbar)
    CommonToolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.centerProgress)
    ProgressBar centerProgress;

    /**
     * Set by the first success link and never reset, so later success links are ignored and Back
     * closes the activity.
     */
    private boolean alreadySucceed = false;

    public static Intent intent(Context context, String url) {
        Intent intent = new Intent(context, ReservationLinkActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * handleIntent only uses this id when it is greater than zero.
     */
    public static Intent intent(Context context, long reservationId) {
        Intent intent = new Intent(context, ReservationLinkActivity.class);
        intent.putExtra("reservation_id", reservationId);
        return intent;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "++ onCreate: ");

        // The bound views are used right after this call, so they must exist in this layout.
        setContentView(R.layout.activity_common_webview);

        toolbar.setOnBackClickListener(this::finish);
        toolbar.setTitle(R.string.rdp_reservation_button);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Mixed content mode and third-party cookies are only set from Lollipop on; older devices
        // keep the WebView defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        // Both clients are set before any URL loads, so the first page already updates the
        // progress bar and has its links intercepted.
        webView.setWebChromeClient(new InAppWebChromeClient());
        webView.setWebViewClient(new InAppWebViewClient());

        handleIntent();
    }

    @Override
    public void onBackPressed() {
        // Before a success, Back walks the web history; after a success, or with no history left,
        // Back closes the activity with whatever result was already set.
        if (!alreadySucceed && webView.canGoBack()) {
            webView.goBack();
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Tears down the WebView before the activity is destroyed.
        webView.destroy();
        super.onDestroy();
    }

    private void handleIntent() {
        LogUtil.d(TAG, "++ handleIntent: ");
        if (getIntent() == null) {
            LogUtil.w(TAG, "\t>> getIntent() may not be null");
            onHandleFailed();
            return;
        }

        // A positive reservation id takes priority over a url extra; with a missing or zero id the
        // url is used, and with neither the activity shows an error and closes.
        long reservationId = getIntent().getLongExtra("reservation_id", 0);
        if (reservationId > 0) {
            requestReservationInfo(reservationId);
            return;
        }

        String url = getIntent().getStringExtra("url");
        if (url != null) {
            loadUrl(url);
            return;
        }

        LogUtil.w(TAG, "\t>> extra data may not be empty");
        onHandleFailed();
    }

    private void onHandleFailed() {
        Toast.makeText(ReservationLinkActivity.this, R.string.common_error, Toast.LENGTH_SHORT).show();
        finish();
    }

    private void requestReservationInfo(long reservationId) {
        LogUtil.d(TAG, "++ requestReservationInfo: ");
        centerProgress.setVisibility(View.VISIBLE);

        final ReservationLinkActivity activity = this;
        // The request runs on the io scheduler and delivers on the main thread; the spinner is
        // hidden on completion or error, and an error both shows a message and closes the activity
        // through onHandleFailed.
        getRepository().getMyReservation(1, reservationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> centerProgress.setVisibility(View.GONE))
                .doOnError(e -> centerProgress.setVisibility(View.GONE))
                .doOnError(e -> StaticMethods.showError(this, e))
                .subscribe(info -> activity.onResponseReservationInfo(info), e -> onHandleFailed());
    }


    private void onResponseReservationInfo(ReservationInfo info) {
        LogUtil.d(TAG, "++ onResponseReservationInfo: ");

        // A response without a page URL leaves nothing to show, so the activity reports an error
        // and closes.
        if (info.getPageUrl() != null) {
            loadUrl(info.getPageUrl());
        } else {
            LogUtil.w(TAG, "\t>> pageUrl may not be null");
            onHandleFailed();
        }
    }


    private void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Turns a query value into a long, with 0 for a missing or non-numeric value: "42" gives 42
     * and "abc" gives 0.
     */
    private long getLongValue(String value) {
        if (value == null) {
            return 0;
        }

        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Only sets the result and never finishes the activity. Each call replaces any earlier result,
     * so the last one set before finishing is what the caller receives.
     */
    private void onResult(String action,
                          long reservationId,
                          @Nullable String partnerRestaurantId) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("reservation_id", reservationId);
        if (partnerRestaurantId != null) {
            intent.putExtra("partner_restaurant_id", partnerRestaurantId);
        }
        setResult(RESULT_OK, intent);
    }

    private void onExpiredReservationToken() {
        // Skips the dialog when the activity is already finishing; both OK and cancelling the
        // dialog close the activity.
        if (!isFinishing()) {
            new AlertDialog.Builder(ReservationLinkActivity.this)
                    .setMessage(R.string.reservation_token_expired)
                    .setPositiveButton(R.string.common_ok, (dialog, which) -> finish())
                    .setOnCancelListener(dialog -> finish())
                    .show();
        }
    }

    private class InAppWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The top bar is shown from page start to page finish, and InAppWebChromeClient fills
            // it in between.
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progress.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return _shouldOverrideUrlLoading(view, request.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return _shouldOverrideUrlLoading(view, Uri.parse(url));
        }

        /**
         * Returns true for every link it handles itself, so the WebView never loads those; only a
         * link matching no branch returns false and loads normally.
         */
        private boolean _shouldOverrideUrlLoading(WebView view, Uri uri) {
            LogUtil.d(TAG, "++ _shouldOverrideUrlLoading : " + uri);

            if (uri.toString().startsWith(RESPONSE_RESULT_SUCCEED)) {
                LogUtil.v(TAG, "\t>> RESPONSE_RESULT_SUCCEED");

                // Only the first success link sets a result, and the page stays open, so the user
                // leaves with Back or a close link.
                if (!alreadySucceed) {
                    onResult(
                            ACTION_SUCCEED,
                            getLongValue(uri.getQueryParameter("reservation_id")),
                            uri.getQueryParameter(EXTRA_MALL_ID)
                    );

                    alreadySucceed = true;
                }

            } else if (uri.toString().startsWith(RESPONSE_RESULT_CANCEL)) {
                LogUtil.v(TAG, "\t>> RESPONSE_RESULT_CANCEL");
                onResult(
                        ACTION_CANCEL,
                        getLongValue(uri.getQueryParameter("reservation_id")),
                        uri.getQueryParameter(EXTRA_MALL_ID)
                );
                finish();

            } else if (uri.toString().startsWith(RESPONSE_EXPIRE)) {
                LogUtil.v(TAG, "\t>> RESPONSE_EXPIRE");
                // The expire link sends 0 as its reservation id, and the activity stays open until
                // the dialog is dismissed.
                onResult(
                        ACTION_EXPIRE,
                        0,
                        uri.getQueryParameter(EXTRA_MALL_ID)
                );
                onExpiredReservationToken();

            } else if (uri.toString().startsWith(RESPONSE_RESERVE)) {
                LogUtil.v(TAG, "\t>> RESPONSE_RESERVE");
                onResult(
                        ACTION_RESERVE,
                        0,
                        uri.getQueryParameter(EXTRA_MALL_ID)
                );
                finish();

            } else if (uri.toString().startsWith(RESPONSE_CLOSE)) {
                LogUtil.v(TAG, "\t>> RESPONSE_CLOSE");
                finish();

            } else if (uri.getScheme().equals("tel")) {
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                return false;
            }

            return true;
        }
    }

    private class InAppWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100 while a page loads.
            progress.setProgress(newProgress);
        }
    }
}
