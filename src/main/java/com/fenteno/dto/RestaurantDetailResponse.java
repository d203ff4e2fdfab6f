/*
 * Wraps a single RestaurantDetail under result, alongside the fields inherited from
 * StatusResponse.
 */
package com.fenteno.dto;

public class RestaurantDetailResponse extends StatusResponse {

    private RestaurantDetail result;

    public RestaurantDetail getResult() {
        return result;
    }

    public void setResult(RestaurantDetail result) {
        this.result = result;
    }
}
