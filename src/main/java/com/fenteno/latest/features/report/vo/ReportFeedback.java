/*
 * A report that only sets its type to 1 and adds no params.
 */
package com.fenteno.latest.features.report.vo;

import org.parceler.Parcel;

@Parcel
public class ReportFeedback extends Report {
	public ReportFeedback() {
		setType(1);
	}
}
