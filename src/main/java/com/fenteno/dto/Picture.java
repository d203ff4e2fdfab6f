/*
 * Describes one picture shown for a review or restaurant, with like state, description, source
 * flags and links to its Review, User and Restaurant. The image itself is located by pic_domain
 * and pic_key, which getImageSource wraps into an ImageSource. The picture_url and the
 * insta-prefixed URL fields are stored separately and not used by that method. The boolean
 * constructor creates a placeholder marked by is_empty.
 */
package com.fenteno.dto;

import com.fenteno.util.image.ImageSource;

import org.joda.time.DateTime;

public class Picture {
	private DateTime reg_time;
	private boolean is_like;
	private Review review;
	private int like_count;
	private long reviews_uuid;
	private long media_uuid;
	private String pic_domain;
	private String pic_key;
	private String picture_url;
	private String short_description;
	/**
	 * Every constructor leaves this at 101 unless setSourceType is called afterwards.
	 */
	private int mSourceType = 101;
	private String mInstaShareUrl;
	private String mInstaStandardUrl;
	private String mInstaThumbnailUrl;
	private String mInstaUserId;
	/**
	 * The _YN fields are kept as raw strings; nothing here converts them to booleans.
	 */
	private String is_default_YN;
	private String is_from_blog_YN;
	private String blogger_id;
	private String is_from_user_YN;
	private User user;
	private Restaurant restaurant;

	/**
	 * Set only through the boolean constructor or setIs_empty; is_empty() and isEmpty() both read
	 * it.
	 */
	private boolean is_empty;

	public Picture() {
	}

	/**
	 * Copies the restaurant's pic_domain and pic_key at construction time, so later changes to
	 * those fields on the restaurant do not reach this picture, although the same Restaurant
	 * object stays linked.
	 */
	public Picture(Restaurant restaurant) {
		this.pic_domain = restaurant.getPic_domain();
		this.pic_key = restaurant.getPic_key();
		this.restaurant = restaurant;
	}

	/**
	 * Leaves every other field at its default, so getImageSource on such a placeholder builds an
	 * ImageSource from two null values.
	 */
	public Picture(boolean is_empty)
	{
		this.is_empty = is_empty;
	}

	public DateTime getReg_time() {
		return reg_time;
	}

	public void setReg_time(DateTime reg_time) {
		this.reg_time = reg_time;
	}

	public boolean is_like() {
		return is_like;
	}

	public void setIs_like(boolean is_like) {
		this.is_like = is_like;
	}

	public Review getReview() {
		return review;
	}

	public void setReview(Review review) {
		this.review = review;
	}

	public int getLike_count() {
		return like_count;
	}

	public void setLike_count(int like_count) {
		this.like_count = like_count;
	}

	public long getReviews_uuid() {
		return reviews_uuid;
	}

	public void setReviews_uuid(long reviews_uuid) {
		this.reviews_uuid = reviews_uuid;
	}

	public long getMedia_uuid() {
		return media_uuid;
	}

	public void setMedia_uuid(long media_uuid) {
		this.media_uuid = media_uuid;
	}

	public String getPic_domain() {
		return pic_domain;
	}

	public void setPic_domain(String pic_domain) {
		this.pic_domain = pic_domain;
	}

	public String getPic_key() {
		return pic_key;
	}

	public void setPic_key(String pic_key) {
		this.pic_key = pic_key;
	}

	public String getPicture_url() {
		return picture_url;
	}

	public void setPicture_url(String picture_url) {
		this.picture_url = picture_url;
	}

	public int getSourceType() {
		return mSourceType;
	}

	public void setSourceType(int sourceType) {
		mSourceType = sourceType;
	}

	public String getInstaShareUrl() {
		return mInstaShareUrl;
	}

	public void setInstaShareUrl(String instaShareUrl) {
		mInstaShareUrl = instaShareUrl;
	}

	public String getInstaThumbnailUrl() {
		return mInstaThumbnailUrl;
	}

	public void setInstaThumbnailUrl(String instaThumbnailUrl) {
		mInstaThumbnailUrl = instaThumbnailUrl;
	}

	public String getInstaStandardUrl() {
		return mInstaStandardUrl;
	}

	public void setInstaStandardUrl(String instaStandardUrl) {
		mInstaStandardUrl = instaStandardUrl;
	}

	public String getInstaUserId() {
		return mInstaUserId;
	}

	public void setInstaUserId(String instaUserId) {
		mInstaUserId = instaUserId;
	}

	public String getShort_description() {
		return short_description;
	}

	public void setShort_description(String short_description) {
		this.short_description = short_description;
	}

	public String getIs_default_YN() {
		return is_default_YN;
	}

	public void setIs_default_YN(String is_default_YN) {
		this.is_default_YN = is_default_YN;
	}

	public String getIs_from_blog_YN() {
		return is_from_blog_YN;
	}

	public void setIs_from_blog_YN(String is_from_blog_YN) {
		this.is_from_blog_YN = is_from_blog_YN;
	}

	public String getBlogger_id() {
		return blogger_id;
	}

	public void setBlogger_id(String blogger_id) {
		this.blogger_id = blogger_id;
	}

	public String getIs_from_user_YN() {
		return is_from_user_YN;
	}

	public void setIs_from_user_YN(String is_from_user_YN) {
		this.is_from_user_YN = is_from_user_YN;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public Restaurant getRestaurant() {
		return restaurant;
	}

	public void setRestaurant(Restaurant restaurant) {
		this.restaurant = restaurant;
	}

	/**
	 * Creates a new ImageSource on each call from the current pic_domain and pic_key, so a
	 * setPic_key after construction is reflected in the next call.
	 */
	public ImageSource getImageSource() {
		return new ImageSource(pic_domain, pic_key);
	}

	public boolean is_empty() {
		return is_empty;
	}

	public void setIs_empty(boolean is_empty) {
		this.is_empty = is_empty;
	}

	/**
	 * Returns the same field as is_empty(), so the two accessors never disagree.
	 */
	public boolean isEmpty(){
		return is_empty;
	}
}
