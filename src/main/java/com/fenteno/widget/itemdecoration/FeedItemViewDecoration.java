/*
 * Gives each item of a RecyclerView 12dp of space on the left, right and bottom, and gives the
 * item at adapter position 0 an extra 7dp on top. The list therefore starts 7dp down and
 * consecutive items sit 12dp apart.
 */
package com.fenteno.widget.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.util.ScreenUtil;

public class FeedItemViewDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        Context context = view.getContext();

        outRect.left = ScreenUtil.getPixelFromDip(context, 12.0F);
        outRect.right = ScreenUtil.getPixelFromDip(context, 12.0F);

        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = ScreenUtil.getPixelFromDip(context, 7.0F);
        }

        outRect.bottom = ScreenUtil.getPixelFromDip(context, 12.0F);
    }
}
