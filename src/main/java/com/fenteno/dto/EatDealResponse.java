package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One page of eat deals (collection deals, restock subscriptions) and whether more pages follow.
 */
public class EatDealResponse {
    private List<EatDeal> items;

    /**
     * Binds the server's has_more key; when false, this page is the last one.
     */
    @JsonProperty("has_more")
    private boolean hasMore;

    public List<EatDeal> getItems() {
        return items;
    }

    public void setItems(List<EatDeal> items) {
        this.items = items;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
