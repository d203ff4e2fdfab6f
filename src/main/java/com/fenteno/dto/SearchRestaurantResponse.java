/*
 * Carries a bare list of SearchRestaurant under result; unlike SearchResponse, it does not extend
 * StatusResponse.
 */
package com.fenteno.dto;

import java.util.List;

public class SearchRestaurantResponse {

    private List<SearchRestaurant> result;

    public List<SearchRestaurant> getResult() {
        return result;
    }

    public void setResult(List<SearchRestaurant> result) {
        this.result = result;
    }
}
