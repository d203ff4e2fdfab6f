/*
 * Carries four integer limits and counts, each bound by @JsonProperty to a snake_case key that
 * differs from its Java field name.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RestaurantMapInfo {

    @JsonProperty(value = "per_request_count")
    private int requestCount;

    @JsonProperty(value = "initial_max_count")
    private int initialMaxCount;

    @JsonProperty(value = "total_max_count")
    private int totalMaxCount;

    @JsonProperty(value = "engagement_count")
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getInitialMaxCount() {
        return initialMaxCount;
    }

    public void setInitialMaxCount(int initialMaxCount) {
        this.initialMaxCount = initialMaxCount;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public int getTotalMaxCount() {
        return totalMaxCount;
    }

    public void setTotalMaxCount(int totalMaxCount) {
        this.totalMaxCount = totalMaxCount;
    }
}
