/*
 * Runs Apple sign-in in a full-screen WebView and returns the outcome to the activity that started
 * it for a result. onCreate installs the WebView as content, and that triggers onContentChanged,
 * which configures it and loads the sign-in URL from the boot config. Each navigation passes
 * through InAppWebViewClient. A URL that begins with RESPONSE_URL is consumed instead of loaded,
 * and its query parameters become either an AppleAuthParam with status 200 or an error status with
 * a message. Both outcomes finish with RESULT_OK, so the caller tells them apart only by the
 * "status" extra.
 */
package com.fenteno.latest.features.auth.apple;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.BootResponse;
import com.fenteno.util.LogUtil;

import org.parceler.Parcels;

public class AppleAuthActivity extends BaseActivity {

    private static final String TAG = "AppleAuthActivity";

    /**
     * Prefix of the custom-scheme URL that ends the web flow. It is matched with startsWith, so
     * query parameters after it, such as "...result?state=success&code=...", still match.
     */
    private static final String RESPONSE_URL = "fenteno://webview/AppleIdAuthentication/result";

    // ---------------------------------------------------
    // VIEW
    // ---------------------------------------------------
    private WebView webView;

    // ---------------------------------------------------
    // INITIALIZE
    // ---------------------------------------------------
    public static Intent intent(Context context) {
        return new Intent(context, AppleAuthActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCurrentScreen("PG_APPLE_LOGIN");

        // Must be assigned before setContentView, because setContentView calls onContentChanged,
        // which dereferences webView at once.
        webView = new WebView(this);
        setContentView(webView);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        WebSettings settings = webView.getSettings();
        // Pages are always fetched from the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new InAppWebViewClient());
        // The start URL comes from the config held by BootResponse.getBootResponse(), so that
        // response must already be available when this screen opens.
        webView.loadUrl(BootResponse.getBootResponse().getConfig().getAuthAppleWebUrl());
    }

    // ---------------------------------------------------
    // METHOD
    // ---------------------------------------------------
    private void setSucceedResult(AppleAuthParam item) {
        Intent intent = new Intent();
        // The param is Parcels-wrapped under "argument" and unwrapped by
        // AppleAuthDelegate.onResponse, which reads it only when "status" is 200.
        intent.putExtra("argument", Parcels.wrap(item));
        intent.putExtra("status", 200);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setErrorResult(int status, String message) {
        Intent intent = new Intent();
        intent.putExtra("status", status);
        intent.putExtra("message", message);
        // Errors also use RESULT_OK; the failure is carried by a non-200 "status" extra, while
        // RESULT_CANCELED is left for the user backing out without any result.
        setResult(RESULT_OK, intent);
        finish();
    }

    // ---------------------------------------------------
    // WEB VIEW CLIENT
    // ---------------------------------------------------
    private class InAppWebViewClient extends WebViewClient {
        /**
         * Both overloads funnel into one handler: this one receives a WebResourceRequest and the
         * String one below receives a plain URL, so the response URL is caught whichever one the
         * platform calls.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return _shouldOverrideUrlLoading(view, request.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return _shouldOverrideUrlLoading(view, Uri.parse(url));
        }

        private boolean _shouldOverrideUrlLoading(WebView view, Uri url) {
            LogUtil.d(TAG, "shouldOverrideUrlLoading : " + url);
            if (url.toString().startsWith(RESPONSE_URL)) {
                onResponse(url);
                // Returning true stops the WebView from trying to load the custom scheme itself.
                return true;
            } else {
                // Any other URL is loaded normally by the WebView.
                return false;
            }
        }

        private void onResponse(Uri response) {
            LogUtil.v(TAG, "++ onResponse: " + response);

            String status = response.getQueryParameter("state");
            // Any "state" other than exactly "success", including a missing one, is treated as a
            // failure.
            if ("success".equals(status)) {
                onSucceed(response);
            } else {
                onFailed(response);
            }
        }

        /**
         * clientId, code, sub and email are required and are checked in that order; the first
         * missing one ends the flow with status 500 and a message naming it. firstName and
         * lastName may be null.
         */
        private void onSucceed(Uri response) {
            String clientId = response.getQueryParameter("clientId");
            if (clientId == null) {
                setErrorResult(500, "clientId may not be null");
                return;
            }

            String code = response.getQueryParameter("code");
            if (code == null) {
                setErrorResult(500, "code may not be null");
                return;
            }

            String sub = response.getQueryParameter("sub");
            if (sub == null) {
                setErrorResult(500, "sub may not be null");
                return;
            }

            String email = response.getQueryParameter("email");
            if (email == null) {
                setErrorResult(500, "email may not be null");
                return;
            }

            String firstName = response.getQueryParameter("firstName");
            String lastName = response.getQueryParameter("lastName");

            AppleAuthParam item = new AppleAuthParam();
            item.setClientId(clientId);
            item.setCode(code);
            item.setSub(sub);
            item.setEmail(email);
            item.setFirstName(firstName);
            item.setLastName(lastName);

            setSucceedResult(item);
        }

        private void onFailed(Uri response) {
            String errorCode = response.getQueryParameter("errorCode");
            if (errorCode == null) {
                setErrorResult(500, "errorCode may not be null");
                return;
            }

            String errorMessage = response.getQueryParameter("errorMessage");
            // If errorCode does not parse, status stays 500 and the message is replaced. Trace:
            // errorCode "401" gives status 401 with the page's message, or "undefined" if there is
            // none; errorCode "abc" gives 500 with a message quoting "abc".
            int status = 500;
            try {
                status = Integer.parseInt(errorCode);
            } catch (Exception ignored) {
                errorMessage = "purchaseID may not be int : " + errorCode;
            }

            if (errorMessage == null) {
                errorMessage = "undefined";
            }

            setErrorResult(status, errorMessage);
        }
    }
}
