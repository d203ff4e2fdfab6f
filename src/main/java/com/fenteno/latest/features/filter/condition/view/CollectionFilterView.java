/*
 * Shows a three-way choice among the all, been-here and wanna-go buttons and keeps exactly one of
 * them highlighted. A click sends an integer code (0, 4 or 3) to the registered listener and then
 * restyles the buttons. bind applies the same styling from a code without notifying anyone. Each
 * switchOn method calls one select helper and two deselect helpers, so all three button states are
 * rewritten together every time.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

public class CollectionFilterView extends CustomView {

    @BindView(R.id.all)
    FrameLayout mAllButton;

    @BindView(R.id.all_background)
    ImageView mAllBackgroundView;

    @BindView(R.id.all_text)
    TextView mAllTextView;

    @BindView(R.id.been_here)
    FrameLayout mBeenHereButton;

    @BindView(R.id.been_here_background)
    ImageView mBeenHereBackgroundView;

    @BindView(R.id.been_here_text)
    TextView mBeenHereTextView;

    @BindView(R.id.wanna_go)
    FrameLayout mWannaGoButton;

    @BindView(R.id.wanna_go_background)
    ImageView mWannaGoBackgroundView;

    @BindView(R.id.wanna_go_text)
    TextView mWannaGoTextView;

    /**
     * Receives 0, 3 or 4 on each click. It may stay null, and then clicks only change the
     * highlight.
     */
    private OnSelectItemListener<Integer> onSelectItemListener;

    public CollectionFilterView(@NonNull Context context) {
        super(context);
    }

    public CollectionFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CollectionFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        // Layout id returned to the CustomView base through this override; it must contain every
        // id bound by the fields above.
        return R.layout.view_collection_filter;
    }

    @Override
    protected void onLayoutInflated() {
        // The listener hears the code before the highlight changes, so it runs while the
        // previously selected button still looks active.
        mAllButton.setOnClickListener(view -> {
            if (onSelectItemListener != null) onSelectItemListener.onSelect(0);
            switchOnAllButton();
        });

        mWannaGoButton.setOnClickListener(view -> {
            if (onSelectItemListener != null) onSelectItemListener.onSelect(4);
            switchOnCheckInButton();
        });

        mBeenHereButton.setOnClickListener(view -> {
            if (onSelectItemListener != null) onSelectItemListener.onSelect(3);
            switchOnReviewButton();
        });
    }

    /**
     * Restores the highlight from a stored code without calling the listener. For example, 3
     * highlights been-here and 4 highlights wanna-go, while 0 or any other value such as 7 falls
     * through to the all button.
     */
    public void bind(int collectionType) {
        switch (collectionType) {
            case 3:
                switchOnReviewButton();
                break;
            case 4:
                switchOnCheckInButton();
                break;
            default:
                switchOnAllButton();
                break;
        }
    }

    public void setOnSelectItemListener(OnSelectItemListener<Integer> onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * Every switchOn method touches all three buttons, so whichever one runs last leaves exactly
     * one selected.
     */
    private void switchOnAllButton() {
        selectAllButton();
        deselectWaanaGoButton();
        deselectBeenHereButton();
    }

    private void switchOnCheckInButton() {
        deselectAllButton();
        selectWannaGoButton();
        deselectBeenHereButton();
    }

    private void switchOnReviewButton() {
        deselectAllButton();
        deselectWaanaGoButton();
        selectBeenHereButton();
    }

    /**
     * In the selected state the background image is shown with the orange stroke drawable and the
     * text is orange; the drawable is reapplied on every select.
     */
    private void selectAllButton() {
        mAllBackgroundView.setVisibility(VISIBLE);
        mAllBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_orange));
        mAllTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
    }

    /**
     * The deselected state hides the background instead of swapping its drawable, and turns the
     * text gray.
     */
    private void deselectAllButton() {
        mAllBackgroundView.setVisibility(GONE);
        mAllTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
    }

    private void selectWannaGoButton() {
        mWannaGoBackgroundView.setVisibility(VISIBLE);
        mWannaGoBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_orange));
        mWannaGoTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
    }

    private void deselectWaanaGoButton() {
        mWannaGoBackgroundView.setVisibility(GONE);
        mWannaGoTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
    }

    private void selectBeenHereButton() {
        mBeenHereBackgroundView.setVisibility(VISIBLE);
        mBeenHereBackgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_stroke_orange));
        mBeenHereTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_orange));
    }

    private void deselectBeenHereButton() {
        mBeenHereBackgroundView.setVisibility(GONE);
        mBeenHereTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray80));
    }
}
