/*
 * Carries a restaurant record together with its address. Extending Address brings in the address
 * fields and their getValid fallbacks. This class adds ids, a name and branch name, picture
 * references, cuisine and metro codes, a Constants.RestaurantState, a Joda DateTime and a User.
 * Every member is a plain getter or setter, so no value here is derived or checked.
 */
package com.fenteno.dto;

import com.fenteno.Constants;

import org.joda.time.DateTime;

public class AddedRestaurant extends Address {
	/**
	 * restaurant_uuid and original_restaurant_uuid are stored side by side; nothing in this class
	 * copies one into the other or compares them.
	 */
	private long restaurant_uuid;
	private long original_restaurant_uuid;
	private String name;
	/**
	 * picture_url and the pic_domain/pic_key pair are separate fields, and no method here builds
	 * one from the others.
	 */
	private String picture_url;
	private String pic_domain;
	private String pic_key;
	private String branch_name;
	private int cuisine_code;
	private int metro_code;
	private Constants.RestaurantState state;

	private DateTime reg_time;
	private User user;


	public long getRestaurant_uuid() {
		return restaurant_uuid;
	}

	public void setRestaurant_uuid(long restaurant_uuid) {
		this.restaurant_uuid = restaurant_uuid;
	}

	public long getOriginal_restaurant_uuid() {
		return original_restaurant_uuid;
	}

	public void setOriginal_restaurant_uuid(long original_restaurant_uuid) {
		this.original_restaurant_uuid = original_restaurant_uuid;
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

	public String getBranch_name() {
		return branch_name;
	}

	public void setBranch_name(String branch_name) {
		this.branch_name = branch_name;
	}

	public int getCuisine_code() {
		return cuisine_code;
	}

	public void setCuisine_code(int cuisine_code) {
		this.cuisine_code = cuisine_code;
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

	public void setState(Constants.RestaurantState state) {
		this.state = state;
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
}
