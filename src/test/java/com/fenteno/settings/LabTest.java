/*
 * Robolectric tests of the internal lab and of the dashboard bar's background view. The first test
 * uses a Host (Play services and server, no sign-in) to open app control, flip the debug-mode
 * switch, leave the page and enter it again, then checks that the switch stays on. The second test
 * needs no Host: it lays out the background view in a 720 x 120 pixel frame, draws it into a
 * bitmap and reads one pixel.
 */
package com.fenteno.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.fenteno.R;
import com.fenteno.latest.features.etc.LabActivity;
import com.fenteno.latest.features.etc.common.SwitchPrefView;
import com.fenteno.latest.features.etc.test.dashboard.DashboardNavigationBackgroundView;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The internal lab: its app-control page keeps the debug-mode switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LabTest {
    /**
     * Upper bound in milliseconds passed to each settle and tap call.
     */
    private static final long MAX_MS = 30000;

    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.startServer();
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    @Test
    public void appControlKeepsTheDebugModeSwitch() {
        mHost.launch(new Intent(mApp, LabActivity.class));
        mHost.settle(500, MAX_MS);
        // Tapping vg_control on the lab page opens app control; tap returns false if it cannot.
        assertTrue(trail(), mHost.tap("vg_control", MAX_MS));
        mHost.settle(500, MAX_MS);

        SwitchPrefView debugMode = mHost.top().findViewById(R.id.vg_debug_mode);
        // The switch must start off, or the flip below would not show as a change.
        assertFalse(trail(), debugMode.isSwitchChecked());
        // The click goes to the inner sw_check, not to the SwitchPrefView itself.
        debugMode.findViewById(R.id.sw_check).performClick();
        mHost.settle(300, MAX_MS);

        // back to the lab page and into app control again
        mHost.back();
        mHost.settle(500, MAX_MS);
        assertTrue(trail(), mHost.tap("vg_control", MAX_MS));
        mHost.settle(500, MAX_MS);
        // The page is a new instance, so the switch must keep its state beyond the page that set
        // it.
        assertTrue(trail(), ((SwitchPrefView) mHost.top().findViewById(R.id.vg_debug_mode)).isSwitchChecked());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDashboardBarBackgroundIsPaintedInItsLayout() {
        FrameLayout parent = new FrameLayout(mApp);
        parent.addView(new DashboardNavigationBackgroundView(mApp));
        // Exact measure and layout give the view a real size before drawing; an unlaid-out view
        // would have zero size.
        parent.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 720, 120);
        Bitmap bitmap = Bitmap.createBitmap(720, 120, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bitmap));
        // The pixel at (30, 110), near the bottom-left, must come out pure white.
        assertEquals(Color.WHITE, bitmap.getPixel(30, 110));
    }

    private String trail() {
        return mHost.trail();
    }
}
