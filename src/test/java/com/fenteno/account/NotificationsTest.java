/*
 * Robolectric tests of the notification inbox and of push handling, run against a local server.
 * Each test gets a fresh Host with Play services, a fixed location and the server running, and
 * tearDown stops it. The inbox tests sign in through LoginActivity and LoginTest.signInByEmail,
 * open NotificationsActivity and read each row's title. The push tests build the Bundle that a
 * push carries, then either put it as a Notification into MainActivity's intent or deliver it to
 * FcmService as a RemoteMessage and count the posted notifications.
 */
package com.fenteno.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.R;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.MainActivity;
import com.fenteno.activity.NotificationsActivity;
import com.fenteno.dto.Notification;
import com.fenteno.latest.features.push.PersonalPushActivity;
import com.fenteno.service.FcmService;
import com.fenteno.start.Host;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The notification inbox of a signed-in user, and a personal push opened from the status bar,
 * which reaches MainActivity with the extra "notification".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationsTest {
    /**
     * Reuses LoginTest's wait limit, so settle and waitFor give up after the same time in both
     * test classes.
     */
    private static final long MAX_MS = LoginTest.MAX_MS;

    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        // These are the same coordinates the feed tests use.
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    @Test
    public void inboxShowsTheUsersNotificationsNewestFirst() {
        signIn();
        mHost.launch(NotificationsActivity.intent(mApp));
        mHost.settle(1000, MAX_MS);

        List<String> titles = titles(mHost.top().findViewById(R.id.recyclerView));
        // trail() is the assertion message, so a failure prints the Host's record of what
        // happened. Checking titles 0 and 1 after the count checks the order, newest first.
        assertEquals(trail(), 3, titles.size());
        assertEquals("Joon Lee liked your review", titles.get(0));
        assertEquals("Your voucher is ready", titles.get(1));
        // Mina's inbox must not show a notification that belongs to a different user.
        assertFalse("another user's notification", titles.contains("Mina Park started following you"));
        // When the inbox has rows, the empty view stays hidden.
        assertFalse(mHost.top().findViewById(R.id.tv_empty).isShown());
    }

    @Test
    public void inboxOfAUserWithoutNotificationsShowsTheEmptyView() {
        // Signs in inline as Sora, with canSkip(true) as in signIn; the test expects this account
        // to have no notifications on the server.
        mHost.launch(LoginActivity.builder().canSkip(true).build(mApp));
        mHost.settle(500, MAX_MS);
        LoginTest.signInByEmail(mHost, "sora@example.com", "mango1234");
        mHost.launch(NotificationsActivity.intent(mApp));
        mHost.settle(1000, MAX_MS);

        assertTrue(trail(), mHost.top().findViewById(R.id.tv_empty).isShown());
    }

    /** A push for an eat deal, as the server sends it, with its id and its "extra" JSON. */
    private static Bundle eatDealPush(String id, String extra) {
        // These are the keys the push payload carries; "extra" is a JSON string that is parsed
        // further on.
        Bundle push = new Bundle();
        push.putString("notification_id", id);
        push.putString("title", "A deal near you");
        push.putString("msg", "Pad thai combo at Bangkok Street is 25% off.");
        push.putString("dst", "EAT_DEAL");
        push.putString("extra", extra);
        return push;
    }

    @Test
    public void personalPushOpensItsPageThroughMainActivity() {
        signIn();
        // A manual push that carries a personalize_message_id, which the test expects to open
        // PersonalPushActivity.
        Bundle push = eatDealPush("701", "{\"manual\":true,\"personalize_message_id\":601,\"eat_deal_id\":204}");
        Notification notification = new Notification(mApp, push);

        mHost.launch(MainActivity.intentForLauncher(mApp).putExtra("notification", notification));
        mHost.settle(1500, MAX_MS);

        assertTrue(trail(), mHost.top() instanceof PersonalPushActivity);
        assertEquals("A deal near you", ((TextView) mHost.top().findViewById(R.id.tv_title)).getText().toString());
        // Tapping confirm closes the personal page and returns to MainActivity.
        assertTrue(mHost.tap("tv_confirm", MAX_MS));
        mHost.settle(500, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof MainActivity);
    }

    @Test
    public void manualPushWithoutPersonalMessageIdIsPosted() {
        // The same payload without personalize_message_id. No one is signed in here, and the
        // service is still expected to post exactly one status-bar notification.
        Bundle data = eatDealPush("702", "{\"manual\":true,\"eat_deal_id\":204}");

        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
        // waitFor polls until the shadow NotificationManager holds one notification or MAX_MS runs
        // out.
        assertTrue(trail(), mHost.waitFor(() -> shadowOf(manager).size() == 1, MAX_MS));
    }

    private void signIn() {
        mHost.launch(LoginActivity.builder().canSkip(true).build(mApp));
        mHost.settle(500, MAX_MS);
        LoginTest.signInByEmail(mHost, "mina@example.com", "mango1234");
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // getChildCount counts only the rows currently laid out, not every adapter item, so the
        // titles list holds only rows on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            titles.add(((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private String trail() {
        return mHost.trail();
    }
}
