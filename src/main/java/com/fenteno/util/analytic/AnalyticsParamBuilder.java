/*
 * Collects String key-value pairs into a HashMap through chained put calls, for use as event info;
 * a repeated key overwrites the earlier value.
 */
package com.fenteno.util.analytic;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsParamBuilder {

    public static AnalyticsParamBuilder create() {
        return new AnalyticsParamBuilder();
    }

    private AnalyticsParamBuilder() {
    }

    private Map<String, String> param = new HashMap<>();

    public AnalyticsParamBuilder put(final String key, final String value) {
        param.put(key, value);
        return this;
    }

    /**
     * Returns the builder's own map rather than a copy, so later put calls change it too.
     */
    public Map<String, String> get() {
        return param;
    }

}
