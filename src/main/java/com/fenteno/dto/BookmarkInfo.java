/*
 * Groups a count and a picture URL for each of three bookmark areas: top lists, my lists and
 * stories. The fields are package-private with getters only, so counts read 0 and URLs null until
 * something assigns them.
 */
package com.fenteno.dto;

public class BookmarkInfo {
	int top_list_count;
	String top_list_picture_url;
	int my_list_count;
	String my_list_picture_url;
	int story_count;
	String story_picture_url;

	public int getTop_list_count() {
		return top_list_count;
	}

	public String getTop_list_picture_url() {
		return top_list_picture_url;
	}

	public int getMy_list_count() {
		return my_list_count;
	}

	public String getMy_list_picture_url() {
		return my_list_picture_url;
	}

	public int getStory_count() {
		return story_count;
	}

	public String getStory_picture_url() {
		return story_picture_url;
	}
}
