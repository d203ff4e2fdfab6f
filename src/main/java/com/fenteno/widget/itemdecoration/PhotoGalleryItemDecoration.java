/*
 * Spaces a three-column photo grid, using the adapter position modulo 3 to pick the column. Outer
 * edges get 4dp and inner edges 2dp, so two neighbouring cells, whose inner edges add up, are also
 * 4dp apart.
 */
package com.fenteno.widget.itemdecoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.util.ScreenUtil;

public class PhotoGalleryItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        Resources resources = view.getResources();

        int childPosition = parent.getChildAdapterPosition(view);
        int MARGIN = 4;
        int PADDING = 2;

        // Position 7 gives 7 % 3 = 1, the middle column, with 2dp on both sides. A position of -1
        // (no adapter position) matches no case, so left and right stay at the zero the superclass
        // set.
        switch (childPosition % 3) {
            case 0:
                outRect.left = ScreenUtil.getPixelFromDip(resources, MARGIN);
                outRect.right = ScreenUtil.getPixelFromDip(resources, PADDING);
                break;
            case 1:
                outRect.left = ScreenUtil.getPixelFromDip(resources, PADDING);
                outRect.right = ScreenUtil.getPixelFromDip(resources, PADDING);
                break;
            case 2:
                outRect.left = ScreenUtil.getPixelFromDip(resources, PADDING);
                outRect.right = ScreenUtil.getPixelFromDip(resources, MARGIN);
                break;
        }

        // Only the first row (positions 0 to 2) gets a top inset, and every row gets 4dp below,
        // which keeps rows 4dp apart.
        if (childPosition < 3)
            outRect.top = ScreenUtil.getPixelFromDip(resources, MARGIN);
        outRect.bottom = ScreenUtil.getPixelFromDip(resources, MARGIN);
    }
}
