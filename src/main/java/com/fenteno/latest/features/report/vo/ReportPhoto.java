/*
 * A type 2 report whose setters store restaurant, review and media ids as decimal strings under
 * restaurant_uuid, review_uuid and media_uuid.
 */
package com.fenteno.latest.features.report.vo;

import org.parceler.Parcel;

@Parcel
public class ReportPhoto extends Report {
	public ReportPhoto() {
		setType(2);
	}

	public void setRestaurantId(long id) {
		this.params.put("restaurant_uuid", String.valueOf(id));
	}

	public void setReviewId(long id) {
		this.params.put("review_uuid", String.valueOf(id));
	}

	public void setMediaId(long id) {
		this.params.put("media_uuid", String.valueOf(id));
	}
}
