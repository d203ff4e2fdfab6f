/*
 * Holds one node of the location filter tree: a code item's type name, type value and display
 * text, a selection flag, and child nodes of the same type. Selection flows down through
 * setSelected(), which by default copies the flag to every descendant. It flows up through
 * onChangeChildSelected(), which a caller runs on the parent after a child changes.
 * getSelectedCount() combines both for badge counts. equals() identifies a node by type name and
 * value, against either another model or a CodeItem.
 */
package com.fenteno.latest.features.filter.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.realm.CodeItem;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationFilterItemModel {

    private static final String LOG_TAG = LocationFilterItemModel.class.getSimpleName();

    // Page categories of the location filter pager
    public static final int CATEGORY_TYPE_RECENT = 2;
    public static final int CATEGORY_TYPE_NEAR = 3;
    public static final int CATEGORY_TYPE_REGION = 1;
    public static final int CATEGORY_TYPE_POPULAR = 4;

    @NonNull
    private final String mTypeName;

    private final int mTypeValue;

    @Nullable
    private final CodeItem mCodeItem;

    private boolean mSelected;

    private List<LocationFilterItemModel> mChildList = new ArrayList<>();

    @NonNull
    private final String mDisplayName;

    /**
     * A null item gives empty strings and type value -1, so getTypeName() and equals() work
     * without null checks. The starting flag comes from the filter. mChildList is still the empty
     * list here, so setSelected cascades to nothing, and children attached later by setChildList
     * keep their own flags.
     */
    public LocationFilterItemModel(@Nullable CodeItem item, SearchResultFilter filter) {
        this.mCodeItem = item;
        if(item != null) {
            this.mTypeName = item.getTypeName();
            this.mTypeValue = item.getTypeValue();
            this.mDisplayName = item.getDisplayText();

        } else {
            this.mTypeName = "";
            this.mTypeValue = -1;
            this.mDisplayName = "";
        }
        setSelected(filter.containsLocationCode(item));
    }

    /**
     * A null list is replaced with an empty one, so the loops in setSelected, getSelectedCount and
     * onChangeChildSelected never see null. The given list itself is stored, so later changes the
     * caller makes to it show here.
     */
    public void setChildList(List<LocationFilterItemModel> childList) {
        LogUtil.i(LOG_TAG, "++ setChildList() childList : " + childList);

        this.mChildList = childList;
        if(mChildList == null) {
            mChildList = new ArrayList<>();
        }
    }

    public String getTypeName() {
        LogUtil.i(LOG_TAG, "++ getTypeName() : " + mTypeName);
        return mTypeName;
    }

    public int getTypeValue() {
        LogUtil.i(LOG_TAG, "++ getTypeValue() : " + mTypeValue);
        return mTypeValue;
    }

    public boolean isSelected() {
        LogUtil.i(LOG_TAG, "++ isSelected() : " + mSelected);
        return mSelected;
    }

    public void setSelected(boolean selected) {
        setSelected(selected, true);
    }

    /**
     * With influence true, each child gets setSelected(selected), which cascades in turn, so the
     * whole subtree takes the same value. With influence false only this node changes.
     */
    public void setSelected(boolean selected, boolean influence) {
        LogUtil.i(LOG_TAG, "++ setSelected() selected : " + selected + ", influence : " + influence);

        this.mSelected = selected;
        if(influence) {
            for (LocationFilterItemModel model : this.mChildList) {
                model.setSelected(selected);
            }
        }
    }

    /**
     * A selected node counts all its children; otherwise only the selected children count. With 5
     * children and 2 selected, the result is 2 while the parent is unselected and 5 once it is
     * selected. A node with no children counts 0 either way.
     */
    public int getSelectedCount() {
        int count = mSelected
                ? mChildList.size()
                : ListUtil.filter(mChildList, model -> model.isSelected()).size();

        LogUtil.i(LOG_TAG, "++ getSelectedCount() : " + count);
        return count;
    }

    /**
     * The parent becomes selected only when every child is. The first unselected child clears the
     * flag and ends the scan. With no children the loop is skipped and the node becomes selected.
     */
    public void onChangeChildSelected() {
        for(LocationFilterItemModel model : mChildList) {
            if(!model.isSelected()) {
                mSelected = false;
                return;
            }
        }

        mSelected = true;
    }

    public String getDisplayText() {
        LogUtil.i(LOG_TAG, "++ getDisplayText() : " + mDisplayName);

        return mDisplayName;
    }

    public List<LocationFilterItemModel> getChildList() {
        return mChildList;
    }

    @Nullable
    public CodeItem getCodeItem() {
        LogUtil.i(LOG_TAG, "++ getCodeItem() : " + mCodeItem);

        // Returns null both for a missing item and for one whose isValid() reports false, so
        // callers must handle null even when the model was built from an item.
        return mCodeItem != null && mCodeItem.isValid() ? mCodeItem : null;
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof LocationFilterItemModel) {
            LocationFilterItemModel model = (LocationFilterItemModel) o;
            return getTypeName().equals(model.getTypeName())
                    && getTypeValue() == model.getTypeValue();

        } else if(o instanceof CodeItem) {
            CodeItem item = (CodeItem) o;
            return getTypeName().equals(item.getTypeName())
                    && getTypeValue() == item.getTypeValue();
        }

        return false;
    }
}
