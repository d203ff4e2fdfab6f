/*
 * Binds one reservation partner link for a restaurant from JSON: the partner id, the restaurant's
 * id on the partner side as a string, and an enabled flag.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ReservationPartner {

    /**
     * Uses the same reservation_partner_id key as ReservationRestaurant.
     */
    @JsonProperty("reservation_partner_id")
    private long partnerId;
    @JsonProperty("partner_restaurant_id")
    private String partnerRestaurantId;
	@JsonProperty("enabled")
    private boolean enabled;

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

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
