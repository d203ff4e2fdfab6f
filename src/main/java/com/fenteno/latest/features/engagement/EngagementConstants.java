/*
 * Shared string keys for type, id and restaurant id extras.
 */
package com.fenteno.latest.features.engagement;

public interface EngagementConstants {
    String EXTRA_TYPE = "EXTRA_TYPE";
    String EXTRA_ID = "EXTRA_ID";
    String EXTRA_RESTAURANT_ID = "EXTRA_RESTAURANT_ID";
}
