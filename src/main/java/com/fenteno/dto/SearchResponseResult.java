/*
 * Holds search output: restaurant hits and local ads, each as a ChildResult of total_count plus
 * items, together with a location string and a float radius.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SearchResponseResult {

    private ChildResult<SearchRestaurant> restaurants;

    /**
     * total_count is kept apart from items, so it need not equal items.size(); the class exposes
     * only getters.
     */
    public static class ChildResult<T> {
        @JsonProperty("total_count")
        private int totalCount;
        private List<T> items;

        public int getTotalCount() {
            return totalCount;
        }

        public List<T> getItems() {
            return items;
        }
    }

    @JsonProperty("local_ad")
    private ChildResult<LocalAd> localAds;
    private String location;
    private float radius;

    public ChildResult<SearchRestaurant> getRestaurants() {
        return restaurants;
    }

    public ChildResult<LocalAd> getLocalAds() {
        return localAds;
    }

    public String getLocation() {
        return location;
    }

    public float getRadius() {
        return radius;
    }
}
