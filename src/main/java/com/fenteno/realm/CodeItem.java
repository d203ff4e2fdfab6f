/*
 * Realm-persisted code table entry: typeName names the category and typeValue the entry within it,
 * displayText and displayOrder drive display, and parentTypeName with parentTypeValue point to a
 * parent entry by the same pair, which DBAdapterImpl follows in getParentCodeItem and
 * getChildCodeItems.
 */
package com.fenteno.realm;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class CodeItem extends RealmObject {

    /**
     * Marks the absence of an entry; CodeType.getCodeItem returns null for it, as for any negative
     * value, without querying.
     */
    @Ignore
    public static final int INVALID_TYPE_VALUE = -1;

    private String typeName;
    private int typeValue;
    private int displayOrder;
    private String displayText;
    private String parentTypeName;
    private int parentTypeValue;
    private String imageUrl;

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

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getParentTypeName() {
        return parentTypeName;
    }

    public void setParentTypeName(String parentTypeName) {
        this.parentTypeName = parentTypeName;
    }

    public int getParentTypeValue() {
        return parentTypeValue;
    }

    public void setParentTypeValue(int parentTypeValue) {
        this.parentTypeValue = parentTypeValue;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
