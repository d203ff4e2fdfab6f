/*
 * Unlike the my-list and top-list responses, holds the count as a bare int instead of a
 * BookmarkCount.
 */
package com.fenteno.dto;

public class BookmarkStoryResponse extends StatusResponse {
	int bookmark_count;

	public int getBookmark_count() {
		return bookmark_count;
	}
}
