/*
 * Describes one curated top list: its keyword, title and texts, picture, link names, view count,
 * share URL, publish time, related keywords, bookmark flag and its TopListItem entries in list
 * order. It is a plain holder with a getter and setter for each field and no other logic.
 */
package com.fenteno.dto;

import java.util.List;

import org.joda.time.DateTime;

public class TopList {

    private String keyword;
    private String title;
    private String description;
    private String adlib_message;
    private String picture_url;
    private String link_name;
    /**
     * A primitive int, so a count that was never set reads as 0.
     */
    private int view_count;
    private String share_url;
    /**
     * A Joda DateTime rather than a java.util date type, so whatever fills this object has to
     * produce Joda values.
     */
    private DateTime published_at;
    /**
     * Stays null rather than empty until a list is set, so callers iterating it have to check for
     * null first.
     */
    private List<String> related_keywords;
    private String random_link_name;
    /**
     * Also null until set, the same as related_keywords.
     */
    private List<TopListItem>  top_list_items;
    private boolean is_bookmarked;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAdlib_message() {
        return adlib_message;
    }

    public void setAdlib_message(String adlib_message) {
        this.adlib_message = adlib_message;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public String getLink_name() {
        return link_name;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public DateTime getPublished_at() {
        return published_at;
    }

    public void setPublished_at(DateTime published_at) {
        this.published_at = published_at;
    }

    public List<String> getRelated_keywords() {
        return related_keywords;
    }

    public void setRelated_keywords(List<String> related_keywords) {
        this.related_keywords = related_keywords;
    }

    public String getRandom_link_name() {
        return random_link_name;
    }

    public void setRandom_link_name(String random_link_name) {
        this.random_link_name = random_link_name;
    }

    public List<TopListItem> getTop_list_items() {
        return top_list_items;
    }

    public void setTop_list_items(List<TopListItem> top_list_items) {
        this.top_list_items = top_list_items;
    }

    public boolean is_bookmarked() {
        return is_bookmarked;
    }

    public void setIs_bookmarked(boolean is_bookmarked) {
        this.is_bookmarked = is_bookmarked;
    }
}
