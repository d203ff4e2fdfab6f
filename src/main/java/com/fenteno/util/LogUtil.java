/*
 * Routes app log calls to android.util.Log at a chosen level and, for errors, also to Crashlytics
 * through FirebaseCrashlyticsWrapper. Every v/d/i/w/e overload funnels into log(tag, level, msg),
 * but only after isValid() passes. As written, isValid() returns false, so nothing reaches Logcat
 * while error() still forwards each message to Crashlytics. The toString helpers turn a Throwable
 * and its cause chain into Java-style stack trace text for those messages.
 */
package com.fenteno.util;

import android.util.Log;

import com.fenteno.util.firebase.FirebaseCrashlyticsWrapper;

public class LogUtil {
    private static final String LOG_TAG = "FenteNo";

    public static final int VERBOSE = Log.VERBOSE;
    public static final int DEBUG = Log.DEBUG;
    public static final int INFO = Log.INFO;
    public static final int WARN = Log.WARN;
    public static final int ERROR = Log.ERROR;

    /**
     * The single argument is the message itself, logged under the shared LOG_TAG.
     */
    public static void v(String tag) {
        v(LOG_TAG, tag);
    }

    public static void v(String tag, String log) {
        if (isValid())
            log(tag, VERBOSE, log);
    }

    public static void d(String tag) {
        d(LOG_TAG, tag);
    }

    public static void d(String tag, String log) {
        if (isValid())
            log(tag, DEBUG, log);
    }

    public static void i(String tag) {
        i(LOG_TAG, tag);
    }

    public static void i(String tag, String log) {
        if (isValid())
            log(tag, INFO, log);
    }

    public static void w(String tag) {
        w(LOG_TAG, tag);
    }

    public static void w(String tag, String log) {
        if (isValid())
            log(tag, WARN, log);
    }

    public static void e(Throwable t) {
        error(LOG_TAG, toString(t));
    }

    public static void e(String tag, Throwable t) {
        error(tag, toString(t));
    }

    public static void e(String tag) {
        error(LOG_TAG, tag);
    }

    public static void e(String tag, String s) {
        error(tag, s);
    }

    /**
     * The string comes first as a header line, followed by the formatted trace of t.
     */
    public static void e(Throwable t, String tag) {
        error(LOG_TAG, tag + "\n" + toString(t));
    }

    public static void e(StackTraceElement[] stack, String tag) {
        error(LOG_TAG, tag + "\n" + toString(stack));
    }

    /**
     * The Crashlytics breadcrumb is written regardless of isValid(), and it carries only the
     * message, not the tag.
     */
    private static void error(String tag, String message) {
        if (isValid())
            log(tag, ERROR, message);

        FirebaseCrashlyticsWrapper.log(message);
    }

    public static void recordException(Throwable throwable) {
        FirebaseCrashlyticsWrapper.recordException(throwable);
    }

    /**
     * An empty tag or message is dropped, and a level outside the five constants matches no case
     * and logs nothing.
     */
    public static void log(String tag, int level, String msg) {
        if (StringUtil.isEmpty(tag) || StringUtil.isEmpty(msg))
            return;

        switch (level) {
            case VERBOSE:
                Log.v(tag, msg);
                break;

            case DEBUG:
                Log.d(tag, msg);
                break;

            case INFO:
                Log.i(tag, msg);
                break;

            case WARN:
                Log.w(tag, msg);
                break;

            case ERROR:
                Log.e(tag, msg);
                break;
        }
    }

    /**
     * Recurses through getCause(): an IllegalStateException wrapping an IOException prints its own
     * line, then one tab-indented "at" line per frame, then "Caused by: " and the IOException in
     * the same form. A null throwable gives an empty string.
     */
    public static String toString(Throwable t) {
        if (t == null)
            return "";

        StringBuilder builder = new StringBuilder();
        String ln = "\n";

        builder.append(t.toString());
        builder.append(ln);
        builder.append(toString(t.getStackTrace()));

        Throwable cause = t.getCause();
        if (cause != null) {
            builder.append("Caused by: ");
            builder.append(toString(cause));
        }

        return builder.toString();
    }

    public static String toString(StackTraceElement[] stack) {
        if (ArrayUtil.isEmpty(stack))
            return "";

        StringBuilder builder = new StringBuilder();
        String ln = "\n";

        for (StackTraceElement s : stack) {
            builder.append("\tat ");
            builder.append(s.toString());
            builder.append(ln);
        }

        return builder.toString();
    }

    private static boolean isValid() {
        return false;
    }
}
