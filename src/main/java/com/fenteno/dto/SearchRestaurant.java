/*
 * Wraps a Restaurant with per-result extras: its Action, recommending users, feeder, view,
 * wanna-go and review counts, rating, feature strings, verification flags, an eat-deal badge URL,
 * list membership and a wanna-go memo. It is the item type of the restaurant list in
 * SearchResponseResult and SearchRestaurantResponse, and of the similar and nearby lists in
 * RestaurantAdditionalInfo. Three fields are renamed through @JsonProperty, and the rest bind by
 * their snake_case names.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SearchRestaurant {

    private Restaurant restaurant;
    private Action action;
    private RecommendedUsers rcmd_users;
    private Feeder feeder;
    /**
     * Primitive counts, like review_count and rating below, default to 0 when the source omits
     * them.
     */
    private int view_count;
    private int wanna_go_count;

    /**
     * The key eat_deal_badge_url maps to this camelCase field, and the getter and setter follow
     * the field name.
     */
    @JsonProperty(value = "eat_deal_badge_url")
    private String eatDealBadgeUrl;

    private List<String> features;
    private boolean is_verified;
    private boolean official_rating_available;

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

    public RecommendedUsers getRcmd_users() {
        return rcmd_users;
    }

    public void setRcmd_users(RecommendedUsers rcmd_users) {
        this.rcmd_users = rcmd_users;
    }

    public Feeder getFeeder() {
        return feeder;
    }

    public void setFeeder(Feeder feeder) {
        this.feeder = feeder;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public int getWanna_go_count() {
        return wanna_go_count;
    }

    public void setWanna_go_count(int wanna_go_count) {
        this.wanna_go_count = wanna_go_count;
    }

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    private int review_count;
    private float rating;

    /**
     * Bean naming turns isIs_verified into the property is_verified, matching the field.
     */
    public boolean isIs_verified() {
        return is_verified;
    }

    public void setIs_verified(boolean is_verified) {
        this.is_verified = is_verified;
    }

    public boolean isOfficial_rating_available() {
        return official_rating_available;
    }

    public void setOfficial_rating_available(boolean official_rating_available) {
        this.official_rating_available = official_rating_available;
    }

    public String getEatDealBadgeUrl() {
        return eatDealBadgeUrl;
    }

    public void setEatDealBadgeUrl(String eatDealBadgeUrl) {
        this.eatDealBadgeUrl = eatDealBadgeUrl;
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    /**
     * Bound to is_in_my_list; stays false when absent.
     */
    @JsonProperty(value = "is_in_my_list")
    private boolean inMyList;

    /**
     * Uses the same wannago_memo key as RestaurantDetail, so both classes read the memo from
     * identically named JSON.
     */
    @JsonProperty(value = "wannago_memo")
    private Memo wannaGoMemo;

    public boolean isInMyList() {
        return inMyList;
    }

    public void setInMyList(boolean inMyList) {
        this.inMyList = inMyList;
    }

    public Memo getWannaGoMemo() {
        return wannaGoMemo;
    }

    public void setWannaGoMemo(Memo wannaGoMemo) {
        this.wannaGoMemo = wannaGoMemo;
    }
}
