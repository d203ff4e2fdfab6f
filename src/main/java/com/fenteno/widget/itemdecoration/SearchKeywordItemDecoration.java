/*
 * Spaces a vertical keyword list: the item at adapter position 0 gets 6dp above it and every item
 * gets 9dp below, so items sit 9dp apart.
 */
package com.fenteno.widget.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.util.ScreenUtil;

public class SearchKeywordItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getChildAdapterPosition(view) == 0)
            outRect.top = ScreenUtil.getPixelFromDip(view.getResources(), 6);
        outRect.bottom = ScreenUtil.getPixelFromDip(view.getResources(), 9);
    }
}
