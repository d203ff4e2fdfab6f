/*
 * Drives the nickname editor of the signed-in user's profile and checks the result both on screen
 * and in the test server's store. openNicknameEditor signs in as mina and opens the profile tab,
 * then the profile editor, then its nickname row; each test then types into et_text. A saved name
 * must reach user 1's nick_name field and appear on both the editor and the profile tab. A blank
 * name leaves the stored name at its seeded value.
 */
package com.fenteno.profile;

import static com.fenteno.feed.SignIn.MAX_MS;
import static com.fenteno.feed.SignIn.check;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.fenteno.R;
import com.fenteno.feed.Screen;
import com.fenteno.feed.SignIn;
import com.fenteno.latest.features.profile.edit.EditProfileActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J15: the signed-in user edits her profile from the profile tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditProfileTest {
    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        // The fake position is set before the server starts, in the same order the other profile
        // tests use.
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    @Test
    public void userChangesHerNickname() {
        openNicknameEditor();
        check(mHost, mHost.type("et_text", "Mina the Foodie", MAX_MS));
        check(mHost, mHost.tap("tv_done", MAX_MS));
        mHost.settle(1000, MAX_MS);

        assertEquals("Mina the Foodie", mHost.server().store().userField(1, "nick_name"));
        // the editor closed; the profile editor and then the profile tab show the new name
        check(mHost, mHost.top() instanceof EditProfileActivity && !Screen.shows(mHost, "Done"));
        assertEquals(mHost.trail(), "Mina the Foodie",
                ((TextView) mHost.top().findViewById(R.id.tv_nickname)).getText().toString());
        mHost.back();
        mHost.settle(1500, MAX_MS);
        check(mHost, Screen.waitForText(mHost, "Mina the Foodie", MAX_MS) != null);
    }

    @Test
    public void blankNicknameCannotBeSaved() {
        openNicknameEditor();
        // Three spaces count as blank. The Done view turns unclickable and the invalid hint shows
        // without Done ever being tapped.
        check(mHost, mHost.type("et_text", "   ", MAX_MS));

        assertFalse(mHost.top().findViewById(R.id.tv_done).isClickable());
        assertTrue(mHost.trail(), mHost.top().findViewById(R.id.tv_invalid).isShown());
        // The stored name is still the seeded Mina Park, so nothing was saved for the blank input.
        assertEquals("Mina Park", mHost.server().store().userField(1, "nick_name"));
    }

    private void openNicknameEditor() {
        SignIn.asUser(mHost, mApp, "mina@example.com");
        check(mHost, mHost.tap("tab_profile", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.tap("v_edit", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof EditProfileActivity);
        check(mHost, mHost.tap("vg_nickname", MAX_MS));
        mHost.settle(500, MAX_MS);
    }
}
