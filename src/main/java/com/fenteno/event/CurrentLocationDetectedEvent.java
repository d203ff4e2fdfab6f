package com.fenteno.event;

import android.location.Location;

/**
 * 현재 위치가 감지되었을 때 EventBus 를 통해 전달하는 이벤트.
 */
@Deprecated
public class CurrentLocationDetectedEvent {

    private final Location mLocation;

    /**
     * Holds the detected location by reference.
     */
    public CurrentLocationDetectedEvent(Location location) {
        mLocation = location;
    }

    public Location getLocation() {
        return mLocation;
    }
}
