/*
 * Base type for analytics destinations: each one has a name, an integer code, and the previous and
 * current screen that AnalyticsHelper sets before calling trackScreen or trackEvent.
 */
package com.fenteno.util.analytic.taget;

import com.fenteno.util.NumberUtil;

public abstract class AnalyticsTarget {

    private final String name;
    /**
     * The typed targets use the distinct single-bit codes 2, 4 and 8, while the console and
     * Crashlytics targets use 0.
     */
    private final int code;

    private String previousScreen;
    private String currentScreen;

    public abstract void trackScreen(final String screen);
    public abstract void trackEvent(final String screen,
                                    final String event,
                                    final String info, final long value);

    public AnalyticsTarget(final String name, final int code) {
        this.name = name;
        this.code = code;
    }

    public final String getName() {
        return name;
    }

    public final int getCode() {
        return code;
    }

    public final String getPreviousScreen() {
        return previousScreen;
    }

    public final void setPreviousScreen(final String previousScreen) {
        this.previousScreen = previousScreen;
    }

    public final String getCurrentScreen() {
        return currentScreen;
    }

    public final void setCurrentScreen(final String currentScreen) {
        this.currentScreen = currentScreen;
    }

    /**
     * Delegates to NumberUtil.containsBit with the requested type and this target's code;
     * AnalyticsHelper passes -1 when no type is given.
     */
    public final boolean canHandle(final int targetCode) {
        return NumberUtil.containsBit(targetCode, code);
    }

}
