/*
 * Static pass-throughs to the FirebaseCrashlytics singleton, fetching the instance on each call so
 * callers hold no reference. They switch report collection on or off and attach log messages,
 * non-fatal exceptions, string key-value pairs and a user id to crash reports.
 */
package com.fenteno.util.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FirebaseCrashlyticsWrapper {

    public static void setCrashlyticsCollectionEnabled(boolean enabled) {
        FirebaseCrashlytics.getInstance()
                .setCrashlyticsCollectionEnabled(enabled);
    }

    public static void log(String message) {
        FirebaseCrashlytics.getInstance()
                .log(message);
    }

    public static void recordException(Throwable exception) {
        FirebaseCrashlytics.getInstance()
                .recordException(exception);
    }

    public static void setCustomKey(String key, String value) {
        FirebaseCrashlytics.getInstance()
                .setCustomKey(key, value);
    }

    public static void setUserId(String userId) {
        FirebaseCrashlytics.getInstance()
                .setUserId(userId);
    }
}
