package com.fenteno.dto;

/**
 * One page of a user's restaurant map data. The app reads none of its fields yet.
 */
public class RestaurantMapResponse {
}
