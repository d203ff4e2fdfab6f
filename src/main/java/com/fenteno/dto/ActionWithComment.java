/*
 * Extends Action with a single Review, read and replaced through getReview and setReview.
 */
package com.fenteno.dto;

public class ActionWithComment extends Action {
	private Review mReview;

	public Review getReview() {
		return mReview;
	}

	public void setReview(Review review) {
		mReview = review;
	}
}
