/*
 * Holds a divider string and a tag constant alongside two log overloads whose bodies are empty, so
 * calling them has no effect.
 */
package com.fenteno.util.analytic;

import com.fenteno.util.ParamNameValuePair;

import java.util.Set;

public class RedShiftLogger {

    public static final String DIVIDE = "================================================================";
    public static final String REDSHIFT_TAG = "REDSHIFT";

    public static void log(final String log) {
    }

    public static void log(final String log, final Set<ParamNameValuePair> paramList) {
    }

}
