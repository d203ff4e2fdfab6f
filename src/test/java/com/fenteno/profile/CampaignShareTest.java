/*
 * Exercises the event share sheet from two sides. One test picks KakaoTalk with no KakaoTalk
 * package present and expects the not-installed toast and no kakaolink line in the host's log. The
 * other copies the link and reads it back from the clipboard. Both tests go through
 * openShareSheet, which launches event 1's detail page, waits for the toolbar's first option and
 * taps it to reach ShareActivity. They then call tapItem, which clicks the action view beside an
 * item's label. Each test expects CampaignDetailActivity back on top once the sheet is done.
 */
package com.fenteno.profile;

import static com.fenteno.feed.SignIn.MAX_MS;
import static com.fenteno.feed.SignIn.check;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenteno.R;
import com.fenteno.activity.CampaignDetailActivity;
import com.fenteno.feed.Screen;
import com.fenteno.latest.share.ShareActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules of sharing an event: sharing to KakaoTalk without KakaoTalk installed says so and sends nothing; copying the link puts
 * the event's link, tagged with its source, on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CampaignShareTest {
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
    public void sharingToKakaoTalkWithoutKakaoTalkSaysItIsMissing() {
        openShareSheet();
        tapItem("KakaoTalk");
        mHost.settle(1500, MAX_MS);

        // The toast is compared with the app's own string resource rather than literal text, so
        // the check follows whatever text that resource holds.
        assertEquals(mApp.getString(R.string.rp_not_install_external_app), ShadowToast.getTextOfLatestToast());
        // Every logged line is scanned. A line with the kakaolink: scheme would mean a hand-off to
        // KakaoTalk was attempted; ProfileJobTest expects exactly such a line when KakaoTalk is
        // installed.
        for (String line : mHost.log()) {
            assertFalse(line, line.contains("kakaolink:"));
        }
        check(mHost, mHost.top() instanceof CampaignDetailActivity);
    }

    @Test
    public void copyingTheLinkPutsTheTaggedEventLinkOnTheClipboard() {
        openShareSheet();
        tapItem("Copy link");
        mHost.settle(1500, MAX_MS);

        ClipboardManager clipboard = (ClipboardManager) mApp.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Only parts of the link are checked, so host and query order may vary. It must point at
        // campaign 1, the id openShareSheet launches, and carry the url source and campaign medium
        // tags.
        assertTrue(link, link.contains("campaigns/1?"));
        assertTrue(link, link.contains("utm_source=url"));
        assertTrue(link, link.contains("utm_medium=campaign"));
        assertEquals(mApp.getString(R.string.message_copy_url), ShadowToast.getTextOfLatestToast());
        check(mHost, mHost.top() instanceof CampaignDetailActivity);
    }

    private View shareOption() {
        // The view is looked up again on every call, so the wait and the click each see the
        // activity that is on top at that moment.
        return ((ViewGroup) mHost.top().findViewById(R.id.vg_toolbar_option)).getChildAt(0);
    }

    private void openShareSheet() {
        mHost.launch(CampaignDetailActivity.intent(mApp, 1));
        mHost.settle(1500, MAX_MS);
        // The option is polled until shown, up to MAX_MS, before the click. Clicking a view that
        // is not yet shown would not reach the share sheet.
        check(mHost, mHost.waitFor(() -> shareOption().isShown(), MAX_MS));
        shareOption().performClick();
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof ShareActivity);
    }

    private void tapItem(String text) {
        TextView item = Screen.waitForText(mHost, text, MAX_MS);
        check(mHost, item != null);
        // Screen.near finds the v_action view next to the label, and the click goes to that view
        // rather than to the label text.
        Screen.near(item, R.id.v_action).performClick();
    }
}
