/*
 * Tests the settings screen for a guest and for a signed-in user. Screens are opened either by
 * intent or through the tabs, and text, switches and log lines are read back after each step.
 * signIn() goes through the real sign-in screen with LoginTest.signInByEmail and checks
 * SessionManager afterwards. Language changes, signing out and deleting the account all end in a
 * restart, which the tests detect as a "start: MainActivity" line in the Host's log.
 */
package com.fenteno.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.R;
import com.fenteno.account.LoginTest;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.MainActivity;
import com.fenteno.latest.features.settings.DeleteAccountActivity;
import com.fenteno.latest.features.settings.NotificationSettingActivity;
import com.fenteno.latest.features.settings.SettingsActivity;
import com.fenteno.start.Host;
import com.fenteno.util.PersistentData;
import com.fenteno.util.locale.Language;
import com.fenteno.util.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen as a signed-out and a signed-in user sees it: notification preferences kept
 * by the server, the language, signing out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {
    /**
     * Package-private, unlike the other test classes here, so code in the same package can use it.
     */
    static final long MAX_MS = 30000;

    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    @Test
    public void signedOutSettingsOfferSignInWhichBringsHerTabsBack() {
        // a guest past the first-run sign-in and location terms: Profile > Settings
        mHost.launch(MainActivity.intentForLauncher(mApp));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.tap("tv_skip", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.tap("tv_positive", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // The && stops at the first failed tap, so vg_setting is tapped only once the Profile tab
        // is open.
        assertTrue(trail(), mHost.tap("tab_profile", MAX_MS) && mHost.tap("vg_setting", MAX_MS));
        mHost.settle(500, MAX_MS);

        // A guest sees only the sign-in row; the sign-out and delete-account rows are hidden.
        assertTrue(trail(), mHost.top().findViewById(R.id.vg_login).isShown());
        assertFalse(mHost.top().findViewById(R.id.vg_logout).isShown());
        assertFalse(mHost.top().findViewById(R.id.vg_delete_account).isShown());
        assertTrue(mHost.tap("vg_login", MAX_MS));
        mHost.settle(500, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof LoginActivity);

        // signed in, she is back on the tabs, built again for her
        LoginTest.signInByEmail(mHost, "mina@example.com", "mango1234");
        mHost.settle(1500, MAX_MS);
        // After sign-in the tabs are built again, so the Profile tab must now show the signed-in
        // user's name instead of the guest view.
        assertTrue(trail(), mHost.top() instanceof MainActivity && mHost.tap("tab_profile", MAX_MS));
        mHost.settle(1000, MAX_MS);
        TextView name = mHost.top().findViewById(R.id.tv_name);
        assertTrue(trail(), name != null && name.isShown());
        assertEquals(trail(), "Mina Park", name.getText().toString());
    }

    @Test
    public void marketingSwitchIsKeptByTheServer() {
        signIn();
        mHost.launch(new Intent(mApp, SettingsActivity.class));
        mHost.settle(500, MAX_MS);
        assertTrue(mHost.tap("vg_notification_setting", MAX_MS));
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof NotificationSettingActivity);

        // mina agreed to marketing notifications
        SwitchCompat marketing = mHost.top().findViewById(R.id.sw_marketing);
        // Both enabled and checked: enabled means the server's setting has loaded, and checked
        // means mina agreed.
        assertTrue(trail(), marketing.isEnabled() && marketing.isChecked());
        marketing.performClick();
        mHost.settle(1000, MAX_MS);
        // The switch must be enabled again after the click, which means the update request has
        // finished.
        assertTrue(trail(), marketing.isEnabled());
        assertFalse(marketing.isChecked());

        // opened again, the screen shows what the server now holds
        mHost.launch(new Intent(mApp, NotificationSettingActivity.class));
        mHost.settle(1000, MAX_MS);
        SwitchCompat again = mHost.top().findViewById(R.id.sw_marketing);
        assertTrue(trail(), again.isEnabled());
        assertFalse(again.isChecked());
    }

    @Test
    public void choosingALanguageStoresItAndRestarts() {
        mHost.launch(new Intent(mApp, SettingsActivity.class));
        mHost.settle(500, MAX_MS);
        assertTrue(mHost.tap("vg_language", MAX_MS));
        mHost.settle(300, MAX_MS);

        Language english = Language.ENGLISH;
        // The language chooser is a framework AlertDialog, found as the last dialog shown.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(trail(), dialog instanceof android.app.AlertDialog && dialog.isShowing());
        ((android.app.AlertDialog) dialog).getListView().performItemClick(null, english.ordinal(), english.ordinal());
        mHost.settle(1000, MAX_MS);

        // The choice is read back from PersistentData, so it must be stored before the restart.
        assertEquals(english, new PersistentData(mApp).getLanguage());
        // The restart shows up as a "start: MainActivity" line in the Host's log.
        assertTrue(trail(), mHost.log().stream().anyMatch(line -> line.startsWith("start: MainActivity")));
    }

    @Test
    public void choosingKoreanShowsTheAppInKorean() {
        mHost.launch(new Intent(mApp, SettingsActivity.class));
        mHost.settle(500, MAX_MS);
        assertTrue(mHost.tap("vg_language", MAX_MS));
        mHost.settle(300, MAX_MS);

        Language korean = Language.KOREAN;
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, korean.ordinal(), korean.ordinal());
        mHost.settle(1000, MAX_MS);

        // the app restarts in Korean: past the first-run sign-in and location terms, the tabs
        assertTrue(trail(), mHost.tap("tv_skip", MAX_MS));
        assertTrue(trail(), mHost.tap("tv_positive", MAX_MS));
        mHost.settle(1000, MAX_MS);
        // The tab's text lives in its child view with the id label.
        TextView profileTab = mHost.top().findViewById(R.id.tab_profile).findViewById(R.id.label);
        assertEquals(trail(), "프로필", profileTab.getText().toString());

        // a toolbar title given in the layout: Profile > Events
        assertTrue(trail(), mHost.tap("tab_profile", MAX_MS));
        assertTrue(trail(), mHost.tap("vg_event", MAX_MS));
        mHost.settle(1000, MAX_MS);
        // The Events screen's toolbar title comes from its layout, so this checks that layout
        // strings follow the new language as well.
        assertEquals(trail(), "이벤트", ((TextView) mHost.top().findViewById(R.id.tv_toolbar_title)).getText().toString());
    }

    @Test
    public void signingOutForgetsTheUserAndRestarts() {
        signIn();
        mHost.launch(new Intent(mApp, SettingsActivity.class));
        mHost.settle(500, MAX_MS);
        assertFalse(mHost.top().findViewById(R.id.vg_login).isShown());
        assertTrue(mHost.tap("vg_logout", MAX_MS));
        mHost.settle(300, MAX_MS);

        // Unlike the language dialog, the sign-out confirmation is an AppCompat AlertDialog, and
        // its positive button confirms.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        mHost.settle(1000, MAX_MS);

        // The session must be cleared before the app restarts.
        assertFalse(new SessionManager().isLoggedIn());
        assertTrue(trail(), mHost.log().stream().anyMatch(line -> line.startsWith("start: MainActivity")));
    }

    @Test
    public void deletingTheAccountNeedsEveryNoticeAgreedThenSignsOut() {
        signIn();
        mHost.launch(new Intent(mApp, SettingsActivity.class));
        mHost.settle(500, MAX_MS);
        assertTrue(mHost.tap("vg_delete_account", MAX_MS));
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof DeleteAccountActivity);

        // Only the rows already laid out are counted, and rows without a v_requirement view are
        // skipped; exactly three notices must be found.
        RecyclerView list = mHost.top().findViewById(R.id.recyclerView);
        List<View> notices = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View notice = list.getChildAt(i).findViewById(R.id.v_requirement);
            if (notice != null) {
                notices.add(notice);
            }
        }
        assertEquals(trail(), 3, notices.size());
        for (View notice : notices) {
            // This check runs before each click, so the delete button stays disabled until the
            // last notice is agreed; after the loop the tap itself shows that the button is
            // enabled.
            assertFalse("not before every notice is agreed", mHost.top().findViewById(R.id.tv_delete_account).isEnabled());
            notice.performClick();
            mHost.settle(200, MAX_MS);
        }
        assertTrue(trail(), mHost.tap("tv_delete_account", MAX_MS));
        mHost.settle(300, MAX_MS);
        assertTrue(trail(), mHost.tap("tv_positive", MAX_MS));   // confirm
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), mHost.tap("tv_positive", MAX_MS));   // deleted: OK
        mHost.settle(1000, MAX_MS);

        assertFalse(new SessionManager().isLoggedIn());
        assertTrue(trail(), mHost.log().stream().anyMatch(line -> line.startsWith("start: MainActivity")));
    }

    @Test
    public void deletingTheAccountWhileSignedOutClosesTheScreen() {
        mHost.launch(new Intent(mApp, DeleteAccountActivity.class));
        mHost.settle(500, MAX_MS);

        // The Host records no crash for the activity.
        assertNull(trail(), mHost.crash());
        // The Host's log shows that a signed-out user's DeleteAccountActivity finished itself.
        assertTrue(trail(), mHost.log().contains("finish: DeleteAccountActivity"));
    }

    /** Signs in as mina through the app's sign-in screen. */
    private void signIn() {
        // canSkip(true) builds the sign-in screen that can be skipped, opened here on its own.
        mHost.launch(LoginActivity.builder().canSkip(true).build(mApp));
        mHost.settle(500, MAX_MS);
        LoginTest.signInByEmail(mHost, "mina@example.com", "mango1234");
        // The sign-in has to be complete before any test step that needs a user runs.
        assertTrue(trail(), new SessionManager().isLoggedIn());
    }

    private String trail() {
        return mHost.trail();
    }
}
