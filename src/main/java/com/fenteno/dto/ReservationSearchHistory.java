package com.fenteno.dto;

/**
 * The last reservation search kept in the preferences: its time in epoch seconds and the party
 * size.
 */
public class ReservationSearchHistory {
    /**
     * Epoch seconds, not milliseconds. Multiply by 1000 before building a DateTime from it.
     */
    private long sec;
    private int count;

    public long getSec() {
        return sec;
    }

    public void setSec(long sec) {
        this.sec = sec;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
