/*
 * Lazily created single instance that captures a start timestamp, an mm:ss:SSS formatter and a
 * name-to-time map on the first getInstance() call. The trace methods have empty bodies, so
 * calling them records and prints nothing.
 */
package com.fenteno.util;

import java.util.HashMap;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@Deprecated
public class PerformanceUtil {
    private static final String LOG_TAG = "PerformanceUtil";
    private static PerformanceUtil sInstance;
    private final HashMap<String, Long> mTimeMap;

    private long mAppExecuteTimeStamp;
    private DateTimeFormatter mDurationDateTimeFormatter;

    public static PerformanceUtil getInstance() {
        if (sInstance == null)
            sInstance = new PerformanceUtil();

        return sInstance;
    }

    /**
     * The timestamp is taken when the instance is first requested, not at process start.
     */
    private PerformanceUtil() {
        this.mAppExecuteTimeStamp = System.currentTimeMillis();
        this.mDurationDateTimeFormatter = DateTimeFormat.forPattern("mm:ss:SSS");
        this.mTimeMap = new HashMap<>();
    }

    public void trace(Object object, String message) {
    }

    public void trace(String message) {
    }

    private void _trace(String message) {
    }
}
