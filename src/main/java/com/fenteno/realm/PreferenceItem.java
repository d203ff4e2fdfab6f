/*
 * Persists one setting as a Realm record, with both the key and the value kept as strings and an
 * integer type beside them, each reached through plain accessors.
 */
package com.fenteno.realm;

import io.realm.RealmObject;

public class  PreferenceItem extends RealmObject {
    private String key;
    private String value;
    private int type;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
