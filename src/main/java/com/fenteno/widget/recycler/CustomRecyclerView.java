/*
 * A RecyclerView that reports every touch event as handled, without scrolling or dispatching it,
 * whenever it has no parent. While attached it behaves like a plain RecyclerView.
 */
package com.fenteno.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Consume touches while detached from the layout.
        if (getParent() == null) {
            return true;
        }
        return super.onTouchEvent(e);
    }
}
