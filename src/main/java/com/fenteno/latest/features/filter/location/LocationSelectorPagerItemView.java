/*
 * Base page that holds one parent location model and its children as a flat list and leaves the
 * drawing to subclasses. Calling update replaces the list, then calls onUpdate, then calls
 * onReload through reload, so both hooks see the new contents.
 */
package com.fenteno.latest.features.filter.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class LocationSelectorPagerItemView extends FrameLayout {
    /**
     * This stays null until setCallback is called, so subclasses must check it before use.
     */
    protected Callback callback;
    protected List<LocationFilterItemModel> models;

    public LocationSelectorPagerItemView(Context context) {
        super(context);
        init();
    }

    public LocationSelectorPagerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocationSelectorPagerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        models = new ArrayList<>();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The list is cleared first so that entries from an earlier parent don't remain. The parent is
     * placed at index 0 and its children follow, for example a region R with children A and B
     * gives the list [R, A, B]. getChildList must not return null, because ArrayList.addAll throws
     * on a null collection.
     */
    public void update(LocationFilterItemModel model) {
        models.clear();
        models.add(model);
        models.addAll(model.getChildList());

        onUpdate(model);

        reload();
    }

    public void reload() {
        onReload();
    }

    protected abstract void onUpdate(LocationFilterItemModel model);

    protected abstract void onReload();

    public interface Callback {
        void onClickItem(LocationFilterItemModel model, int position);
    }
}
