package tv.melsadex.sdk.android.utils;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import tv.melsadex.sdk.android.MelsadexWebViewClientOverride;

/**
 * Extends the {@link WebViewClient} class so we can override some client methods for the whole SDK
 */
public class BaseWebViewClient extends WebViewClient {
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {

        // A registered global listener decides; otherwise false lets the WebView framework end the
        // app process.
        if (MelsadexWebViewClientOverride.listener != null) {
            return MelsadexWebViewClientOverride.listener.onRenderProcessGone(view, detail, this);
        }

        return false;
    }
}
