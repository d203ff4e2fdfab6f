/*
 * A type 6 report whose setters store restaurant, review and action ids as decimal strings under
 * restaurant_uuid, review_uuid and action_id.
 */
package com.fenteno.latest.features.report.vo;

import org.parceler.Parcel;

@Parcel
public class ReportFeed extends Report {
	public ReportFeed() {
		setType(6);
	}

	public void setRestaurantId(long id) {
		this.params.put("restaurant_uuid", String.valueOf(id));
	}

	public void setReviewId(long id) {
		this.params.put("review_uuid", String.valueOf(id));
	}

	public void setActionId(long id) {
		this.params.put("action_id", String.valueOf(id));
	}
}
