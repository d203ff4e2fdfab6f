/*
 * Draws a location filter button in one of three looks chosen from a label and two flags. bind()
 * sets the text and then calls exactly one private show method, which sets the background
 * drawable, the icon visibility and the text color together. Because every look sets all three,
 * repeated bind() calls never leave a mix of two states. The three child fields are filled by
 * LocationFilterButton_ViewBinding from the layout named in getLayoutResource(), so bind() needs
 * that binding done first.
 */
package com.fenteno.latest.features.filter.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

public class LocationFilterButton extends CustomView {

    @BindView(R.id.icon)
    ImageView mIconView;

    @BindView(R.id.button_text)
    TextView mTextView;

    @BindView(R.id.button_background)
    ImageView mBackground;

    public LocationFilterButton(Context context) {
        super(context);
    }

    public LocationFilterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationFilterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The edit look applies only when both flags are true. An editable but unselected button falls
     * through to the plain look: (selected false, isEditable true) reaches showNotSelected().
     */
    public void bind(String text, boolean selected, boolean isEditable) {
        mTextView.setText(text);
        if(isEditable && selected) {
            showEditSelected();

        } else if(selected) {
            showSelected();

        } else {
            showNotSelected();
        }
    }

    /**
     * Behaves like the three-argument bind with isEditable false, so it can only produce the
     * selected or the not-selected look.
     */
    public void bind(String text, boolean selected) {
        mTextView.setText(text);

        if(selected) {
            showSelected();
        } else {
            showNotSelected();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_location_filter_button;
    }

    /**
     * An orange stroke, the visible pressed-location icon and orange text mark a plain selection.
     */
    private void showSelected() {

        mBackground.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_1p5_orange));
        mIconView.setVisibility(VISIBLE);
        if (mIconView.getVisibility() == VISIBLE) {
            mIconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_find_location_pressed));
        }
        mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
    }

    /**
     * GONE takes the icon out of the layout entirely. Its drawable is left as it was and is
     * replaced by the next selected look.
     */
    private void showNotSelected() {

        mBackground.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_1p5_gray80));
        mIconView.setVisibility(GONE);
        mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
    }

    /**
     * A gray31 stroke and text with the edit icon set a selected, editable button apart from the
     * orange selection look.
     */
    private void showEditSelected() {
        mBackground.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_1p5_gray31));
        mIconView.setVisibility(VISIBLE);
        if (mIconView.getVisibility() == VISIBLE) {
            mIconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_find_location_edit_pressed));
        }
        mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray31));
    }
}
