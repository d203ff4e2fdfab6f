/*
 * One selectable sort option: a label whose text comes from a SortBy value and a background image
 * shown with an orange stroke while checked. The checked flag and the SortBy are kept in fields so
 * a parent group can read them back. The view does not toggle itself on click; its checked state
 * changes only through setChecked.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.Constants.SortBy;
import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

public class SortFilterItemView extends CustomView {
    @BindView(R.id.name_text)
    TextView mNameTextView;
    @BindView(R.id.button_background)
    ImageView mButtonBackgroundView;
    /**
     * Mirrors the last value passed to setChecked; starts false, while the widgets show the
     * layout's defaults until setChecked first runs.
     */
    private boolean mChecked;
    private SortBy sortBy;

    public SortFilterItemView(Context context) {
        super(context);
    }

    public SortFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SortFilterItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Checked shows the stroke background and an orange label; unchecked hides the background and
     * grays the label.
     */
    public void setChecked(boolean checked) {
        mChecked = checked;

        if (checked) {
            mButtonBackgroundView.setVisibility(View.VISIBLE);
            mButtonBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_orange));
            mNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
        } else {
            mButtonBackgroundView.setVisibility(View.GONE);
            mNameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
        }
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Stores the option and writes its display text from SortBy.getText, so this must run after
     * the label field is bound.
     */
    public void setSortBy(SortBy sortBy) {
        this.sortBy = sortBy;
        mNameTextView.setText(SortBy.getText(sortBy, getContext()));
    }

    public SortBy getSortBy() {
        return sortBy;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_sortby_filter_item;
    }
}
