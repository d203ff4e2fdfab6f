package com.fenteno.dto;

import java.util.List;

/**
 * Restaurants suggested for a typed query. seq echoes the request's sequence number so that
 * answers to older queries can be dropped.
 */
public class SuggestedRestaurantsResult {
    /**
     * Compare this with the seq of the latest request sent. Any other value answers an older query
     * and should be dropped.
     */
    private int seq;
    /**
     * This is null when the response omits the list; nothing here substitutes an empty list.
     */
    private List<SuggestedRestaurant> search_result;

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public List<SuggestedRestaurant> getSearch_result() {
        return search_result;
    }

    public void setSearch_result(List<SuggestedRestaurant> search_result) {
        this.search_result = search_result;
    }
}
