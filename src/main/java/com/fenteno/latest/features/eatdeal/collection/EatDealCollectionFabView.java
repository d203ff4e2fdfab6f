/*
 * A custom view with an action area and a text label that slides open and shut horizontally.
 * expand makes the label visible, then grows its width and opacity from zero to full, and collapse
 * shrinks them back to zero before hiding it. Both directions drive the label through update,
 * which scales its alpha and layout width by the same fraction of the label's natural width.
 * Clicks on the v_action child are forwarded to a listener held by this view, with this view as
 * the source. Each direction keeps its own animator and only skips a call while that same animator
 * is still running.
 */
package com.fenteno.latest.features.eatdeal.collection;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

public class EatDealCollectionFabView extends CustomView {

    @BindView(R.id.tv_text)
    TextView tv_text;

    /**
     * Stored here rather than passed to super, so clicks reach it only through onClickedAction on
     * the v_action child, not through this view's own click handling.
     */
    private OnClickListener onClickListener;

    /**
     * The last animator started by expand; it is kept only so a repeated expand can tell whether
     * it is still running.
     */
    private Animator expandAnimator;
    /**
     * The last animator started by collapse, kept for the same running check.
     */
    private Animator collapseAnimator;

    public EatDealCollectionFabView(Context context) {
        super(context);
    }

    public EatDealCollectionFabView(Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public EatDealCollectionFabView(Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_eat_deal_collection_fab;
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
    }

    public void expand(boolean animation) {
        if (expandAnimator == null || !expandAnimator.isRunning()) {
            // Expand
            if (tv_text.getVisibility() == GONE) {
                // Visibility is set before the first update so the label takes part in layout
                // while it grows; a label that is already visible is left as it is, so expanding
                // twice does nothing.
                tv_text.setVisibility(VISIBLE);

                if (animation) {
                    // The animated fraction runs from 0 to 1: at 0.5 with a natural width of
                    // 200px, the label is 100px wide and half transparent.
                    final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                    animator.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
                    animator.addUpdateListener(valueAnimator -> {
                        final float value = (float) valueAnimator.getAnimatedValue();
                        update(value);
                    });
                    animator.setInterpolator(new AccelerateInterpolator());
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
                    expandAnimator = animator;
                    animator.start();
                } else {
                    // Without animation the label jumps straight to full width and opacity.
                    update(1);
                }
            }
        }
    }

    public void collapse(boolean animation) {
        if (collapseAnimator == null || !collapseAnimator.isRunning()) {
            // Collapse
            if (tv_text.getVisibility() == VISIBLE) {
                // The label stays visible while it shrinks, and is hidden only when the animator
                // ends.
                if (animation) {
                    final ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
                    animator.setDuration(getResources().getInteger(R.integer.animation_duration_normal));
                    animator.addUpdateListener(valueAnimator -> {
                        final float value = (float) valueAnimator.getAnimatedValue();
                        update(value);
                    });
                    animator.setInterpolator(new AccelerateInterpolator());
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Hidden only after the width reaches zero, so the shrink is seen in
                            // full; onAnimationEnd also fires if the animator is cancelled.
                            tv_text.setVisibility(GONE);
                        }
                    });
                    collapseAnimator = animator;
                    animator.start();
                } else {
                    // Immediate path: width and alpha go to zero, then the label is removed from
                    // layout.
                    update(0);
                    tv_text.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public void setOnClickListener(final OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @OnClick(R.id.v_action)
    void onClickedAction() {
        // With no listener set, a click is silently dropped.
        if (onClickListener != null) {
            onClickListener.onClick(this);
        }
    }

    /**
     * Expects value in 0..1. measure(0, 0) passes UNSPECIFIED specs, so the measured width is the
     * text's natural width whatever its current layout width is; the product is truncated, e.g.
     * 0.33 × 150 = 49.5 gives 49px.
     */
    private void update(float value) {
        tv_text.setAlpha(value);
        tv_text.measure(0, 0);
        final int measuredWidth = tv_text.getMeasuredWidth();
        final ViewGroup.LayoutParams layoutParams = tv_text.getLayoutParams();
        layoutParams.width = (int) (measuredWidth * value);
        // Needed so the new layout width actually takes effect on the next layout pass.
        tv_text.requestLayout();
    }
}
