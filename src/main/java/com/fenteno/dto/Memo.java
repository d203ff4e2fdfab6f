package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;
import org.parceler.Parcel;

/**
 * A private memo on a restaurant the user wants to go to (ref_type "WANNA_GO", ref_id the
 * restaurant id). status is "OPEN" or "DELETED". The memo endpoints answer with the memo itself,
 * code 0 on success and otherwise a code and message. Parceler model for the generated
 * Memo$$Parcelable.
 */
@Parcel
public class Memo {
    /**
     * Package-private because Memo$$Parcelable reads and writes these fields directly in a fixed
     * order. Any field change needs the generated class rebuilt.
     */
    long id;

    @JsonProperty("ref_type")
    String refType;

    @JsonProperty("ref_id")
    long refId;

    String content;
    String status;

    /**
     * Parcelled as a Serializable DateTime; a null value comes back null.
     */
    @JsonProperty("updated_at")
    DateTime updatedAt;

    int code;
    String message;

    /**
     * An open memo with some text; deleted or empty memos are not shown.
     */
    public boolean isValid() {
        // Both conditions are needed: a DELETED memo with text is invalid, and so is an OPEN memo
        // with null or empty content. Whitespace-only content still counts as valid.
        return "OPEN".equals(status) && content != null && !content.isEmpty();
    }

    @Override
    public String toString() {
        // Comma-joined for logging, e.g. "7,123,OPEN,Try the noodles,<updatedAt>". A null content
        // prints as "null".
        return id + "," + refId + "," + status + "," + content + "," + updatedAt;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public long getRefId() {
        return refId;
    }

    public void setRefId(long refId) {
        this.refId = refId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
