package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reservable restaurant count of one metro, with the region the metro belongs to, as the
 * reservation search answers them in count_info.
 */
public class ReservableCountGroup {
    @JsonProperty("metro_code")
    private int metroCode;
    @JsonProperty("region_code")
    private int regionCode;
    @JsonProperty("count")
    private int count;

    public int getMetroCode() {
        return metroCode;
    }

    public int getRegionCode() {
        return regionCode;
    }

    public int getCount() {
        return count;
    }
}
