/*
 * Map control that shows either a text label or an animated three-dot progress indicator.
 * setEnabled restyles the background, alpha and text color and hides the action view. Click
 * listeners go to that action view, so a disabled bar takes no taps through it. The dot animation
 * loops until it is cancelled. It stops when the view leaves the window and starts again on
 * reattach if progress is still showing.
 */
package com.fenteno.latest.features.map.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class PinProgressBar extends CustomView {
    /**
     * Length in milliseconds of each rise or fall of a dot.
     */
    private static final long ANIMATION_DURATION = 400;

    @BindView(R.id.v_background)
    View                    v_background;
    @BindView(R.id.v_action)
    View                    v_action;
    @BindView(R.id.vg_progress)
    View                    vg_progress;
    @BindView(R.id.tv_text)
    TextView                tv_text;
    @BindViews({ R.id.v_dot_1, R.id.v_dot_2, R.id.v_dot_3 })
    List<View>              dots;

    private Animator        animatorEnable;
    private Animator        animatorProgress;

    public PinProgressBar(Context context) {
        super(context);
    }

    public PinProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_pin_progress_bar;
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        // Applies the current enabled state once the views are bound, so the styling matches it
        // from the start.
        setEnabled(isEnabled());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled bar gets a gray background at 30% alpha and white text, and v_action is
        // hidden.
        v_background.setBackgroundResource(enabled ? R.drawable.bg_round_white : R.drawable.bg_round_gray31);
        v_background.setAlpha(enabled ? 1f : 0.3f);
        v_action.setVisibility(enabled ? View.VISIBLE : View.GONE);
        tv_text.setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.mango_gray31 : R.color.white));
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // The listener is attached to v_action, not to this view, so it stops receiving taps when
        // a disabled state hides v_action.
        v_action.setOnClickListener(listener);
    }

    public void setProgress() {
        vg_progress.setVisibility(VISIBLE);
        startProgressAnimator();

        tv_text.setText("");
        // INVISIBLE rather than GONE, so the text view keeps its space in the layout while the
        // dots run.
        tv_text.setVisibility(INVISIBLE);
    }

    public void setText(String text) {
        stopProgressAnimator();

        vg_progress.setVisibility(GONE);
        tv_text.setVisibility(VISIBLE);
        tv_text.setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching stops the animation, so it starts again here if progress is still showing.
        if (vg_progress.getVisibility() == VISIBLE) {
            startProgressAnimator();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopProgressAnimator();
        super.onDetachedFromWindow();
    }

    private void startProgressAnimator() {
        // Returns early when an animation is already running, so repeated setProgress calls do not
        // stack animators on the same dots.
        if (this.animatorProgress != null && this.animatorProgress.isRunning()) {
            return;
        }

        AnimatorSet animator = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();

        int maxOffset = ScreenUtil.getPixelFromDip(getContext(), 8);
        long delay = 0;
        // Each dot bounces up and back; the next dot starts halfway through the previous one.
        for (View dot : dots) {
            // Clears any offset left over from a cancelled run.
            dot.setTranslationY(0);

            Animator animator1 = ObjectAnimator.ofFloat(dot, View.TRANSLATION_Y, 0, -maxOffset);
            animator1.setInterpolator(new AccelerateDecelerateInterpolator());
            animator1.setDuration(ANIMATION_DURATION);
            animator1.setStartDelay(delay);
            animators.add(animator1);

            delay += ANIMATION_DURATION;

            Animator animator2 = ObjectAnimator.ofFloat(dot, View.TRANSLATION_Y, -maxOffset, 0);
            animator2.setInterpolator(new AccelerateDecelerateInterpolator());
            animator2.setDuration(ANIMATION_DURATION);
            animator2.setStartDelay(delay);
            animators.add(animator2);

            // With 400ms steps, the dots rise at 0, 200 and 400ms and land at 800, 1000 and
            // 1200ms, so one pass lasts 1200ms.
            delay -= ANIMATION_DURATION / 2;
        }

        animator.playTogether(animators);
        // The set starts itself again when it ends. cancel() reports onAnimationCancel before
        // onAnimationEnd, so the flag blocks the restart only after a cancel.
        animator.addListener(new AnimatorListenerAdapter() {
            boolean isCancelled;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isCancelled) {
                    animation.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isCancelled = true;
            }
        });
        this.animatorProgress = animator;
        this.animatorProgress.start();
    }

    private void stopProgressAnimator() {
        if (this.animatorProgress != null && this.animatorProgress.isRunning()) {
            // Only a running animator is cancelled and dropped.
            this.animatorProgress.cancel();
            this.animatorProgress = null;
        }
    }
}
