/*
 * Sets no type itself and stores the restaurant id under restaurant_uuid.
 */
package com.fenteno.latest.features.report.vo;

import org.parceler.Parcel;

@Parcel
public class ReportRestaurant extends Report {
	public void setRestaurantId(long id) {
		this.params.put("restaurant_uuid", String.valueOf(id));
	}
}
