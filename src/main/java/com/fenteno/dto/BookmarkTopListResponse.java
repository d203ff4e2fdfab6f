/*
 * Same shape as BookmarkMyListResponse: StatusResponse plus a BookmarkCount result.
 */
package com.fenteno.dto;

public class BookmarkTopListResponse extends StatusResponse {
	BookmarkCount result;

	public BookmarkCount getResult() {
		return result;
	}
}
