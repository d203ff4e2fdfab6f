/*
 * Collects a restaurant's id, name, region flag, coordinates and addresses through chained setters
 * that each return this. create() copies them into a new Intent under the keys
 * RestaurantBaseMapActivity reads. Only the id is required; any setter left uncalled sends its
 * default: null text, false, or 0.0 coordinates. Each create() call builds a new Intent from the
 * current values.
 */
package com.fenteno.map;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent of RestaurantBaseMapActivity, the map page of one restaurant: where it is, its
 * name and its address.
 */
public class RestaurantBaseMapBuilder {
    /**
     * These keys are package-private so the activity in this package reads the extras under the
     * same names.
     */
    static final String EXTRA_RESTAURANT_ID = "restaurant_id";
    static final String EXTRA_NAME = "name";
    static final String EXTRA_FOREIGN_REGION = "foreign_region";
    static final String EXTRA_LATITUDE = "latitude";
    static final String EXTRA_LONGITUDE = "longitude";
    static final String EXTRA_ADDRESS = "address";
    static final String EXTRA_SHORT_ADDRESS = "short_address";

    private final long restaurantId;
    private String name;
    private boolean foreignRegion;
    private double latitude;
    private double longitude;
    private String address;
    private String shortAddress;

    public RestaurantBaseMapBuilder(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    public RestaurantBaseMapBuilder name(String name) {
        this.name = name;
        return this;
    }

    public RestaurantBaseMapBuilder foreignRegion(boolean foreignRegion) {
        this.foreignRegion = foreignRegion;
        return this;
    }

    public RestaurantBaseMapBuilder latLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        return this;
    }

    public RestaurantBaseMapBuilder address(String address, String shortAddress) {
        this.address = address;
        this.shortAddress = shortAddress;
        return this;
    }

    public Intent create(Context context) {
        final Intent intent = new Intent(context, RestaurantBaseMapActivity.class);
        intent.putExtra(EXTRA_RESTAURANT_ID, restaurantId);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_FOREIGN_REGION, foreignRegion);
        // Coordinates go in as doubles because the activity reads them with getDoubleExtra, which
        // returns its 0 default for an extra of another type.
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        intent.putExtra(EXTRA_ADDRESS, address);
        intent.putExtra(EXTRA_SHORT_ADDRESS, shortAddress);
        return intent;
    }
}
