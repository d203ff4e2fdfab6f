/*
 * Binds a reservable restaurant from JSON: the partner id and partner-side restaurant id, the
 * allowed party size range, the allowed time range as two ReservationTime values, and the nested
 * Restaurant.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 예약가능 식당
 */
public class ReservationRestaurant {

	@JsonProperty("reservation_partner_id")
    private long partnerId;
	@JsonProperty("partner_restaurant_id")
	private String partnerRestaurantId;
	/**
	 * peopleMin and peopleMax are stored as received; nothing here checks that the minimum is not
	 * above the maximum, and a missing key leaves 0.
	 */
	@JsonProperty("people_min")
	private int peopleMin;
	@JsonProperty("people_max")
	private int peopleMax;
	/**
	 * The time bounds stay null when their keys are absent from the JSON.
	 */
	@JsonProperty("time_min")
	private ReservationTime timeMin;
	@JsonProperty("time_max")
	private ReservationTime timeMax;
	@JsonProperty("restaurant")
	private Restaurant restaurant;

	public long getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(long partnerId) {
		this.partnerId = partnerId;
	}

	public String getPartnerRestaurantId() {
		return partnerRestaurantId;
	}

	public void setPartnerRestaurantId(String partnerRestaurantId) {
		this.partnerRestaurantId = partnerRestaurantId;
	}

	public int getPeopleMin() {
		return peopleMin;
	}

	public void setPeopleMin(int peopleMin) {
		this.peopleMin = peopleMin;
	}

	public int getPeopleMax() {
		return peopleMax;
	}

	public void setPeopleMax(int peopleMax) {
		this.peopleMax = peopleMax;
	}

	public ReservationTime getTimeMin() {
		return timeMin;
	}

	public void setTimeMin(ReservationTime timeMin) {
		this.timeMin = timeMin;
	}

	public ReservationTime getTimeMax() {
		return timeMax;
	}

	public void setTimeMax(ReservationTime timeMax) {
		this.timeMax = timeMax;
	}

	public Restaurant getRestaurant() {
		return restaurant;
	}

	public void setRestaurant(Restaurant restaurant) {
		this.restaurant = restaurant;
	}
}
