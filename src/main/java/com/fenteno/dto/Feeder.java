/*
 * Pairs an ActionWithUser with a Review; mReview is exposed as review through getReview and
 * setReview.
 */
package com.fenteno.dto;

public class Feeder {
    private ActionWithUser action;
    private Review mReview;

    public ActionWithUser getAction() {
        return action;
    }

    public void setAction(ActionWithUser action) {
        this.action = action;
    }

    public Review getReview() {
        return mReview;
    }

    public void setReview(Review mReview) {
        this.mReview = mReview;
    }
}
