/*
 * Realm record counting uses of one code entry keyed by typeName and typeValue;
 * DBAdapterImpl.setCodeItemCount creates it at 1 and increments it, and getCodeItemCounts sorts by
 * count.
 */
package com.fenteno.realm;

import io.realm.RealmObject;

public class CodeItemCount extends RealmObject {

    private String typeName;
    private int typeValue;
    private int count;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
