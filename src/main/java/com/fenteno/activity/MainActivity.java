/*
 * MainActivity runs the app's startup as a chain of numbered scenario steps and then hosts the
 * tabbed main screen. onCreate shows a splash layout and starts at SPLASH, or at TAB when state is
 * restored. executeScenario either launches a child activity for a result or advances at once.
 * onActivityResult then picks the next step through getNextScenario, and onReady runs it after
 * Play services connects on the following resume. Once TAB is reached, the main layout replaces
 * the splash and tab changes go through MainNavigation, while notifications, deep links and Branch
 * links are sent to other screens. mCurrentScenario is the state shared by all these paths.
 */
package com.fenteno.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.fasterxml.jackson.databind.JsonNode;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dto.Notification;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.executor.LogoutExecutor;
import com.fenteno.executor.NotificationExecutor;
import com.fenteno.latest.activity.CurrentLocationActivity;
import com.fenteno.latest.features.engagement.EgmtNavActivity;
import com.fenteno.latest.features.engagement.EngagementTypeSelectorFragment;
import com.fenteno.latest.features.engagement.result.AddRestaurantResultFragment;
import com.fenteno.latest.features.filter.location.regacy.LocationFilterActivity;
import com.fenteno.latest.features.main.IMainTabHost;
import com.fenteno.latest.features.main.MainNavigation;
import com.fenteno.latest.features.main.MainPresenter;
import com.fenteno.latest.features.main.MainPresenterImpl;
import com.fenteno.latest.features.main.MainRouterDelegate;
import com.fenteno.latest.features.main.MainView;
import com.fenteno.latest.features.policy.marketing.MarketingPrPermitActivity;
import com.fenteno.latest.features.policy.terms.TermsAndConditionActivity;
import com.fenteno.latest.features.push.PersonalPushActivity;
import com.fenteno.latest.features.reservation.ReservationEgmtActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.model.UtmModel;
import com.fenteno.util.JsonParser;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsUtil;
import com.fenteno.util.gms.PlayServiceDelegate;
import com.fenteno.util.locale.LocaleDecision;
import com.fenteno.util.tooltip.SequentialAnimationTooltipDelegate;
import com.fenteno.util.tooltip.SequentialAnimationTooltipType;
import com.fenteno.widget.MainTabBarView;
import com.fenteno.widget.tooltip.AnimationTooltip;
import com.fenteno.widget.tooltip.FloatingAnimationTooltip;

import io.branch.referral.Branch;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the view, router listener, tab bar callback and tab host roles, so the presenter, router
 * delegate, tab bar and tab fragments all call back into this one activity.
 */
public class MainActivity extends BaseAndroidInjectorActivity implements
        MainView,
        MainRouterDelegate.Listener,
        MainTabBarView.Callback,
        IMainTabHost
{
    /**
     * Builds an intent that clears any activities sitting above an existing MainActivity in the
     * task.
     */
    @Deprecated
    public static Intent intentForClearTop(Context ctx) {
        Intent intent = new Intent(ctx, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    /**
     * Copies the launcher's own main intent, so opening the app this way behaves like starting it
     * from the home screen, and also clears activities above MainActivity.
     */
    public static Intent intentForLauncher(Context ctx) {
        Intent intent = new Intent(ctx, MainActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    // //////////////////////////////////////////////////////////////////////////
    //
    // INTERNAL CLASS
    //
    // //////////////////////////////////////////////////////////////////////////
    private interface Scenario {
        /**
         * NONE means the flow is idle. executeScenario has no case for it, and getNextScenario's
         * default returns it, so an unknown step ends here too.
         */
        int NONE = 199;
        int SPLASH = 101;
        int SIGN_UP = 102;
        int AGREEMENT = 103;
        int TAB = 104;
        int NOTIFICATION = 105;
        int CONVERSION = 106;

        int CONFIRM_LOCATION = 108;
        int DETECT_LOCATION = 109;
        int AGREEMENT_MARKETING_PR = 110;
        int ON_BOARDING = 111;
    }

    // //////////////////////////////////////////////////////////////////////////
    //
    // FOR TAG
    //
    // //////////////////////////////////////////////////////////////////////////
    private static final String LOG_TAG = "MainActivityTag";

    // //////////////////////////////////////////////////////////////////////////
    //
    // VIEWS
    //
    // //////////////////////////////////////////////////////////////////////////
    MainTabBarView mTabBarView;
    /**
     * These views and mTabBarView stay null while the splash layout is shown. onResume, onPause,
     * setAppInfo and onAnotherMangoScheme check for null before using them.
     */
    InfoStatusView infoStatusView;
    FloatingAnimationTooltip mangoPickTooltip;

    // //////////////////////////////////////////////////////////////////////////
    //
    // PRIVATE FIELDS
    //
    // //////////////////////////////////////////////////////////////////////////
    private PlayServiceDelegate playServiceDelegate;
    private MainPresenter presenter;
    private MainRouterDelegate mainRouterDelegate;
    private MainNavigation mainNavigation;
    /**
     * Created in setMainContentView and throttled there, so repeated taps on the current tab run
     * refreshPage at most once in any two-second window.
     */
    private PublishSubject<Runnable> publishSubject;
    /**
     * Current startup step, one of Scenario's values. It is set in onCreate, advanced through
     * getNextScenario by onActivityResult and executeScenario, and read by onReady and
     * onNewIntent.
     */
    private int mCurrentScenario;
    /**
     * True for two seconds after a first back press at the root, so a second press within that
     * time closes the app.
     */
    private boolean mIsBackPressed;
    /**
     * Built on the thread that creates the activity; used for the back-press reset and the delayed
     * tooltip and intent handling.
     */
    private final Handler handler = new Handler();
    private SequentialAnimationTooltipDelegate mangoPickTooltipDelegate;
    /**
     * Bundles handed to a tab position by pushTabArgument, kept until that tab takes them once
     * through popTabArgument.
     */
    private SparseArray<Bundle> tabArguments;
    /**
     * Scheme that arrived before the tab bar existed. The TAB step replays it, and it is cleared
     * once handled.
     */
    private MangoScheme moveToMangoScheme;
    /**
     * Set once the TAB step has built the main screen, so CONVERSION leads to NONE rather than
     * rebuilding the tabs. A return from login clears it.
     */
    private boolean mTabInitialized = false;

    /**
     * True when the detect step came back without a location. It is one of the four conditions for
     * showing the first location filter at ON_BOARDING.
     */
    private boolean mFailedDetectedLocation;
    /**
     * Notification carried by the launching or newest intent. While set, it makes ON_BOARDING lead
     * to NOTIFICATION.
     */
    private Notification mNotification;

    // //////////////////////////////////////////////////////////////////////////
    //
    // ACTIVITY LIFECYCLE
    //
    // //////////////////////////////////////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The splash layout comes first; the tab layout only replaces it when the flow reaches
        // TAB.
        setSplashContentView();
        mIsBackPressed = false;
        playServiceDelegate = new PlayServiceDelegate();
        presenter = new MainPresenterImpl(this, getSessionManager(), getRepository(), getPersistentData());
        presenter.onCreate(this);
        mainRouterDelegate = new MainRouterDelegate(getRepository());
        mainRouterDelegate.setListener(this);
        mainNavigation = new MainNavigation(getSessionManager());
        tabArguments = new SparseArray<>();
        // With saved state the startup steps are skipped and the tabs are built straight away. A
        // fresh launch starts at SPLASH with interstitials allowed.
        if (savedInstanceState != null) mCurrentScenario = Scenario.TAB;
        else {
            mCurrentScenario = Scenario.SPLASH;
            mainRouterDelegate.setInterstitialAvailable(true);
        }
        // The pick tooltip shows only when the delegate allows it and the saved language passes
        // the eat-deal locale check. getTooltip returns null until setMainContentView finds the
        // view.
        mangoPickTooltipDelegate = new SequentialAnimationTooltipDelegate(SequentialAnimationTooltipType.MANGO_PICK, getRepository(), new SequentialAnimationTooltipDelegate.Behavior() {
            @Override
            public AnimationTooltip getTooltip() {
                return mangoPickTooltip;
            }

            @Override
            public boolean getStatus(SequentialAnimationTooltipDelegate delegate) {
                return delegate.canShown() && LocaleDecision.isValidEatDeal(getPersistentData().getLanguage());
            }
        });
        mangoPickTooltipDelegate.onCreate(this);
        // Runs the first step at once: SPLASH launches SplashActivity, and TAB builds the main
        // screen.
        executeScenario();

        mNotification = getIntent().getParcelableExtra("notification");
        LogUtil.i(LOG_TAG, "\t>> " + "NOTIFICATION : " + mNotification);
        // Runs after executeScenario, so a restored TAB step has already routed the intent before
        // this flag is set. A launch that carries a notification turns interstitials off.
        mainRouterDelegate.setInterstitialAvailable(mNotification == null);
    }

    @Override
    protected void onDestroy() {
        // Releases the tooltip delegate and the presenter, and drops the Play services connection
        // opened on resume, before the base class tears down.
        mangoPickTooltipDelegate.onDestroy(this);
        presenter.onDestroy(this);
        playServiceDelegate.disconnect();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i(LOG_TAG, "++ onResume()");
        // Each resume reconnects to Play services. On success it calls onReady, which is how the
        // flow continues after a child activity returns. A fixable error shows the platform dialog
        // and finishes this activity through the dialog callback; other errors change nothing.
        playServiceDelegate.connect(this).subscribe(result -> {
            if (result.isSuccess()) {
                onReady();
            } else if (result.isUserResolvableError()) {
                playServiceDelegate.showErrorDialogFragment(MainActivity.this, Constants.RequestCode.PLAY_SERVICE, dialog -> finish());
            }
        }, error -> LogUtil.e(LOG_TAG, "\t>> playServiceDelegate connect error : " + error));

        // Braze in-app messages are registered only once the main screen exists; during the
        // startup steps mTabBarView is still null.
        if (mTabBarView != null) {
            BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this);
        }
        setAppInfo();
    }

    @Override
    protected void onPause() {
        if (mTabBarView != null) {
            BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this);
        }
        super.onPause();
    }

    /**
     * SPLASH and DETECT_LOCATION are skipped because their screen is already started elsewhere
     * (onCreate, executeScenario or the confirm result), and running them here would start it
     * again. Every other step, NONE included, goes to executeScenario.
     */
    private void onReady() {
        LogUtil.i(LOG_TAG, "++ onReady() " + "currentScenario : " + mCurrentScenario);
        switch (mCurrentScenario) {
            case Scenario.SPLASH:
            case Scenario.DETECT_LOCATION:
                break;
            default:
                executeScenario();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.i(LOG_TAG, "++ onNewIntent() : " + intent);
        if (intent == null) return;
        // setIntent makes later getIntent calls, such as in checkBranchLink, the TAB step and the
        // delayed router handling, see this new intent.
        setIntent(intent);

        mNotification = intent.getParcelableExtra("notification");
        LogUtil.i(LOG_TAG, "\t>> "+"notification : " + mNotification);
        // A notification is handled at once, without going through the scenario steps.
        if (mNotification != null) {
            handleNotification();
        } else {
            checkBranchLink();
            boolean isFromLogin = intent.getBooleanExtra("from_login", false);
            LogUtil.i(LOG_TAG, "\t>> "+"isFromLogin : " + isFromLogin);
            // Returning from login restarts the flow after sign-up. The intent is marked unhandled
            // and the tabs are flagged for rebuilding, so routing and tab setup run again. The
            // guest's tab fragments are removed, as their views sit in the container that the TAB
            // step replaces, and a fresh navigation creates them anew for the signed-in user.
            if(isFromLogin) {
                mainRouterDelegate.setHandledIntent(false);
                mTabInitialized = false;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (Fragment f : getSupportFragmentManager().getFragments())
                    if (f.getId() == R.id.fragment) transaction.remove(f);
                transaction.commitNow();
                mainNavigation = new MainNavigation(getSessionManager());
                // getNextScenario(SIGN_UP) gives AGREEMENT or CONFIRM_LOCATION. That step runs on
                // onReady after the resume that follows this intent.
                mCurrentScenario = getNextScenario(Scenario.SIGN_UP);
            } else {
                // Other intents are routed here only when the flow is idle. Mid-flow, the intent
                // stays set and the TAB step routes it later.
                if (mCurrentScenario == Scenario.NONE) {
                    mainRouterDelegate.handleOnNewIntent(this, intent);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Order of back handling: the fragment back stack first, then tab history from
        // mainNavigation.pop, which returns -1 when there is no earlier tab, and only then the
        // double-press exit.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            int position = mainNavigation.pop(this);
            if (position != -1) mTabBarView.setCurrentPage(position);
            else {
                if(mIsBackPressed) finishAffinity();
                else {
                    mIsBackPressed = true;
                    Toast.makeText(this, R.string.message_push_back_again_to_finish, Toast.LENGTH_LONG).show();
                    // Resets after 2000 ms, so two presses 1.5 s apart close the app, while
                    // presses 2.5 s apart just show the toast again.
                    handler.postDelayed(() -> mIsBackPressed = false, 2000);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(LOG_TAG, "## onActivityResult(" + LOG_TAG + ") " + "requestCode : " + requestCode + ", resultCode : " + resultCode + ", data : " + data);
        switch (requestCode) {
            // A successful splash advances past SPLASH, and onReady on the next resume runs the
            // new step. Cancelling the splash finishes this activity.
            case Constants.RequestCode.SPLASH: // Scenario.SPLASH
                if(resultCode == RESULT_OK) mCurrentScenario = getNextScenario(mCurrentScenario);
                else finish();
                break;
            case Constants.RequestCode.PLAY_SERVICE:
                // The Play services error dialog's result always ends this activity, whatever the
                // result code.
                finish();
                break;
            case Constants.RequestCode.NOTIFICATION:
                if (resultCode == RESULT_OK) {
                    if(data != null) {
                        Notification notification = data.getParcelableExtra("notification");
                        new NotificationExecutor(getActivity(), notification).execute();
                    }
                }
                break;
            case Constants.RequestCode.ADD_RESTAURANT:
                // restaurant_id defaults to 0 when missing. The result sheet emits 0 to open the
                // restaurant page, or any other value as an engagement type for that restaurant;
                // an error pops the back stack.
                if (resultCode == RESULT_OK && data != null) {
                    final long storeId = data.getLongExtra("restaurant_id", 0L);
                    AddRestaurantResultFragment addRestaurantResultFragment = AddRestaurantResultFragment.create();
                    addRestaurantResultFragment.observable().subscribe(type -> {
                        if (type == 0) startActivity(RestaurantActivity.intent(this, storeId));
                        else startActivityForResult(EgmtNavActivity.of(type).restaurantId(storeId).build(this), Constants.RequestCode.ENGAGEMENT);
                    }, error -> {
                        error.printStackTrace();
                        getSupportFragmentManager().popBackStack();
                    });
                    addRestaurantResultFragment.show(getSupportFragmentManager());
                }
                break;
            case Constants.RequestCode.TERMS_AND_CONDITION: // Scenario.AGREEMENT
                // Accepting the terms clears the stored location and marketing agreements before
                // advancing. Declining stops the flow at NONE and logs out.
                if (resultCode == RESULT_OK) {
                    getPersistentData().removeLocationServiceAgreed();
                    getPersistentData().removeMarketingServiceAgreed();
                    mCurrentScenario = getNextScenario(mCurrentScenario);
                } else {
                    mCurrentScenario = Scenario.NONE;
                    new LogoutExecutor(this).execute();
                }
                break;
            case Constants.RequestCode.LOGIN: // Scenario.SIGN_UP
                // A result that is not OK returns without advancing, so the flow stays at SIGN_UP
                // and the next onReady starts LoginActivity again. Backing out of login on a first
                // run finishes this activity instead.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        boolean pass = data.getBooleanExtra("on_back_pressed", false);
                        if (pass && getPersistentData().isFirstExecution()) {
                            finish();
                            return;
                        }
                    }
                    mCurrentScenario = getNextScenario(mCurrentScenario);
                } else return;
                break;
            case Constants.RequestCode.AGREEMENT_LOCATION_POLICY_CONFIRM: { // Scenario.CONFIRM_LOCATION
                // The confirm screen's result is not read: the detect screen always starts next,
                // and the step moves to DETECT_LOCATION so onReady does not start it a second
                // time.
                startActivityForResult(CurrentLocationActivity.of().resolveWhenPossible(false).build(this), Constants.RequestCode.AGREEMENT_LOCATION_POLICY_DETECT);
                mCurrentScenario = getNextScenario(mCurrentScenario);
                break;
            }
            case Constants.RequestCode.AGREEMENT_LOCATION_POLICY_DETECT:
                Location location = null;
                if (data != null) {
                    location = data.getParcelableExtra("location");
                    LogUtil.v(LOG_TAG, "\t>> location : " + location);
                }
                // Detection counts as failed unless the result is OK and carries a location. For
                // example, RESULT_OK with no location extra still sets the flag to true.
                mFailedDetectedLocation = !(resultCode == RESULT_OK && location != null);
                LogUtil.v(LOG_TAG, "\t>> mFailedDetectedLocation : " + mFailedDetectedLocation);
                mCurrentScenario = getNextScenario(mCurrentScenario);
                break;
            case Constants.RequestCode.AGREEMENT_MARKETING_PR_CONFIRM: // Scenario.AGREEMENT_MARKETING_PR
                // The marketing screen's result is not read; the flow just moves on to
                // ON_BOARDING.
                mCurrentScenario = getNextScenario(mCurrentScenario);
                break;
            case Constants.RequestCode.ON_BOARDING: { // Scenario.ON_BOARDING
                mCurrentScenario = getNextScenario(mCurrentScenario);
                break;
            }
            // Other request codes, ENGAGEMENT included, go to the base class.
            default: super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Maps the step just finished to the step that should run next; it only computes, and the
     * caller stores and runs the result. Order: SPLASH, then SIGN_UP on a logged-out first run,
     * AGREEMENT when policies need agreeing, CONFIRM_LOCATION, DETECT_LOCATION,
     * AGREEMENT_MARKETING_PR, ON_BOARDING, NOTIFICATION if one is pending, CONVERSION, then TAB or
     * NONE.
     */
    private int getNextScenario(int scenario) {
        LogUtil.i(LOG_TAG, "## getNextScenario : " + scenario);
        switch (scenario) {
            case Scenario.SPLASH:
                // Example: a logged-out user on a later launch who must agree to policies goes
                // from SPLASH straight to AGREEMENT, skipping sign-up.
                if (getSessionManager().isLoggedIn()) {
                    if(getSessionManager().shouldAgreePolices()) return Scenario.AGREEMENT;
                    else return Scenario.CONFIRM_LOCATION;
                } else {
                    boolean isFirstExecution = getPersistentData().isFirstExecution();
                    if (isFirstExecution) return Scenario.SIGN_UP;
                    if(getSessionManager().shouldAgreePolices()) return Scenario.AGREEMENT;
                    else return Scenario.CONFIRM_LOCATION;
                }
            case Scenario.SIGN_UP:
                if(!getSessionManager().shouldAgreePolices()) return Scenario.CONFIRM_LOCATION;
                else return Scenario.AGREEMENT;
            case Scenario.AGREEMENT:
                return Scenario.CONFIRM_LOCATION;
            case Scenario.CONFIRM_LOCATION:
                return Scenario.DETECT_LOCATION;
            case Scenario.DETECT_LOCATION:
                return Scenario.AGREEMENT_MARKETING_PR;
            case Scenario.AGREEMENT_MARKETING_PR:
                return Scenario.ON_BOARDING;
            case Scenario.ON_BOARDING:
                if (mNotification != null) {
                    return Scenario.NOTIFICATION;
                }
                return Scenario.CONVERSION;
            case Scenario.NOTIFICATION:
                return Scenario.CONVERSION;
            case Scenario.CONVERSION:
                // CONVERSION leads to TAB only the first time, or again after a login reset has
                // cleared mTabInitialized.
                return !mTabInitialized ? Scenario.TAB : Scenario.NONE;
            // TAB, NONE and any other value lead to NONE.
            default:
                return Scenario.NONE;
        }
    }

    /**
     * Performs the current step. Steps that open a screen stop and wait for onActivityResult;
     * steps that need no screen advance and call this method again, so one call can chain several.
     * For example, CONFIRM_LOCATION with no location term goes straight on to start the detect
     * screen. NONE has no case and does nothing.
     */
    private void executeScenario() {
        LogUtil.i(LOG_TAG, "++ executeScenario() : " + mCurrentScenario);
        switch (mCurrentScenario) {
            case Scenario.SPLASH:
                boolean isAvailable = playServiceDelegate.isGooglePlayServicesAvailable(this);
                if(isAvailable) startActivityForResult(new Intent(getActivity(), SplashActivity.class), Constants.RequestCode.SPLASH);
                else mCurrentScenario = Scenario.NONE;
                break;
            case Scenario.SIGN_UP:
                startActivityForResult(LoginActivity.builder().canSkip(true).build(this), Constants.RequestCode.LOGIN);
                break;
            case Scenario.AGREEMENT:
                startActivityForResult(TermsAndConditionActivity.intent(this), Constants.RequestCode.TERMS_AND_CONDITION);
                break;
            case Scenario.TAB:
                // The layout must be set before the tab bar is used. Intent routing and the
                // delayed response handling follow once page 0 is selected, and a pending scheme
                // is replayed last so it lands on the built tabs.
                setMainContentView();
                BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this);
                mTabBarView.setCurrentPage(0);
                selectPage(0);
                mainRouterDelegate.handleIntentAtOnTab(this, getIntent());
                handleIntentAtOnResponse();
                getPersistentData().didExecute();
                // getNextScenario(TAB) gives NONE.
                mCurrentScenario = getNextScenario(mCurrentScenario);
                mTabInitialized = true;
                if(moveToMangoScheme != null) onAnotherMangoScheme(moveToMangoScheme);
                break;
            case Scenario.NOTIFICATION:
                handleNotification();
                // Advances to CONVERSION without running it; the next onReady runs CONVERSION,
                // which checks Branch and then builds TAB.
                mCurrentScenario = getNextScenario(mCurrentScenario);
                break;
            case Scenario.CONVERSION:
                checkBranchLink();
                mCurrentScenario = getNextScenario(mCurrentScenario);
                // Runs TAB at once, or nothing when the tabs already exist and the step is NONE.
                executeScenario();
                break;
            case Scenario.CONFIRM_LOCATION:
                boolean isShowLocationTerm = getSessionManager().isShowLocationTerm();
                LogUtil.i(LOG_TAG, "\t >> isShowLocationTerm : " + isShowLocationTerm);
                if(isShowLocationTerm) {
                    startActivityForResult(CurrentLocationActivity.of().resolveWhenPossible(true).onBoarding(true).build(this), Constants.RequestCode.AGREEMENT_LOCATION_POLICY_CONFIRM);
                }
                else {
                    mCurrentScenario = getNextScenario(mCurrentScenario);
                    executeScenario();
                }
                break;
            case Scenario.DETECT_LOCATION:
                startActivityForResult(CurrentLocationActivity.of().resolveWhenPossible(false).build(this), Constants.RequestCode.AGREEMENT_LOCATION_POLICY_DETECT);
                break;
            case Scenario.AGREEMENT_MARKETING_PR: {
                // Logged-in users see the marketing consent screen when the session asks for it;
                // otherwise the push token is synced and the flow moves on. Logged-out users get a
                // sync only when no notification setting is stored yet.
                if(getSessionManager().isLoggedIn()) {
                    if(getSessionManager().isShowMarketingTerm())
                        startActivityForResult(MarketingPrPermitActivity.intent(this), Constants.RequestCode.AGREEMENT_MARKETING_PR_CONFIRM);
                    else {
                        presenter.syncPushToken();
                        mCurrentScenario = getNextScenario(mCurrentScenario);
                        executeScenario();
                    }
                } else {
                    if(!getPersistentData().existsNotificationEnable()) presenter.syncPushToken();
                    mCurrentScenario = getNextScenario(mCurrentScenario);
                    executeScenario();
                }
                break;
            }
            case Scenario.ON_BOARDING:
                // The first location filter shows only if detection failed and there are no latest
                // code items, no stored location and no stored bounds. Any one of these being
                // present skips it.
                if (mFailedDetectedLocation && ListUtil.isEmpty(mRepositoryLazy.get().getLatestCodeItems()) && getPersistentData().getLocation() == null && getPersistentData().getLatLngBounds() == null)
                    startActivityForResult(LocationFilterActivity.intent(this, new SearchResultFilter(), Constants.LocationFilterType.FIRST_LOCATION_FILTER), Constants.RequestCode.ON_BOARDING);
                else {
                    mCurrentScenario = getNextScenario(mCurrentScenario);
                    executeScenario();
                }
                break;
        }
    }

    @Override
    public void onReceiveBroadcast(String action) {
        // Broadcasts are ignored once the activity is no longer available; FINISH_ACTION is the
        // only action acted on.
        if(!StaticMethods.isActivityAvailable(this)) return;
        switch(action) {
            case "FINISH_ACTION": finish(); break;
        }
    }

    // //////////////////////////////////////////////////////////////////////////
    //
    // MAIN ROUTER DELEGATE
    //
    // //////////////////////////////////////////////////////////////////////////
    @Override
    public void onMainRouterHandleUri(Uri uri) {
        // Records the UTM data of a routed URI as a referral.
        getAnalyticsHelper().trackReferral(new UtmModel(uri));
    }

    @Override
    public void onAnotherMangoScheme(MangoScheme mangoScheme) {
        // Before the TAB step the scheme is only stored; the TAB step calls back here once the tab
        // bar exists.
        if (mTabBarView == null) moveToMangoScheme = mangoScheme;
        else {
            int currentPosition = mainNavigation.getCurrentPosition();
            // HOME switches to tab 0 and FEEDS to tab 3, each only if not already there. FEEDS
            // also asks for a reposition even when already on tab 3. Other schemes are dropped.
            switch (mangoScheme) {
                case HOME: {
                    if(currentPosition != 0) {
                        mTabBarView.setCurrentPage(0);
                        selectPage(0);
                    }
                    break;
                }
                case FEEDS: {
                    if(currentPosition != 3) {
                        mTabBarView.setCurrentPage(3);
                        selectPage(3);
                    }
                    mainNavigation.requestReposition();
                    break;
                }
            }
            moveToMangoScheme = null;
        }
    }

    // //////////////////////////////////////////////////////////////////////////
    //
    // UI
    //
    // //////////////////////////////////////////////////////////////////////////
    private void setSplashContentView() {
        setContentView(R.layout.activity_splash);
    }

    private void setMainContentView() {
        setContentView(R.layout.activity_main);
        infoStatusView = (InfoStatusView) findViewById(R.id.infoStatusView);
        mangoPickTooltip = (FloatingAnimationTooltip) findViewById(R.id.mangoPickTooltip);
        mTabBarView = (MainTabBarView) findViewById(R.id.tab_bar);
        mTabBarView.setCallback(this);
        // Taps on the current tab are pushed into this subject. throttleFirst lets the first one
        // through and drops the rest for 2000 ms, and the subscription is handed to
        // addSubscription.
        publishSubject = PublishSubject.create();
        addSubscription(publishSubject
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(Runnable::run));
        // Binds the status view right after it is found, not just on the next resume.
        setAppInfo();
    }

    // //////////////////////////////////////////////////////////////////////////
    //
    // BRANCH
    //
    // //////////////////////////////////////////////////////////////////////////
    private void checkBranchLink() {
        // Only an intent with a data URI starts a Branch session.
        if(getIntent() == null || getIntent().getData() == null) return;

        Branch branch = Branch.getInstance(getApplicationContext());
        // Errors are only logged; the params are handled only when Branch reports no error.
        branch.initSession((referringParams, error) -> {
            if(error != null) {
                LogUtil.e(error.getMessage());
                return;
            }

            try {
                handleBranchParams(referringParams);
            } catch (JSONException e) {
                LogUtil.e(e);
            }
        }, getIntent().getData(), this);
    }

    private void handleBranchParams(JSONObject params) throws JSONException {
        // An install referrer is tracked only when Branch marks this as the first session.
        if(params.has("+is_first_session") && params.getBoolean("+is_first_session") && params.has("install_referrer")) {
            Map<String, String> map = new HashMap<>();
            map.put("install_referrer", params.getString("install_referrer"));
            UtmModel model = new UtmModel(map);
            getAnalyticsHelper().trackReferral(model);
        }

        // A destination key marks a web link. Every param is copied with getString for the event,
        // then the whole object becomes a Notification and is run like a push.
        if(params.has("destination")) {
            Map<String, String> paramMap = new HashMap<>();
            Iterator<String> keys = params.keys();
            while(keys.hasNext()) {
                String key = keys.next();
                paramMap.put(key, params.getString(key));
            }
            trackEvent("SYSTEM_OPEN_FROM_WEB", paramMap);

            Notification notification = new Notification(params);
            new NotificationExecutor(getActivity(), notification).execute();
        }
    }

    // //////////////////////////////////////////////////////////////////////////
    //
    // NOTIFICATION
    //
    // //////////////////////////////////////////////////////////////////////////
    private void handleNotification() {
        // Tracks the click, then decides. Example: extra
        // {"manual":true,"personalize_message_id":42} opens PersonalPushActivity. A false manual
        // flag, an id of 0 or below, an empty extra, or no manual key all go to
        // NotificationExecutor.
        if(mNotification == null) return;
        trackEventNotification(mNotification);
        final String extra = mNotification.getExtra(); // notification extra
        final JsonNode node = StringUtil.isNotEmpty(extra) ? JsonParser.parse(extra) : null; // notification extra node
        final JsonNode manual = node != null ? node.get("manual") : null; // manual node
        if(manual != null) {
            boolean isManual = manual.asBoolean();
            long pushMessageId = node.get("personalize_message_id").asLong();
            if(isManual && pushMessageId > 0) {
                startActivity(PersonalPushActivity.intent(this, pushMessageId, mNotification));
            } else new NotificationExecutor(getActivity(), mNotification).execute();
        } else new NotificationExecutor(getActivity(), mNotification).execute();
    }

    private void trackEventNotification(Notification notification) {
        String action = "SYSTEM_PUSH_CLICKED";
        // Each push open is tracked as a click, with parameters built from the notification.
        trackEvent("SYSTEM_PUSH_NOTIFICATION", action, AnalyticsUtil.getAnalyticsHelperParams(notification));
    }

    // //////////////////////////////////////////////////////////////////////////
    //
    // TOOLTIP
    //
    // //////////////////////////////////////////////////////////////////////////
    private void handleIntentAtOnResponse() {
        // Waits 1000 ms after TAB builds the screen. It then shows the tooltip and, unless the
        // activity is finishing, routes the response part of the current intent.
        handler.postDelayed(() -> {
            animateTooltip();
            if (!isFinishing()) mainRouterDelegate.handleIntentAtOnResponse(MainActivity.this, getIntent());
        }, 1000);
    }

    // //////////////////////////////////////////////////////////////////////////
    //
    // TAB BAR VIEW CALLBACK
    //
    // //////////////////////////////////////////////////////////////////////////
    @Override
    public void onClickTab(int prevIndex, final int nextIndex) {
        // Every tap is tracked. Tapping the current tab refreshes it through the throttled
        // subject; tapping another tab selects it.
        trackPageEvent(nextIndex);
        if (prevIndex == nextIndex) publishSubject.onNext((Runnable) () -> refreshPage(nextIndex));
        else selectPage(nextIndex);
    }

    @Override
    public void onClickEgmt() {
        trackEvent("CLICK_ENGAGEMENT");

        // The current screen name is kept before the selector's screen is tracked, so it can be
        // tracked again when the selector's stream completes.
        final String screen = getAnalyticsHelper().getCurrentScreen();
        final EngagementTypeSelectorFragment f = EngagementTypeSelectorFragment.create();
        Observable.just("PG_ENGAGEMENT_SELECTOR")
                .doOnNext(s -> trackScreen(s))
                .flatMap(s -> f.observable())
                .subscribe(this::onSelectEngagement,
                        error -> LogUtil.e(LOG_TAG, error),
                        () -> trackScreen(screen));

        f.show(getSupportFragmentManager());
    }

    // //////////////////////////////////////////////////////////////////////////
    //
    // TAB FRAGMENT CALLBACK
    //
    // //////////////////////////////////////////////////////////////////////////
    @Override
    public void pushTabArgument(int fragmentPosition, Bundle bundle) {
        // Stores the bundle and switches to that tab, where the tab can fetch it with
        // popTabArgument. A later push to the same position replaces a bundle that was not yet
        // taken.
        tabArguments.put(fragmentPosition, bundle);
        mTabBarView.setCurrentPage(fragmentPosition);
        selectPage(fragmentPosition);
    }

    @Override
    public Bundle popTabArgument(int fragmentPosition) {
        // Returns the bundle once and removes it, so a second call for the same position gives
        // null.
        Bundle e = tabArguments.get(fragmentPosition);
        if(e != null) tabArguments.remove(fragmentPosition);
        return e;
    }

    private void onSelectEngagement(int type) {
        LogUtil.d(LOG_TAG, "++ onSelectEngagement: ");
        setOnceSkipTrackScreen(true);
        // Types 1 to 3 open the engagement flow, 4 adds a restaurant and 5 opens reservations,
        // each needing login. 6 switches to tab 1 with no login check, and any other value shows
        // an error.
        switch (type) {
            case 1:
            case 2:
            case 3: {
                if (getSessionManager().isLoggedIn()) startActivityForResult(EgmtNavActivity.of(type).build(this), Constants.RequestCode.ENGAGEMENT);
                else {
                    LogUtil.v(LOG_TAG, "\t>> required login.");
                    startActivity(LoginActivity.create(this));
                }
                break;
            }
            case 4 : {
                if(getSessionManager().isLoggedIn()) startActivityForResult(AddRestaurantActivity.intent(this), Constants.RequestCode.ADD_RESTAURANT);
                else {
                    LogUtil.v(LOG_TAG, "\t>> required login.");
                    startActivity(LoginActivity.create(this));
                }
                break;
            }
            case 5: { // RESERVATION
                if (getSessionManager().isLoggedIn()) {
                    startActivity(ReservationEgmtActivity.intent(this, 1));
                } else {
                    // A logged-out reservation passes the reservations URI to login as its
                    // destination, unlike types 1 to 4, which just open login.
                    startActivity(LoginActivity.builder()
                            .destination(MangoScheme.RESERVATIONS.getUri())
                            .build(MainActivity.this));
                }
                break;
            }
            case 6 : {
                mTabBarView.setCurrentPage(1);
                selectPage(1);
                mainNavigation.requestReposition();
                break;
            }
            default: StaticMethods.showError(this);
        }
    }

    // tooltip
    private void animateTooltip() {
        mangoPickTooltipDelegate.showTooltip();
    }

    // INFO STATUS VIEW
    private void setAppInfo() {
        // Binds only after setMainContentView has found the view and while the activity is not
        // finishing; it is called from there and on every resume.
        if (infoStatusView != null && !isFinishing()) {
            infoStatusView.bind();
        }
    }

    // //////////////////////////////////////////////////////////////////////////
    //
    // PRIVATE METHODS
    //
    // //////////////////////////////////////////////////////////////////////////
    private void selectPage(int position) {
        // Pushes the position into tab history first. Tab 1 then hides the pick tooltip, and tab 4
        // is refreshed every time it is selected.
        mainNavigation.push(this, position);
        switch(position) {
            case 1: mangoPickTooltipDelegate.hideTooltip(); break;
            case 4: mainNavigation.requestRefresh(); break;
        }
    }

    private void refreshPage(int position) {
        // The position is not used; the refresh request goes to mainNavigation.
        mainNavigation.requestRefresh();
    }

    private void trackPageEvent(int fragmentPosition) {
        final String action;
        // Tabs 0, 1, 3 and 4 have click events. Tab 2 and any other position map to null and track
        // nothing.
        switch (fragmentPosition) {
            case 0:
                action = "CLICK_FIND_LIST";
                break;
            case 1:
                action = "CLICK_PICK";
                break;
            case 3:
                action = "CLICK_FEED_LIST";
                break;
            case 4:
                action = "CLICK_PROFILE";
                break;
            default:
                action = null;
        }
        if (StringUtil.isNotEmpty(action)) {
            trackEvent(action);
        }
    }
}
