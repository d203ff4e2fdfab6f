/*
 * Shows one campaign's page in a WebView. onCreate finds the campaign id, either as an extra or
 * from a notification's JSON extra. It then fetches the campaign detail, loads that detail's URL,
 * and uses its is_done value to choose between the share option and the closed-event views.
 * onContentChanged runs inside setContentView, so the toolbar and web view are configured before
 * any URL is loaded. Inside the page, links go through the app's scheme router. A
 * notification-permission scheme opens a delegate screen with request code 100, and
 * onActivityResult closes this screen when that delegate returns RESULT_OK.
 */
package com.fenteno.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dto.CampaignDetail;
import com.fenteno.dto.Notification;
import com.fenteno.latest.features.settings.NotificationPermitDelegateActivity;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.router.MangoSchemeRouter;
import com.fenteno.latest.share.ShareActivity;
import com.fenteno.latest.share.common.ShareModelMapper;
import com.fenteno.util.JsonParser;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class CampaignDetailActivity extends BaseActivity {
    private static final String TAG = "CampaignDetailActivity";
    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.progress) ProgressBar progressBar;
    @BindView(R.id.webView) WebView mWebView;
    @BindView(R.id.closed_event) View mClosedEventView;
    @BindView(R.id.closed_event_comment) View mClosedEventComment;

    /**
     * isLoading is true from page start to page finish. isWebTimerResumed records whether
     * resumeTimers() was the last timer call made by this activity. isPaused is a condition for
     * pausing the timers.
     */
    private boolean isLoading;
    private boolean isWebTimerResumed;
    private boolean isPaused;
    private long campaignId;
    private CampaignDetail mCampaignDetail;

    public static Intent intent(Context context, long campaignId) {
        Intent intent = new Intent(context, CampaignDetailActivity.class);
        intent.putExtra("campaign", campaignId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_detail);

        isLoading = false;
        isWebTimerResumed = false;
        isPaused = false;

        // 0 is the default when the extra is missing, and it is taken to mean "no id given".
        campaignId = getIntent().getLongExtra("campaign", 0);
        if (campaignId == 0) {
            Notification notification = getIntent().getParcelableExtra("notification");
            requestNotificationTracking(notification);

            // A notification with no extra, or with an empty one, ends the screen. finish() does
            // not return, so control still reaches the zero check below.
            String extra = notification != null ? notification.getExtra() : null;
            if (StringUtil.isNotEmpty(extra)) {
                campaignId = JsonParser.parse(extra).get("campaign_id").asLong();
            } else {
                finish();
            }
        }

        if (campaignId == 0) {
            NullPointerException e = new NullPointerException("Campaign Object is NULL!");
            LogUtil.recordException(e);
            StaticMethods.showError(this, e);
            finish();
            return;
        }

        // The result is observed on the main thread because the callback touches views. The
        // progress bar is shown on subscribe and hidden on success, error or dispose. An error
        // shows a message but keeps the screen open.
        addSubscription(getRepository().getCampaignDetail(campaignId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(campaignDetail -> {
                    mCampaignDetail = campaignDetail;
                    mWebView.loadUrl(campaignDetail.getUrl());
                    showAppropriateButtonLayout(mCampaignDetail);
                }, error -> StaticMethods.showError(this, error)));
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });
        // The share option stays hidden until the detail arrives and showAppropriateButtonLayout
        // allows it. This prevents onClickShare from mapping a null mCampaignDetail.
        toolbar.hideOption(0);
        toolbar.setOnOptionClickListener(id -> onClickShare());

        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setScrollbarFadingEnabled(true);
        mWebView.setWebViewClient(new InAppWebViewClient());
        mWebView.setWebChromeClient(new InAppWebChromeClient());

        WebSettings settings = mWebView.getSettings();
        // With multiple windows enabled, requests from the page to open a new window go to
        // InAppWebChromeClient.onCreateWindow.
        settings.setSupportMultipleWindows(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        mWebView.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen("PG_CAMPAIGN");
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web view's history first, and leaves the screen only when there
        // is no page to go back to.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 is the notification-permit delegate started in _shouldOverrideUrlLoading. Any
        // other result code from that delegate leaves this screen open. All other request codes go
        // to super.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    void onClickShare() {
        trackEvent("CLICK_SHARE");
        startActivityForResult(ShareActivity.intent(this, ShareModelMapper.bind(mCampaignDetail), "PU_SHARE_CAMPAIGN"), Constants.RequestCode.SHARE);
    }

    private void showAppropriateButtonLayout(CampaignDetail detail) {
        // For example, is_done 0 or 1 reveals the share option, and 2 shows the two closed-event
        // views while share stays hidden. Any other value changes nothing.
        switch (detail.getIs_done()) {
            case 1:
            case 0: {
                toolbar.showOption(0);
                break;
            }
            case 2: {
                mClosedEventView.setVisibility(View.VISIBLE);
                mClosedEventComment.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * WebView.resumeTimers() and pauseTimers() act on all WebViews in the process, not just this
     * one. The flag keeps repeated page starts from calling resumeTimers() again.
     */
    private void resumeWebViewTimers() {
        if (!isWebTimerResumed) {
            mWebView.resumeTimers();
            isWebTimerResumed = true;
        }
    }

    private void pauseWebViewTimers(boolean force) {
        if (!isWebTimerResumed) {
            return;
        }

        // Pause if (1) force pause or (2) loading finished and it is paused
        if (force || (!isLoading && isPaused)) {
            mWebView.pauseTimers();
            isWebTimerResumed = false;
        }
    }

    private class InAppWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The new WebView is handed back through the transport and is not added to any layout.
            // Returning true tells the web view that the window request was accepted.
            WebView newView = new WebView(view.getContext());
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newView);
            resultMsg.sendToTarget();
            return true;
        }
    }

    private class InAppWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // This fixed close page ends the activity instead of being shown.
            if (url.equals("http://campaign.example/api/close.html")) {
                finish();
            } else {
                super.onPageStarted(view, url, favicon);
                // Each page start marks loading, shows the bar and resumes timers, and
                // onPageFinished undoes these in turn. The result is that timers can only pause
                // after a load completes.
                isLoading = true;
                progressBar.setVisibility(View.VISIBLE);
                resumeWebViewTimers();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            pauseWebViewTimers(false);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            progressBar.setVisibility(View.GONE);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            return _shouldOverrideUrlLoading(view, uri);
        }

        /**
         * This older String overload feeds the same helper as the request overload, so both API
         * paths route links alike.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
            Uri uri = Uri.parse(urlString);
            return _shouldOverrideUrlLoading(view, uri);
        }

        /**
         * Returning false lets the web view load the link itself. This happens for any URI the
         * router does not match.
         */
        private boolean _shouldOverrideUrlLoading(WebView view, Uri uri) {
            MangoScheme scheme = MangoSchemeRouter.matchUri(uri);
            if (scheme == null) {
                return false;
            }

            // The campaign id is sent both as the "id" extra and inside the landing URI. The
            // result comes back to onActivityResult under code 100.
            if (MangoScheme.NOTIFICATION_MARKETING_PR_PERMIT.equals(scheme)) {
                Map<String, String> extras = new HashMap<>();
                extras.put("id", String.valueOf(campaignId));
                NotificationPermitDelegateActivity.Builder builder = new NotificationPermitDelegateActivity.Builder();
                Intent intent = builder.proceedSignIn(true).mode("MODE_EVENT").landingUri(MangoScheme.CAMPAIGNS.getUri(String.valueOf(campaignId)))
                        .extras(extras).build(CampaignDetailActivity.this);
                startActivityForResult(intent, 100);
                return true;
            }

            // For all other matched schemes, the router decides whether to take over the link.
            return MangoSchemeRouter.shouldOverrideUrlLoading(CampaignDetailActivity.this, uri);
        }
    }
}
