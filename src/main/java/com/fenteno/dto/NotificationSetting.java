/*
 * Holds one push-consent setting as read from JSON: whether it is agreed, plus the revision id and
 * update time mapped from the last_revision_id and last_update_time keys.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

public class NotificationSetting {
    boolean agreed;
    @JsonProperty("last_revision_id")
    long revisionId;
    @JsonProperty("last_update_time")
    private DateTime updateTime;

    public boolean isAgreed() {
        return agreed;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public long getRevisionId() {
        return revisionId;
    }

    public void setRevisionId(long revisionId) {
        this.revisionId = revisionId;
    }

    public DateTime getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(DateTime updateTime) {
        this.updateTime = updateTime;
    }
}
