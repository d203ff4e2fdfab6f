/*
 * Extends Campaign with a summary, two URLs, a remaining-day count, done and participation markers
 * and an extra string. It is marked for Parceler, which copies it through
 * CampaignDetail$$Parcelable.
 */
package com.fenteno.dto;

import org.parceler.Parcel;

@Parcel
public class CampaignDetail extends Campaign {
	/**
	 * The fields stay package-private so CampaignDetail$$Parcelable in this package can read and
	 * assign them directly; making them private would stop it compiling.
	 */
	String summary;
	String url;
	String blog_url;
	int remain_day;
	int is_done;
	boolean is_participated;
	String extra;

	/**
	 * Copies only picture_url from the given campaign; every other Campaign field on this object
	 * is left as it was.
	 */
	public void setCampaign(Campaign campaign) {
		setPicture_url(campaign.getPicture_url());
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getBlog_url() {
		return blog_url;
	}

	public void setBlog_url(String blog_url) {
		this.blog_url = blog_url;
	}

	public int getIs_done() {
		return is_done;
	}

	public void setIs_done(int is_done) {
		this.is_done = is_done;
	}

	public int getRemain_day() {
		return remain_day;
	}

	public void setRemain_day(int remain_day) {
		this.remain_day = remain_day;
	}

	public boolean is_participated() {
		return is_participated;
	}

	public void setIs_participated(boolean is_participated) {
		this.is_participated = is_participated;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

}
