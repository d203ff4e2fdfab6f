/*
 * Stores a code entry as a Realm record that holds a type name, its integer value and a long
 * updatedAt, each read and written through plain getter and setter pairs.
 */
package com.fenteno.realm;

import io.realm.RealmObject;

public class RecentCodeItem extends RealmObject {
    private String typeName;
    private int typeValue;
    private long updatedAt;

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

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
