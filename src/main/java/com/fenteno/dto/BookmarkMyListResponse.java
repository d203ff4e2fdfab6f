/*
 * Adds a BookmarkCount result to the inherited StatusResponse fields.
 */
package com.fenteno.dto;

public class BookmarkMyListResponse extends StatusResponse {
	BookmarkCount result;

	public BookmarkCount getResult() {
		return result;
	}
}
