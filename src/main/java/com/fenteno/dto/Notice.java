package com.fenteno.dto;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.JsonNode;
import com.fenteno.util.JsonParser;

/**
 * An app notice. An update notice carries in info a JSON object with the version_code it offers
 * and whether the update is forced (is_forcing); parseInfo() reads them.
 */
public class Notice {
    private String title;
    private String message;
    private String info;

    @JsonIgnore
    private int versionCode;

    @JsonIgnore
    private boolean forcing;

    /**
     * Only notices with info can be parsed into an update.
     */
    public boolean isValid() {
        // TextUtils.isEmpty is true for null and for "", so either counts as invalid.
        return !TextUtils.isEmpty(info);
    }

    public void parseInfo() {
        JsonNode node = JsonParser.parse(info);
        // A null node leaves versionCode and forcing unchanged, which is 0 and false on a fresh
        // notice.
        if (node == null) {
            return;
        }
        // For an absent key, path() gives a missing node, so these calls yield 0 and false instead
        // of throwing. A text "42" still reads as 42.
        versionCode = node.path("version_code").asInt();
        forcing = node.path("is_forcing").asBoolean();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isForcing() {
        return forcing;
    }
}
