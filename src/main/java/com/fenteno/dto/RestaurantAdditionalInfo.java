/*
 * Groups eight lists and one count attached to a restaurant: blog review items, visiting users,
 * similar and nearby popular restaurants, menu pictures, keywords, related TopList entries and
 * related MangoPickPost entries. Each field has a plain getter and setter named after the
 * snake_case field, so a bean-based mapper sees property names such as blog_reviews spelled
 * exactly as written. Nothing is computed or validated here. List fields stay null until set, and
 * the count stays 0.
 */
package com.fenteno.dto;

import java.util.List;

public class RestaurantAdditionalInfo {

    private List<NaverBlogItem> blog_reviews;
    private List<User> visited_users;
    /**
     * Stored apart from visited_users, so it can differ from that list's size; for example, 25
     * here with a list of 5 users is allowed by this class.
     */
    private int visited_user_count;
    /**
     * Shares its element type with near_popular_restaurants, so only the field name tells the two
     * lists apart.
     */
    private List<SearchRestaurant> similar_restaurants;
    private List<Picture> menu_pictures;
    private List<String> keywords;
    private List<TopList> related_list;
    private List<MangoPickPost> related_mango_picks;
    private List<SearchRestaurant> near_popular_restaurants;

    public List<NaverBlogItem> getBlog_reviews() {
        return blog_reviews;
    }

    public void setBlog_reviews(List<NaverBlogItem> blog_reviews) {
        this.blog_reviews = blog_reviews;
    }

    public List<User> getVisited_users() {
        return visited_users;
    }

    public void setVisited_users(List<User> visited_users) {
        this.visited_users = visited_users;
    }

    public int getVisited_user_count() {
        return visited_user_count;
    }

    public void setVisited_user_count(int visited_user_count) {
        this.visited_user_count = visited_user_count;
    }

    public List<SearchRestaurant> getSimilar_restaurants() {
        return similar_restaurants;
    }

    public void setSimilar_restaurants(List<SearchRestaurant> similar_restaurants) {
        this.similar_restaurants = similar_restaurants;
    }

    public List<Picture> getMenu_pictures() {
        return menu_pictures;
    }

    public void setMenu_pictures(List<Picture> menu_pictures) {
        this.menu_pictures = menu_pictures;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<TopList> getRelated_list() {
        return related_list;
    }

    public void setRelated_list(List<TopList> related_list) {
        this.related_list = related_list;
    }

    public List<MangoPickPost> getRelated_mango_picks() {
        return related_mango_picks;
    }

    public void setRelated_mango_picks(List<MangoPickPost> related_mango_picks) {
        this.related_mango_picks = related_mango_picks;
    }

    public List<SearchRestaurant> getNear_popular_restaurants() {
        return near_popular_restaurants;
    }

    public void setNear_popular_restaurants(List<SearchRestaurant> near_popular_restaurants) {
        this.near_popular_restaurants = near_popular_restaurants;
    }
}
