/*
 * Plain holder for one blog post entry: title, description, author name, link, posting time as a
 * Joda DateTime and picture URL, with a getter and setter per field and no logic.
 */
package com.fenteno.dto;

import org.joda.time.DateTime;

public class NaverBlogItem {
	private String blog_title;
	private String description;
	private String blogger_name;
	private String blog_link;
	/**
	 * Kept as a Joda DateTime rather than a string, so whatever fills it must supply or convert to
	 * that type.
	 */
	private DateTime posted_at;
	private String picture_url;

	public String getBlog_title() {
		return blog_title;
	}

	public void setBlog_title(String blog_title) {
		this.blog_title = blog_title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getBlogger_name() {
		return blogger_name;
	}

	public void setBlogger_name(String blogger_name) {
		this.blogger_name = blogger_name;
	}

	public String getBlog_link() {
		return blog_link;
	}

	public void setBlog_link(String blog_link) {
		this.blog_link = blog_link;
	}

	public DateTime getPosted_at() {
		return posted_at;
	}

	public void setPosted_at(DateTime posted_at) {
		this.posted_at = posted_at;
	}

	public String getPicture_url() {
		return picture_url;
	}

	public void setPicture_url(String picture_url) {
		this.picture_url = picture_url;
	}
}
