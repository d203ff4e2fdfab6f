package com.fenteno.dto;

/**
 * A time of day, as the bounds of a reservable restaurant and as the reservable slots.
 */
public class ReservationTime {
    /**
     * Values are stored as sent, with no range check; 19:30 is hour 19, minute 30.
     */
    private int hour;
    private int minute;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
