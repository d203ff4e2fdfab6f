/*
 * Tests writing reviews and check-ins through the EgmtNavActivity composer against the test
 * server, for a signed-in user and for a guest. Each test starts from a restaurant page, an
 * existing check-in id or the tab bar's Write button. It then drives taps and typing by view id
 * through the Host built in setUp, and reads the result back from the restaurant page, the reviews
 * list or the feed. One test needs no server: it hosts the step before the composer in a bare
 * FragmentActivity and counts that step's callbacks. Each assertion's message is the host's trail.
 */
package com.fenteno.engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.MainActivity;
import com.fenteno.eatdeal.UserSteps;
import com.fenteno.feed.Screen;
import com.fenteno.latest.features.engagement.EgmtNavActivity;
import com.fenteno.latest.features.engagement.EgmtNavBeforeComposerFragment;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsActivity;
import com.fenteno.restaurant.SignIn;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J6: a review or check-in written from a restaurant's page, or from the tab bar's Write button after a search for
 * the restaurant, reaches the server; a guest is sent to sign in first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EngagementTest {
    /**
     * Longest time in milliseconds given to each tap, type, settle and wait before it gives up.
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
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    private String trail() {
        return mHost.trail();
    }

    /**
     * Casts the view found by id in the top activity, so it works only while a restaurant page
     * with tv_review_count is on top.
     */
    private String reviewCount() {
        return ((TextView) mHost.top().findViewById(R.id.tv_review_count)).getText().toString();
    }

    @Test
    public void aReviewWrittenFromTheRestaurantIsListedInItsReviews() throws Exception {
        SignIn.login(mHost);
        mHost.launch(RestaurantActivity.intent(mApp, "ramen-ichiban"));
        mHost.settle(1500, MAX_MS);
        UserSteps.passTooltips(mHost);
        // ramen-ichiban starts with one review, so after the post the count must read 2.
        assertEquals(trail(), "1", reviewCount());

        assertTrue(trail(), mHost.tap("review_button", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof EgmtNavActivity);
        assertTrue(trail(), mHost.type("et_edit", "Rich tonkotsu broth and a perfect egg.", MAX_MS));
        mHost.settle(300, MAX_MS);
        assertTrue(trail(), mHost.tap("btn_done", MAX_MS));
        mHost.settle(1000, MAX_MS);
        // btn_done ends the text step and btn_compose posts; the composer then closes back to the
        // restaurant page.
        assertTrue(trail(), mHost.tap("btn_compose", MAX_MS));
        mHost.settle(1500, MAX_MS);

        assertTrue(trail(), mHost.top() instanceof RestaurantActivity);
        assertEquals(trail(), "2", reviewCount());
        // both reviews now show on the page, so it offers no "more reviews"; the Tasty count opens them
        assertTrue(trail(), mHost.tap("recommend_text", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof RestaurantReviewsActivity);
        // dumpScreen gives the text of the top screen, so the posted review may be anywhere in the
        // list shown.
        assertTrue(trail(), mHost.dumpScreen().contains("Rich tonkotsu broth and a perfect egg."));
    }

    @Test
    public void aCheckInIsComposedAndSent() throws Exception {
        SignIn.login(mHost);
        mHost.launch(RestaurantActivity.intent(mApp, "ramen-ichiban"));
        mHost.settle(1500, MAX_MS);
        UserSteps.passTooltips(mHost);
        assertTrue(trail(), mHost.tap("check_in", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // A check-in needs no typing: the composer already shows the sentence naming the user and
        // restaurant, and btn_compose posts it at once.
        assertTrue(trail(), mHost.dumpScreen().contains("Mina Park checked in at Ramen Ichiban."));
        assertTrue(trail(), mHost.tap("btn_compose", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // The host logs each finish with its result, so this confirms the composer closed with an
        // OK result.
        assertTrue(trail(), mHost.log().contains("finish: EgmtNavActivity result OK"));
        assertTrue(trail(), mHost.top() instanceof RestaurantActivity);
    }

    /** Opens the check-in composer on Mina's check-in 1021 at Sushi Hana, loaded for editing, past its notice on a text. */
    private TextView editMinasCheckIn() {
        // Given an existing check-in id, the composer loads that check-in for editing instead of
        // starting a new one.
        mHost.launch(EgmtNavActivity.of(Constants.EngagementType.CHECK_IN).id(1021).build(mApp));
        mHost.settle(1500, MAX_MS);
        // The validation notice is dismissed only when its text is on screen; android:id/button1
        // is the positive button of a platform dialog.
        if (mHost.dumpScreen().contains(mApp.getString(R.string.check_in_validation_message))) {
            assertTrue(trail(), mHost.tap("android:id/button1", MAX_MS));
            mHost.settle(300, MAX_MS);
        }
        assertTrue(trail(), mHost.dumpScreen().contains("Mina Park checked in at Sushi Hana."));
        // tv_scope shows the scope the composer loaded, public or private.
        return mHost.top().findViewById(R.id.tv_scope);
    }

    @Test
    public void anEditedPrivateCheckInStaysPrivate() throws Exception {
        SignIn.login(mHost);
        assertEquals(trail(), mApp.getString(R.string.egmt_checkin_scope_public), editMinasCheckIn().getText().toString());
        // One tap on tv_scope turns the public scope to private before the post.
        assertTrue(trail(), mHost.tap("tv_scope", MAX_MS));
        assertTrue(trail(), mHost.tap("btn_compose", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.log().contains("finish: EgmtNavActivity"));

        // edited again, it is loaded as posted, private, and sent so
        assertEquals(trail(), mApp.getString(R.string.egmt_checkin_scope_private), editMinasCheckIn().getText().toString());
        assertTrue(trail(), mHost.tap("btn_compose", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // A third load after the unchanged re-send still reads private, so re-sending does not
        // reset the scope to public.
        assertEquals(trail(), mApp.getString(R.string.egmt_checkin_scope_private), editMinasCheckIn().getText().toString());
    }

    /** A host of the step before the composer that counts how often that step asks it to prepare the composer. */
    public static class ComposerHost extends FragmentActivity implements EgmtNavBeforeComposerFragment.Listener {
        /**
         * Package-private so the test reads the count directly.
         */
        int prepared;

        @Override
        public void onPrepareCompose() {
            prepared++;
        }
    }

    @Test
    public void theStepBeforeTheComposerAsksOnceWhenComeBackTo() {
        // setup() takes the activity through create, start and resume, so the fragment added next
        // attaches to a resumed host.
        ComposerHost host = Robolectric.buildActivity(ComposerHost.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        fm.beginTransaction().add(android.R.id.content, new EgmtNavBeforeComposerFragment()).commitNow();
        // Each idle runs the main looper's posted work, so the fragment's callbacks reach the host
        // before the next transaction.
        shadowOf(Looper.getMainLooper()).idle();
        // Replacing it with an empty Fragment on the back stack takes it off screen; popping
        // brings it back.
        fm.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        fm.popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
        // One call in all across the first show and the return, so a second call on coming back
        // fails here.
        assertEquals(1, host.prepared);
    }

    /** Signs in, taps the tab bar's Write button and the given type, searches the keyword and picks the restaurant. */
    private void writeFromTheTabBar(String type, String keyword, String restaurant) {
        // type is the view id of the Write menu's item, vg_checkin or vg_review in these tests;
        // the search results are tapped by the restaurant's shown name.
        com.fenteno.feed.SignIn.asUser(mHost, mApp, "mina@example.com");
        assertTrue(trail(), mHost.tap("bt_egmt", MAX_MS));
        mHost.settle(500, MAX_MS);
        assertTrue(trail(), mHost.tap(type, MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof EgmtNavActivity);
        assertTrue(trail(), mHost.type("et_keyword", keyword, MAX_MS));
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), Screen.tapText(mHost, restaurant, MAX_MS));
        mHost.settle(1500, MAX_MS);
    }

    @Test
    public void aCheckInFromTheWriteButtonIsSentForTheRestaurantFound() throws Exception {
        writeFromTheTabBar("vg_checkin", "ramen", "Ramen Ichiban");
        assertTrue(trail(), mHost.dumpScreen().contains("Mina Park checked in at Ramen Ichiban."));
        assertTrue(trail(), mHost.tap("btn_compose", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.log().contains("finish: EgmtNavActivity result OK"));
        // Started from the tab bar, the composer returns to MainActivity and not to a restaurant
        // page.
        assertTrue(trail(), mHost.top() instanceof MainActivity);

        mHost.launch(RestaurantActivity.intent(mApp, "ramen-ichiban"));
        mHost.settle(1500, MAX_MS);
        // The restaurant page's check-in tab label shows the count as "x1 " before the tab string
        // once the new check-in is counted.
        assertTrue(trail(), Screen.waitForText(mHost, "x1 " + mApp.getString(R.string.rdp_tab_checkin), MAX_MS) != null);
    }

    @Test
    public void aCheckInFromTheWriteButtonShowsInTheFeedAsACheckInCard() throws Exception {
        writeFromTheTabBar("vg_checkin", "sushi", "Sushi Hana");
        assertTrue(trail(), mHost.tap("btn_compose", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.log().contains("finish: EgmtNavActivity result OK"));

        assertTrue(trail(), mHost.tap("tab_feed", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // scrollToText scrolls the feed until a card shows the sentence and returns that TextView,
        // or null when none does.
        TextView checkIn = Screen.scrollToText(mHost, mHost.top().findViewById(R.id.feeds_recycler),
                "Mina Park checked in at Sushi Hana.");
        assertTrue(trail(), checkIn != null);
        // the check-in's own card: its mark instead of a rating, and the restaurant checked in at
        assertTrue(trail(), Screen.near(checkIn, R.id.check_in_icon).isShown());
        assertFalse(trail(), Screen.near(checkIn, R.id.rating_text).isShown());
        assertTrue(trail(), Screen.near(checkIn, R.id.group_restaurant).isShown());
        assertEquals(trail(), "Sushi Hana",
                ((TextView) Screen.near(checkIn, R.id.checkin_restaurant_name_text)).getText().toString());
    }

    @Test
    public void aReviewWithItsRatingFromTheWriteButtonIsListedInTheRestaurantsReviews() throws Exception {
        writeFromTheTabBar("vg_review", "sushi", "Sushi Hana");
        // The medium rating label is waited for first so the rating row is drawn; it is tapped
        // only after the text is typed.
        assertTrue(trail(), Screen.waitForText(mHost, mApp.getString(R.string.egmt_review_rating_medium), MAX_MS) != null);
        assertTrue(trail(), mHost.type("et_edit", "Omakase worth the wait.", MAX_MS));
        assertTrue(trail(), Screen.tapText(mHost, mApp.getString(R.string.egmt_review_rating_medium), MAX_MS));
        mHost.settle(300, MAX_MS);
        assertTrue(trail(), mHost.tap("btn_done", MAX_MS));
        mHost.settle(1000, MAX_MS);
        // a review without photos can be sent
        assertTrue(trail(), mHost.top().findViewById(R.id.btn_compose).isEnabled());
        assertTrue(trail(), mHost.tap("btn_compose", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.log().contains("finish: EgmtNavActivity result OK"));

        // Sushi Hana's reviews are opened by id 103, the restaurant the review was written for.
        mHost.launch(RestaurantReviewsActivity.intent(mApp, 103));
        mHost.settle(1500, MAX_MS);
        TextView review = Screen.scrollToText(mHost, mHost.top().findViewById(R.id.recycler_view), "Omakase worth the wait.");
        assertTrue(trail(), review != null);
        TextView rating = (TextView) Screen.near(review, R.id.rating_text);
        // The medium rating picked in the composer shows in the list as the rate_soso string.
        assertEquals(trail(), mApp.getString(R.string.rate_soso), rating.getText().toString());
    }

    @Test
    public void anEmptyReviewCannotBeDone() {
        writeFromTheTabBar("vg_review", "sushi", "Sushi Hana");
        // Three spaces only: blank text counts as empty, so done stays disabled.
        assertTrue(trail(), mHost.type("et_edit", "   ", MAX_MS));
        mHost.settle(300, MAX_MS);
        assertFalse(trail(), mHost.top().findViewById(R.id.btn_done).isEnabled());
    }

    @Test
    public void aGuestIsAskedToSignInBeforeWriting() {
        // No sign-in step here, so the review button leads the guest to LoginActivity instead of
        // the composer.
        mHost.launch(RestaurantActivity.intent(mApp, "ramen-ichiban"));
        mHost.settle(1500, MAX_MS);
        UserSteps.passTooltips(mHost);
        assertTrue(trail(), mHost.tap("review_button", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof LoginActivity);
    }
}
