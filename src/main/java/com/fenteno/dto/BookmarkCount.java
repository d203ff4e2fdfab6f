/*
 * Wraps one bookmark count, readable through its only getter and 0 until assigned.
 */
package com.fenteno.dto;

public class BookmarkCount {
	int bookmark_count;

	public int getBookmark_count() {
		return bookmark_count;
	}
}
