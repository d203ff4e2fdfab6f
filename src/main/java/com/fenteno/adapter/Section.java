/*
 * Describes one section of a RecyclerView list with do-nothing defaults: enabled, no view types
 * handled, no items, a span size of 1 and no item offsets. Subclasses must override
 * onCreateViewHolder and viewType, which otherwise throw.
 */
package com.fenteno.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class Section {

    private boolean mEnabled;

    public Section() {
        this.mEnabled = true;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /**
     * Returns false, so a section that keeps this default never claims a view type.
     */
    public boolean shouldHandleViewType(int viewType) {
        return false;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("you must override this method");
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    public int viewType(int position) {
        throw new UnsupportedOperationException("you must override this method");
    }

    public int positionOf(Object item) {
        return -1;
    }

    public int itemCount() {
        return 0;
    }

    public int getSpanSize(final int position) {
        return 1;
    }

    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {

    }
}
