/*
 * Holds one name/value pair as strings, turning numbers, booleans, a CodeItem's type value or a
 * JSON field into text when built; the getters return an empty string instead of null.
 */
package com.fenteno.util;

import com.fenteno.realm.CodeItem;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamNameValuePair {
    private String name;
    private String value;

    public ParamNameValuePair(String name, int value) {
        this(name, String.valueOf(value));
    }

    public ParamNameValuePair(String name, long value) {
        this(name, String.valueOf(value));
    }

    public ParamNameValuePair(String name, float value) {
        this(name, String.valueOf(value));
    }

    public ParamNameValuePair(String name, double value) {
        this(name, String.valueOf(value));
    }

    public ParamNameValuePair(String name, boolean value) {
        this(name, value ? "true" : "false");
    }

    public ParamNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public ParamNameValuePair(String name, CodeItem value) {
        this.name = name;
        // value must be non-null, since getTypeValue() is called on it directly.
        this.value = String.valueOf(value.getTypeValue());
    }

    public ParamNameValuePair(JSONObject object, String key) {
        this(object, key, key);
    }

    /**
     * name is the outgoing label and key is the JSON field read; a missing key leaves the value
     * empty instead of letting the JSONException escape.
     */
    public ParamNameValuePair(JSONObject object, String name, String key) {
        this.name = name;

        try {
            this.value = object.getString(key);
        } catch (JSONException e) {
            this.value = "";
        }
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }
}
