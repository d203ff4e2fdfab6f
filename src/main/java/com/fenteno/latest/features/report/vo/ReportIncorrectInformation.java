/*
 * A type 5 report that records the restaurant id as a decimal string under restaurant_uuid.
 */
package com.fenteno.latest.features.report.vo;

import org.parceler.Parcel;

@Parcel
public class ReportIncorrectInformation extends Report {
	public ReportIncorrectInformation() {
		setType(5);
	}

	public void setRestaurantId(long id) {
		this.params.put("restaurant_uuid", String.valueOf(id));
	}
}
