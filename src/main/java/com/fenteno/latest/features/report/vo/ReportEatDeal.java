/*
 * A type 7 report whose setters store the eat deal, purchase and purchase item ids as decimal
 * strings under separate params keys.
 */
package com.fenteno.latest.features.report.vo;

import org.parceler.Parcel;

@Parcel
public class ReportEatDeal extends Report {
	public ReportEatDeal() {
		setType(7);
	}

	public void setId(long id) {
		this.params.put("eat_deal_id", String.valueOf(id));
	}

	public void setPurchaseId(long id) {
		this.params.put("eat_deal_purchase_id", String.valueOf(id));
	}

	public void setItemId(long id) {
		this.params.put("eat_deal_purchase_item_id", String.valueOf(id));
	}
}
