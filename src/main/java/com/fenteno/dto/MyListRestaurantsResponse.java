/*
 * A StatusResponse whose result is a list of MyListRestaurant entries; it stays null until set.
 */
package com.fenteno.dto;

import java.util.List;

public class MyListRestaurantsResponse extends StatusResponse {

    private List<MyListRestaurant> result;

    public List<MyListRestaurant> getResult() {
        return result;
    }

    public void setResult(List<MyListRestaurant> result) {
        this.result = result;
    }
}
