/*
 * Holds a restaurant's identity, location, classification codes, state and summary counters on top
 * of the inherited Address fields. Most members are plain accessors. The exceptions are setState,
 * which keeps status_code in step with the state, and getPhone1, which replaces null with an empty
 * string. The name and location helpers format display text from the stored fields and the METRO
 * and REGION code tables.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fenteno.Constants;
import com.fenteno.realm.CodeItem;
import com.fenteno.realm.CodeType;
import com.fenteno.util.StringUtil;

import org.joda.time.DateTime;

public class Restaurant extends Address {
	private long restaurant_uuid;
	private String name;
	private String picture_url;
	private double longitude;
	private double latitude;
	private double distance;
	private String pic_domain;
	private String pic_key;
	private int metro_code;
	private int region_code;
	/**
	 * state and status_code are separate fields: setState updates both, while setStatus_code
	 * changes only the code.
	 */
	private Constants.RestaurantState state;
	private int status_code;
	/**
	 * Jackson reads this from the cusine_code key and the next field from subcusine_code.
	 */
	@JsonProperty("cusine_code")
	private int cuisineCode;
    @JsonProperty("subcusine_code")
	private int subCuisineCode;

	private DateTime reg_time;
	private User user;
	private String branch_name;

	// Summary 정보
    private float rating;
	/**
	 * These summary values are plain settable fields; nothing here recomputes them.
	 */
	private int review_count;
	private int checkin_count;
	private int wannago_count;
	private int view_count;
	private int picture_count;
	private String web_url;
	private String phone1;
	private boolean is_verified;

	public Restaurant() {
	}

	public Restaurant(long restaurant_uuid) {
		this.restaurant_uuid = restaurant_uuid;
	}

	public long getRestaurant_uuid() {
		return restaurant_uuid;
	}

	public void setRestaurant_uuid(long restaurant_uuid) {
		this.restaurant_uuid = restaurant_uuid;
	}

	public int getStatus_code()
	{
		return status_code;
	}

	public void setStatus_code(int status_code)
	{
		this.status_code = status_code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPicture_url() {
		return picture_url;
	}

	public void setPicture_url(String picture_url) {
		this.picture_url = picture_url;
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

	public String getBranch_name()
	{
		return branch_name;
	}

	public void setBranch_name(String branch_name)
	{
		this.branch_name = branch_name;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public int getCuisineCode() {
		return cuisineCode;
	}

	public void setCuisineCode(int cuisineCode) {
		this.cuisineCode = cuisineCode;
	}

	public int getSubCuisineCode() {
		return subCuisineCode;
	}

	public void setSubCuisineCode(int subCuisineCode) {
		this.subCuisineCode = subCuisineCode;
	}

	public int getRegion_code() {
		return region_code;
	}

	public void setRegion_code(int region_code) {
		this.region_code = region_code;
	}

	public int getMetro_code() {
		return metro_code;
	}

	public void setMetro_code(int metro_code) {
		this.metro_code = metro_code;
	}

	public Constants.RestaurantState getState() {
		return state;
	}

	/**
	 * Throws NullPointerException for a null state, because getServerCode is called after
	 * this.state has already been set to null.
	 */
	public void setState(Constants.RestaurantState state) {
		this.state = state;
		setStatus_code(state.getServerCode());
	}

	public DateTime getReg_time() {
		return reg_time;
	}

	public void setReg_time(DateTime reg_time) {
		this.reg_time = reg_time;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Stores the empty string back into phone1, so after the first call the field stays non-null
	 * until setPhone1 passes null again.
	 */
	public String getPhone1() {
		if (phone1 == null)
		{
			phone1 = "";
		}
		return phone1;
	}

	public void setPhone1(String phone1) {
		this.phone1 = phone1;
	}

	public boolean isIs_verified() {
		return is_verified;
	}

	public void setIs_verified(boolean is_verified) {
		this.is_verified = is_verified;
	}

	public String getWeb_url() {
		return web_url;
	}

	public void setWeb_url(String web_url) {
		this.web_url = web_url;
	}

	public int getPicture_count() {
		return picture_count;
	}

	public void setPicture_count(int picture_count) {
		this.picture_count = picture_count;
	}

	public int getView_count() {
		return view_count;
	}

	public void setView_count(int view_count) {
		this.view_count = view_count;
	}

	public int getWannago_count() {
		return wannago_count;
	}

	public void setWannago_count(int wannago_count) {
		this.wannago_count = wannago_count;
	}

	public int getCheckin_count() {
		return checkin_count;
	}

	public void setCheckin_count(int checkin_count) {
		this.checkin_count = checkin_count;
	}

	public int getReview_count() {
		return review_count;
	}

	public void setReview_count(int review_count) {
		this.review_count = review_count;
	}

	public float getRating() {
		return rating;
	}

	public void setRating(float rating) {
		this.rating = rating;
	}

	/**
	 * With name Cafe and branch_name East this returns Cafe (East); an empty or null branch
	 * returns name alone.
	 */
	public String getNameWithBranch()
	{
		if (StringUtil.isNotEmpty(branch_name))
		{
			return String.format("%s (%s)", name, branch_name);
		}
		return name;
	}

	/**
	 * Same inputs as getNameWithBranch in hashtag form: Cafe and East give #Cafe_East, and Cafe
	 * with no branch gives #Cafe; spaces in the name are left in place.
	 */
	public String getNameWithBranchTag()
	{
		if (StringUtil.isNotEmpty(branch_name))
		{
			return String.format("#%s_%s", name, branch_name);
		}
		return String.format("#%s", name);
	}

	/**
	 * Looks up both codes, then prefers the metro display text over the region one; when neither
	 * code maps to an item, the result is an empty string.
	 */
	public String getLocationText() {
		// getCodeItem may return null for an unknown code, which the checks below handle.
		CodeItem metro = CodeType.METRO.getCodeItem(metro_code);
		CodeItem region = CodeType.REGION.getCodeItem(region_code);
		String text = "";
		if (metro != null)
		{
			text = metro.getDisplayText();
		} else if (region != null)
		{
			text = region.getDisplayText();
		}
		return text;
	}
}
