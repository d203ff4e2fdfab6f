package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

/**
 * A comment on a feed entry. The create, update, delete and hide calls answer with one comment
 * whose error is set when the server refused the change.
 */
public class Comment {
    /**
     * Read from the JSON key simple_comment_id; a missing key leaves it at 0.
     */
    @JsonProperty("simple_comment_id")
    private long id;

    private String comment;

    /**
     * reg_time and update_time both parse into Joda DateTime, which needs the Joda module
     * registered on the mapper.
     */
    @JsonProperty("reg_time")
    private DateTime regTime;

    /**
     * Null while the comment was never edited.
     */
    @JsonProperty("update_time")
    private DateTime updateTime;

    private String extra;

    private User user;

    /**
     * Null when the server accepted the change; callers test it before trusting the other fields.
     */
    private ErrorResponse error;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public DateTime getRegTime() {
        return regTime;
    }

    public void setRegTime(DateTime regTime) {
        this.regTime = regTime;
    }

    public DateTime getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(DateTime updateTime) {
        this.updateTime = updateTime;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public ErrorResponse getError() {
        return error;
    }

    public void setError(ErrorResponse error) {
        this.error = error;
    }
}
