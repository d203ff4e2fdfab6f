/*
 * Two-option toggle view with a "recommend" button and a "time" button, each made of a frame, a
 * background image and a label, of which one is drawn as selected. Taps report 1 or 2 to the
 * listener and then restyle both options, while bind(int) restyles from an outside value without
 * notifying anyone. The selection lives only in widget visibility and colors, so the view keeps no
 * index of its own and the caller must track the current value.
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

public class RestaurantReviewFilterView extends CustomView {
    /**
     * Recommend option widgets; its background image is visible only while this option is
     * selected.
     */
    @BindView(R.id.recommend)
    FrameLayout mRecommendButton;
    @BindView(R.id.recommend_background)
    ImageView mRecommendBackgroundView;
    @BindView(R.id.recommend_text)
    TextView mRecommendTextView;

    @BindView(R.id.time)
    FrameLayout mTimeButton;
    @BindView(R.id.time_background)
    ImageView mTimeBackgroundView;
    @BindView(R.id.time_text)
    TextView mTimeTextView;

    /**
     * Receives 1 for recommend and 2 for time; may stay null, in which case taps only restyle the
     * options.
     */
    private OnSelectItemListener<Integer> onSelectItemListener;

    public RestaurantReviewFilterView(Context context) {
        super(context);
    }

    public RestaurantReviewFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RestaurantReviewFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayoutInflated() {
        // Each tap notifies first and restyles afterwards, even when that option is already
        // selected, so the listener can receive the same value repeatedly.
        mRecommendButton.setOnClickListener(view -> {
            if (onSelectItemListener != null) {
                onSelectItemListener.onSelect(1);
            }
            switchOnRecommendButton();
        });

        mTimeButton.setOnClickListener(view -> {
            if (onSelectItemListener != null) {
                onSelectItemListener.onSelect(2);
            }
            switchOnFollowingButton();
        });
    }

    /**
     * Applies a stored position to the visuals without calling the listener; only 2 selects time,
     * while 1 and any other value, e.g. 0 or 5, fall through to recommend.
     */
    public void bind(int position) {
        switch (position) {
            case 2: switchOnFollowingButton(); break;
            case 1:
            default: switchOnRecommendButton(); break;
        }
    }

    public void setOnSelectItemListener(OnSelectItemListener<Integer> onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * Writes both options, highlighting recommend and hiding the time background, so no stale
     * highlight survives whatever was selected before.
     */
    private void switchOnRecommendButton() {
        selectRecommendButton();
        deselectTimeButton();
    }

    /**
     * deselectAllButton touches only the recommend widgets, so this pair clears recommend and then
     * highlights time.
     */
    private void switchOnFollowingButton() {
        deselectAllButton();
        selectTimeButton();
    }

    /**
     * Shows the background, re-sets its orange stroke drawable on every select, and colors the
     * label orange.
     */
    private void selectRecommendButton() {
        mRecommendBackgroundView.setVisibility(View.VISIBLE);
        mRecommendBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_orange));
        mRecommendTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
    }

    /**
     * Hides the background rather than clearing its drawable, so it is kept but not drawn; the
     * label turns gray.
     */
    private void deselectAllButton() {
        mRecommendBackgroundView.setVisibility(View.GONE);
        mRecommendTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
    }

    private void selectTimeButton() {
        mTimeBackgroundView.setVisibility(View.VISIBLE);
        mTimeBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_orange));
        mTimeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
    }

    private void deselectTimeButton() {
        mTimeBackgroundView.setVisibility(View.GONE);
        mTimeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
    }

    /**
     * Layout inflated for this view; it has to contain the six ids bound in the fields above.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_review_filter;
    }
}
