/*
 * Adds reservation search results to StatusResponse: a total count, per-group counts, a has_more
 * flag and the current list of SearchRestaurant entries.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ReservationSearchResponse extends StatusResponse {
	/**
	 * total_count is stored as sent and is independent of restaurants.size(), which holds only the
	 * entries returned in this response.
	 */
	@JsonProperty("total_count")
	private int count;
	@JsonProperty("count_info")
	private List<ReservableCountGroup> countInfo;
	@JsonProperty("has_more")
	private boolean hasMore;
	@JsonProperty("restaurants")
	private List<SearchRestaurant> restaurants;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public List<SearchRestaurant> getRestaurants() {
		return restaurants;
	}

	public void setRestaurants(List<SearchRestaurant> restaurants) {
		this.restaurants = restaurants;
	}

	public List<ReservableCountGroup> getCountInfo()
	{
		return countInfo;
	}

	public void setCountInfo(List<ReservableCountGroup> countInfo)
	{
		this.countInfo = countInfo;
	}
}
