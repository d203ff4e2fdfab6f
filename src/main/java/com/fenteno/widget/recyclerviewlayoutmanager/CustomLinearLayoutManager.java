package com.fenteno.widget.recyclerviewlayoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.util.LogUtil;

/**
 * Vertical LinearLayoutManager for lists whose items are replaced while a layout pass may still
 * run (search hints refilled on every keystroke): it skips predictive item animations, and a
 * layout pass that meets items already gone is dropped instead of crashing; the next pass lays
 * out the new items.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private static final String LOG_TAG = "CustomLinearLayoutManager";

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // With no predictive animations there is no pre-layout pass looking up positions of items
        // already removed.
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.e(LOG_TAG, "onLayoutChildren: " + e);
        }
    }
}
