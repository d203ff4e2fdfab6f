/*
 * Models one review or comment with its author, restaurant, action, timestamps, language and text.
 * Identity rests on a single effective id: getComment_uuid and getReview_uuid each fall back to
 * the other field, and equals and hashCode both go through getComment_uuid. A review known only by
 * review_uuid therefore matches one carrying the same number as comment_uuid. The review_key field
 * in JSON binds to key.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

public class Review {

    private long comment_uuid;
    private long review_uuid;
    private String comment;
    private String today_review_time;
    private Action action;
    private boolean is_today_review;


    private DateTime update_time;
    private DateTime reg_time;
    private int reviewer_review_count;
    private String language;
    private User user;
    private Restaurant restaurant;
    @JsonProperty(value = "review_key")
    private String key;

    /**
     * The instanceof check also admits subclasses. Example: comment_uuid 0 with review_uuid 42
     * resolves to 42 and equals another Review whose comment_uuid is 42. Two reviews whose ids are
     * both 0 resolve to 0 and compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Review)) {
            return false;
        }
        return getComment_uuid() == ((Review) obj).getComment_uuid();
    }

    /**
     * Folds the 64-bit id into 32 bits by XORing the high half into the low half, as Long.hashCode
     * does; for example, id 4294967297 (high 1, low 1) gives 0. It uses the same fallback id as
     * equals, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        long id = getComment_uuid();
        return (int) (id ^ (id >>> 32));
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    // falls back to review_uuid when comment_uuid is unset
    public long getComment_uuid() {
        // Zero means unset here, so a 0 yields review_uuid; if both fields are 0, the result is
        // still 0.
        if (comment_uuid == 0) {
            return review_uuid;
        }
        return comment_uuid;
    }

    public void setComment_uuid(long comment_uuid) {
        this.comment_uuid = comment_uuid;
    }

    // falls back to comment_uuid when review_uuid is unset
    public long getReview_uuid() {
        // Because serialization through getters reads this method, an unset review_uuid is written
        // out with comment_uuid's value.
        if (review_uuid == 0) {
            return comment_uuid;
        }
        return review_uuid;
    }

    public void setReview_uuid(long review_uuid) {
        this.review_uuid = review_uuid;
    }

    public String getComment() {
        // Turns a missing comment into an empty string, so callers can measure or concatenate it
        // without a null check.
        if (comment == null) {
            return "";
        }
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public DateTime getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(DateTime update_time) {
        this.update_time = update_time;
    }

    public DateTime getReg_time() {
        return reg_time;
    }

    public void setReg_time(DateTime reg_time) {
        this.reg_time = reg_time;
    }

    public int getReviewer_review_count() {
        return reviewer_review_count;
    }

    public void setReviewer_review_count(int reviewer_review_count) {
        this.reviewer_review_count = reviewer_review_count;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public boolean is_today_review() {
        return is_today_review;
    }

    public void setIs_today_review(boolean is_today_review) {
        this.is_today_review = is_today_review;
    }

    public String getToday_review_time() {
        return today_review_time;
    }

    public void setToday_review_time(String today_review_time) {
        this.today_review_time = today_review_time;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
