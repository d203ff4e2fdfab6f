/*
 * A plain mutable holder that pairs an Action with a Review and a count, exposed through getters
 * and setters with no validation or other logic.
 */
package com.fenteno.dto;

public class CommentResult
{
    private Action action;
    private Review comment;
    private String facebook_object;
    /**
     * Defaults to 0 until setReview_count is called, so an unset count cannot be told apart from a
     * real zero.
     */
    private int review_count;

    /* ===============================================================
     * Getters & Setters
     * =============================================================== */


    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public Review getComment() {
        return comment;
    }

    public void setComment(Review comment) {
        this.comment = comment;
    }

    public String getFacebook_object() {
        return facebook_object;
    }

    public void setFacebook_object(String facebook_object) {
        this.facebook_object = facebook_object;
    }

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }
}
