/*
 * Holds one campaign's id, title, picture url, status, read flag, remaining time, end-date flag,
 * and start and end dates, with plain accessors for most of them. Jackson fills the two camel-case
 * date fields from the start_date and end_date keys. The dates are joda DateTime values.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

/**
 * One event campaign of the campaign list. event_status 1 is running and 2 is ended;
 * remaining_time is in seconds. Fields are package-private because the Parceler wrapper of the
 * CampaignDetail subclass reads them directly.
 */
public class Campaign {
    long id;
    String title;
    String picture_url;
    int event_status;
    boolean is_read;
    long remaining_time;
    boolean no_end_date;

    /**
     * Without this mapping, a start_date key in the JSON would not reach the camel-case field.
     */
    @JsonProperty("start_date")
    DateTime startDate;

    @JsonProperty("end_date")
    DateTime endDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public int getEvent_status() {
        return event_status;
    }

    public void setEvent_status(int event_status) {
        this.event_status = event_status;
    }

    /**
     * The read flag's getter is named is_read and pairs with setIs_read.
     */
    public boolean is_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    /**
     * Counted in seconds: for example, 3600 means one hour is left, and 90 means one minute and
     * thirty seconds.
     */
    public long getRemaining_time() {
        return remaining_time;
    }

    public void setRemaining_time(long remaining_time) {
        this.remaining_time = remaining_time;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }
}
