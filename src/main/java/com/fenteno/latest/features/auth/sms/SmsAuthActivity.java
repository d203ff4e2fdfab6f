/*
 * Runs SMS phone-number verification inside a WebView and returns the outcome to the caller as an
 * activity result. The views are configured in onContentChanged, once setContentView has set the
 * layout: the WebView gets JavaScript, DOM storage and a tagged user agent, then loads a page
 * whose path depends on the locale. When exactly that URL finishes loading, requestInit passes the
 * session access token and device id to the page's init bridge function. The page reports back by
 * navigating to a custom-scheme response URL, which is intercepted, read for its state and
 * parameters, and turned into a result Intent before the activity finishes.
 */
package com.fenteno.latest.features.auth.sms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.locale.LocaleDecision;
import com.fenteno.widget.toolbar.CommonToolbar;

public class SmsAuthActivity extends BaseActivity {
	private static final String TAG = SmsAuthActivity.class.getSimpleName();

	/**
	 * The Intent carries no extras; the outcome comes back only through the activity result.
	 */
	public static Intent intent(Context context) {
		final Intent i = new Intent(context, SmsAuthActivity.class);
		return i;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Android calls onContentChanged after this, and the bound fields are used there, so they
		// must be set by then.
		setContentView(R.layout.activity_common_webview);
	}

	@BindView(R.id.toolbar)
	CommonToolbar toolbar;

	@BindView(R.id.webView)
	WebView webView;

	@BindView(R.id.progress)
	ProgressBar progress;

	private static final String REQUEST_PATH = "authentication/sms";
	private static final String RESPONSE_URL = "fenteno://webview/SMSAuthentication/reportPhoneAuthenticationResult";

	private String requestUrl;

	@Override
	public void onContentChanged() {
		super.onContentChanged();

		toolbar.setOnBackClickListener(this::finish);
		toolbar.setTitle(R.string.profile_edit_phone);

		final WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(false);
		webSettings.setDomStorageEnabled(true);
		// LOAD_NO_CACHE makes each load fetch the verification page fresh, not from cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		final String userAgent = webSettings.getUserAgentString();
		// Appends " fenteno" to the default user agent, e.g. "<default UA> fenteno".
		webSettings.setUserAgentString(userAgent + " " + "fenteno");

		webView.setWebChromeClient(new InAppWebChromeClient());
		webView.setWebViewClient(new InAppWebViewClient());

		// An empty locale set gives a URL with no locale segment; a non-empty set L is put in as a
		// segment, giving the path L/authentication/sms.
		final String localeSet = LocaleDecision.getWebServiceLocaleSet(getPersistentData().getLanguage());
		if(StringUtil.isEmpty(localeSet)) {
			requestUrl = String.format("https://web-services.fenteno.com/%s", REQUEST_PATH);
		} else {
			requestUrl = String.format("https://web-services.fenteno.com/%s/%s", localeSet, REQUEST_PATH);
		}

		webView.loadUrl(requestUrl);
	}

	/**
	 * Builds a query-style string of access token and device id; phoneNumber is always sent empty.
	 */
	private void requestInit() {
		LogUtil.d(TAG, "requestInit: ");
		final StringBuilder params = new StringBuilder();
		params.append("accessToken").append("=").append(getSessionManager().getAccessToken());
		params.append("&");
		params.append("deviceUUID").append("=").append(getPersistentData().getDeviceId());
		String phoneNumber = "";
		params.append("&");
		params.append("phoneNumber").append("=").append(phoneNumber);

		// The whole parameter string goes in single quotes as one argument to the page's init
		// function.
		final String script = String.format("mp20.bridge.SMSAuthentication.init('%s');", params.toString());
		// evaluateJavascript exists from KitKat onward; older versions run the script through a
		// javascript: URL.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			webView.evaluateJavascript(script, null);
		} else {
			webView.loadUrl(String.format("javascript:%s", script));
		}
	}

	private class InAppWebChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// newProgress runs from 0 to 100 and is passed to the bar as is.
			progress.setProgress(newProgress);

		}
	}

	private class InAppWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			progress.setVisibility(View.VISIBLE);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Only an exact match on requestUrl starts init, so other pages or redirected URLs in
			// the view do not trigger it.
			if(requestUrl.equals(url)) {
				requestInit();
			}

			progress.setVisibility(View.GONE);
		}

		/**
		 * The newer overload passes a Uri and the older one a String; both go to the same helper.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			return _shouldOverrideUrlLoading(view, request.getUrl());
		}

		@Override
		@SuppressWarnings("deprecation")
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return _shouldOverrideUrlLoading(view, Uri.parse(url));
		}

		private boolean _shouldOverrideUrlLoading(WebView view, Uri uri) {
			// query may carry the auth key, so it is left out of the log
			LogUtil.d(TAG, "shouldOverrideUrlLoading : " + uri.buildUpon().clearQuery().build());
			// A prefix match lets the response carry query parameters; returning true keeps the
			// WebView from loading the custom scheme.
			if(uri.toString().startsWith(RESPONSE_URL)) {
				onResponse(uri);
				return true;
			} else {
				return false;
			}
		}

		private void onResponse(Uri uri) {
			LogUtil.v(TAG, "++ onResponse: " + uri.buildUpon().clearQuery().build());
			final String state = uri.getQueryParameter("state");
			// Any state other than "success", a missing one included, is handled as a failure.
			if("success".equals(state)) {
				onSucceed(uri);
			} else {
				onFailed(uri);
			}
		}

		private void onSucceed(Uri uri) {
			final String phoneNumber = uri.getQueryParameter("phoneNumber");
			// A missing parameter ends the flow as an error result with status 500.
			if(phoneNumber == null) {
				setErrorResult(500, "phoneNumber may not be null");
				return;
			}

			final String authKey = uri.getQueryParameter("authKey");
			if(authKey == null) {
				setErrorResult(500, "authKey may not be null");
				return;
			}

			setSucceedResult(phoneNumber, authKey);
		}

		private void onFailed(Uri uri) {
			final String errorCode = uri.getQueryParameter("errorCode");
			if(errorCode == null) {
				setErrorResult(500, "errorCode may not be null");
				return;
			}

			// A numeric errorCode such as "404" becomes status 404; a non-numeric one falls back
			// to status 500 with the raw code in the message.
			try {
				setErrorResult(Integer.parseInt(errorCode), "INTERNAL_SERVER_ERROR");
			} catch (Exception e) {
				setErrorResult(500, "purchaseID may not be int : " + errorCode);
			}
		}
	}

	private void setSucceedResult(String phoneNumber, String authKey) {
		final Intent i = new Intent();
		i.putExtra("phone_number", phoneNumber);
		i.putExtra("auth_key", authKey);
		i.putExtra("status", 200);

		setResult(Activity.RESULT_OK, i);
		finish();
	}

	private void setErrorResult(int errorCode, String errorMessage) {
		final Intent i = new Intent();
		i.putExtra("status", errorCode);
		i.putExtra("message", errorMessage);

		// Errors also use RESULT_OK, so callers tell the outcomes apart by the "status" extra,
		// which is 200 only on success.
		setResult(Activity.RESULT_OK, i);
		finish();
	}
}
