/*
 * Models one deal as it arrives from JSON and as it is carried in Android parcels. @JsonProperty
 * renames map JSON keys onto the field names, and @Parcel lets EatDeal$$Parcelable read and write
 * the package-private fields directly. The @Transient restaurant is left out of parcels. Besides
 * the accessors, canPurchase and canPricing answer by checking the status code against fixed sets
 * of values.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.joda.time.DateTime;
import org.parceler.Parcel;
import org.parceler.Transient;

@Parcel
public class EatDeal {

    /**
     * The JSON key eat_deal_id fills this id, which parcels carry as a long.
     */
    @JsonProperty("eat_deal_id")
    long id;

    long restaurant_uuid;
    String title;
    String description;
    String detail;

    /**
     * Filled from the JSON key badge_picture_url, so this field holds whatever that key carries.
     */
    @JsonProperty("badge_picture_url")
    String badge;

    @JsonProperty("picture_url")
    String picture_url;

    @JsonProperty("pictures")
    List<Caption> pictures;

    String language;

    /**
     * Prices and counts are ints and keep their default of 0 when the JSON omits them.
     */
    int original_price;
    int sales_price;
    float discount_rate;
    int discount_price;
    int display_order;
    int max_sales_count;
    int individual_max_sales_count;
    int available_sales_count;
    boolean show_available_sales_count;

    int usage_period_type;
    /**
     * Joda DateTime values; parcels carry them as Serializable.
     */
    DateTime usage_start_date;
    DateTime usage_end_date;
    int usage_expiration_days;

    /**
     * Filled from the JSON key can_use_immediately.
     */
    @JsonProperty("can_use_immediately")
    boolean immediately;

    /**
     * The status code consulted by canPurchase and canPricing; it is 0 until set, and neither
     * method accepts 0.
     */
    int status;

    /**
     * Filled from the JSON key is_restock_subscription_registered; its accessors are
     * isStockNotification and setStockNotification.
     */
    @JsonProperty("is_restock_subscription_registered")
    boolean isStockNotification;

    @JsonProperty("is_holic_only")
    boolean holicOnly;

    @JsonProperty("is_target_user")
    boolean targetUser;

    @JsonProperty("is_no_refund_deal")
    boolean noRefund;

    /**
     * The JSON key is_zero_deal is stored here as free.
     */
    @JsonProperty("is_zero_deal")
    boolean free;

    @JsonProperty("additional_hold_count_exceeded")
    boolean additionalHoldCountExceeded;

    /**
     * Parceled as a length-prefixed list, with null kept distinct from an empty list.
     */
    List<DescriptionSection> sections;

    @JsonProperty("restaurant") @Transient
    Restaurant restaurant;

    /**
     * EatDeal$$Parcelable.read needs this no-argument constructor, because it creates an empty
     * deal and then fills its fields.
     */
    public EatDeal() {
    }

    /* ===============================================================
     * Getters & Setters
     * =============================================================== */

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRestaurant_uuid() {
        return restaurant_uuid;
    }

    public void setRestaurant_uuid(long restaurant_uuid) {
        this.restaurant_uuid = restaurant_uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public List<Caption> getPictures() {
        return pictures;
    }

    public void setPictures(List<Caption> pictures) {
        this.pictures = pictures;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(int original_price) {
        this.original_price = original_price;
    }

    public int getSales_price() {
        return sales_price;
    }

    public void setSales_price(int sales_price) {
        this.sales_price = sales_price;
    }

    public float getDiscount_rate() {
        return discount_rate;
    }

    public void setDiscount_rate(float discount_rate) {
        this.discount_rate = discount_rate;
    }

    public int getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(int discount_price) {
        this.discount_price = discount_price;
    }

    public int getDisplay_order() {
        return display_order;
    }

    public void setDisplay_order(int display_order) {
        this.display_order = display_order;
    }

    public int getMax_sales_count() {
        return max_sales_count;
    }

    public void setMax_sales_count(int max_sales_count) {
        this.max_sales_count = max_sales_count;
    }

    public int getIndividual_max_sales_count() {
        return individual_max_sales_count;
    }

    public void setIndividual_max_sales_count(int individual_max_sales_count) {
        this.individual_max_sales_count = individual_max_sales_count;
    }

    public int getUsage_period_type() {
        return usage_period_type;
    }

    public void setUsage_period_type(int usage_period_type) {
        this.usage_period_type = usage_period_type;
    }

    public DateTime getUsage_start_date() {
        return usage_start_date;
    }

    public void setUsage_start_date(DateTime usage_start_date) {
        this.usage_start_date = usage_start_date;
    }

    public DateTime getUsage_end_date() {
        return usage_end_date;
    }

    public void setUsage_end_date(DateTime usage_end_date) {
        this.usage_end_date = usage_end_date;
    }

    public int getUsage_expiration_days() {
        return usage_expiration_days;
    }

    public void setUsage_expiration_days(int usage_expiration_days) {
        this.usage_expiration_days = usage_expiration_days;
    }

    public boolean isImmediately() {
        return immediately;
    }

    public void setImmediately(boolean immediately) {
        this.immediately = immediately;
    }

    public List<DescriptionSection> getSections() {
        return sections;
    }

    public void setSections(List<DescriptionSection> sections) {
        this.sections = sections;
    }

    public int getAvailable_sales_count() {
        return available_sales_count;
    }

    public void setAvailable_sales_count(int available_sales_count) {
        this.available_sales_count = available_sales_count;
    }

    public boolean isShow_available_sales_count() {
        return show_available_sales_count;
    }

    public void setShow_available_sales_count(boolean show_available_sales_count) {
        this.show_available_sales_count = show_available_sales_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isStockNotification() {
        return isStockNotification;
    }

    public void setStockNotification(boolean stockNotification) {
        isStockNotification = stockNotification;
    }

    public boolean isHolicOnly() {
        return holicOnly;
    }

    public void setHolicOnly(boolean holicOnly) {
        this.holicOnly = holicOnly;
    }

    public boolean isTargetUser() {
        return targetUser;
    }

    public void setTargetUser(boolean targetUser) {
        this.targetUser = targetUser;
    }

    public boolean isNoRefund() {
        return noRefund;
    }

    public void setNoRefund(boolean noRefund) {
        this.noRefund = noRefund;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isAdditionalHoldCountExceeded() {
        return additionalHoldCountExceeded;
    }

    public void setAdditionalHoldCountExceeded(boolean additionalHoldCountExceeded) {
        this.additionalHoldCountExceeded = additionalHoldCountExceeded;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    /**
     * True only for status 100, 540 or 550. For example, status 540 gives true, 510 gives false,
     * and the default 0 gives false.
     */
    public boolean canPurchase() {
        // The local variable shadows the field of the same name and is read through getStatus.
        int status = getStatus();
        return status == 100 || status == 540 || status == 550;
    }

    /**
     * Accepts every status that canPurchase accepts, plus 510, so a deal with status 510 can be
     * priced but not purchased.
     */
    public boolean canPricing() {
        int status = getStatus();
        return status == 100 || status == 510 || status == 540 || status == 550;
    }
}
