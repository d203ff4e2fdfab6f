/*
 * Adds horizontal and bottom spacing around each item of a grid RecyclerView, putting the wide
 * margin on alternating sides by adapter position. getItemOffsets asks getTotalSpan only whether
 * the layout manager is a grid type. With any other layout manager it returns early and keeps
 * whatever the superclass set.
 */
package com.fenteno.latest.features.filter.location;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenteno.util.ScreenUtil;

public class LocationFilterItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int totalSpan = getTotalSpan(view, parent);
        if(totalSpan < 1) {
            return;
        }

        int left;
        int right;
        // Parity alone picks the side, and the span count plays no part. Even positions get 20dp
        // left and 5dp right; odd positions get 5dp left and 20dp right. In two columns this
        // leaves wide outer edges and a 5+5 = 10dp shared gap. A position of -1 gives -1 % 2 == -1
        // in Java and takes the odd branch.
        if(parent.getChildAdapterPosition(view) % 2 == 0) {
            left = ScreenUtil.getPixelFromDip(view.getResources(), 20);
            right = ScreenUtil.getPixelFromDip(view.getResources(), 5);

        } else {
            left = ScreenUtil.getPixelFromDip(view.getResources(), 5);
            right = ScreenUtil.getPixelFromDip(view.getResources(), 20);
        }
        int bot = ScreenUtil.getPixelFromDip(view.getResources(), 10);



        // Top is never set, so vertical spacing comes only from the 10dp bottom offset.
        outRect.bottom = bot;
        outRect.left = left;
        outRect.right = right;
    }

    protected int getTotalSpan(View view, RecyclerView parent) {
        RecyclerView.LayoutManager mgr = parent.getLayoutManager();
        if(mgr instanceof GridLayoutManager) {
            return ((GridLayoutManager) mgr).getSpanCount();
        } else if(mgr instanceof StaggeredGridLayoutManager){
            return ((StaggeredGridLayoutManager) mgr).getSpanCount();
        }

        // -1 marks an unsupported layout manager and makes getItemOffsets return before touching
        // outRect.
        return -1;
    }

}
