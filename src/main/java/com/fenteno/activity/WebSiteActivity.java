/*
 * onCreate unwraps the WebSiteRequest from the intent and rejects an empty one before any layout
 * is set. Setting the layout leads to onContentChanged, which wires the toolbar, both web clients
 * and the settings, then starts the load. The clients report back through the activity's fields:
 * the chrome client drives the progress bar and the title. The view client hides the progress bar,
 * updates the back and forward buttons when a page finishes, and decides which links leave the
 * page. The web view's resume, pause and destroy follow the activity's lifecycle.
 */
package com.fenteno.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.latest.router.MangoSchemeRouter;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.toolbar.CommonToolbar;

import org.parceler.Parcels;

/**
 * In-app browser for a WebSiteRequest: loads its url, or shows its HTML content when there is no
 * url. Links to the app's own pages are routed to their screens; other schemes (tel:, mailto:,
 * market: ...) go to the system. A request with navigation enabled gets back, forward and reload
 * buttons.
 */
public class WebSiteActivity extends BaseActivity {
    private static final String TAG = "WebSiteActivity";

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.progress) ProgressBar progressBar;
    @BindView(R.id.webView) WebView mWebView;
    @BindView(R.id.vg_navigation) View vg_navigation;
    @BindView(R.id.iv_web_back) View iv_web_back;
    @BindView(R.id.iv_web_forward) View iv_web_forward;

    /**
     * Set once in onCreate and read later by both web clients, which rely on onCreate having
     * already rejected a null request.
     */
    private WebSiteRequest mRequest;

    public static Intent intent(Context context, WebSiteRequest request) {
        Intent intent = new Intent(context, WebSiteActivity.class);
        // Wrapped with Parceler under the "request" key, which onCreate unwraps.
        intent.putExtra("request", Parcels.wrap(request));
        // Some callers start it from a view's context, which need not be an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRequest = Parcels.unwrap(getIntent().getParcelableExtra("request"));
        // A null or empty request ends the screen before setContentView, so onContentChanged and
        // the clients never see a null mRequest.
        if (mRequest == null || !mRequest.isNotEmpty()) {
            LogUtil.w(TAG, "\t>> request has neither url nor content");
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        if (StringUtil.isNotEmpty(mRequest.getEventCategory())) {
            setCurrentScreen(mRequest.getEventCategory());
        }

        setContentView(R.layout.activity_web_site);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // The toolbar back button logs CLICK_BACK and closes the screen at once. The system back
        // key instead walks back through the page history first.
        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });
        if (StringUtil.isNotEmpty(mRequest.getTitle())) {
            toolbar.setTitle(mRequest.getTitle());
        }

        // The navigation bar is shown only when the request enables it; otherwise it takes no
        // space.
        vg_navigation.setVisibility(mRequest.isNavigationEnabled() ? View.VISIBLE : View.GONE);

        // Both clients are set before the first load, so the first page's progress, title and link
        // clicks already pass through them.
        mWebView.setWebViewClient(new InAppWebViewClient());
        mWebView.setWebChromeClient(new InAppWebChromeClient());

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // A url takes precedence over content. With a null base URL, the HTML loads as
        // about:blank, so relative links in it have no base to resolve against.
        if (StringUtil.isNotEmpty(mRequest.getUrl())) {
            mWebView.loadUrl(mRequest.getUrl());
        } else {
            mWebView.loadDataWithBaseURL(null, mRequest.getContent(), "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) mWebView.onResume();
    }

    @Override
    protected void onPause() {
        // The page is paused before the activity's own onPause runs.
        if (mWebView != null) mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // mWebView stays null when onCreate finished before setting the layout, so destroy is only
        // called on a bound view.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Example: after following two links, back steps through two pages before the screen
        // closes.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.iv_web_back)
    void onWebBackClicked() {
        // Each navigation button checks the history itself, because a click can arrive before
        // refreshNavigation has disabled it.
        if (mWebView.canGoBack()) mWebView.goBack();
    }

    @OnClick(R.id.iv_web_forward)
    void onWebForwardClicked() {
        if (mWebView.canGoForward()) mWebView.goForward();
    }

    @OnClick(R.id.iv_web_refresh)
    void onWebRefreshClicked() {
        mWebView.reload();
    }

    /**
     * Runs each time a page finishes, so back and forward are enabled only when the history allows
     * that step.
     */
    private void refreshNavigation() {
        iv_web_back.setEnabled(mWebView.canGoBack());
        iv_web_forward.setEnabled(mWebView.canGoForward());
    }

    private class InAppWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A request without a title shows the page's own title.
            if (StringUtil.isEmpty(mRequest.getTitle()) && StringUtil.isNotEmpty(title)) {
                toolbar.setTitle(title);
            }
        }
    }

    private class InAppWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The progress bar is shown when a page starts, and hidden when it finishes or fails.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            refreshNavigation();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A failed load also hides the progress bar, so it does not stay on screen after an
            // error.
            progressBar.setVisibility(View.GONE);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Both overloads funnel into one check, so platform versions that call only the
            // deprecated string form behave the same way.
            return _shouldOverrideUrlLoading(request.getUrl());
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return _shouldOverrideUrlLoading(Uri.parse(url));
        }

        /**
         * True when the app took the link over, false to let the page load it.
         */
        private boolean _shouldOverrideUrlLoading(Uri uri) {
            // The app's own router gets the first look; a uri it handles is never loaded by the
            // web view.
            if (MangoSchemeRouter.shouldOverrideUrlLoading(WebSiteActivity.this, uri)) {
                return true;
            }

            final String scheme = uri.getScheme();
            // Web, about: and data: links stay in the web view: an https link returns false and
            // loads in place, while a tel: link falls through to ACTION_VIEW.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                    || "about".equalsIgnoreCase(scheme) || "data".equalsIgnoreCase(scheme)) {
                return false;
            }

            // Any other scheme goes to the system. When no app can open it, the link is only
            // logged, and true is still returned so the page does not try to load it.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                LogUtil.w(TAG, "\t>> no activity for " + scheme);
            }
            return true;
        }
    }
}
