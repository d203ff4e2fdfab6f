/*
 * Holds eight address strings mapped from JSON and resolves which one to return. Each getValid
 * method prefers the road_address form, falls back to the plain form, and drops to a less specific
 * getter when both are empty. As a result, getValidOriginAddress can end in getValidAddress, which
 * can in turn end in getValidShortAddress.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fenteno.util.StringUtil;

public class Address {
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getRoad_address() {
		return road_address;
	}

	public void setRoad_address(String road_address) {
		this.road_address = road_address;
	}

	public String getShort_address() {
		return short_address;
	}

	public void setShort_address(String short_address) {
		this.short_address = short_address;
	}

	public String getShort_road_address() {
		return short_road_address;
	}

	public void setShort_road_address(String short_road_address) {
		this.short_road_address = short_road_address;
	}

	public String getOrigin_address() {
		return origin_address;
	}

	public void setOrigin_address(String origin_address) {
		this.origin_address = origin_address;
	}

	public String getOrigin_road_address() {
		return origin_road_address;
	}

	public void setOrigin_road_address(String origin_road_address) {
		this.origin_road_address = origin_road_address;
	}

	public String getOrigin_short_address() {
		return origin_short_address;
	}

	public void setOrigin_short_address(String origin_short_address) {
		this.origin_short_address = origin_short_address;
	}

	public String getOrigin_short_road_address() {
		return origin_short_road_address;
	}

	public void setOrigin_short_road_address(String origin_short_road_address) {
		this.origin_short_road_address = origin_short_road_address;
	}

	/**
	 * JSON names and field names are offset. JSON "full_address" fills address, while JSON
	 * "address" fills short_address below, so renaming either side changes which value lands
	 * where.
	 */
	@JsonProperty("full_address")
	private String address; // 지번

	@JsonProperty("full_road_address")
	private String road_address; // 도로명

	@JsonProperty("address")
	private String short_address; // 시, 구까지

	@JsonProperty("road_address")
	private String short_road_address; // 시, 구까지

	@JsonProperty("full_origin_address")
	private String origin_address; // 원본 지번 주소

	@JsonProperty("full_origin_road_address")
	private String origin_road_address; // 원본 도로명 주소

	@JsonProperty("origin_address")
	private String origin_short_address; // 원본 시, 구까지

	@JsonProperty("origin_road_address")
	private String origin_short_road_address; // 원본 시, 구까지

	public String getValidAddress() {
		// Takes road_address unless StringUtil.isEmpty reports it empty, otherwise address; if
		// that pick is also empty, the short form is returned. Example: empty road_address with
		// address "A" gives "A". Both empty with short_road_address "S" gives "S".
		return StringUtil.isEmpty(StringUtil.isEmpty(road_address) ? address : road_address)
				? getValidShortAddress()
				: (StringUtil.isEmpty(road_address) ? address : road_address);
	}

	public String getValidShortAddress() {
		return StringUtil.isEmpty(short_road_address) ? short_address : short_road_address;
	}

	public String getValidOriginAddress() {
		// The origin pair is tried first. Only when both origin fields are empty does the result
		// fall back to getValidAddress, and through it to the short forms.
		String originAddress = StringUtil.isEmpty(origin_road_address) ? origin_address : origin_road_address;
		return StringUtil.isEmpty(originAddress) ? getValidAddress() : originAddress;
	}

	public String getValidShortOriginAddress() {
		// Mirrors getValidOriginAddress for the short origin fields, but falls back to
		// getValidShortAddress, so it never returns a full address.
		String originShortAddress = StringUtil.isEmpty(origin_short_road_address)
				? origin_short_address
				: origin_short_road_address;
		return StringUtil.isEmpty(originShortAddress) ? getValidShortAddress() : originShortAddress;
	}
}
