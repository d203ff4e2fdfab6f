/*
 * Drives the account flows through Host. Each step taps or types into a view by its id name,
 * asserts that the call returned true, and settles before the next step. Success is judged from
 * the Host log, the activity on top, toasts, a freshly built SessionManager and fields in the test
 * server's store. The private helpers chain the e-mail sign-up screens. The static signInByEmail
 * and MAX_MS are reused by the other account tests with their own Host, and most asserts pass
 * Host's trail as their message.
 */
package com.fenteno.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenteno.R;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.MainActivity;
import com.fenteno.latest.features.auth.email.EmailAuthActivity;
import com.fenteno.start.Host;
import com.fenteno.util.session.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in by e-mail from the first-run sign-in step of MainActivity, a refused password, a
 * cancelled Kakao login, and signing out from the settings; signing up by e-mail (address, phone
 * and SMS passcode, name, password), a used address and a wrong passcode refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {
    /**
     * Passed as the last argument of every settle, tap and type call in the three account test
     * classes; read as milliseconds, as the name says, it is thirty seconds.
     */
    public static final long MAX_MS = 30000;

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
    public void signsInByEmailAtFirstRunAndGoesOn() {
        mHost.launch(MainActivity.intentForLauncher(mApp));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof LoginActivity);

        signInByEmail(mHost, "mina@example.com", "mango1234");

        // Success is read from the Host log entry for LoginActivity finishing with an OK result,
        // and neither sign-in screen may then be on top.
        assertTrue(trail(), mHost.log().contains("finish: LoginActivity result OK"));
        assertFalse(trail(), mHost.top() instanceof LoginActivity || mHost.top() instanceof EmailAuthActivity);
        SessionManager session = new SessionManager();
        assertTrue(session.isLoggedIn());
        assertEquals(1, session.getUserID());
    }

    @Test
    public void wrongPasswordIsRefusedAndTheScreenSaysSo() {
        // The builder makes the LoginActivity intent directly, without the launcher, with canSkip
        // on; the cancel test below needs that for its tv_skip tap.
        mHost.launch(LoginActivity.builder().canSkip(true).build(mApp));
        mHost.settle(500, MAX_MS);

        signInByEmail(mHost, "mina@example.com", "wrong-password");

        // A refused password leaves EmailAuthActivity on top and shows at least one toast; the
        // toast's text is not checked.
        assertTrue(trail(), mHost.top() instanceof EmailAuthActivity);
        assertTrue(trail(), ShadowToast.shownToastCount() > 0);
        assertFalse(new SessionManager().isLoggedIn());
    }

    @Test
    public void cancelledKakaoLoginStaysOnTheLoginScreen() {
        mHost.launch(LoginActivity.builder().canSkip(true).build(mApp));
        mHost.settle(500, MAX_MS);

        // The test counts on this tap ending as a cancelled Kakao login in this environment.
        assertTrue(trail(), mHost.tap("vg_kakao", MAX_MS));
        mHost.settle(500, MAX_MS);

        // After the cancel the screen must stay usable: not finishing, progress hidden again, and
        // no toast shown.
        assertTrue(trail(), mHost.top() instanceof LoginActivity);
        assertFalse(mHost.top().isFinishing());
        assertFalse(mHost.top().findViewById(R.id.progress).isShown());
        assertEquals("a cancel needs no message", 0, ShadowToast.shownToastCount());
        // the user goes on without signing in
        assertTrue(trail(), mHost.tap("tv_skip", MAX_MS));
        mHost.settle(300, MAX_MS);
        assertFalse(new SessionManager().isLoggedIn());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsIsSignedOutAtStartUp() throws Exception {
        mHost.launch(LoginActivity.builder().canSkip(true).build(mApp));
        mHost.settle(500, MAX_MS);
        signInByEmail(mHost, "mina@example.com", "mango1234");
        assertTrue(new SessionManager().isLoggedIn());

        // a fresh server: the token is no longer valid, as after signing in on another device
        mHost.server().stop();
        mHost.startServer();
        mHost.launch(MainActivity.intentForLauncher(mApp));
        mHost.settle(1500, MAX_MS);

        // At start-up the app must drop the kept session and show error_log_in_on_another_device
        // as the latest toast.
        assertFalse(trail(), new SessionManager().isLoggedIn());
        assertEquals(mApp.getString(R.string.error_log_in_on_another_device), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signsUpByEmailWithAVerifiedPhoneAndLandsSignedIn() {
        mHost.launch(MainActivity.intentForLauncher(mApp));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof LoginActivity);

        // Reaches the phone step with an unused address; sendPasscode then looks the code up as
        // "01012345678", the digits of "010-1234-5678".
        toPhoneStep("new.diner@example.com");
        String code = sendPasscode("010-1234-5678");
        // && short-circuits, so tv_next is tapped only if typing succeeded, and one assert covers
        // both steps.
        assertTrue(trail(), mHost.type("et_passcode", code, MAX_MS) && mHost.tap("tv_next", MAX_MS));
        mHost.settle(500, MAX_MS);
        assertTrue(trail(), mHost.type("et_name", "New Diner", MAX_MS) && mHost.tap("tv_next", MAX_MS));
        mHost.settle(500, MAX_MS);
        assertTrue(trail(), mHost.type("et_password", "secret123", MAX_MS) && mHost.type("et_validation", "secret123", MAX_MS)
                && mHost.tap("tv_next", MAX_MS));
        mHost.settle(1000, MAX_MS);

        assertTrue(trail(), mHost.log().contains("finish: LoginActivity result OK"));
        SessionManager session = new SessionManager();
        assertTrue(session.isLoggedIn());
        // The new account's id from the session is looked up in the store to check its email
        // field.
        assertEquals("new.diner@example.com", mHost.server().store().userField(session.getUserID(), "email"));
    }

    @Test
    public void signUpRefusesAUsedAddressAndAWrongPasscode() {
        mHost.launch(LoginActivity.builder().canSkip(true).build(mApp));
        mHost.settle(500, MAX_MS);
        assertTrue(trail(), mHost.tap("vg_email", MAX_MS));
        mHost.settle(500, MAX_MS);
        assertTrue(trail(), mHost.tap("tv_sign_up", MAX_MS));
        mHost.settle(500, MAX_MS);

        assertTrue(trail(), mHost.type("et_email", "mina@example.com", MAX_MS) && mHost.tap("tv_next", MAX_MS));
        mHost.settle(500, MAX_MS);
        assertEquals(mApp.getString(R.string.sign_up_email_exist), ShadowToast.getTextOfLatestToast());
        assertTrue(trail(), mHost.top().findViewById(R.id.et_email).isShown());

        assertTrue(trail(), mHost.type("et_email", "new.diner@example.com", MAX_MS) && mHost.tap("tv_next", MAX_MS));
        mHost.settle(500, MAX_MS);
        // This number already has only digits, so the store lookup uses it unchanged.
        String code = sendPasscode("01012345678");
        // Picks a code sure to differ from the real one: "111111" if the real one is "000000",
        // otherwise "000000".
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertTrue(trail(), mHost.type("et_passcode", wrong, MAX_MS) && mHost.tap("tv_next", MAX_MS));
        mHost.settle(500, MAX_MS);
        assertEquals(mApp.getString(R.string.sign_up_passcode_invalid), ShadowToast.getTextOfLatestToast());
        // The refused passcode keeps the passcode field shown, and no session is made.
        assertTrue(trail(), mHost.top().findViewById(R.id.et_passcode).isShown());
        assertFalse(new SessionManager().isLoggedIn());
    }

    /** From the shown LoginActivity: the e-mail button, sign up, and the e-mail address step. */
    private void toPhoneStep(String email) {
        assertTrue(trail(), mHost.tap("vg_email", MAX_MS));
        mHost.settle(500, MAX_MS);
        assertTrue(trail(), mHost.tap("tv_sign_up", MAX_MS));
        mHost.settle(500, MAX_MS);
        assertTrue(trail(), mHost.type("et_email", email, MAX_MS) && mHost.tap("tv_next", MAX_MS));
        mHost.settle(500, MAX_MS);
    }

    /** On the phone step: sends the SMS and answers the passcode the server keeps for the number. */
    private String sendPasscode(String phone) {
        assertTrue(trail(), mHost.type("et_phone", phone, MAX_MS) && mHost.tap("tv_send", MAX_MS));
        mHost.settle(500, MAX_MS);
        // Strips every non-digit so the number matches the store's key; a missing code fails the
        // assert below.
        String code = mHost.server().store().passcode(phone.replaceAll("[^0-9]", ""));
        assertNotNull(trail(), code);
        return code;
    }

    /** On the shown LoginActivity: the e-mail button, then the sign-in form of EmailAuthActivity. */
    public static void signInByEmail(Host host, String email, String password) {
        // Delegates the whole form to Host.signInByEmail with MAX_MS; being static and taking the
        // Host lets MarketingConsentTest reuse it.
        assertTrue(trail(host), host.signInByEmail(email, password, MAX_MS));
    }

    /**
     * Static form of trail for the static helper, which has no mHost.
     */
    static String trail(Host host) {
        return host.trail();
    }

    private String trail() {
        return mHost.trail();
    }
}
