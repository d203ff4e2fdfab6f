package com.fenteno.dto;

import org.joda.time.DateTime;
import org.parceler.Parcel;

/**
 * One voucher of an eat deal purchase. usage_status 500 is not usable yet, 1000 usable, and 1100,
 * 1200 and 1510 are the used, expired and cancelled states. code is the voucher code checked by
 * the QR scan. Parceler model for the generated EatDealPurchaseItem$$Parcelable.
 */
@Parcel
public class EatDealPurchaseItem {
    long id;
    String code;
    /**
     * Stored as sent; values other than the listed codes pass through unchanged.
     */
    int usage_status;
    /**
     * The three DateTime fields cross the parcel through writeSerializable, so they may be null
     * and cost more bytes than a long.
     */
    DateTime usage_start_date;
    DateTime usage_end_date;
    /**
     * A whole-day count as sent, not recomputed here from usage_end_date.
     */
    int remaining_days;
    DateTime last_status_updated_at;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getUsage_status() {
        return usage_status;
    }

    public void setUsage_status(int usage_status) {
        this.usage_status = usage_status;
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

    public int getRemaining_days() {
        return remaining_days;
    }

    public void setRemaining_days(int remaining_days) {
        this.remaining_days = remaining_days;
    }

    public DateTime getLast_status_updated_at() {
        return last_status_updated_at;
    }

    public void setLast_status_updated_at(DateTime last_status_updated_at) {
        this.last_status_updated_at = last_status_updated_at;
    }
}
