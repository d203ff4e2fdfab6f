package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One page of comments on a feed entry and whether more pages follow.
 */
public class FeedCommentsResponse {
    private List<Comment> items;

    /**
     * Binds the server's has_more key; when false, this page of comments is the last one.
     */
    @JsonProperty("has_more")
    private boolean hasMore;

    public List<Comment> getItems() {
        return items;
    }

    public void setItems(List<Comment> items) {
        this.items = items;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
