/*
 * Holds a user's identity, names, social-login ids and profile picture, and derives a display name
 * and sized picture URLs from them. Identity is member_uuid alone, since equals and hashCode both
 * use only it. setPicture_url keeps mImageSource in step with picture_url, and update and the copy
 * constructor go through the setters, so they rebuild it too. getPictureUrl chooses between a
 * Facebook Graph picture URL and mImageSource, based on picture_type and facebook_id.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.ImageSource;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SimpleUser {
	private long member_uuid;
	private String member_first_name;
	private String member_last_name;
	private String facebook_id;
	private String kakao_id;
	/**
	 * In JSON this field is read and written under the key apple_id_sub.
	 */
	@JsonProperty("apple_id_sub")
	private String apple_id;
	private String picture_url;
	private String picture_type; // null || "user" || "fb"
	private String nick_name;
	private boolean is_public_list;
	private boolean is_following;
	private int signup_type;

	/**
	 * Built from picture_url by setPicture_url and null until that setter runs, which is why
	 * getPictureUrl checks it for null.
	 */
	private ImageSource mImageSource;


	public SimpleUser() {
	}

	public SimpleUser(SimpleUser simpleUser) {
		update(simpleUser);
	}


	/**
	 * Copies field by field through the setters, so copying the picture URL also rebuilds
	 * mImageSource. apple_id and signup_type keep their current values, and a null argument throws
	 * NullPointerException.
	 */
	public void update(SimpleUser simpleUser) {
		setMember_uuid(simpleUser.getMember_uuid());
		setMember_first_name(simpleUser.getMember_first_name());
		setMember_last_name(simpleUser.getMember_last_name());
		setFacebook_id(simpleUser.getFacebook_id());
		setKakao_id(simpleUser.getKakao_id());
		setPicture_url(simpleUser.getPicture_url());
		setPicture_type(simpleUser.getPicture_type());
		setNick_name(simpleUser.getNick_name());
		setIs_public_list(simpleUser.isIs_public_list());
		setIs_following(simpleUser.isIs_following());
	}

	public long getMember_uuid() {
		return member_uuid;
	}

	public void setMember_uuid(long member_uuid) {
		this.member_uuid = member_uuid;
	}

	public void setMember_first_name(String member_first_name) {
		this.member_first_name = member_first_name;
	}

	public String getMember_first_name() {
		return member_first_name;
	}

	public void setMember_last_name(String member_last_name) {
		this.member_last_name = member_last_name;
	}

	public String getMember_last_name() {
		return member_last_name;
	}


	public String getFacebook_id() {
		return facebook_id;
	}

	public void setFacebook_id(String facebook_id) {
		this.facebook_id = facebook_id;
	}

	public String getKakao_id() {
		return kakao_id;
	}

	public void setKakao_id(String kakao_id) {
		this.kakao_id = kakao_id;
	}

	public String getApple_id() {
		return apple_id;
	}

	public void setApple_id(String apple_id) {
		this.apple_id = apple_id;
	}

	public String getPicture_url() {
		return picture_url;
	}

	public void setPicture_url(String picture_url) {
		this.picture_url = picture_url;
		// Every call replaces the image source, even for a null URL, so it always matches the
		// latest picture_url.
		mImageSource = new ImageSource(picture_url);
	}

	public String getPicture_type() {
		return picture_type;
	}

	public void setPicture_type(String picture_type) {
		this.picture_type = picture_type;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public boolean isIs_public_list() {
		return is_public_list;
	}

	public void setIs_public_list(boolean is_public_list) {
		this.is_public_list = is_public_list;
	}

	public boolean isIs_following() {
		return is_following;
	}

	public void setIs_following(boolean is_following) {
		this.is_following = is_following;
	}

	public int getSignup_type() {
		return signup_type;
	}

	public void setSignup_type(int signup_type) {
		this.signup_type = signup_type;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof SimpleUser)) {
			return false;
		}

		SimpleUser other = (SimpleUser) obj;
		// hashCode uses member_uuid too, so equal users land in the same hash bucket.
		return member_uuid == other.getMember_uuid();
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit uuid into 32 bits by XOR-ing its high and low halves. For example, uuid
		// (1L << 32) | 5 gives 1 ^ 5 = 4.
		return (int) (member_uuid ^ (member_uuid >>> 32));
	}

	/**
	 * Checks in order: a non-null nick_name, even an empty one, wins. Then "" when both names are
	 * empty, then whichever single name is present, and otherwise both names joined.
	 */
	public String getName() {
		if (nick_name != null) {
			return nick_name;
		}
		if (StringUtil.isEmpty(member_first_name) && StringUtil.isEmpty(member_last_name)) {
			return "";
		}
		if (StringUtil.isEmpty(member_first_name)) {
			return member_last_name;
		}
		if (StringUtil.isEmpty(member_last_name)) {
			return member_first_name;
		}
		// If both parts pass isKorean they are joined family name first with no space, e.g. last 김
		// and first 철수 give 김철수. Otherwise the result is first, space, last, e.g. Jane Doe.
		if (StaticMethods.isKorean(member_first_name) && StaticMethods.isKorean(member_last_name)) {
			return String.format("%s%s", member_last_name, member_first_name);
		} else {
			return String.format("%s %s", member_first_name, member_last_name);
		}
	}

	@Deprecated
	public String getPictureUrl(int width, int height) {
		String url;
		if (picture_type == null) {
			if (StringUtil.isNotEmpty(facebook_id)) {
				url = String.format("http://graph.facebook.com/%s/picture?width=%d&height=%d&%s", facebook_id, width, height, getCurrentTimeStamp());
			} else {
				url = mImageSource == null ? null : mImageSource.getUrlString(width, height, 101);
			}
		} else {
			switch (picture_type) {
				default:
					url = mImageSource == null ? null : mImageSource.getUrlString();
					break;
				case "user":
					url = mImageSource == null ? null : mImageSource.getUrlString(width, height, 101);
					break;
				case "fb":
					url = String.format("http://graph.facebook.com/%s/picture?width=%d&height=%d&%s", facebook_id, width, height, getCurrentTimeStamp());
					break;
			}
		}
		return url;
	}

	@Deprecated
	private String getCurrentTimeStamp() {
		// Eight digits of year, month and day in the default time zone, so the Graph URL changes
		// once per calendar day.
		return "time=" + new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
	}
}
