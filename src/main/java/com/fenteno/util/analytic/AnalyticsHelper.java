/*
 * Fans screen and event tracking out to a fixed set of analytics targets while keeping the current
 * and previous screen names. Both track paths build the targets lazily on first use, then copy the
 * screen pair into each target before dispatching. The MP, GA and Firebase targets get a call only
 * when canHandle accepts the requested type, and the console target is called only if at least one
 * of them was. The Crashlytics target gets every screen change but no events, and referrals bypass
 * the targets and go straight to the repository.
 */
package com.fenteno.util.analytic;

import android.app.Application;

import com.fenteno.dagger.Injector;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.UtmModel;
import com.fenteno.util.JsonParser;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.taget.AnalyticsTarget;
import com.fenteno.util.analytic.taget.ConsoleAnalyticsTarget;
import com.fenteno.util.analytic.taget.FirebaseAnalyticsTarget;
import com.fenteno.util.analytic.taget.FirebaseCrashlyticAnalyticsTarget;
import com.fenteno.util.analytic.taget.GoggleAnalyticsTarget;
import com.fenteno.util.analytic.taget.MPAnalyticsTarget;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class AnalyticsHelper {

    /**
     * The Lazy wrappers defer resolving the Application and Repository until initTargets or
     * trackReferral first calls get().
     */
    @Inject Lazy<Application> mApplicationLazy;
    @Inject Lazy<Repository> mRepositoryLazy;

    private String mCurrentScreen;
    private String mPreviousScreen;

    /**
     * Non-null once initTargets has run, and serves as its first-run flag; it holds every target
     * in the order Crashlytics, MP, GA, Firebase, console.
     */
    private List<AnalyticsTarget> targets;
    /**
     * Only these three targets are filtered by canHandle; the other two fields are called
     * directly.
     */
    private List<AnalyticsTarget> analyticsTargets;
    private AnalyticsTarget firebaseCrashlyticAnalyticsTarget;
    private AnalyticsTarget consoleAnalyticsTarget;

    public AnalyticsHelper() {
        // The injector fills the Lazy fields here, so they are set before any track call reaches
        // initTargets.
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    /**
     * Type -1 has every bit set in two's complement, and is the default type passed when none is
     * given.
     */
    public void trackScreen(@Nonnull final String screen) {
        if (StringUtil.isNotEmpty(screen))
            trackScreen(-1, screen);
    }

    public void trackScreen(int type, @Nonnull final String screen) {

        if (StringUtil.isEmpty(screen)) return;

        // A repeated screen returns early, so reporting the same screen twice neither re-sends it
        // nor overwrites the previous screen with itself.
        if (screen.equals(mCurrentScreen))
            return;

        initTargets();

        // The pair must shift before setScreenName runs; for example going to A and then B leaves
        // previous A and current B in every target.
        mPreviousScreen = mCurrentScreen;
        mCurrentScreen = screen;

        setScreenName(firebaseCrashlyticAnalyticsTarget);

        boolean hasCall = false;

        // Sent whatever the type, unlike the typed targets below.
        firebaseCrashlyticAnalyticsTarget.trackScreen(screen);

        if (ListUtil.isNotEmpty(analyticsTargets)) {
            for (AnalyticsTarget analyticsTarget : analyticsTargets) {
                // Set even on targets that decline the type, so their stored pair stays current
                // for later events.
                setScreenName(analyticsTarget);
                if (analyticsTarget.canHandle(type)) {
                    hasCall = true;
                    analyticsTarget.trackScreen(screen);
                }
            }
        }

        setScreenName(consoleAnalyticsTarget);

        // The console mirrors only screens that reached at least one typed target.
        if (hasCall)
            consoleAnalyticsTarget.trackScreen(screen);
    }

    /**
     * The overloads fill in the current screen, an empty info map, a value of 0 and a type of -1
     * before reaching the five-argument form.
     */
    public void trackEvent(@Nonnull final String event) {
        trackEvent(mCurrentScreen, event, new HashMap<>());
    }

    public void trackEvent(final int type, final String screen, final String event,
                            @Nonnull final Map<String, String> eventInfo) {
        trackEvent(type, screen, event, eventInfo, 0);
    }

    public void trackEvent(@Nonnull final String event, @Nonnull final Map<String, String> eventInfo) {
        trackEvent(mCurrentScreen, event, eventInfo);
    }

    public void trackEvent(@Nonnull final String event, @Nonnull final Map<String, String> eventInfo, final long value) {
        trackEvent(mCurrentScreen, event, eventInfo, value);
    }

    public void trackEvent(final String screen, final String event,
                            @Nonnull final Map<String, String> eventInfo) {
        trackEvent(screen, event, eventInfo, 0);
    }

    public void trackEvent(final String screen, final String event,
                            @Nonnull final Map<String, String> eventInfo, final long value) {
        trackEvent(-1, screen, event, eventInfo, value);
    }

    public void trackEvent(final int type, final String screen, final String event,
                            @Nonnull final Map<String, String> eventInfo, final long value) {
        // An empty screen or event drops the call, so the overloads without a screen rely on
        // trackScreen having set the current screen.
        if (StringUtil.isEmpty(screen) || StringUtil.isEmpty(event)) return;

        initTargets();

        // Serialized once, and the same JSON string goes to every target that handles the type.
        final String info = JsonParser.serialize(eventInfo);

        boolean hasCall = false;
        if (ListUtil.isNotEmpty(analyticsTargets)) {
            for (AnalyticsTarget analyticsTarget : analyticsTargets) {
                if (analyticsTarget.canHandle(type)) {
                    hasCall = true;
                    analyticsTarget.trackEvent(screen, event, info, value);
                }
            }
        }

        // SYSTEM_OPEN still reaches the typed targets but is never mirrored to the console.
        if (event.equals("SYSTEM_OPEN")) return;

        if (hasCall) {
            consoleAnalyticsTarget.trackEvent(screen, event, info, value);
        }
    }

    public void trackReferral(final UtmModel utmModel) {

        // Null is ignored; otherwise the repository call's result or error is only logged under
        // the GA tag.
        if (utmModel == null) return;

        mRepositoryLazy.get().sendReferralInfo(utmModel)
                .subscribe(
                        result -> LogUtil.i("GA", result),
                        error -> LogUtil.e("GA", error)
                );
    }

    public String getCurrentScreen() {
        return mCurrentScreen;
    }

    public String getPreviousScreen() {
        return mPreviousScreen;
    }

    private void setScreenName(@Nonnull final AnalyticsTarget analyticsTarget) {
        analyticsTarget.setPreviousScreen(mPreviousScreen);
        analyticsTarget.setCurrentScreen(mCurrentScreen);
    }

    /**
     * Runs its body once per instance; later calls see targets non-null and reuse the same target
     * objects along with their stored screen state.
     */
    private void initTargets() {

        if (targets == null) {

            targets = new ArrayList<>();

            firebaseCrashlyticAnalyticsTarget = new FirebaseCrashlyticAnalyticsTarget();
            targets.add(firebaseCrashlyticAnalyticsTarget);
            analyticsTargets = new ArrayList<>();
            analyticsTargets.add(new MPAnalyticsTarget(mRepositoryLazy.get()));
            analyticsTargets.add(new GoggleAnalyticsTarget(mApplicationLazy.get()));
            analyticsTargets.add(new FirebaseAnalyticsTarget(mApplicationLazy.get()));
            targets.addAll(analyticsTargets);

            consoleAnalyticsTarget = new ConsoleAnalyticsTarget(mRepositoryLazy.get());
            targets.add(consoleAnalyticsTarget);
        }

    }
}
