package com.fenteno.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.OverScroller;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.amazonaws.regions.RegionUtils;
import com.fenteno.R;
import com.fenteno.stub.aws.AwsServer;
import com.fenteno.stub.server.StubServer;
import com.fenteno.util.PersistentData;
import com.fenteno.widget.WheelView;
import com.google.android.gms.maps.internal.CreatorImpl;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of running the app under Robolectric, and no more: what Android and the device do
 * around the app. It keeps the task's activity stack (starting what the app starts, delivering
 * results, new intents and back presses), has Google Play services installed, grants location and
 * gives the device a fixed location, runs the server stand-in and points the app's existing setting
 * (PersistentData.setDebugApiServer) at it, taps and types like a user, and reads the screen.
 * Everything else is the app's own code.
 */
public final class Host {
    /**
     * One step's slice: 25 ms of the main looper's clock plus 25 ms of real sleep. settle(1000,
     * ...) needs about 40 steps in a row that start or finish no activity.
     */
    private static final long STEP_MS = 25;
    /** How long a finger's tap lasts. */
    private static final long TAP_MS = 50;
    /** The AWS SDK's system property naming a regions file to use instead of its own. */
    private static final String REGIONS_OVERRIDE = "com.amazonaws.regions.RegionUtils.fileOverride";

    /** One activity of the task, with how it was started. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        /**
         * The activity on top when the start was asked for. It receives the result when
         * requestCode >= 0.
         */
        final Activity starter;
        /** 2 resumed, 1 paused, 0 stopped */
        int state = 2;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity starter) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.starter = starter;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final Application mApp;
    /**
     * Bottom of the task first. The last entry is top().
     */
    private final List<Entry> mStack = new ArrayList<>();
    /**
     * Grows for the Host's whole life. trail() prints all of it.
     */
    private final List<String> mLog = new ArrayList<>();
    private final PlayServices mPlayServices;
    private StubServer mServer;
    private AwsServer mAws;
    private SSLSocketFactory mSystemTls;
    /**
     * Once set, step() does nothing and settle and waitFor stop, as the app would after crashing
     * on a phone.
     */
    private Throwable mCrash;
    /**
     * How many of the application's shown toasts are already in the log.
     */
    private int mToasts;

    /** The app as installed: its install-time permissions (INTERNET, ACCESS_NETWORK_STATE) are granted. */
    public Host(Application app) {
        mApp = app;
        mPlayServices = new PlayServices(app);
        // Location is not granted here. setLocation grants it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    // region The device
    // --------------------------------------------------------------------------------

    /** Google Play services and the Play Store, as on a phone (see PlayServices). */
    public void installPlayServices() {
        mPlayServices.install();
    }

    /** The user allows location, and the device knows where it is. */
    public void setLocation(double latitude, double longitude) {
        ShadowApplication app = shadowOf(mApp);
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) mApp.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        // Both providers get the same fix. Play services get it twice, the network one last.
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(manager).setProviderEnabled(provider, true);
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(10f);
            // Stamped with the call's wall-clock time.
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).simulateLocation(location);
            mPlayServices.setLocation(location);
        }
    }

    /** Starts the server stand-in on a free loopback port and points the app's setting at it. */
    public String startServer() throws IOException {
        mServer = new StubServer();
        // Port 0: the system picks a free port, and baseUrl() reports it.
        mServer.start(0);
        // A stored setting, so the tests call this in setUp before launching anything.
        new PersistentData(mApp).setDebugApiServer(mServer.baseUrl());
        return mServer.baseUrl();
    }

    public StubServer server() {
        return mServer;
    }

    /**
     * AWS as the phone reaches it: the SDK's endpoints of Cognito (the app's pool, us-east-1) and S3
     * (ap-northeast-2) lead to the stand-in, whose certificate the device trusts. {@link #stop()} undoes it.
     */
    public AwsServer startAws() throws IOException {
        mAws = new AwsServer();
        mAws.start();
        // A temp file, removed when the JVM exits.
        File regions = File.createTempFile("regions", ".xml");
        regions.deleteOnExit();
        Files.write(regions.toPath(), mAws.regionsXml("us-east-1", "ap-northeast-2").getBytes(StandardCharsets.UTF_8));
        System.setProperty(REGIONS_OVERRIDE, regions.getPath());
        // Reloads the regions so the override takes effect now.
        RegionUtils.init();
        // Kept for stop() before it is replaced.
        mSystemTls = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(mAws.clientSocketFactory());
        return mAws;
    }

    public void stop() {
        // messages the app posted (Butterknife's click debounce reset among them) run before the test ends
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException ignored) {
            // the test has ended; what the app does now is not part of it
        }
        // Top of the task first, as the task unwinds.
        for (int i = mStack.size() - 1; i >= 0; i--) {
            try {
                destroy(mStack.get(i));
            } catch (RuntimeException ignored) {
                // an activity that can't end cleanly doesn't keep the rest from ending
            }
        }
        mStack.clear();
        if (mServer != null) {
            mServer.stop();
        }
        if (mAws != null) {
            HttpsURLConnection.setDefaultSSLSocketFactory(mSystemTls);
            System.clearProperty(REGIONS_OVERRIDE);
            RegionUtils.init();
            mAws.stop();
        }
    }
    // endregion

    // region The task
    // --------------------------------------------------------------------------------

    /** Opens the app with this intent as the root of a new task, as the launcher or a link does. */
    public Activity launch(Intent intent) {
        try {
            // -1: no result asked for, and no starter.
            start(intent, -1, null);
        } catch (RuntimeException e) {
            // Recorded like a crash in step(), so a later settle() returns false at once.
            mCrash = e;
            mLog.add("the app crashed: " + e);
        }
        // May be null, as when the intent names another app's screen.
        return top();
    }

    public Activity top() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1).activity();
    }

    /** What happened to the task, one line each (started, finished with which result, new intents). */
    public List<String> log() {
        return mLog;
    }

    /**
     * Runs the main looper and the app's background work until nothing in the task has changed for
     * quietMs, or maxMs have passed. Returns false when time ran out.
     */
    public boolean settle(long quietMs, long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        long quietSince = System.currentTimeMillis();
        // Quiet means only that no activity started or finished. View changes and network replies
        // alone don't reset it.
        while (System.currentTimeMillis() < end && mCrash == null) {
            if (step()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= quietMs) {
                return true;
            }
        }
        // False on timeout and after a crash alike.
        return false;
    }

    /** Runs until the condition holds or maxMs have passed; returns whether it held. */
    public boolean waitFor(java.util.function.BooleanSupplier condition, long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        while (System.currentTimeMillis() < end && mCrash == null) {
            if (condition.getAsBoolean()) {
                return true;
            }
            step();
        }
        // One last check when time runs out, so a condition met in the final step still counts.
        return condition.getAsBoolean();
    }

    /**
     * One step: STEP_MS of the main looper's clock and of real time for the background threads. An
     * exception that reaches the main looper is the app crashing: it is kept (crash()) and nothing
     * runs after it, as on a phone.
     */
    private boolean step() {
        if (mCrash != null) {
            return false;
        }
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            frame();
            try {
                // Real time for background threads, which the looper clock does not move.
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Starts come before ends: an activity that starts another and finishes in the same
            // step is still top() and so still the starter.
            boolean changed = startRequested();
            // |= so that both run every step.
            changed |= endFinished();
            logToasts();
            return changed;
        } catch (RuntimeException e) {
            mCrash = e;
            mLog.add("the app crashed: " + e);
            return false;
        }
    }

    /**
     * What the screen does for each frame besides layout, which Robolectric leaves out: it tells the windows'
     * scroll-changed listeners of a scroll, and draws them (scrolling views and wheels move on as they draw).
     */
    private void frame() {
        for (View root : roots()) {
            // Private fields read by reflection. mAttachInfo is null for a view with no window.
            Object info = ReflectionHelpers.getField(root, "mAttachInfo");
            if (info != null && ReflectionHelpers.<Boolean>getField(info, "mViewScrollChanged")) {
                // Cleared before dispatch, so a listener that scrolls again sets it for the next
                // frame.
                ReflectionHelpers.setField(info, "mViewScrollChanged", false);
                ReflectionHelpers.callInstanceMethod(root.getViewTreeObserver(), "dispatchOnScrollChanged");
            }
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                // the frame's time, by which view animations (a list's layout animation) move on
                if (info != null) {
                    ReflectionHelpers.setField(info, "mDrawingTime", SystemClock.uptimeMillis());
                }
                // Drawn into a Picture that is thrown away: only draw()'s side effects matter.
                Picture picture = new Picture();
                root.draw(picture.beginRecording(root.getWidth(), root.getHeight()));
                picture.endRecording();
            }
        }
    }

    /** Puts the toasts shown since the last step in the log. */
    private void logToasts() {
        List<Toast> shown = shadowOf(mApp).getShownToasts();
        // The shadow's list only grows, so mToasts walks past the ones already logged.
        for (; mToasts < shown.size(); mToasts++) {
            mLog.add("toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(mToasts)), "text"));
        }
    }

    /** The exception that crashed the app, or null. */
    public Throwable crash() {
        return mCrash;
    }

    /** Starts what the app asked the system to start since the last step, in order. */
    private boolean startRequested() {
        ShadowApplication shadow = shadowOf(mApp);
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        while ((next = shadow.getNextStartedActivityForResult()) != null) {
            // The shadow hands them out newest first. Adding at the front restores the order the
            // app asked in.
            started.add(0, next);
        }
        // Cleared so the same requests are not seen again.
        shadow.clearNextStartedActivities();
        // Taken once: every request of this step counts as coming from the activity that was on
        // top before any of them starts.
        Activity starter = top();
        for (ShadowActivity.IntentForResult request : started) {
            start(request.intent, request.requestCode, starter);
        }
        return !started.isEmpty();
    }

    private void start(Intent intent, int requestCode, Activity starter) {
        Class<? extends Activity> type = resolve(intent);
        if (type == null) {
            // Another app's screen (store, browser, share target): the host shows it, the user comes back.
            mLog.add("left the app: " + intent);
            // Another app's screen answers RESULT_CANCELED with no data at once, as when the user
            // comes back without an answer.
            if (requestCode >= 0 && starter != null) {
                shadowOf(starter).receiveResult(intent, Activity.RESULT_CANCELED, null);
            }
            return;
        }

        int flags = intent.getFlags();
        // CLEAR_TASK counts only together with NEW_TASK, as on Android.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            mLog.add("clear task");
            while (!mStack.isEmpty()) {
                // deliver is false: cleared activities return no results and nothing below them is
                // resumed.
                remove(mStack.get(mStack.size() - 1), false);
            }
        }

        // singleTask / CLEAR_TOP: an activity of this type already in the task gets the intent.
        Entry existing = find(type);
        boolean singleTask = launchMode(type) == ActivityInfo.LAUNCH_SINGLE_TASK;
        // A standard activity is reused only with CLEAR_TOP. Without it a second instance is
        // pushed.
        if (existing != null && (singleTask || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
            while (mStack.get(mStack.size() - 1) != existing) {
                Entry top = mStack.get(mStack.size() - 1);
                // Only results meant for the activity that stays are delivered. The others are
                // dropped with their requester.
                if (top.requestCode >= 0 && top.starter == existing.activity()) {
                    // as Android does: the result of a cleared activity reaches the one that asked for it
                    shadowOf(top.starter).receiveResult(top.intent, shadowOf(top.activity()).getResultCode(),
                            shadowOf(top.activity()).getResultIntent());
                }
                remove(top, false);
            }
            mLog.add("new intent: " + type.getSimpleName() + " " + intent);
            pause(existing);
            // pause, newIntent, resume: onNewIntent arrives between onPause and onResume.
            existing.controller.newIntent(intent);
            resume(existing);
            return;
        }

        Entry below = mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
        if (below != null) {
            pause(below);
        }
        mLog.add("start: " + type.getSimpleName() + (requestCode >= 0 ? " (request " + requestCode + ")" : "")
                + (intent.getData() != null ? " " + intent.getData() : ""));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        if (requestCode >= 0 && starter != null) {
            // Lets the new activity's getCallingActivity() name its starter.
            shadowOf(controller.get()).setCallingActivity(starter.getComponentName());
        }
        Entry entry = new Entry(controller, intent, requestCode, starter);
        // Pushed before setup, so top() is the new activity while it is created. A crash in setup
        // leaves it on the stack.
        mStack.add(entry);
        controller.setup();
        // The one below stops only once the new one is up. It does not stop at all if it is
        // finishing, since endFinished removes it.
        if (below != null && !below.activity().isFinishing()) {
            stop(below);
        }
    }

    /** Ends the activities that finished, delivering each result to the one that asked for it. */
    private boolean endFinished() {
        boolean changed = false;
        for (int i = mStack.size() - 1; i >= 0; i--) {
            // The size is checked again because each remove() shortens the stack.
            if (i < mStack.size() && mStack.get(i).activity().isFinishing()) {
                remove(mStack.get(i), true);
                changed = true;
            }
        }
        return changed;
    }

    private void remove(Entry entry, boolean deliver) {
        // Taken before removal: only the top leaving resumes the one below.
        boolean wasTop = entry == mStack.get(mStack.size() - 1);
        Activity activity = entry.activity();
        ShadowActivity shadow = shadowOf(activity);
        mLog.add("finish: " + activity.getClass().getSimpleName()
                + (entry.requestCode >= 0 ? " result " + resultName(shadow.getResultCode())
                + (shadow.getResultIntent() != null ? " " + shadow.getResultIntent().getExtras() : "") : ""));
        pause(entry);
        mStack.remove(entry);

        // As Android does: the activity below restarts, gets the result, then resumes.
        Entry now = mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
        // A finishing activity below is not resumed, since it is removed next.
        boolean resumeNow = deliver && wasTop && now != null && !now.activity().isFinishing();
        if (resumeNow && now.state == 0) {
            // Restart and start, then the result, then resume: onRestart/onStart,
            // onActivityResult, onResume, in Android's order.
            now.controller.restart().start();
            now.state = 1;
        }
        // No delivery when the requester has already left the task.
        if (deliver && entry.requestCode >= 0 && entry.starter != null && find(entry.starter) != null) {
            shadowOf(entry.starter).receiveResult(entry.intent, shadow.getResultCode(), shadow.getResultIntent());
        }
        if (resumeNow) {
            resume(now);
        }
        // Destroyed last, after the one below has its result and is resumed.
        destroy(entry);
        if (deliver && mStack.isEmpty()) {
            mLog.add("the task is empty: the app closed");
        }
    }

    /**
     * Each transition runs only from the state it leaves, so repeated calls do nothing.
     */
    private static void pause(Entry entry) {
        if (entry.state == 2) {
            entry.controller.pause();
            entry.state = 1;
        }
    }

    private static void stop(Entry entry) {
        pause(entry);
        if (entry.state == 1) {
            entry.controller.stop();
            entry.state = 0;
        }
    }

    private static void resume(Entry entry) {
        // A stopped activity restarts before it resumes.
        if (entry.state == 0) {
            entry.controller.restart().start();
            entry.state = 1;
        }
        if (entry.state == 1) {
            // Also marks it as the top resumed activity.
            entry.controller.resume().topActivityResumed(true);
            entry.state = 2;
        }
    }

    private static void destroy(Entry entry) {
        // Stopped first, so destroy always follows onPause and onStop.
        stop(entry);
        entry.controller.destroy();
    }

    private static String resultName(int code) {
        // Other codes print as numbers.
        return code == Activity.RESULT_OK ? "OK" : code == Activity.RESULT_CANCELED ? "CANCELED" : String.valueOf(code);
    }

    private Entry find(Class<?> type) {
        for (Entry entry : mStack) {
            // Exact class only, so a subclass does not match. The lowest match in the task wins.
            if (entry.activity().getClass() == type) {
                return entry;
            }
        }
        return null;
    }

    private Entry find(Activity activity) {
        for (Entry entry : mStack) {
            if (entry.activity() == activity) {
                return entry;
            }
        }
        return null;
    }

    /** The app's own activity that the intent names or that the manifest resolves it to; null for another app. */
    @SuppressWarnings("unchecked")
    private Class<? extends Activity> resolve(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            // An implicit intent goes through the manifest. A match in another package is another
            // app.
            ResolveInfo info = mApp.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null || !mApp.getPackageName().equals(info.activityInfo.packageName)) {
                return null;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        // An explicit intent for another package is another app too.
        if (!mApp.getPackageName().equals(component.getPackageName())) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            // Logged and treated like another app's screen, so nothing is started.
            mLog.add("no such activity: " + component.getClassName());
            return null;
        }
    }

    private int launchMode(Class<?> type) {
        try {
            // An activity the package manager doesn't know counts as standard.
            return mApp.getPackageManager().getActivityInfo(new ComponentName(mApp, type), 0).launchMode;
        } catch (Exception e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }
    // endregion

    // region The user
    // --------------------------------------------------------------------------------

    /**
     * Waits up to maxMs for a shown view with this id (R.id name, or android:id/NAME for Android's own), then
     * taps it.
     */
    public boolean tap(String idName, long maxMs) {
        return tap(idName, 1, maxMs);
    }

    /** Waits up to maxMs for the n-th (from 1) shown view with this id, where several share it, then taps it. */
    public boolean tap(String idName, int nth, long maxMs) {
        // The #n suffix appears in the log only past the first.
        String step = "tap " + idName + (nth > 1 ? "#" + nth : "");
        View view = waitForView(idName, nth, maxMs);
        if (view == null) {
            mLog.add(step + ": not on the screen");
            return false;
        }
        // True once the touch is sent, even if the app crashed on it. crash() tells which.
        return click(view, step);
    }

    /** Waits up to maxMs for a shown text that is these words (else one that holds them), then taps it. */
    public boolean tapText(String words, long maxMs) {
        String step = "tap \"" + words + "\"";
        View[] found = new View[1];
        waitFor(() -> (found[0] = findText(words)) != null, maxMs);
        if (found[0] == null) {
            mLog.add(step + ": not on the screen");
            return false;
        }
        return click(found[0], step);
    }

    /**
     * A finger's tap on the view: the touch goes down and up at its middle (the user brings it into view first),
     * on whatever takes taps there (the view, the one holding it, an overlay, a list view's row), and does
     * nothing on a disabled one.
     */
    private boolean click(View view, String step) {
        // the user waits while the page still glides where the app sends it (a smooth scroll): a finger going
        // down on a gliding page only stops it
        for (int i = 0; i < 40 && gliding(view); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            frame();
        }
        Rect rect = inView(view);
        if (rect == null) {
            mLog.add(step + ": it has no size on the screen, nothing to tap");
            return false;
        }
        View target = clickableAt(view.getRootView(), rect.centerX(), rect.centerY());
        // The target serves only the log and the enabled check. The touch itself always goes to
        // the window, at the view's middle.
        if (target == null) {
            target = view;
        }
        View holder = view;
        // Climbs from the view to see whether the target holds it. If not, the tap lands on
        // something else, and the log names it.
        while (holder != target && holder.getParent() instanceof View) {
            holder = (View) holder.getParent();
        }
        String id = idName(target);
        step += holder == target ? "" : " (lands on " + (id != null ? id : target.getClass().getSimpleName()) + ")";
        // Disabled: no touch is sent and false is returned.
        if (!target.isEnabled()) {
            mLog.add(step + ": disabled, nothing happens");
            return false;
        }
        mLog.add(step);
        try {
            View window = view.getRootView();
            long down = touch(window, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0);
            // 50 ms between down and up makes a tap, not a long press.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TAP_MS));
            touch(window, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), down);
            // the click, and a list's item click after its pressed state, run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + TAP_MS));
        } catch (RuntimeException e) {
            mCrash = e;
            mLog.add("the app crashed: " + e);
        }
        return true;
    }

    /**
     * The part of the view that is on the screen after the user brought its middle into view; null if none. A page
     * that still lays out what it loaded may push the view away again: the user scrolls to it again.
     */
    private static Rect inView(View view) {
        Rect rect = new Rect();
        int[] at = new int[2];
        // Three tries. Each asks the parents to bring the view on screen at once, then lets one
        // frame lay out.
        for (int i = 0; i < 3; i++) {
            view.getLocationInWindow(at);
            // Counts only when the view's middle is visible, since the tap goes there.
            if (view.getGlobalVisibleRect(rect) && rect.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2)) {
                return rect;
            }
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            // a frame: the page lays out what it loaded meanwhile
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        }
        // After three tries, any visible part will do.
        return view.getGlobalVisibleRect(rect) ? rect : null;
    }

    /** Whether a scrolling page that holds the view is still on its way (its smooth scroll or fling not at its end). */
    private static boolean gliding(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            // Only a ScrollView's scroller is checked. Other scrolling containers count as at
            // rest.
            if (parent instanceof ScrollView && !ReflectionHelpers.<OverScroller>getField(parent, "mScroller").isFinished()) {
                return true;
            }
        }
        return false;
    }

    /** One touch event of a finger that went down at downTime (0: now) into the window, as the screen delivers it. */
    private static long touch(View window, int action, float x, float y, long downTime) {
        long now = SystemClock.uptimeMillis();
        // downTime 0 starts a new gesture now. Later events pass the down time returned here.
        MotionEvent event = MotionEvent.obtain(downTime == 0 ? now : downTime, now, action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(event);
        event.recycle();
        return now;
    }

    /** The topmost shown view at this point of the screen that takes taps, or null. */
    private static View clickableAt(View view, int x, int y) {
        Rect rect = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children from last to first, since a later child draws over an earlier one.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = clickableAt(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A row of an AdapterView counts even when not clickable itself, since the list handles
        // item clicks.
        return view.isClickable() || view.getParent() instanceof AdapterView ? view : null;
    }

    /**
     * Waits up to maxMs for the n-th (from 1) shown option icon of the screen's toolbar (CommonToolbar's, or
     * OverlayToolbar's white or clear row; the icons have no id or words), then taps it.
     */
    public boolean tapOption(int nth, long maxMs) {
        View[] found = new View[1];
        waitFor(() -> {
            // Rows are tried in this order, and the first with at least nth shown icons wins.
            for (int row : new int[] {R.id.vg_toolbar_option, R.id.vg_option_white, R.id.vg_option_transparent}) {
                View bar = findShown(row, 1);
                List<View> options = new ArrayList<>();
                for (int i = 0; bar instanceof ViewGroup && i < ((ViewGroup) bar).getChildCount(); i++) {
                    if (((ViewGroup) bar).getChildAt(i).isShown()) {
                        options.add(((ViewGroup) bar).getChildAt(i));
                    }
                }
                if (options.size() >= nth) {
                    found[0] = options.get(nth - 1);
                    return true;
                }
            }
            return false;
        }, maxMs);
        if (found[0] == null) {
            mLog.add("tap option#" + nth + ": not on the screen");
            return false;
        }
        return click(found[0], "tap option#" + nth);
    }

    /**
     * Waits up to maxMs for a shown wheel (picker) with this id, then turns it by a finger's drags until the row in
     * its middle is these words (else one holding them), and lets it come to rest there.
     */
    public boolean turnWheel(String idName, String words, long maxMs) {
        View view = waitForView(idName, 1, maxMs);
        if (!(view instanceof WheelView)) {
            mLog.add("turn " + idName + ": no wheel on the screen");
            return false;
        }
        WheelView wheel = (WheelView) view;
        WheelView.Adapter rows = ReflectionHelpers.getField(wheel, "mAdapter");
        int row = -1;
        for (int i = 0; rows != null && i < rows.getItemsCount(); i++) {
            String text = rows.getItem(i).trim();
            // An exact match wins, the last one if several match. Otherwise the first row holding
            // the words wins. For rows "10", "100", "1" and the words "1": row 0, then row 2.
            if (text.equals(words) || (row < 0 && text.contains(words))) {
                row = i;
            }
        }
        if (row < 0) {
            mLog.add("turn " + idName + " to \"" + words + "\": no such row");
            return false;
        }
        mLog.add("turn " + idName + " to \"" + rows.getItem(row) + "\"");
        try {
            // At most 50 drags. Each ends with a settle, so the wheel rests before the next.
            for (int drags = 0; wheel.getCurrentPosition() != row && drags < 50 && mCrash == null; drags++) {
                // a finger moving up brings the rows below into the middle
                int direction = row > wheel.getCurrentPosition() ? -1 : 1;
                Rect rect = inView(wheel);
                if (rect == null) {
                    break;
                }
                View window = wheel.getRootView();
                int y = rect.centerY();
                long down = touch(window, MotionEvent.ACTION_DOWN, rect.centerX(), y, 0);
                // 8 px per 16 ms frame, until the finger is half the wheel's height from its
                // middle. A 200 px wheel gets at most 13 moves per drag.
                while (wheel.getCurrentPosition() != row && Math.abs(y - rect.centerY()) < rect.height() / 2) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                    y += direction * 8;
                    touch(window, MotionEvent.ACTION_MOVE, rect.centerX(), y, down);
                }
                // the finger rests before it lifts, so the wheel isn't flung
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                // A move at the same point after the pause leaves no speed to fling with.
                touch(window, MotionEvent.ACTION_MOVE, rect.centerX(), y, down);
                touch(window, MotionEvent.ACTION_UP, rect.centerX(), y, down);
                settle(300, maxMs);
            }
        } catch (RuntimeException e) {
            mCrash = e;
            mLog.add("the app crashed: " + e);
        }
        // True only when the wheel rests on the row.
        return wheel.getCurrentPosition() == row;
    }

    /** Waits up to maxMs for a shown text field with this id, then types the text into it. */
    public boolean type(String idName, String text, long maxMs) {
        View view = waitForView(idName, 1, maxMs);
        if (!(view instanceof EditText)) {
            mLog.add("type " + idName + ": no text field on the screen");
            return false;
        }
        mLog.add("type " + idName + " = " + text);
        try {
            // Focus first, then the whole text at once: no key events, but the field's text
            // watchers run.
            view.requestFocus();
            ((EditText) view).setText(text);
            ((EditText) view).setSelection(text.length());
        } catch (RuntimeException e) {
            mCrash = e;
            mLog.add("the app crashed: " + e);
        }
        return true;
    }

    /** The keyboard's action key (search, done, ... as the field asks for) on a shown text field with this id. */
    public boolean pressAction(String idName, long maxMs) {
        View view = waitForView(idName, 1, maxMs);
        if (!(view instanceof EditText)) {
            mLog.add("action key " + idName + ": no text field on the screen");
            return false;
        }
        int action = ((EditText) view).getImeOptions() & EditorInfo.IME_MASK_ACTION;
        mLog.add("action key " + idName);
        try {
            ((EditText) view).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        } catch (RuntimeException e) {
            mCrash = e;
            mLog.add("the app crashed: " + e);
        }
        return true;
    }

    /** A swipe up on the screen's list (the largest shown view that can scroll down): it scrolls down its height. */
    public boolean scroll() {
        View list = null;
        for (View root : roots()) {
            // The first window that has a scrollable view wins, the top one first.
            list = findScrollable(root, list);
            if (list != null) {
                break;
            }
        }
        if (list == null) {
            mLog.add("scroll: nothing to scroll");
            return false;
        }
        String id = idName(list);
        mLog.add("scroll " + (id != null ? id : list.getClass().getSimpleName()));
        try {
            if (list instanceof AbsListView) {
                ((AbsListView) list).scrollListBy(list.getHeight());
            } else {
                list.scrollBy(0, list.getHeight());
            }
        } catch (RuntimeException e) {
            mCrash = e;
            mLog.add("the app crashed: " + e);
        }
        return true;
    }

    private static View findScrollable(View view, View largest) {
        if (!view.isShown()) {
            return largest;
        }
        // Only views that can still scroll down and are on screen count. On a tie the earlier one
        // stays.
        if (view.canScrollVertically(1) && onScreen(view)
                && (largest == null || view.getWidth() * view.getHeight() > largest.getWidth() * largest.getHeight())) {
            largest = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                largest = findScrollable(group.getChildAt(i), largest);
            }
        }
        return largest;
    }

    /** On the shown LoginActivity: the e-mail button, then EmailAuthActivity's sign-in form; false when a step's view is missing. */
    public boolean signInByEmail(String email, String password, long maxMs) {
        if (!tap("vg_email", maxMs)) {
            return false;
        }
        settle(500, maxMs);
        // Each step waits for its field, and a missing one stops here.
        boolean typed = type("et_email", email, maxMs) && type("et_password", password, maxMs);
        if (!typed || !tap("tv_sign_in", maxMs)) {
            return false;
        }
        settle(1000, maxMs);
        return true;
    }

    /** The system back key, to the dialog on top if one is shown, else to the top activity. */
    public void back() {
        mLog.add("back");
        try {
            List<Dialog> dialogs = shownDialogs();
            // The last shown dialog is taken as the one on top.
            if (!dialogs.isEmpty()) {
                dialogs.get(dialogs.size() - 1).onBackPressed();
            } else if (top() != null) {
                top().onBackPressed();
            }
        } catch (RuntimeException e) {
            mCrash = e;
            mLog.add("the app crashed: " + e);
        }
    }

    private View waitForView(String idName, int nth, long maxMs) {
        // A name with ':' is looked up whole (android:id/NAME), a bare name among the app's ids.
        int id = idName.contains(":") ? mApp.getResources().getIdentifier(idName, null, null)
                : mApp.getResources().getIdentifier(idName, "id", mApp.getPackageName());
        // An unknown name returns at once, without waiting maxMs.
        if (id == 0) {
            return null;
        }
        View[] found = new View[1];
        waitFor(() -> (found[0] = findShown(id, nth)) != null, maxMs);
        return found[0];
    }

    /** The n-th shown view with this id, the top window first. */
    private View findShown(int id, int nth) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            findShown(root, id, found);
        }
        // nth counts from 1 across the windows, in roots() order.
        return found.size() >= nth ? found.get(nth - 1) : null;
    }

    private static void findShown(View view, int id, List<View> found) {
        // A hidden view hides its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findShown(group.getChildAt(i), id, found);
            }
        }
    }

    /** The shown text on the screen that is these words, else the first that holds them; the top window first. */
    private View findText(String words) {
        View[] found = new View[2];
        for (View root : roots()) {
            findText(root, words, found);
            // An exact match in any window beats a partial one in a window above it. Among partial
            // matches, the first found wins.
            if (found[0] != null) {
                return found[0];
            }
        }
        return found[1];
    }

    private static void findText(View view, String words, View[] found) {
        if (!view.isShown() || !onScreen(view)) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (found[0] == null && text.equals(words)) {
                found[0] = view;
            } else if (found[1] == null && text.contains(words)) {
                found[1] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findText(group.getChildAt(i), words, found);
            }
        }
    }

    /** Whether some of the view lies on the screen (a view not laid out yet counts). */
    private static boolean onScreen(View view) {
        // A view with no width yet counts, so text that is not laid out can still be found.
        return view.getGlobalVisibleRect(new Rect()) || view.getWidth() == 0;
    }
    // endregion

    // region The screen
    // --------------------------------------------------------------------------------

    /** The windows on the screen, bottom first: the top activity, then its shown dialogs. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = shownDialogs();
        // Dialogs newest first, then the activity, so searches that stop at the first match prefer
        // the top window.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    private static List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog without a window is skipped.
            if (dialog.isShowing() && dialog.getWindow() != null) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    /** What the test did and what the screen shows, for a failure message. */
    public String trail() {
        // Built when called. Tests pass it as the assertion message, so it is built even when the
        // assertion holds.
        return String.join("\n", mLog) + "\n" + dumpScreen();
    }

    /** The shown views of the screen with their ids and text, one per line, indented by depth. */
    public String dumpScreen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("screen: ").append(top == null ? "(no activity)" : top.getClass().getName()).append('\n');
        List<View> roots = roots();
        // The activity first, then each dialog under a "dialog:" header.
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i < roots.size() - 1) {
                out.append("dialog:\n");
            }
            dump(roots.get(i), 0, out);
        }
        return out.toString();
    }

    private void dump(View view, int depth, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        Rect rect = new Rect();
        // Laid-out views wholly off screen are left out, children included.
        if (!view.getGlobalVisibleRect(rect) && view.getWidth() > 0) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        boolean leaf = !(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0;
        // A container with children but no id, text or description prints no line and adds no
        // indent.
        boolean show = id != null || (text != null && text.length() > 0) || view.getContentDescription() != null || leaf;
        int childDepth = depth;
        if (show) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                line.append("  ");
            }
            line.append(view.getClass().getSimpleName());
            if (id != null) {
                line.append(" #").append(id);
            }
            if (text != null && text.length() > 0) {
                line.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
                line.append(" hint=\"").append(((TextView) view).getHint()).append('"');
            }
            if (view.getContentDescription() != null) {
                line.append(" desc=\"").append(view.getContentDescription()).append('"');
            }
            if (view instanceof Checkable) {
                line.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
            }
            if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                line.append(" [image]");
            }
            if (view instanceof WebView) {
                line.append(" url=").append(((WebView) view).getUrl());
            }
            // Only leaves are asked for map markers.
            List<LatLng> markers = leaf ? CreatorImpl.markers(view) : null;
            if (markers != null) {
                line.append(" markers:");
                for (LatLng marker : markers) {
                    line.append(String.format(Locale.ROOT, " (%.4f,%.4f)", marker.latitude, marker.longitude));
                }
            }
            if (view.isSelected()) {
                line.append(" [selected]");
            }
            line.append(' ').append(rect.toShortString());
            out.append(line).append('\n');
            childDepth = depth + 1;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), childDepth, out);
            }
        }
    }

    private String idName(View view) {
        // NO_ID and 0 both mean no id.
        if (view.getId() == View.NO_ID || view.getId() == 0) {
            return null;
        }
        try {
            String name = view.getResources().getResourceEntryName(view.getId());
            // Android's own ids print with the android:id/ prefix that tap() accepts.
            return "android".equals(view.getResources().getResourcePackageName(view.getId())) ? "android:id/" + name : name;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the screen (the top activity, then its shown dialogs) into a PNG. */
    public void screenshot(File png) throws IOException {
        Activity top = top();
        if (top == null) {
            return;
        }
        View decor = top.getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        // Not laid out yet, so it is laid out now at the display's size.
        if (width == 0 || height == 0) {
            width = top.getResources().getDisplayMetrics().widthPixels;
            height = top.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog dialog : shownDialogs()) {
            View view = dialog.getWindow().getDecorView();
            if (view.getWidth() == 0) {
                continue;
            }
            // Each dialog first dims everything drawn so far with black at alpha 0x99 (about 60
            // %), then is drawn centered.
            canvas.drawColor(0x99000000);
            int save = canvas.save();
            canvas.translate((width - view.getWidth()) / 2f, (height - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restoreToCount(save);
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // For PNG, which is lossless, the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
    // endregion
}
