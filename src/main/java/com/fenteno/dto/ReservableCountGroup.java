package com.fenteno.dto;

/**
 * Reservable restaurant counts of one metro group, as the reservation search answers them in
 * count_info. The app reads none of its fields yet.
 */
public class ReservableCountGroup {
}
