/*
 * Sort option picker that builds five SortFilterItemView options for BEST, RATING, REVIEW,
 * DISTANCE and TIME, each wired to log an analytics event and report its SortBy to one listener.
 * The options are built in onLayoutInflated, but none is attached to the radio group until the
 * caller picks one style method, which adds a screen-specific subset in a fixed order. Check marks
 * do not change on tap; the caller feeds the chosen value back through setCheckedSortBy, which
 * compares against all five options whether or not they were added.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenteno.Constants.SortBy;
import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.analytic.AnalyticsHelper;

import javax.inject.Inject;

public class SortFilterView extends CustomView {
    @Inject
    AnalyticsHelper mAnalyticsHelper;
    @BindView(R.id.radio_group_layout)
    LinearLayout mRadioGroup;
    @BindView(R.id.distance_message)
    View mDistanceMessageView;
    /**
     * Option views created in code rather than in the layout; each stays null until
     * onLayoutInflated runs.
     */
    private SortFilterItemView mTimeRadioButton;
    private SortFilterItemView mPersonalizedRadioButton;
    private SortFilterItemView mRatingRadioButton;
    private SortFilterItemView mReviewRadioButton;
    private SortFilterItemView mDistanceRadioButton;
    private OnSelectItemListener<SortBy> onSelectItemListener;

    public SortFilterView(Context context) {
        super(context);
    }

    public SortFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SortFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayoutInflated() {
        // Injection comes first so that mAnalyticsHelper is set before any option becomes
        // clickable.
        Injector.INSTANCE.getApplicationComponent().inject(this);

        // One params object is shared by all five options: full width, wrap height, and weight 1
        // each, so the added options share the group's spare space equally along its orientation.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        mPersonalizedRadioButton = new SortFilterItemView(getContext());
        mPersonalizedRadioButton.setLayoutParams(params);
        mRatingRadioButton = new SortFilterItemView(getContext());
        mRatingRadioButton.setLayoutParams(params);
        mReviewRadioButton = new SortFilterItemView(getContext());
        mReviewRadioButton.setLayoutParams(params);
        mDistanceRadioButton = new SortFilterItemView(getContext());
        mDistanceRadioButton.setLayoutParams(params);
        mTimeRadioButton = new SortFilterItemView(getContext());
        mTimeRadioButton.setLayoutParams(params);

        // Each option gets its SortBy and the analytics event name sent when it is tapped.
        initItemView(mPersonalizedRadioButton, SortBy.BEST, "CLICK_MP_CHOICE");
        initItemView(mRatingRadioButton, SortBy.RATING, "CLICK_RATING");
        initItemView(mReviewRadioButton, SortBy.REVIEW, "CLICK_REVIEW");
        initItemView(mDistanceRadioButton, SortBy.DISTANCE, "CLICK_DISTANCE");
        initItemView(mTimeRadioButton, SortBy.TIME, "CLICK_ORDER_BY_TIME");
    }

    /**
     * Timeline screens show TIME then DISTANCE. Every style method adds views, so only one may be
     * called, once per view; adding an option that already has a parent throws
     * IllegalStateException on Android.
     */
    public void timelineStyleSortFilter() {
        mRadioGroup.addView(mTimeRadioButton);
        mRadioGroup.addView(mDistanceRadioButton);
    }

    /**
     * Adds the same four options in the same order as searchResultStyle: RATING, BEST, REVIEW,
     * DISTANCE.
     */
    public void findStyle() {
        mRadioGroup.addView(mRatingRadioButton);
        mRadioGroup.addView(mPersonalizedRadioButton);
        mRadioGroup.addView(mReviewRadioButton);
        mRadioGroup.addView(mDistanceRadioButton);
    }

    public void searchResultStyle() {
        mRadioGroup.addView(mRatingRadioButton);
        mRadioGroup.addView(mPersonalizedRadioButton);
        mRadioGroup.addView(mReviewRadioButton);
        mRadioGroup.addView(mDistanceRadioButton);
    }

    /**
     * TIME, RATING, REVIEW, DISTANCE; BEST is left out.
     */
    public void wannaGoStyle() {
        mRadioGroup.addView(mTimeRadioButton);
        mRadioGroup.addView(mRatingRadioButton);
        mRadioGroup.addView(mReviewRadioButton);
        mRadioGroup.addView(mDistanceRadioButton);
    }

    /**
     * BEST then TIME, with the distance message hidden because no distance option is shown.
     */
    public void restaurantReviewStyle() {
        mRadioGroup.addView(mPersonalizedRadioButton);
        mRadioGroup.addView(mTimeRadioButton);
        mDistanceMessageView.setVisibility(View.GONE);
    }

    public void setOnSelectItemListener(OnSelectItemListener<SortBy> onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * The click lambda captures trackEvent and itemView; with no listener set, a tap neither logs
     * the event nor reports anything, and in both cases the check mark is left unchanged.
     */
    private void initItemView(SortFilterItemView itemView, SortBy sortBy, String trackEvent) {
        itemView.setSortBy(sortBy);
        itemView.setOnClickListener(view -> {
            if (onSelectItemListener != null) {
                mAnalyticsHelper.trackEvent(trackEvent);
                onSelectItemListener.onSelect(itemView.getSortBy());
            }
        });

    }

    /**
     * Checks at most one option, since each compares its own SortBy by reference with the
     * argument; for example, RATING checks only the rating option, while null or a value none of
     * them holds unchecks all five.
     */
    public void setCheckedSortBy(SortBy sortBy) {
        mPersonalizedRadioButton.setChecked(mPersonalizedRadioButton.getSortBy() == sortBy);
        mRatingRadioButton.setChecked(mRatingRadioButton.getSortBy() == sortBy);
        mReviewRadioButton.setChecked(mReviewRadioButton.getSortBy() == sortBy);
        mDistanceRadioButton.setChecked(mDistanceRadioButton.getSortBy() == sortBy);
        mTimeRadioButton.setChecked(mTimeRadioButton.getSortBy() == sortBy);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_sort_filter;
    }
}
