/*
 * A tab-bar cell whose icon drawable and label color follow the selected state. When built from
 * XML, the constructors read a label, a normal drawable and a selected drawable from attributes.
 * They then show the label in the unselected look, or hide both label and icon when the label is
 * empty. setSelected later swaps between the two stored drawables and recolors the label.
 */
package com.fenteno.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.StringUtil;

public class TabBarItemView extends CustomView {

    @BindView(R.id.label) TextView mLabelTextView;
    @BindView(R.id.icon) ImageView mIconView;

    private Drawable mNormalTabIcon;
    private Drawable mSelectedTabIcon;

    /**
     * Reads no attributes, so both drawables stay null and setSelected puts a null image in the
     * icon.
     */
    public TabBarItemView(final Context context) {
        super(context);
    }

    public TabBarItemView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public TabBarItemView(final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    /**
     * Calls methods that touch the bound child views, so those views must already be bound by the
     * time super(...) returns.
     */
    private void applyAttributes(final Context context, @Nullable final AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabBarItemView, 0, 0);
        // Indices: 0 = label, 1 = normal icon, 2 = selected icon
        final String label = typedArray.getString(0);
        mNormalTabIcon = typedArray.getDrawable(1);
        mSelectedTabIcon = typedArray.getDrawable(2);
        typedArray.recycle();

        if (StringUtil.isNotEmpty(label)) {
            setLabel(label);
            // Applies the normal drawable and the unselected label color at once, instead of
            // waiting for the first selection change.
            setSelected(false);
        } else {
            setLabelVisibility(View.GONE);
            setIconVisibility(View.GONE);
        }
    }

    public void setLabel(final String tabTitle) {
        mLabelTextView.setText(tabTitle);
    }

    public void setLabel(final int resId) {
        mLabelTextView.setText(resId);
    }

    public void setLabelVisibility(final int visibility) {
        mLabelTextView.setVisibility(visibility);
    }

    public void setIconVisibility(final int visibility) {
        mIconView.setVisibility(visibility);
    }

    @Override
    public void setSelected(final boolean selected) {
        // The super call keeps the view's own selected flag, and with it its drawable state, in
        // step with the swapped icon.
        super.setSelected(selected);
        if (selected) {
            mIconView.setImageDrawable(mSelectedTabIcon);
            mLabelTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
        } else {
            mIconView.setImageDrawable(mNormalTabIcon);
            mLabelTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_main_tab_bar_item;
    }
}
