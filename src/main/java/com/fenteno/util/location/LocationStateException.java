/*
 * A Throwable that carries one LocationServiceState code, so an error path can report which
 * location state caused it.
 */
package com.fenteno.util.location;

public class LocationStateException extends Throwable {
    private final int locationServiceState;

    public LocationStateException(@LocationServiceState.Type int locationServiceState) {
        this.locationServiceState = locationServiceState;
    }

    public int getLocationServiceState() {
        return locationServiceState;
    }
}
