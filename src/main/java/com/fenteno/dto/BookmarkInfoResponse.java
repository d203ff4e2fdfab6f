/*
 * Wraps a single BookmarkInfo, bound from the JSON key "result".
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BookmarkInfoResponse {
	@JsonProperty("result")
	BookmarkInfo result;

	public BookmarkInfo getResult() {
		return result;
	}

	public void setResult(BookmarkInfo result) {
		this.result = result;
	}
}
