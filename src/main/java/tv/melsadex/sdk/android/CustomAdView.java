// Stand-in for the core of the Melsadex ad SDK (tv.melsadex.sdk.android), which no registry serves: the banner view. Ads come from Melsadex's ad server, so this
// is a plain stand-in: a load never fills, and the listener hears NO_FILL on the main thread.
package tv.melsadex.sdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Banner ad view whose load never fills. The setters only store values, so nothing on screen
 * changes before a load.
 */
public class CustomAdView extends FrameLayout {

    private int pid;
    private MelsadexListener listener;
    private int maxHeight;
    private int gravity;
    private int adContainerViewId;
    private final Map<String, String> contextInfo = new HashMap<>();

    public CustomAdView(Context context) {
        super(context);
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setListener(MelsadexListener listener) {
        this.listener = listener;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setAdContainerViewId(int adContainerViewId) {
        this.adContainerViewId = adContainerViewId;
    }

    public void addContextInfo(String key, String value) {
        contextInfo.put(key, value);
    }

    /**
     * The listener is read once, when load() is called. A listener set afterwards hears nothing,
     * and one replaced before the post runs still gets the failure.
     */
    public void load(AdSettings settings) {
        final MelsadexListener target = listener;
        if (target != null) {
            // The failure is posted to the main looper, not called, so it arrives on the main
            // thread and never inside load(). With no listener, nothing is posted.
            new Handler(Looper.getMainLooper()).post(
                    () -> target.onAdFailedToLoad(new AdFailedReason(AdFailedReason.NO_FILL)));
        }
    }
}
