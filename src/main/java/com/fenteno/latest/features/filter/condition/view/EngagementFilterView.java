/*
 * Shows four engagement choices (all, check-in, review and photo), each built from a frame, a
 * background image and a label, and reports taps to a listener. A tap does not change any button's
 * look. init only forwards that button's fixed type number to onSelectItemListener, and the
 * highlighting changes only when bind is called with a type. bind picks one of four switchOn
 * methods, and each one selects one button and unselects the other three, so one option at a time
 * appears selected. onLayoutInflated uses the bound frame fields, so they must be set before it
 * runs.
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

public class EngagementFilterView extends CustomView {

    /**
     * Each option uses three views: the clickable frame, an outlined background shown only while
     * the option is selected, and a label whose color follows the selection.
     */
    @BindView(R.id.all)
    FrameLayout mAllButton;
    @BindView(R.id.all_background)
    ImageView mAllBackgroundView;
    @BindView(R.id.all_text)
    TextView mAllTextView;

    @BindView(R.id.check_in)
    FrameLayout mCheckInButton;
    @BindView(R.id.check_in_background)
    ImageView mCheckInBackgroundView;
    @BindView(R.id.check_in_text)
    TextView mCheckInTextView;

    @BindView(R.id.review)
    FrameLayout mReviewButton;
    @BindView(R.id.review_background)
    ImageView mReviewBackgroundView;
    @BindView(R.id.review_text)
    TextView mReviewTextView;

    @BindView(R.id.photo)
    FrameLayout mPhotoButton;
    @BindView(R.id.photo_background)
    ImageView mPhotoBackgroundView;
    @BindView(R.id.photo_text)
    TextView mPhotoTextView;

    /**
     * Null until setOnSelectItemListener is called, and taps made before then are dropped. The
     * click lambdas read this field at tap time, so replacing the listener affects later taps on
     * every button.
     */
    private OnSelectItemListener<Integer> onSelectItemListener = null;

    public EngagementFilterView(Context context) {
        super(context);
    }

    public EngagementFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EngagementFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_engagement_filter;
    }

    @Override
    protected void onLayoutInflated() {
        // engagement types: 0 all, 5 check-in, 3 review, 2 photo
        init(mAllButton, 0);
        init(mCheckInButton, 5);
        init(mReviewButton, 3);
        init(mPhotoButton, 2);
    }

    /**
     * Maps a type number to the visual selection; any value other than 2, 5 or 3, including 0,
     * selects All. For example, bind(5) runs switchOnCheckInButton, which leaves Check-in orange
     * with its outline shown, and the other three gray with their backgrounds gone.
     */
    public void bind(int actionType) {
        switch (actionType) {
            case 2:
                switchOnPhotoButton();
                break;
            case 5:
                switchOnCheckInButton();
                break;
            case 3:
                switchOnReviewButton();
                break;
            default:
                switchOnAllButton();
                break;
        }
    }

    /**
     * Passing null stops click reporting, because init's lambdas check for null.
     */
    public void setOnSelectItemListener(OnSelectItemListener<Integer> onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * The lambda captures engagementType, so each frame reports its own number; tapping Review
     * sends 3. Selection state is left for a later bind call.
     */
    private void init(View view, int engagementType) {
        view.setOnClickListener(v -> {
            if (onSelectItemListener != null) {
                onSelectItemListener.onSelect(engagementType);
            }
        });
    }

    /**
     * Each switchOn method sets all four buttons so that no earlier selection survives.
     */
    private void switchOnAllButton() {
        selectAllButton();
        unSelectCheckInButton();
        unSelectReviewButton();
        unSelectPhotoButton();
    }

    private void switchOnCheckInButton() {
        unSelectAllButton();
        selectCheckInButton();
        unSelectReviewButton();
        unSelectPhotoButton();
    }

    private void switchOnReviewButton() {
        unSelectAllButton();
        unSelectCheckInButton();
        selectReviewButton();
        unSelectPhotoButton();
    }

    private void switchOnPhotoButton() {
        unSelectAllButton();
        unSelectCheckInButton();
        unSelectReviewButton();
        selectPhotoButton();
    }

    /**
     * Selecting shows the background and sets its outline drawable every time. Unselecting only
     * hides it and grays the label, so the drawable stays set while the background is gone.
     */
    private void selectAllButton() {
        mAllBackgroundView.setVisibility(VISIBLE);
        mAllBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_orange));
        mAllTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
    }

    private void unSelectAllButton() {
        mAllBackgroundView.setVisibility(GONE);
        mAllTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
    }

    private void selectCheckInButton() {
        mCheckInBackgroundView.setVisibility(VISIBLE);
        mCheckInBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_orange));
        mCheckInTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
    }

    private void unSelectCheckInButton() {
        mCheckInBackgroundView.setVisibility(GONE);
        mCheckInTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
    }

    private void selectReviewButton() {
        mReviewBackgroundView.setVisibility(VISIBLE);
        mReviewBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_orange));
        mReviewTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
    }

    private void unSelectReviewButton() {
        mReviewBackgroundView.setVisibility(GONE);
        mReviewTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
    }

    private void selectPhotoButton() {
        mPhotoBackgroundView.setVisibility(VISIBLE);
        mPhotoBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_orange));
        mPhotoTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
    }

    private void unSelectPhotoButton() {
        mPhotoBackgroundView.setVisibility(GONE);
        mPhotoTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
    }
}
