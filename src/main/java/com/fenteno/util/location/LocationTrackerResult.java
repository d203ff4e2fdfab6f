/*
 * Pairs a location, which the last-known lookup may leave null, with an integer state code;
 * getLastLocation builds it with OK.
 */
package com.fenteno.util.location;

import android.location.Location;

public class LocationTrackerResult {
    public static final int OK = 0;
    public static final int TIMEOUT = -1;
    public static final int ERROR = -2;

    /*package*/ LocationTrackerResult(Location location, int state) {
        this.location = location;
        this.state = state;
    }

    private final Location location;
    private final int state;

    public Location getLocation() {
        return location;
    }

    public int getState() {
        return state;
    }
}
