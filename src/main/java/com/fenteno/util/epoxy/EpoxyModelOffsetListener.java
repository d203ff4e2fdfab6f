/*
 * Lets an Epoxy model set its own item offsets, bypassing the controller's hook.
 */
package com.fenteno.util.epoxy;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface EpoxyModelOffsetListener {
    void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);
}
