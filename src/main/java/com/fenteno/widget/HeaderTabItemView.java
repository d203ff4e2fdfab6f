/*
 * Draws a list-header tab with its title taken from a styled attribute and a count formatted for
 * the default locale. setSelected is overridden so that it also colours both texts, so each
 * constructor ends in the unselected look. The title and count views must already be bound when
 * the super constructor returns, because applyAttributes and setSelected use them immediately.
 */
package com.fenteno.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

import java.util.Locale;

/**
 * Tab in a list header: a title (the headerTabTitle attribute) over the number of items the tab
 * holds. The selected tab is drawn in the accent colour.
 */
public class HeaderTabItemView extends CustomView {
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_count) TextView tv_count;

    /**
     * With no attributes the title is never set. Only the unselected colours are applied.
     */
    public HeaderTabItemView(Context context) {
        super(context);
        setSelected(false);
    }

    public HeaderTabItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public HeaderTabItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, @Nullable AttributeSet attrs) {
        // With null attrs this still returns an array. getString then yields null, and the title
        // shows empty.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderTabItemView, 0, 0);
        // Index 0 = headerTabTitle
        tv_title.setText(typedArray.getString(0));
        // Recycled right after the single read, because the array must not be used once it is
        // recycled.
        typedArray.recycle();
        setSelected(false);
    }

    public void setCount(int count) {
        // The %,d pattern groups digits by the default locale. For example, 12345 becomes "12,345"
        // under an English locale.
        tv_count.setText(String.format(Locale.getDefault(), "%,d", count));
    }

    @Override
    public void setSelected(boolean selected) {
        // Calls super first so the view's selected state is updated before the texts are
        // recoloured.
        super.setSelected(selected);
        // Title and count always share one colour: orange when selected, gray50 otherwise.
        final int color = ContextCompat.getColor(getContext(), selected ? R.color.mango_orange : R.color.mango_gray50);
        tv_title.setTextColor(color);
        tv_count.setTextColor(color);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_header_tab_item;
    }
}
