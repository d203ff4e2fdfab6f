package com.fenteno.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.fenteno.R;
import com.fenteno.account.LoginTest;
import com.fenteno.activity.LoginActivity;
import com.fenteno.latest.features.settings.NotificationSettingActivity;
import com.fenteno.latest.features.settings.SettingsActivity;
import com.fenteno.start.Host;
import com.fenteno.util.PersistentData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The "all notifications" switch gives up the device's push token and registers a new one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushTokenTest {
    private static final long MAX_MS = 30000;

    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.installInstanceIdService();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    @Test
    public void allNotificationsOffThenOnSendsANewPushToken() {
        mHost.launch(LoginActivity.builder().canSkip(true).build(mApp));
        mHost.settle(500, MAX_MS);
        LoginTest.signInByEmail(mHost, "mina@example.com", "mango1234");
        mHost.launch(new Intent(mApp, SettingsActivity.class));
        mHost.settle(500, MAX_MS);
        assertTrue(mHost.tap("vg_notification_setting", MAX_MS));
        mHost.settle(1000, MAX_MS);
        assertTrue(mHost.trail(), mHost.top() instanceof NotificationSettingActivity);
        String before = mHost.server().store().userField(1, "push_token");

        SwitchCompat all = mHost.top().findViewById(R.id.sw_all);
        assertTrue(mHost.trail(), all.isEnabled() && all.isChecked());
        all.performClick();
        mHost.waitFor(all::isEnabled, MAX_MS);
        mHost.settle(500, MAX_MS);
        assertFalse(mHost.trail(), all.isChecked());
        assertFalse(new PersistentData(mApp).isNotificationEnable());

        all.performClick();
        mHost.waitFor(all::isEnabled, MAX_MS);
        mHost.settle(500, MAX_MS);
        assertTrue(mHost.trail(), all.isChecked());
        assertTrue(new PersistentData(mApp).isNotificationEnable());
        String token = mHost.server().store().userField(1, "push_token");
        assertTrue("token from Play services: " + token, token != null && token.contains(":APA91b"));
        assertNotEquals(before, token);
    }
}
