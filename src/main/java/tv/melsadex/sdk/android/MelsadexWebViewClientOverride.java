// Stand-in for the core of the Melsadex ad SDK (tv.melsadex.sdk.android), which no registry serves: an app-wide hook that decides what the SDK's web views do
// when their render process is gone.
package tv.melsadex.sdk.android;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MelsadexWebViewClientOverride {

    public interface Listener {
        boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail, WebViewClient client);
    }

    /**
     * A single static slot for the whole process. Assigning it replaces any earlier listener, and
     * null means none is set.
     */
    public static Listener listener;
}
