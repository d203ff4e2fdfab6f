package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One page of the users who liked a feed entry and whether more pages follow.
 */
public class FeedLikedUsersResponse {
    private List<User> items;

    /**
     * Binds the server's has_more key; when false, this page of users is the last one.
     */
    @JsonProperty("has_more")
    private boolean hasMore;

    public List<User> getItems() {
        return items;
    }

    public void setItems(List<User> items) {
        this.items = items;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
