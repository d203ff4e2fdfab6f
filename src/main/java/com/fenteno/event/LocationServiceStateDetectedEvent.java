/*
 * Deprecated holder for an int location service state, read back through getState.
 */
package com.fenteno.event;

@Deprecated
public class LocationServiceStateDetectedEvent {

    private int mLocationServiceState;

    public LocationServiceStateDetectedEvent(int locationServiceState) {
        mLocationServiceState = locationServiceState;
    }

    public int getState() {
        return mLocationServiceState;
    }
}
