/*
 * Hosts a web purchase page in a WebView and turns the page's final redirect into an activity
 * result. Callers build the launch Intent with intent(). onCreate reads the id, price and quantity
 * and loads the fixed request page, and when that page finishes loading, requestInit pushes
 * session and purchase values into it through a JavaScript call. InAppWebViewClient checks every
 * navigation: a URL starting with RESPONSE_URL is parsed into a success or error result that
 * finishes the activity, web URLs load in place, and other schemes go to external apps or the
 * store. Launch or new-Intent data starting with the app scheme loads the web URL embedded after
 * it instead.
 */
package com.fenteno.latest.features.eatdeal.purchase;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.UrlUtil;
import com.fenteno.widget.toolbar.CommonToolbar;

import java.net.URISyntaxException;
import java.util.Locale;

public class EatDealPurchaseActivity extends BaseActivity  {

    private static final String TAG = EatDealPurchaseActivity.class.getSimpleName();

    /**
     * Compared as an exact string in onPageFinished, so only a page finishing at this very URL
     * triggers requestInit.
     */
    private static final String REQUEST_URL = "https://web-services.app.example/eat_deal_purchase?version=v2";
    /**
     * Matched as a prefix in _shouldOverrideUrlLoading; the page ends the flow by navigating here
     * with state and the other result values in the query.
     */
    private static final String RESPONSE_URL = "exampleapp://webview/EatDealPurchase/result";

    private static String EXTRA_ID = "id";
    private static String EXTRA_PRICE = "price";
    private static String EXTRA_QUANTITY = "quantity";

    /**
     * Read from resources in onCreate and reused by onNewIntent, which relies on onCreate having
     * run first.
     */
    private String appScheme;

    /**
     * Filled from extras only when the activity starts without Intent data; otherwise they stay 0
     * and requestInit still sends them.
     */
    private long eatDealId;
    private int price;
    private int quantity;

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.webView) WebView webView;
    @BindView(R.id.progress) ProgressBar progress;

    /**
     * Missing extras fall back to 0 for id and price and 1 for quantity when onCreate reads them.
     */
    public static Intent intent(Context context, long eatDealId, int price, int quantity) {
        Intent intent = new Intent(context, EatDealPurchaseActivity.class);
        intent.putExtra(EXTRA_ID, eatDealId);
        intent.putExtra(EXTRA_PRICE, price);
        intent.putExtra(EXTRA_QUANTITY, quantity);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_webview);

        toolbar.setOnBackClickListener(() -> finish());
        toolbar.setTitle(R.string.egmt_select_eat_deal);
        toolbar.showDivider(false);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Appends a token to the platform's default user agent rather than replacing it.
        settings.setUserAgentString(settings.getUserAgentString() + " exampleapp");
        // Mixed content mode and third-party cookie control exist only from API 21, hence the
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebChromeClient(new InAppWebChromeClient());
        webView.setWebViewClient(new InAppWebViewClient());


        appScheme = getString(R.string.scheme);
        Uri data = getIntent().getData();

        LogUtil.d(TAG, "++ onCreate: ");
        // No data means a plain launch from intent(): read the extras and load the request page,
        // whose finish then triggers requestInit.
        if (data == null) {
            LogUtil.v(TAG, "\t>> REQUEST_URL : " + REQUEST_URL);
            eatDealId = getIntent().getLongExtra(EXTRA_ID, 0);
            price = getIntent().getIntExtra(EXTRA_PRICE, 0);
            quantity = getIntent().getIntExtra(EXTRA_QUANTITY, 1);
            webView.loadUrl(REQUEST_URL);
        } else {
            String dataString = data.toString();
            LogUtil.v(TAG, "\t>> intentData : " + data.toString());
            if (dataString.startsWith(appScheme)) {
                dataString = dataString.substring(appScheme.length() + "://".length());
                loadWebUrl(dataString);
            }
        }
    }

    /**
     * Loads only when UrlUtil.isWebScheme accepts the scheme; a string without a scheme parses to
     * a null scheme and is only logged.
     */
    private void loadWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme != null && UrlUtil.isWebScheme(scheme)) {
            webView.loadUrl(url);
        } else {
            LogUtil.e(TAG, "\t>> not a web url : " + url);
        }
    }




    private class InAppWebViewClient extends WebViewClient {


        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progress.setVisibility(View.VISIBLE);
        }

        @Override public void onPageFinished(WebView view, String url) {
            // Runs on every finish of the request page, reloads included, so the bridge call can
            // be made more than once.
            if (REQUEST_URL.equals(url)) {
                requestInit();
            }

            progress.setVisibility(View.GONE);

        }

        /**
         * Both overloads, the request form on newer platforms and the string form on older ones,
         * go through the same decision.
         */
        @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return _shouldOverrideUrlLoading(view, request.getUrl());
        }

        @Deprecated @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return _shouldOverrideUrlLoading(view, Uri.parse(url));
        }

        @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            String msg = String.format(Locale.US,"++ EatDealPurchaseActivity, onReceivedError(%d) : %s. url : %s", error.getErrorCode(), error.getDescription(), request.getUrl().toString());
            LogUtil.e(TAG, msg);
        }

        @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            String msg = String.format(Locale.US,"++ EatDealPurchaseActivity, onReceivedError(%d) : %s. url : %s", errorCode, description, failingUrl);
            LogUtil.e(TAG, msg);
        }

        /**
         * Returns true when the navigation is handled here and must not load, and false to let the
         * WebView load it. The response prefix is checked before the web-scheme test, so a
         * response URL is never loaded.
         */
        private boolean _shouldOverrideUrlLoading(WebView view, Uri uri) {
            LogUtil.d(TAG, "++ _shouldOverrideUrlLoading : " + uri);

            if (uri == null) {
                return false;
            } else if (uri.toString().startsWith(RESPONSE_URL)) {
                onResponse(uri);
                return true;
            } else if (uri.getScheme() != null && UrlUtil.isWebScheme(uri.getScheme())) {
                return false;
            }
            // Every other scheme, such as intent: URIs, is handed to onHandleExternal.
            return onHandleExternal(uri);
        }

        private void onResponse(Uri uri) {
            LogUtil.v(TAG, "++ onResponse: " + uri);
            // Only the exact value success counts; a missing state or any other value is treated
            // as a failure.
            String state = uri.getQueryParameter("state");

            if ("success".equals(state)) {
                onSucceed(uri);
            } else {
                onFailed(uri);
            }
        }

        private void onSucceed(Uri uri) {
            // purchaseID=123 gives 123; a missing value or a non-numeric one such as 12a becomes
            // CODE_SERVER_ERROR with a message.
            String purchaseId = uri.getQueryParameter("purchaseID");
            if (purchaseId == null) {
                setErrorResult(EatDealPurchaseConstants.CODE_SERVER_ERROR, "purchaseID may not be null");
            } else {
                try {
                    setSucceedResult(Long.parseLong(purchaseId));
                } catch (Exception e) {
                    setErrorResult(EatDealPurchaseConstants.CODE_SERVER_ERROR, "purchaseID may not be long : " + purchaseId);
                }
            }
        }

        private void onFailed(Uri uri) {
            // errorCode=402&message=x gives status 402 and message x. A missing message becomes
            // empty, and a missing or non-integer code becomes CODE_SERVER_ERROR.
            String errorCode = uri.getQueryParameter("errorCode");
            if (errorCode == null) {
                setErrorResult(EatDealPurchaseConstants.CODE_SERVER_ERROR, "errorCode may not be null");
            } else {
                String message = uri.getQueryParameter("message");
                try {
                    setErrorResult(Integer.parseInt(errorCode), message == null ? "" : message);
                } catch (Exception e) {
                    setErrorResult(EatDealPurchaseConstants.CODE_SERVER_ERROR, "purchaseID may not be int : " + errorCode);
                }
            }
        }

        private boolean onHandleExternal(Uri uri) {
            LogUtil.d(TAG, "++ onHandleExternal: ");
            Intent intent = null;
            try {
                // Parses intent-URI syntax, then opens a VIEW intent built only from its data
                // string rather than the parsed intent itself.
                intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                LogUtil.d(TAG, "\t>> uri : " + uri.toString());
                LogUtil.d(TAG, "\t>> intent.getDataString() : " + Uri.parse(intent.getDataString()));
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getDataString())));

                return true;
            } catch (URISyntaxException e) {
                // not an intent uri
            } catch (ActivityNotFoundException e) {
                // no app to handle it; fall through to the market
            }
            // A null intent means the URI could not be parsed. A non-null intent here means no
            // activity accepted the view intent.
            if (intent == null) return false;

            // Tries the fixed fallbacks keyed by scheme first, then the package named in the
            // intent URI.
            if (handleNotFoundPaymentScheme(intent.getScheme())) return true;
            // invoke market
            String packageName = intent.getPackage();
            if (packageName != null) {
                startActivity(StaticMethods.installIntent(packageName));
                return true;
            }
            return false;
        }

        /**
         * Maps two fixed schemes, compared ignoring case, to install intents for fixed packages;
         * any other scheme returns false so the caller tries the intent's package.
         */
        boolean handleNotFoundPaymentScheme(String scheme) {
            //설치되지 않은 PG 결제 앱은 Market 이동 처리
            if ("ispmobile".equalsIgnoreCase(scheme)) {
                startActivity(StaticMethods.installIntent("kvp.jjy.MispAndroid320"));
                return true;
            } else if ("kftc-bankpay".equalsIgnoreCase(scheme)) {
                startActivity(StaticMethods.installIntent("com.kftc.bankpay.android"));
                return true;
            }
            return false;
        }
    }



    private class InAppWebChromeClient extends WebChromeClient {

        /**
         * Drives the bar that onPageStarted shows and onPageFinished hides.
         */
        @Override public void onProgressChanged(WebView view, int newProgress) {
            progress.setProgress(newProgress);
        }

        /**
         * Returning true tells the WebView the alert is handled. The dialog can't be cancelled and
         * confirms the JsResult only on OK, so the page's script waits until then.
         */
        @Override public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            new AlertDialog.Builder(EatDealPurchaseActivity.this)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                    .setCancelable(false)
                    .create()
                    .show();
            return true;
        }
    }

    /**
     * Handles the same app-scheme data as onCreate for an instance that is already running,
     * loading the embedded URL in the existing WebView; null data is ignored.
     */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d(TAG, "++ onNewIntent: ");
        String url = intent.getDataString();
        LogUtil.v(TAG, "\t>> url : " + url);
        if (url != null && url.startsWith(appScheme)) {
            url = url.substring(appScheme.length() + "://".length());
            loadWebUrl(url);
        }
    }


    /**
     * Builds a query-style string and passes it as one single-quoted argument to the page's init
     * function. With id 7, price 5000 and quantity 2 it ends
     * eatDealId=7&price=5000&quantity=2&phoneNumber= with an empty phone number.
     */
    private void requestInit() {
        LogUtil.d(TAG, "requestInit: ");

        String value = "";
        value += "accessToken=" + getSessionManager().getAccessToken();
        value += "&memberUUID=" + getSessionManager().getUserID();
        value += "&deviceUUID=" + getPersistentData().getDeviceId();
        value += "&eatDealId=" + eatDealId;
        value += "&price=" + price;
        value += "&quantity=" + quantity;
        value += "&phoneNumber=";

        String method = String.format("mp20.bridge.EatDealPurchase.init('%s');", value);

        // evaluateJavascript exists from API 19; older versions run the script by loading a
        // javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(method, null);
        } else {
            webView.loadUrl(String.format("javascript:%s",method));
        }
    }

    /**
     * Both result paths finish with RESULT_OK, so callers tell outcomes apart by the status extra,
     * here CODE_SUCCESS, and read the id from eat_deal_purchase_id.
     */
    private void setSucceedResult(long id) {
        Intent data = new Intent();
        data.putExtra("eat_deal_purchase_id", id);
        data.putExtra("status", EatDealPurchaseConstants.CODE_SUCCESS);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Used both for failures the page reports and for response URLs whose values can't be read.
     */
    private void setErrorResult(int status, String msg) {
        Intent data = new Intent();
        data.putExtra("status", status);
        data.putExtra("message", msg);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
