/*
 * Describes one curated post: its texts, timestamps, theme colour, share link, cover image,
 * counters, bookmark and sponsored flags, editor, items, related posts, and the restaurants and
 * ratings it refers to. Related posts are themselves MangoPickPost values, so posts can nest.
 * equals compares only a subset of fields, so two instances that differ only in the other fields
 * compare equal.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.joda.time.DateTime;

public class MangoPickPost {

    private long post_id;
    private String title;
    private String sub_title;
    private String preview_text;
    private String summary;
    /**
     * Joda DateTime values; both stay null when not supplied.
     */
    private DateTime created_at;
    private DateTime published_at;
    private String theme_color;
    private String share_url;

    private Affiliation image;

    /**
     * The type and counters are primitives that default to 0 when absent; view_count and type also
     * feed equals, so a changed view count makes otherwise matching posts unequal.
     */
    private int type;
    private int view_count;
    private int share_count;
    private int bookmark_count;

    /**
     * The JSON key is_bookmark fills bookmark, which is read through isBookmark; equals compares
     * this flag too.
     */
    @JsonProperty("is_bookmark")
    private boolean bookmark;

    /**
     * is_sponsored maps onto sponsored; unlike bookmark, it takes no part in equals.
     */
    @JsonProperty("is_sponsored")
    private boolean sponsored;

    private MangoPickEditor editor;

    private List<MangoPickPostItem> items;
    private List<MangoPickPost> related_posts;
    private MangoPickRestaurant restaurant;
    private List<MangoPickRating> ratings;
    private List<MangoPickRestaurant> restaurants;

    public long getPost_id() {
        return post_id;
    }

    public void setPost_id(long post_id) {
        this.post_id = post_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public Affiliation getImage() {
        return image;
    }

    public void setImage(Affiliation image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isBookmark() {
        return bookmark;
    }

    public void setBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    public String getPreview_text() {
        return preview_text;
    }

    public void setPreview_text(String preview_text) {
        this.preview_text = preview_text;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public DateTime getCreated_at() {
        return created_at;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public DateTime getPublished_at() {
        return published_at;
    }

    public void setPublished_at(DateTime published_at) {
        this.published_at = published_at;
    }

    public String getTheme_color() {
        return theme_color;
    }

    public void setTheme_color(String theme_color) {
        this.theme_color = theme_color;
    }

    public MangoPickEditor getEditor() {
        return editor;
    }

    public void setEditor(MangoPickEditor editor) {
        this.editor = editor;
    }

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public int getBookmark_count() {
        return bookmark_count;
    }

    public void setBookmark_count(int bookmark_count) {
        this.bookmark_count = bookmark_count;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public List<MangoPickPostItem> getItems() {
        return items;
    }

    public void setItems(List<MangoPickPostItem> items) {
        this.items = items;
    }

    public List<MangoPickPost> getRelated_posts() {
        return related_posts;
    }

    public void setRelated_posts(List<MangoPickPost> related_posts) {
        this.related_posts = related_posts;
    }

    public MangoPickRestaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(MangoPickRestaurant restaurant) {
        this.restaurant = restaurant;
    }

    public List<MangoPickRating> getRatings() {
        return ratings;
    }

    public void setRatings(List<MangoPickRating> ratings) {
        this.ratings = ratings;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<MangoPickRestaurant> getRestaurants() {
        return restaurants;
    }

    public void setRestaurants(List<MangoPickRestaurant> restaurants) {
        this.restaurants = restaurants;
    }

    /**
     * Posts are equal when post_id, view_count, type, bookmark, title, sub_title and image all
     * match; a null or non-MangoPickPost argument returns false. Example: posts with id 7 and view
     * counts 10 and 11 are unequal, while two that match on those fields but differ in share_count
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MangoPickPost)) return false;

        MangoPickPost that = (MangoPickPost) o;

        if (getPost_id() != that.getPost_id()) return false;
        if (getView_count() != that.getView_count()) return false;
        if (getType() != that.getType()) return false;
        if (bookmark != that.isBookmark()) return false;
        // Null-tolerant comparison: both values null counts as equal, and only one null counts as
        // unequal.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
        if (getSub_title() != null ? !getSub_title().equals(that.getSub_title()) : that.getSub_title() != null) return false;
        // Delegates to Affiliation's own equals, so this result follows however that type defines
        // equality.
        return getImage() != null ? getImage().equals(that.getImage()) : that.getImage() == null;
    }
}
