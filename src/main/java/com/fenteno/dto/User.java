/*
 * Extends SimpleUser with contact details, follow and holic flags, counters, a self-description, a
 * URL, a main metro code, a similarity score and badges. update(User) copies the SimpleUser fields
 * and then only email, url and phone number. getBadge_list fills in a single code-0 badge for a
 * holic user whose list is empty, and getLatestBadge reads the last badge of that list once and
 * keeps it.
 */
package com.fenteno.dto;

import com.fenteno.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class User extends SimpleUser {
	private String phone_number;
	private String email;

	private boolean is_follower; // whether this user is following me
	private boolean is_holic;
	private int been_here_count;
	private int follower_count;
	private int review_count;

	/** 자기 소개 글*/
	private String description;

	private String url;

	private int main_metro;

	private float similarity;

	private List<Badge> badge_list;


//////////////////////////////
// Overrides

	@Override
	public String toString() {
		// After SimpleUser's text, which is Object's default because SimpleUser has no toString,
		// it appends hash codes instead of the values of email, phone, description and badges,
		// with 0 for nulls. The flags and counts follow, and url is written as is.
		return super.toString() +
				"," + (email == null ? 0 : email.hashCode()) +
				"," + (phone_number == null ? 0 : phone_number.hashCode()) +
				"," + (!is_follower ? 1 : 0) +
				"," + (!is_holic ? 1 : 0) +
				"," + been_here_count +
				"," + follower_count +
				"," + review_count +
				"," + (description == null ? 0 : description.hashCode()) +
				"," + (url == null ? 0 : url) +
				"," + main_metro +
				"," + similarity +
				"," + (badge_list == null ? 0 : badge_list.hashCode());
	}

	//////////////////////////////

	public User() {
	}

	/**
	 * The static type SimpleUser selects update(SimpleUser), so even a User passed in here gets
	 * only the base fields copied.
	 */
	public User(SimpleUser simpleUser) {
		update(simpleUser);
	}

	public User(User user) {
		update(user);
	}

	public void update(User user) {
		super.update(user);
		setEmail(user.getEmail());
		setUrl(user.getUrl());
		setPhone_number(user.getPhone_number());
	}


	/////////////////////////
	// Getter / Setter

	public String getPhone_number() {
		return phone_number;
	}

	public void setPhone_number(String phone_number) {
		this.phone_number = phone_number;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}


	public boolean isIs_follower() {
		return is_follower;
	}

	public void setIs_follower(boolean is_follower) {
		this.is_follower = is_follower;
	}

	public boolean isIs_holic() {
		return is_holic;
	}

	public void setIs_holic(boolean is_holic) {
		this.is_holic = is_holic;
	}

	public int getBeen_here_count() {
		return been_here_count;
	}

	public void setBeen_here_count(int been_here_count) {
		this.been_here_count = been_here_count;
	}

	public int getFollower_count() {
		return follower_count;
	}

	public void setFollower_count(int follower_count) {
		this.follower_count = follower_count;
	}

	public int getReview_count() {
		return review_count;
	}

	public void setReview_count(int review_count) {
		this.review_count = review_count;
	}


	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getMain_metro() {
		return main_metro;
	}

	public void setMain_metro(int main_metro) {
		this.main_metro = main_metro;
	}


	public float getSimilarity() {
		return similarity;
	}

	public void setSimilarity(float similarity) {
		this.similarity = similarity;
	}

	public List<Badge> getBadge_list() {
		// An empty or null list for a holic user is replaced by a new list holding one badge with
		// code 0, and the field keeps that list for later calls. A non-holic user's null list is
		// returned as null.
		if (ListUtil.isEmpty(badge_list)) {
			if (is_holic) {
				badge_list = new ArrayList<>();
				Badge badge = new Badge();
				badge.setCode(0);
				badge_list.add(badge);
			}
		}
		return badge_list;
	}

	public void setBadge_list(List<Badge> badge_list) {
		this.badge_list = badge_list;
	}

	/**
	 * Set only by getLatestBadge and never reset by any code here, including setBadge_list.
	 */
	private Badge mLatestBadge;

	// Last badge of the list, cached after the first lookup
	public Badge getLatestBadge() {
		if (mLatestBadge == null) {
			List<Badge> badgeList = getBadge_list();
			// When the list is null or empty nothing is stored, so the lookup runs again on the
			// next call.
			if (ListUtil.isNotEmpty(badgeList)) {
				mLatestBadge = badgeList.get(badgeList.size() - 1);
			}
		}
		return mLatestBadge;
	}
}
