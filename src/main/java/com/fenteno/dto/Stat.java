/*
 * Holds counts of a user's activity: wannago marks, reviews, follows both ways, pictures, added
 * restaurants, notifications, check-ins, bookmarks, available eat deals and lists. Apart from
 * plain accessors, the only logic is toString, which joins every count into one comma-separated
 * line.
 */
package com.fenteno.dto;

public class Stat {
    /**
     * Like every count here this is a primitive int, so a value never set reads as 0 and cannot be
     * told apart from a real zero.
     */
    private int wannago_count;
    private int review_count;
    private int following_count;
    private int follower_count;
    private int picture_count;
    private int added_restaurant_count;
    private int notification_count;
    private int checkin_count;
    private int bookmark_count;
    private int available_eat_deal_count;
    private int my_list_count;

    @Override
    public String toString() {
        // Starts with Object's default class-name@hash text and then appends the eleven counts in
        // declaration order, e.g. ending ",3,0,12" for checkins 3, bookmarks 0 and lists 12.
        // hashCode is not overridden, so the prefix depends on object identity, and two Stats with
        // equal counts still give different strings.
        return super.toString() +
                "," + wannago_count +
                "," + review_count +
                "," + following_count +
                "," + follower_count +
                "," + picture_count +
                "," + added_restaurant_count +
                "," + notification_count +
                "," + checkin_count +
                "," + bookmark_count +
                "," + available_eat_deal_count +
                "," + my_list_count;
    }

    public int getWannago_count() {
        return wannago_count;
    }

    public void setWannago_count(int wannago_count) {
        this.wannago_count = wannago_count;
    }

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public int getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(int following_count) {
        this.following_count = following_count;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public int getPicture_count() {
        return picture_count;
    }

    public void setPicture_count(int picture_count) {
        this.picture_count = picture_count;
    }

    public int getAdded_restaurant_count() {
        return added_restaurant_count;
    }

    public void setAdded_restaurant_count(int added_restaurant_count) {
        this.added_restaurant_count = added_restaurant_count;
    }

    public int getNotification_count() {
        return notification_count;
    }

    public void setNotification_count(int notification_count) {
        this.notification_count = notification_count;
    }

    public int getCheckin_count() {
        return checkin_count;
    }

    public void setCheckin_count(int checkin_count) {
        this.checkin_count = checkin_count;
    }

    public int getBookmark_count() {
        return bookmark_count;
    }

    public void setBookmark_count(int bookmark_count) {
        this.bookmark_count = bookmark_count;
    }

    public int getAvailable_eat_deal_count() {
        return available_eat_deal_count;
    }

    public void setAvailable_eat_deal_count(int available_eat_deal_count) {
        this.available_eat_deal_count = available_eat_deal_count;
    }

    public int getMy_list_count() {
        return my_list_count;
    }

    public void setMy_list_count(int my_list_count) {
        this.my_list_count = my_list_count;
    }
}
