/*
 * A feed report retyped to 8 that stores a comment id under comment_id as text.
 */
package com.fenteno.latest.features.report.vo;

import org.parceler.Parcel;

@Parcel
public class ReportComment extends ReportFeed {
	public ReportComment() {
		setType(8);
	}

	public void setCommentId(long id) {
		this.params.put("comment_id", String.valueOf(id));
	}
}
