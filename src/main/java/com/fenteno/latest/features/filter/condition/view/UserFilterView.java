/*
 * Three-option toggle for a user filter with all, following and holic options, each built from a
 * frame, a background image and a label, one drawn as selected at a time. Taps report 0, 1 or 2 to
 * an optional listener and then restyle all three options, while bind(int) applies a stored value
 * without notifying. The selection is held only in widget visibility and colors, so the caller
 * keeps the current value.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

public class UserFilterView extends CustomView {
    @BindView(R.id.all)
    FrameLayout mAllButton;
    @BindView(R.id.all_background)
    ImageView mAllBackgroundView;
    @BindView(R.id.all_text)
    TextView mAllTextView;

    @BindView(R.id.following)
    FrameLayout mFollowingButton;
    @BindView(R.id.following_background)
    ImageView mFollowingBackgroundView;
    @BindView(R.id.following_text)
    TextView mFollowingTextView;

    @BindView(R.id.holic)
    FrameLayout mHolicButton;
    @BindView(R.id.holic_background)
    ImageView mHolicBackgroundView;
    @BindView(R.id.holic_text)
    TextView mHolicTextView;

    /**
     * Receives 0 for all, 1 for following and 2 for holic; may be null, in which case taps only
     * restyle.
     */
    private OnSelectItemListener<Integer> onSelectItemListener;

    public UserFilterView(Context context) {
        super(context);
    }

    public UserFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayoutInflated() {
        // Notifies first, then restyles; tapping the option that is already selected still reports
        // its value again.
        mAllButton.setOnClickListener(view -> {
            if (onSelectItemListener != null) {
                onSelectItemListener.onSelect(0);
            }
            switchOnAllButton();
        });

        mFollowingButton.setOnClickListener(view -> {
            if (onSelectItemListener != null) {
                onSelectItemListener.onSelect(1);
            }
            switchOnFollowingButton();
        });

        mHolicButton.setOnClickListener(view -> {
            if (onSelectItemListener != null) {
                onSelectItemListener.onSelect(2);
            }
            switchOnHolicButton();
        });
    }

    /**
     * Restyles silently for a stored user type: 1 and 2 pick following and holic, while 0 and any
     * other value, such as -1 or 3, select all.
     */
    public void bind(int userType) {
        switch (userType) {
            case 1: switchOnFollowingButton(); break;
            case 2: switchOnHolicButton(); break;
            case 0:
            default: switchOnAllButton(); break;
        }
    }

    public void setOnSelectItemListener(OnSelectItemListener<Integer> onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * Each switch method writes all three options, one select and two deselects, so the result
     * does not depend on the previous state.
     */
    private void switchOnAllButton() {
        selectAllButton();
        deselectFollowingButton();
        deselectHolicButton();
    }

    private void switchOnFollowingButton() {
        deselectAllButton();
        selectFollowingButton();
        deselectHolicButton();
    }

    private void switchOnHolicButton() {
        deselectAllButton();
        deselectFollowingButton();
        selectHolicButton();
    }

    /**
     * Re-sets the orange stroke drawable and shows it, then colors the label orange.
     */
    private void selectAllButton() {
        mAllBackgroundView.setVisibility(View.VISIBLE);
        mAllBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_orange));
        mAllTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
    }

    /**
     * Hides the background instead of clearing its drawable and turns the label gray.
     */
    private void deselectAllButton() {
        mAllBackgroundView.setVisibility(View.GONE);
        mAllTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
    }

    private void selectFollowingButton() {
        mFollowingBackgroundView.setVisibility(View.VISIBLE);
        mFollowingBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_orange));
        mFollowingTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
    }

    private void deselectFollowingButton() {
        mFollowingBackgroundView.setVisibility(View.GONE);
        mFollowingTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
    }

    private void selectHolicButton() {
        mHolicBackgroundView.setVisibility(View.VISIBLE);
        mHolicBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_orange));
        mHolicTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
    }

    private void deselectHolicButton() {
        mHolicBackgroundView.setVisibility(View.GONE);
        mHolicTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
    }


    /**
     * Layout that has to provide the nine ids bound for this view.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.view_user_filter;
    }
}
