package com.fenteno.util;

import com.fenteno.BuildConfig;
import com.fenteno.latest.repository.Repository;

/**
 * Build-time debug switches, plus the debug mode that the app-control page turns on at run time.
 */
public class DebugMode {
    /**
     * Preference key; renaming it loses the value already stored on devices.
     */
    private static final String DEBUG_MODE = "DEBUG_MODE";

    /**
     * Stetho (network and database inspection) only runs in debug builds.
     */
    public static boolean isEnableStetho() {
        return BuildConfig.DEBUG;
    }

    /**
     * True for the alpha (internal test) flavor.
     */
    public static boolean isAlpha() {
        // Compares against the flavor name as the build defines it; a renamed flavor makes this
        // false.
        return "alpha".equals(BuildConfig.FLAVOR);
    }

    /**
     * Off until set; kept in the data preferences, so it survives restarts.
     */
    public static boolean getDebugMode(Repository repository) {
        // Reads the same key that setDebugMode writes.
        return repository.getPreference(DEBUG_MODE, Boolean.class, false);
    }

    public static void setDebugMode(Repository repository, boolean enable) {
        repository.putDataPreference(DEBUG_MODE, enable);
    }
}
