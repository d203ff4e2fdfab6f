/*
 * Wraps one string in a Realm object so that lists of strings can be stored. Realm needs the empty
 * constructor, and the second one sets the value at once.
 */
package com.fenteno.realm;

import io.realm.RealmObject;

/**
 * RealmList&lt;String&gt;같은 기능을 하기 위해 사용됨.
 */
public class RealmString extends RealmObject {
    private String stringValue;

    public RealmString() { }
    public RealmString(String stringValue) { this.stringValue = stringValue; }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }
}
