/*
 * Covers the user's vouchers and restock alerts: opening a voucher and refunding it, the empty
 * list, a used voucher's page, and adding and removing restock alerts. Each test signs in as a
 * user whose vouchers and alerts on the local server fix the expected outcome, then launches the
 * screen under test directly by intent. A change such as a refund or a new alert is confirmed by
 * reopening the matching list screen, so the test sees what the app shows after a fresh load. Each
 * test gets its own Host from setUp, stopped in tearDown.
 */
package com.fenteno.eatdeal;

import static com.fenteno.eatdeal.UserSteps.MAX_MS;
import static com.fenteno.eatdeal.UserSteps.confirm;
import static com.fenteno.eatdeal.UserSteps.shows;
import static com.fenteno.eatdeal.UserSteps.signIn;
import static com.fenteno.eatdeal.UserSteps.tapText;
import static com.fenteno.eatdeal.UserSteps.trail;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenteno.latest.features.eatdeal.detail.EatDealDetailUsedHeaderView;
import com.fenteno.latest.features.eatdeal.detail.EatDealOnSaleDetailActivity;
import com.fenteno.latest.features.eatdeal.detail.EatDealPurchasedDetailActivity;
import com.fenteno.latest.features.eatdeal.list.EatDealPurchasedListActivity;
import com.fenteno.latest.features.eatdeal.restock.RestockNotificationActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J12: the user's vouchers (list, detail, refund) and restock alerts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoucherJobTest {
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
    public void opensAVoucherAndRefundsIt() {
        // This user owns the coffee voucher that is opened and refunded below.
        signIn(mHost, mApp, "mina@example.com");
        mHost.launch(EatDealPurchasedListActivity.intent(mApp));
        assertTrue(trail(mHost), tapText(mHost, "Coffee and cinnamon roll"));
        mHost.settle(800, MAX_MS);
        assertTrue(trail(mHost), mHost.top() instanceof EatDealPurchasedDetailActivity);
        assertTrue(trail(mHost), shows(mHost, "Paid 2024-04-20", MAX_MS));

        // tv_cancel starts the refund, which asks for confirmation in a dialog.
        assertTrue(trail(mHost), mHost.tap("tv_cancel", MAX_MS));
        // The short settle lets the dialog appear before confirm reads the latest dialog; with no
        // dialog shown, confirm would fail on a null dialog.
        mHost.settle(300, MAX_MS);
        // Accepts the refund through the dialog's positive button.
        confirm(mHost);
        mHost.settle(800, MAX_MS);

        // the user opens the voucher list again: the refunded voucher shows as cancelled
        mHost.launch(EatDealPurchasedListActivity.intent(mApp));
        mHost.settle(800, MAX_MS);
        // The status label comes from the app's resources, so the check matches the text the app
        // shows in any locale.
        assertTrue(trail(mHost), shows(mHost, mApp.getString(com.fenteno.R.string.eatdeal_status_canceled), MAX_MS));
    }

    @Test
    public void aUserWithoutVouchersSeesTheEmptyList() {
        // A user with no vouchers, so the list shows its empty message.
        signIn(mHost, mApp, "alex@example.com");
        mHost.launch(EatDealPurchasedListActivity.intent(mApp));
        mHost.settle(800, MAX_MS);
        assertTrue(trail(mHost), shows(mHost, "No EAT Deal vouchers yet.", MAX_MS));
        // A wait of 0 means the voucher is not waited for; the list has already loaded by the
        // previous assertion.
        assertFalse(trail(mHost), shows(mHost, "Coffee and cinnamon roll", 0));
    }

    @Test
    public void restockAlertsListAndCancel() {
        signIn(mHost, mApp, "sora@example.com");
        mHost.launch(RestockNotificationActivity.intent(mApp));
        assertTrue(trail(mHost), shows(mHost, "Lunch omakase", MAX_MS));
        // v_close removes the alert; the empty message then proves it was the only one.
        assertTrue(trail(mHost), mHost.tap("v_close", MAX_MS));
        mHost.settle(800, MAX_MS);
        assertTrue(trail(mHost), shows(mHost, "No restock alerts yet.", MAX_MS));
    }

    @Test
    public void aUsedVoucherOpensTheUsedPageWithoutRefund() {
        signIn(mHost, mApp, "mina@example.com");
        // Voucher 302 is opened by id; its used state shows as the header view's class, which is
        // polled until it changes.
        mHost.launch(EatDealPurchasedDetailActivity.intent(mApp, 302));
        assertTrue(trail(mHost), mHost.waitFor(() -> mHost.top().findViewById(com.fenteno.R.id.headerView)
                instanceof EatDealDetailUsedHeaderView, MAX_MS));
        mHost.settle(500, MAX_MS);
        android.view.View cancel = mHost.top().findViewById(com.fenteno.R.id.tv_cancel);
        // The cancel view may be missing or merely hidden, so either case passes; only a shown
        // cancel view fails.
        assertFalse(trail(mHost), cancel != null && cancel.isShown());
    }

    @Test
    public void asksForARestockAlertOnASoldOutDeal() {
        signIn(mHost, mApp, "mina@example.com");
        // The test expects deal 203 to offer a restock button, which the group-visibility rule
        // keeps for sold-out deals.
        mHost.launch(EatDealOnSaleDetailActivity.intent(mApp, 203));
        assertTrue(trail(mHost), shows(mHost, "Lunch omakase", MAX_MS));
        assertTrue(trail(mHost), mHost.tap("eatDealRestockButton", MAX_MS));
        mHost.settle(800, MAX_MS);

        // Reopening the alerts screen must now list the deal just asked for.
        mHost.launch(RestockNotificationActivity.intent(mApp));
        mHost.settle(800, MAX_MS);
        assertTrue(trail(mHost), shows(mHost, "Lunch omakase", MAX_MS));
    }
}
