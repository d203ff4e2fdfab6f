/*
 * Stores one code entry as a Realm record: a type name, the integer value paired with it, and a
 * source string, each read and written through plain getter and setter pairs.
 */
package com.fenteno.realm;

import io.realm.RealmObject;

public class LatestCodeItem extends RealmObject {
    private String typeName;
    private int typeValue;
    private String source;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
