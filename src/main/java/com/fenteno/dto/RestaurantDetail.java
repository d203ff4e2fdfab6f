/*
 * Holds the full profile of one restaurant: identity, verification and rating, contact and hours,
 * parking and corkage details, media, counts, coordinates, cuisine and region codes, and linked
 * lists such as coupons, eat deals, videos and reservations. It extends Address and adds only
 * fields with getters and setters, and it computes nothing. Most names follow snake_case, so
 * bean-derived property names match the payload keys. Seven fields carry @JsonProperty, and five
 * of those bind a key that differs from the Java name. Primitive numbers and booleans default to 0
 * or false, so an absent value and an explicit zero look the same.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fenteno.Constants;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Declares its own name, branch_name, origin_name and origin_branch_name, along with business_hour
 * and day_off, with each of these fields placed below its accessors.
 */
public class RestaurantDetail extends Address {

    /**
     * Numeric id kept separate from the string restaurant_key; it defaults to 0 when unset.
     */
    private long restaurant_uuid;
    private String restaurant_key;
    /**
     * Read by two getters, isIs_verified and is_verified, and both return the same value.
     */
    private boolean is_verified;
    private boolean official_rating_available;
    private String biz_call_number;
    private List<ReviewCountInfo> count_info;
    private RestaurantOwner owner_description;
    private List<Action> actions;
    /**
     * Float score that reads 0.0 both when absent and when explicitly zero.
     */
    private float rating;

    private String short_url;
    private DateTime reg_time;
    /**
     * Held as Constants.RestaurantState, not as an int or string like the other codes in this
     * class.
     */
    private Constants.RestaurantState status_code;

    private String break_time;

    private List<RestaurantVideo> videos;
    private String website_url;
    private String last_order;
    /**
     * The key wannago_memo binds to this camelCase field, and getWannaGoMemo and setWannaGoMemo
     * share that key through the field's implicit name.
     */
    @JsonProperty(value = "wannago_memo")
    private Memo wannaGoMemo;

    private Picture default_picture;
    private List<Picture> pictures;
    private User discoverer;
    private String description;
    /**
     * Integer code, unlike corkage_code, which is a string.
     */
    private int price_code;
    private String phone1;

    // 주차관련 필드
    private int parking_option_code;
    private String parking_text; // 변환된 주차 text
    private String parking_detail;  // 주차 관련 부가설명

    private String web_url;

    // 콜키지 관련 필드
    private String corkage_code;
    private String corkage_text;
    private String corkage_detail;
    /**
     * Joda DateTime like reg_time; null until set.
     */
    private DateTime last_validated_at;

    private int picture_count;      // 음식점 사진 개수
    private int view_count;         // 뷰 카운트
    /**
     * The key image_coupons binds to coupons, so getCoupons and setCoupons move data under that
     * key.
     */
    @JsonProperty(value = "image_coupons")
    private List<Coupon> coupons;
    private int recommend_count;
    private int review_count;
    private int wannago_count;      // 가고싶어요 개수
    private int checkin_count;      // 체크인 개수
    private String picture_url;

    /**
     * pic_domain and pic_key are kept as two strings; this class never joins them or checks them
     * against picture_url or default_picture.
     */
    private String pic_domain;
    private String pic_key;
    /**
     * Plain doubles with no range check; each is 0.0 when absent.
     */
    private double longitude;
    private double latitude;

    /**
     * The annotation value equals the field name, so it only makes the binding explicit.
     */
    @JsonProperty(value = "eat_deals")
    private List<EatDeal> eat_deals;
    /**
     * Defaults to 0.0; nothing here derives it from latitude and longitude.
     */
    private double distance;

    /**
     * The JSON key is spelled cusine_code, and it must stay that way for binding even though the
     * Java name reads cuisineCode.
     */
    @JsonProperty(value = "cusine_code")
    private int cuisineCode;

    /**
     * Follows the same pattern, mapping the key subcusine_code to subCuisineCode.
     */
    @JsonProperty(value = "subcusine_code")
    private int subCuisineCode;

    /**
     * Plain int code with no annotation, bound by its snake_case name; 0 when absent, like
     * region_code.
     */
    private int metro_code;

    private int region_code;

    /**
     * Bound to restaurant_detail_notice, while getNotice and setNotice expose it under the short
     * name.
     */
    @JsonProperty(value = "restaurant_detail_notice")
    private String notice;

    /**
     * As with eat_deals, the key matches the field name.
     */
    @JsonProperty(value = "reservations")
    private List<ReservationPartner> reservations;

    public Memo getWannaGoMemo() {
        return wannaGoMemo;
    }

    public void setWannaGoMemo(Memo wannaGoMemo) {
        this.wannaGoMemo = wannaGoMemo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getOrigin_name() {
        return origin_name;
    }

    public void setOrigin_name(String origin_name) {
        this.origin_name = origin_name;
    }

    public String getOrigin_branch_name() {
        return origin_branch_name;
    }

    public void setOrigin_branch_name(String origin_branch_name) {
        this.origin_branch_name = origin_branch_name;
    }

    /**
     * Kept as a separate pair beside name and branch_name; no accessor here copies values between
     * the two pairs.
     */
    private String origin_name;
    private String origin_branch_name;
    private String name;
    private String branch_name;

    public long getRestaurant_uuid() {
        return restaurant_uuid;
    }

    public void setRestaurant_uuid(long restaurant_uuid) {
        this.restaurant_uuid = restaurant_uuid;
    }

    public String getRestaurant_key() {
        return restaurant_key;
    }

    public void setRestaurant_key(String restaurant_key) {
        this.restaurant_key = restaurant_key;
    }

    /**
     * Bean naming strips the leading is, which yields the property is_verified and matches the
     * field.
     */
    public boolean isIs_verified() {
        return is_verified;
    }

    public String getBiz_call_number() {
        return biz_call_number;
    }

    public void setBiz_call_number(String biz_call_number) {
        this.biz_call_number = biz_call_number;
    }

    public boolean isOfficial_rating_available() {
        return official_rating_available;
    }

    public void setOfficial_rating_available(boolean official_rating_available) {
        this.official_rating_available = official_rating_available;
    }

    public String getParking_text() {
        return parking_text;
    }

    public void setParking_text(String parking_text) {
        this.parking_text = parking_text;
    }

    /**
     * String code, whereas the parking code is an int; as with parking, corkage_text and
     * corkage_detail are set independently of the code.
     */
    public String getCorkage_code() {
        return corkage_code;
    }

    public void setCorkage_code(String corkage_code) {
        this.corkage_code = corkage_code;
    }

    public String getCorkage_text() {
        return corkage_text;
    }

    public void setCorkage_text(String corkage_text) {
        this.corkage_text = corkage_text;
    }

    public String getCorkage_detail() {
        return corkage_detail;
    }

    public void setCorkage_detail(String corkage_detail) {
        this.corkage_detail = corkage_detail;
    }

    public DateTime getLast_validated_at() {
        return last_validated_at;
    }

    public void setLast_validated_at(DateTime last_validated_at) {
        this.last_validated_at = last_validated_at;
    }

    public List<ReviewCountInfo> getCount_info() {
        return count_info;
    }

    public void setCount_info(List<ReviewCountInfo> count_info) {
        this.count_info = count_info;
    }

    public Picture getDefault_picture() {
        return default_picture;
    }

    public void setDefault_picture(Picture default_picture) {
        this.default_picture = default_picture;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPrice_code() {
        return price_code;
    }

    public void setPrice_code(int price_code) {
        this.price_code = price_code;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    /**
     * Returns the raw code only; parking_text is a separate field that nothing here derives from
     * this code, so setting one leaves the other unchanged.
     */
    public int getParking_option_code() {
        return parking_option_code;
    }

    public void setParking_option_code(int parking_option_code) {
        this.parking_option_code = parking_option_code;
    }

    public String getParking_detail() {
        return parking_detail;
    }

    public void setParking_detail(String parking_detail) {
        this.parking_detail = parking_detail;
    }

    public String getWebsite_url() {
        return website_url;
    }

    public void setWebsite_url(String website_url) {
        this.website_url = website_url;
    }

    /**
     * Free-form string; this class does no parsing of hours, and the same holds for day_off,
     * break_time and last_order.
     */
    public String getBusiness_hour() {
        return business_hour;
    }

    public void setBusiness_hour(String business_hour) {
        this.business_hour = business_hour;
    }

    private String business_hour;

    public List<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
    }

    /**
     * Returns the stored count, not pictures.size(); the two can disagree, for example 120 counted
     * while pictures holds 10.
     */
    public int getPicture_count() {
        return picture_count;
    }

    public void setPicture_count(int picture_count) {
        this.picture_count = picture_count;
    }

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public User getDiscoverer() {
        return discoverer;
    }

    public void setDiscoverer(User discoverer) {
        this.discoverer = discoverer;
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

    public int getRecommend_count() {
        return recommend_count;
    }

    public void setRecommend_count(int recommend_count) {
        this.recommend_count = recommend_count;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getShort_url() {
        return short_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    public String getDay_off() {
        return day_off;
    }

    public void setDay_off(String day_off) {
        this.day_off = day_off;
    }

    private String day_off;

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

    public Constants.RestaurantState getStatus_code() {
        return status_code;
    }

    public void setStatus_code(Constants.RestaurantState status_code) {
        this.status_code = status_code;
    }

    public DateTime getReg_time() {
        return reg_time;
    }

    public void setReg_time(DateTime reg_time) {
        this.reg_time = reg_time;
    }

    /**
     * Second reader of is_verified next to isIs_verified; both return the field unchanged.
     */
    public boolean is_verified() {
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

    public String getBreak_time() {
        return break_time;
    }

    public void setBreak_time(String break_time) {
        this.break_time = break_time;
    }

    public String getLast_order() {
        return last_order;
    }

    public void setLast_order(String last_order) {
        this.last_order = last_order;
    }

    public List<RestaurantVideo> getVideos() {
        return videos;
    }

    public void setVideos(List<RestaurantVideo> videos) {
        this.videos = videos;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public RestaurantOwner getOwner_description() {
        return owner_description;
    }

    public void setOwner_description(RestaurantOwner owner_description) {
        this.owner_description = owner_description;
    }

    public List<EatDeal> getEat_deals() {
        return eat_deals;
    }

    public void setEat_deals(List<EatDeal> eat_deals) {
        this.eat_deals = eat_deals;
    }

    public List<ReservationPartner> getReservations() {
        return reservations;
    }

    public void setReservations(List<ReservationPartner> reservations) {
        this.reservations = reservations;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
