/*
 * Extends ActionWithUser with a second Action named my_action, an attached Review, like and
 * comment counters, two flags and a NudgingMessage. All of these are exposed as plain accessors
 * with no logic.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fenteno.latest.dto.NudgingMessage;

public class Feed extends ActionWithUser
{
    private Action my_action;

    /**
     * The JSON key comment fills this Review, so getReview returns what the payload calls comment.
     */
    @JsonProperty("comment")
    private Review review;

    /**
     * The counters are ints and stay 0 when the payload omits them.
     */
    private int simple_comment_count;
    private int like_count;

    /**
     * Filled from the JSON key is_like; the accessors are isLike and setLike.
     */
    @JsonProperty("is_like")
    private boolean like;

    /**
     * Filled from the JSON key is_commented.
     */
    @JsonProperty("is_commented")
    private boolean commented;

    private NudgingMessage nudging_msg;

    /* ===============================================================
     * Getters & Setters
     * =============================================================== */


    public Action getMy_action() {
        return my_action;
    }

    public void setMy_action(Action my_action) {
        this.my_action = my_action;
    }

    public Review getReview() {
        return review;
    }

    public void setReview(Review review) {
        this.review = review;
    }

    public int getSimple_comment_count() {
        return simple_comment_count;
    }

    public void setSimple_comment_count(int simple_comment_count) {
        this.simple_comment_count = simple_comment_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isCommented() {
        return commented;
    }

    public void setCommented(boolean commented) {
        this.commented = commented;
    }

    public NudgingMessage getNudging_msg() {
        return nudging_msg;
    }

    public void setNudging_msg(NudgingMessage nudging_msg) {
        this.nudging_msg = nudging_msg;
    }
}
