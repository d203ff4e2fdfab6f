/*
 * Robolectric tests that drive the restaurant page through a Host. Before each test the Host is
 * built, Play services are installed, a location is set, the server is started and the user is
 * signed in; after each test the Host is stopped. Most tests launch an activity, let the Host
 * settle, and then check view texts by id and which activity is on top. The last three tests build
 * activities with Robolectric controllers instead, to check what happens when a screen finishes or
 * is destroyed before its load answers.
 */
package com.fenteno.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenteno.R;
import com.fenteno.eatdeal.UserSteps;
import com.fenteno.latest.features.etc.test.restaurant.NewRestaurantActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.restaurant.memo.WannaGoWriteMemoActivity;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsActivity;
import com.fenteno.latest.features.restaurant.RestaurantFeedbackActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J5: a restaurant's page shows what the server returned and leads to its reviews, "tell us" and the wanna-go memo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RestaurantDetailTest {
    /**
     * Upper bound in milliseconds, passed last to every settle, tap and type call and used as the
     * deadline of the looper loop below.
     */
    private static final long MAX_MS = 30000;

    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
        // Each test starts signed in, after the server is up.
        SignIn.login(mHost);
    }

    @After
    public void tearDown() {
        // JUnit runs this even when a test's assertion fails, so the Host is stopped after every
        // test.
        mHost.stop();
    }

    /**
     * The Host's trail is the message of each assertion, so a failure shows it.
     */
    private String trail() {
        return mHost.trail();
    }

    /**
     * Yields null when the top activity has no such view or it is not a TextView, so assertEquals
     * fails with the trail instead of a cast or null error.
     */
    private String text(int id) {
        android.view.View view = mHost.top().findViewById(id);
        return view instanceof android.widget.TextView ? ((android.widget.TextView) view).getText().toString() : null;
    }

    @Test
    public void showsTheRestaurantItsReviewsAndTellUs() {
        mHost.launch(RestaurantActivity.intent(mApp, "noodle-lab"));
        mHost.settle(1500, MAX_MS);
        // Tooltips are dismissed first so that they do not sit over the views read and tapped
        // below.
        UserSteps.passTooltips(mHost);
        assertEquals(trail(), "Noodle Lab (Gangnam)", text(R.id.tv_restaurant_name));
        // a verified restaurant has no pending-verification controls
        assertFalse(trail(), mHost.top().findViewById(R.id.pending_control).isShown());

        // tap returns false when it cannot reach the target, so a missing button fails here with
        // the trail.
        assertTrue(trail(), mHost.tap("more_reviews", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof RestaurantReviewsActivity);
        assertTrue(trail(), mHost.dumpScreen().contains("Chewy hand-cut noodles"));

        // on a first visit the first back only closes the reviews' tooltip
        for (int i = 0; i < 2 && !(mHost.top() instanceof RestaurantActivity); i++) {
            // At most two backs are used; the loop stops as soon as the restaurant page is on top,
            // so a visit without the tooltip takes only one.
            mHost.back();
            mHost.settle(1000, MAX_MS);
        }
        assertTrue(trail(), mHost.tap("tell_us_button", MAX_MS));
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof RestaurantFeedbackActivity);
    }

    @Test
    public void aWannaGoTakesAMemo() {
        mHost.launch(RestaurantActivity.intent(mApp, "ramen-ichiban"));
        mHost.settle(1500, MAX_MS);
        UserSteps.passTooltips(mHost);
        // This restaurant starts with no wanna-go, so the tap below must raise the count from "0"
        // to "1".
        assertEquals(trail(), "0", text(R.id.tv_wanna_go_count));

        // the user scrolls down to the button, and the page loads its reviews on the way
        assertTrue(trail(), mHost.scroll());
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.tap("wanna_go", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertEquals(trail(), "1", text(R.id.tv_wanna_go_count));

        // the snackbar offers a memo for the new wanna-go
        assertTrue(trail(), mHost.tap("tv_action", MAX_MS));
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof WannaGoWriteMemoActivity);
        // type reports whether it reached the memo field, just as tap does.
        assertTrue(trail(), mHost.type("et_edit", "Try the spicy miso", MAX_MS));
        mHost.settle(300, MAX_MS);
        assertTrue(trail(), mHost.tap("btn_done", MAX_MS));
        mHost.settle(1500, MAX_MS);

        // Done closes the memo screen and returns to the restaurant page, which must now show the
        // typed memo.
        assertTrue(trail(), mHost.top() instanceof RestaurantActivity);
        assertEquals(trail(), "Try the spicy miso", text(R.id.tv_memo));
    }

    @Test
    public void aLaunchWithoutARestaurantClosesWithoutACrash() {
        // as on a phone, an activity that finishes in onCreate goes straight to onDestroy
        ActivityController<RestaurantActivity> controller =
                Robolectric.buildActivity(RestaurantActivity.class, new Intent(mApp, RestaurantActivity.class)).create();
        // The intent carries no restaurant, so onCreate has already called finish.
        assertTrue(controller.get().isFinishing());
        // The test passes only if destroying the finished activity throws nothing.
        controller.destroy();
    }

    @Test
    public void theTrialRestaurantScreenClosedWhileLoadingLeavesTheAnswerUnused() {
        // Count taken before the screen is created, so only toasts shown after the destroy are
        // compared.
        int toasts = ShadowToast.shownToastCount();
        ActivityController<NewRestaurantActivity> controller =
                Robolectric.buildActivity(NewRestaurantActivity.class, NewRestaurantActivity.intent(mApp, 101)).create();
        // Destroyed right after create, before the load started there has answered; the settle
        // then lets the answer arrive.
        controller.destroy();
        mHost.settle(1500, MAX_MS);
        assertEquals(trail(), toasts, ShadowToast.shownToastCount());
        // The controller's destroy does not call finish, so this holds only if handling the late
        // answer did not finish the activity.
        assertFalse(trail(), controller.get().isFinishing());
    }

    @Test
    public void theTrialRestaurantPageClosedWhileLoadingIsNotUpdated() throws InterruptedException {
        ActivityController<NewRestaurantActivity> controller =
                Robolectric.buildActivity(NewRestaurantActivity.class, NewRestaurantActivity.intent(mApp, 104)).create().start().resume();
        // one task at a time, so the page is closed right after the task that created it sent its request
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Deadline for the loop, so a page that never appears fails the assertion below rather
        // than hanging.
        long end = System.currentTimeMillis() + MAX_MS;
        Fragment page;
        // Main-looper tasks run one at a time until the fragment exists and has a view; when the
        // looper is idle the loop sleeps 5 ms so that work from other threads can post.
        while (((page = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment)) == null
                || page.getView() == null) && System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
        assertTrue(trail(), page != null && page.getView() != null);
        // The progress view is taken before the destroy, while the page's view is still reachable.
        View progress = page.getView().findViewById(R.id.progress);
        controller.pause().stop().destroy();
        mHost.settle(1500, MAX_MS);
        // Still visible, because the answer that arrived after the destroy was not applied to the
        // page.
        assertEquals(trail(), View.VISIBLE, progress.getVisibility());
    }
}
