/*
 * Carries one feed entry as exchanged in JSON: an optional error, a review with its author and
 * restaurant, two Action values, attached pictures, reaction state and a nudging message. The
 * nested Comment and Reaction types hold the review body and its engagement data. Jackson
 * annotations rename the boolean and key fields, while underscore getters such as getMy_action
 * keep their JSON names equal to the field names. Every field is null, false or zero until set,
 * and nothing here checks or links the parts to each other.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fenteno.latest.dto.NudgingMessage;

import java.util.List;

import org.joda.time.DateTime;

public class FeedResponse {
    /**
     * Bound explicitly to the JSON key error; it stays null unless an error value is supplied.
     */
    @JsonProperty("error")
    private ErrorResponse error;

    private Comment review;

    private User user;

    private Restaurant restaurant;

    private Action action;

    /**
     * Kept apart from action; the getter name getMy_action keeps the property name my_action under
     * Jackson's bean naming.
     */
    private Action my_action;

    /**
     * The field starts as null rather than an empty list, so callers must check it before
     * iterating.
     */
    private List<Picture> pictures;

    private Reaction reaction;

    private NudgingMessage nudging_msg;

    public ErrorResponse getError() {
        return error;
    }

    public void setError(ErrorResponse error) {
        this.error = error;
    }

    public Comment getReview() {
        return review;
    }

    public void setReview(Comment review) {
        this.review = review;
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

    public Action getMy_action() {
        return my_action;
    }

    public void setMy_action(Action my_action) {
        this.my_action = my_action;
    }

    public List<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
    }

    public Reaction getReaction() {
        return reaction;
    }

    public void setReaction(Reaction reaction) {
        this.reaction = reaction;
    }

    public NudgingMessage getNudging_msg() {
        return nudging_msg;
    }

    public void setNudging_msg(NudgingMessage nudging_msg) {
        this.nudging_msg = nudging_msg;
    }

    /**
     * Review body with its posting time; time is a Joda DateTime while todayReviewTime is kept as
     * a raw String.
     */
    public static class Comment {
        private String content;
        private DateTime time;

        /**
         * The JSON key is_today_review fills todayReview, which is read through isTodayReview; a
         * missing key leaves it false.
         */
        @JsonProperty("is_today_review")
        private boolean todayReview;

        @JsonProperty("today_review_time")
        private String todayReviewTime;

        @JsonProperty("review_key")
        private String key;

        /**
         * comment_uuid is a primitive long, so an absent value reads as 0 rather than null.
         */
        @JsonProperty("comment_uuid")
        private long uuid;

        private String language;

        public long getUuid() {
            return uuid;
        }

        public void setUuid(long uuid) {
            this.uuid = uuid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public DateTime getTime() {
            return time;
        }

        public void setTime(DateTime time) {
            this.time = time;
        }

        public boolean isTodayReview() {
            return todayReview;
        }

        public void setTodayReview(boolean todayReview) {
            this.todayReview = todayReview;
        }

        public String getTodayReviewTime() {
            return todayReviewTime;
        }

        public void setTodayReviewTime(String todayReviewTime) {
            this.todayReviewTime = todayReviewTime;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * Engagement flags and counts: the two booleans are renamed to is_like and is_commented, and
     * the int counts default to 0 when absent.
     */
    public static class Reaction {
        @JsonProperty("is_like")
        private boolean like;
        @JsonProperty("is_commented")
        private boolean commented;

        private int simple_comment_count;
        private int like_count;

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

        public int getSimple_comment_count() {
            return simple_comment_count;
        }

        public void setSimple_comment_count(int simple_comment_count) {
            this.simple_comment_count = simple_comment_count;
        }
    }
}
