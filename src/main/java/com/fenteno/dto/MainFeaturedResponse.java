/*
 * Holds a list of featured items plus one event banner, both of type FindFeaturedItem; each stays
 * null until set.
 */
package com.fenteno.dto;

import java.util.List;

public class MainFeaturedResponse {

    private List<FindFeaturedItem> featured_items;

    private FindFeaturedItem event_banner;

    public List<FindFeaturedItem> getFeatured_items() {
        return featured_items;
    }

    public void setFeatured_items(List<FindFeaturedItem> featured_items) {
        this.featured_items = featured_items;
    }

    public FindFeaturedItem getEvent_banner() {
        return event_banner;
    }

    public void setEvent_banner(FindFeaturedItem event_banner) {
        this.event_banner = event_banner;
    }
}
