/*
 * Draws a collapsible panel whose title shows an inline icon in place of a marker substring.
 * Tapping the content flips isExpand, animates the container's height between zero and its natural
 * height, and rotates the arrow. Taps that arrive while that animation runs are ignored. The title
 * is enabled only while the panel is collapsed, and a separate detail link opens a fixed page
 * through an ACTION_VIEW intent.
 */
package com.fenteno.latest.features.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.HolicResource;
import com.fenteno.util.style.CenteredImageSpan;

public class HolicDescriptionView extends CustomView {
    @BindView(R.id.v_content) View v_content;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.iv_arrow) View iv_arrow;
    @BindView(R.id.vg_container) View vg_container;

    /**
     * isExpand tracks the state that the last started animation moves toward, not the current
     * height. animator keeps the latest AnimatorSet so isAnimating can check it.
     */
    private boolean isExpand;
    private Animator animator;

    public HolicDescriptionView(Context context) {
        super(context);
    }

    public HolicDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HolicDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_holic_description;
    }

    @Override
    protected void onLayoutInflated() {
        final Context context = getContext();
        isExpand = false;
        String text = context.getString(R.string.what_is_holic_title);
        String holic = context.getString(R.string.what_is_holic_title_image);
        // The image string must occur within the title; otherwise start is -1 and setSpan throws.
        int start = text.indexOf(holic);
        SpannableString spannableString = new SpannableString(text);
        ImageSpan icon = new CenteredImageSpan(context, R.drawable.ic_holic_title_small);
        spannableString.setSpan(icon, start, start + holic.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(spannableString);
        setState();
    }

    @OnClick({R.id.v_content})
    void onClickContent() {
        if (isExpand)
            collapse();
        else
            expand();
        // This runs even when the tap was ignored during an animation. In that case isExpand is
        // unchanged and the title keeps its state.
        setState();
    }

    @OnClick({R.id.tv_detail})
    void onClickDetail() {
        final Context context = getContext();
        context.startActivity(new Intent(Intent.ACTION_VIEW, HolicResource.Page.HolicInfoUri));
    }

    private void setState() {
        tv_title.setEnabled(!isExpand);
    }

    private void expand() {
        if (isExpand)
            return;
        if (isAnimating())
            return;

        isExpand = true;
        // Measures the container at the content's exact width with unbounded height to learn its
        // full height, e.g. 300 px, which becomes the animation's end value.
        vg_container.measure(
                MeasureSpec.makeMeasureSpec(v_content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.UNSPECIFIED
        );
        int target = vg_container.getMeasuredHeight();
        // Height is set to 0 before the container becomes visible, so it starts closed and grows
        // from 0 to 300 instead of flashing at full size.
        vg_container.getLayoutParams().height = 0;
        vg_container.setVisibility(View.VISIBLE);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                createValueAnimator(vg_container, 0, target),
                ObjectAnimator.ofFloat(iv_arrow, View.ROTATION, 90, -90)
        );
        set.setDuration(getResources().getInteger(R.integer.animation_duration_short));
        (animator = set).start();
    }

    private void collapse() {
        if (!isExpand)
            return;
        if (isAnimating())
            return;

        isExpand = false;

        // Shrinks from the container's current measured height to 0. GONE is applied only in
        // onAnimationEnd, so the container stays visible while it shrinks.
        int start = vg_container.getMeasuredHeight();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                createValueAnimator(vg_container, start, 0),
                ObjectAnimator.ofFloat(iv_arrow, View.ROTATION, -90, 90)
        );
        set.setDuration(getResources().getInteger(R.integer.animation_duration_short));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                vg_container.setVisibility(View.GONE);
            }
        });
        (animator = set).start();
    }

    private boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    private ValueAnimator createValueAnimator(View view, int start, int target) {
        ValueAnimator animator = ValueAnimator.ofInt(start, target);
        // Each frame writes the animated int into the view's layout height and requests a layout.
        // As a result the final height stays fixed at the end value rather than wrapping its
        // content.
        animator.addUpdateListener(value -> {
            update(view, (int) value.getAnimatedValue());
        });
        return animator;
    }

    private void update(View view, int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }
}
