/*
 * Exercises the eat-deal journeys: browsing the deals on sale, buying one through the payment web
 * page, viewing a collection, and a guest being sent to sign in. The payment page itself never
 * runs; the test has the local server record a checkout and then feeds the page's result URL to
 * the WebView's client, as the page does when it finishes. resultDialog scans the top activity's
 * fragments, so tests can tell whether the purchase result dialog is showing and which purchase id
 * it was given. Each test gets its own Host, built in setUp and stopped in tearDown.
 */
package com.fenteno.eatdeal;

import static com.fenteno.eatdeal.UserSteps.MAX_MS;
import static com.fenteno.eatdeal.UserSteps.shows;
import static com.fenteno.eatdeal.UserSteps.signIn;
import static com.fenteno.eatdeal.UserSteps.tapText;
import static com.fenteno.eatdeal.UserSteps.trail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.fenteno.R;
import com.fenteno.activity.LoginActivity;
import com.fenteno.latest.features.eatdeal.collection.EatDealCollectionActivity;
import com.fenteno.latest.features.eatdeal.detail.EatDealOnSaleDetailActivity;
import com.fenteno.latest.features.eatdeal.list.EatDealOnSaleListActivity;
import com.fenteno.latest.features.eatdeal.purchase.EatDealPurchaseActivity;
import com.fenteno.latest.features.eatdeal.purchase.EatDealPurchaseResultFragment;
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
 * J10 and J11: the user browses the eat deals on sale, opens one and buys it in the payment web
 * page (the page's checkout is the stand-in's store().checkout; the page then returns to the app
 * through its result URL).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EatDealJobTest {
    /**
     * The page's answer is this URL plus a query, e.g. RESULT_URL + "?state=success&purchaseID=7"
     * when the server issued purchase 7.
     */
    private static final String RESULT_URL = "exampleapp://webview/EatDealPurchase/result";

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
    public void browsesADealAndBuysIt() {
        // Signed in first, since a guest who buys is sent to the login screen instead.
        signIn(mHost, mApp, "mina@example.com");
        mHost.launch(EatDealOnSaleListActivity.intent(mApp));
        // tapText waits for the text, then clicks its nearest ancestor that has a click listener.
        assertTrue(trail(mHost), tapText(mHost, "Galbi set for two"));
        mHost.settle(800, MAX_MS);
        assertTrue(trail(mHost), mHost.top() instanceof EatDealOnSaleDetailActivity);
        assertTrue(trail(mHost), shows(mHost, "Marinated galbi for two", MAX_MS));

        // tv_action is the detail page's buy button; it opens the payment screen.
        assertTrue(trail(mHost), mHost.tap("tv_action", MAX_MS));
        mHost.settle(500, MAX_MS);
        assertTrue(trail(mHost), mHost.top() instanceof EatDealPurchaseActivity);

        // the user pays in the web page, which then returns to the app
        long purchaseId = mHost.server().store().checkout(1, 201, 1, true);
        // The id the server returned for the checkout is echoed back in the query, as the page
        // would after a successful payment.
        returnFromPaymentPage("?state=success&purchaseID=" + purchaseId);

        // The payment screen has closed on the result and the deal detail is back on top.
        assertTrue(trail(mHost), mHost.top() instanceof EatDealOnSaleDetailActivity);
        // The result dialog can attach after the detail page resumes, so it is polled rather than
        // checked once.
        assertTrue(trail(mHost), mHost.waitFor(() -> resultDialogShown(), MAX_MS));
        // The dialog's arguments must carry the same purchase id the server issued.
        assertEquals(purchaseId, ((EatDealPurchaseResultFragment) resultDialog()).getArguments().getLong("eat_deal_purchase_id"));
    }

    @Test
    public void collectionShowsItsDeals() {
        // No sign-in here: the collection is viewed as a guest.
        mHost.launch(EatDealCollectionActivity.intent(mApp, "weekend-deals"));
        mHost.settle(800, MAX_MS);
        assertTrue(trail(mHost), shows(mHost, "Weekend deals", MAX_MS));
        assertTrue(trail(mHost), shows(mHost, "Deals change every Friday.", MAX_MS));
        // the deals follow the collection's text block, below the first screen
        mHost.scroll();
        assertTrue(trail(mHost), shows(mHost, "Galbi set for two", MAX_MS));
    }

    @Test
    public void aGuestWhoBuysIsAskedToSignIn() {
        // Opened directly by deal id without signing in.
        mHost.launch(EatDealOnSaleDetailActivity.intent(mApp, 202));
        assertTrue(trail(mHost), shows(mHost, "Coffee and cinnamon roll", MAX_MS));
        assertTrue(trail(mHost), mHost.tap("tv_action", MAX_MS));
        mHost.settle(500, MAX_MS);
        // Buying as a guest leads to LoginActivity instead of the payment screen.
        assertTrue(trail(mHost), mHost.top() instanceof LoginActivity);
    }

    @Test
    public void aSoldOutAnswerFromThePaymentPageSaysSo() {
        signIn(mHost, mApp, "mina@example.com");
        mHost.launch(EatDealOnSaleDetailActivity.intent(mApp, 201));
        assertTrue(trail(mHost), shows(mHost, "Galbi set for two", MAX_MS));
        // the user waits for the page (its related deals and pictures) before going down to Buy
        mHost.settle(800, MAX_MS);
        boolean tapped = mHost.tap("tv_action", MAX_MS);
        assertTrue(trail(mHost), tapped);
        mHost.settle(500, MAX_MS);

        // A fail state with this error code must produce the out-of-order toast and leave no
        // result dialog.
        returnFromPaymentPage("?state=fail&errorCode=40511");

        assertTrue(trail(mHost), mHost.top() instanceof EatDealOnSaleDetailActivity);
        assertEquals(mApp.getString(R.string.eatdeal_out_of_order), ShadowToast.getTextOfLatestToast());
        // Together with the toast, this shows the fail answer does not go through the success
        // path.
        assertTrue(trail(mHost), !resultDialogShown());
    }

    /** The payment page navigates to the app's result URL. */
    private void returnFromPaymentPage(String query) {
        // The helper's precondition: the payment screen must be on top, or there is no WebView to
        // answer through.
        assertTrue(trail(mHost), mHost.top() instanceof EatDealPurchaseActivity);
        WebView webView = mHost.top().findViewById(R.id.webView);
        // Logged so a failing assertion's trail shows which answer the page gave.
        mHost.log().add("the payment page returns " + query);
        // Calls shouldOverrideUrlLoading directly, the hook a page navigation passes through, so
        // the app handles the result URL as if the page had gone there.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, RESULT_URL + query);
        mHost.settle(800, MAX_MS);
    }

    private boolean resultDialogShown() {
        return resultDialog() != null;
    }

    private androidx.fragment.app.Fragment resultDialog() {
        // Returns null instead of casting when the top activity is null or has no support fragment
        // manager.
        if (!(mHost.top() instanceof FragmentActivity)) {
            return null;
        }
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) mHost.top()).getSupportFragmentManager().getFragments()) {
            // Only an added EatDealPurchaseResultFragment counts, and the first one found is
            // returned.
            if (f instanceof EatDealPurchaseResultFragment && f.isAdded()) {
                return f;
            }
        }
        return null;
    }
}
