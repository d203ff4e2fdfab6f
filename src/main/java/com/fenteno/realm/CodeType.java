/*
 * Lists the code categories, each bound to the typeName string stored on CodeItem and related
 * rows. findByTypeName maps a stored string back to its constant by exact comparison, returning
 * null for empty or unknown names, and isMatch tests a row or string against one constant, false
 * for null or empty input.
 */
package com.fenteno.realm;

import com.fenteno.util.StringUtil;

import io.realm.Realm;

public enum  CodeType {

    STATE("state_code"),
    REGION("region_code"),
    METRO("metro_code"),
    CUISINE("cusine_code"),
    SUB_CUISINE("subcusine_code"),
    PRICE_RANGE("price_range_code"),
    PARKING_OPTION("parking_option_code");

    private String mTypeName;

    public static CodeType findByTypeName(String typeName) {
        if (StringUtil.isEmpty(typeName)) {
            return null;
        }

        for (CodeType codeType : values()) {
            if (codeType.getTypeName().equals(typeName)) {
                return codeType;
            }
        }

        return null;
    }

    CodeType(String typeName) {
        mTypeName = typeName;
    }

    public boolean isMatch(CodeItem codeItem) {
        if (codeItem == null) {
            return false;
        }

        return isMatch(codeItem.getTypeName());
    }

    public boolean isMatch(String typeName) {
        if (StringUtil.isEmpty(typeName)) {
            return false;
        }

        return mTypeName.equals(typeName);
    }

    public String getTypeName() {
        return mTypeName;
    }

    public CodeItem getCodeItem(int typeValue) {
        if (typeValue < 0) {
            return null;
        }

        // The default instance is left open, keeping the returned entry readable on this thread.
        Realm realm = Realm.getDefaultInstance();
        return realm.where(CodeItem.class)
                .equalTo("typeName", mTypeName)
                .equalTo("typeValue", typeValue)
                .findFirst();
    }
}
