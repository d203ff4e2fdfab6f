package com.fenteno.dto;

import com.fenteno.Constants;

import java.util.List;

import org.joda.time.DateTime;

/**
 * One thing a user did at a restaurant. action_type is a Constants.ActionType (2 photo upload,
 * 3 review, 4 wanna-go, 5 check-in); action_value is the rating of a review. A photo upload
 * carries its pictures, a wanna-go its memo and a check-in its scope (1 public, 2 private). Two
 * actions are equal when their ids are.
 */
public class Action {
    private long action_id;
    private int action_type;
    private Constants.ActionValue action_value;
    private DateTime time;
    private List<Picture> pictures;
    private Memo wannago_memo;
    private int scope;

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Action)) {
            return false;
        }
        return action_id == ((Action) obj).getAction_id();
    }

    @Override
    public int hashCode() {
        return Long.valueOf(action_id).hashCode();
    }

    public long getAction_id() {
        return action_id;
    }

    public void setAction_id(long action_id) {
        this.action_id = action_id;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public Constants.ActionValue getAction_value() {
        return action_value;
    }

    public void setAction_value(Constants.ActionValue action_value) {
        this.action_value = action_value;
    }

    public DateTime getTime() {
        return time;
    }

    public void setTime(DateTime time) {
        this.time = time;
    }

    public List<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
    }

    public Memo getWannago_memo() {
        return wannago_memo;
    }

    public void setWannago_memo(Memo wannago_memo) {
        this.wannago_memo = wannago_memo;
    }

    public int getScope() {
        return scope;
    }
}
