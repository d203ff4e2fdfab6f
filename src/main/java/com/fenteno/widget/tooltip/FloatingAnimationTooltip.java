/*
 * An AnimationTooltip that, once shown, bobs up and down endlessly by moving translationY between
 * 0 and range. Both the bobbing loop and the return to rest are kept in moveAnimator, separate
 * from the show/hide set. When showing ends or hiding begins with the view away from translationY
 * 0, it first animates back to 0 and only then starts the loop or continues the hide.
 */
package com.fenteno.widget.tooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenteno.R;
import com.fenteno.util.ScreenUtil;

public class FloatingAnimationTooltip extends AnimationTooltip {
    private static final float DEFAULT_RANGE = 10;

    private float range;

    private ObjectAnimator moveAnimator;

    public FloatingAnimationTooltip(Context context) {
        super(context);

        init(context, null);
    }

    public FloatingAnimationTooltip(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public FloatingAnimationTooltip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // range defaults to 10 dp converted to pixels, and attribute index 0 replaces it.
        // setFloatingRange only affects the next loop that is started.
        range = ScreenUtil.getPixelFromDip(getContext(), DEFAULT_RANGE);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatingAnimationTooltip, 0, 0);

            setFloatingRange(typedArray.getDimension(0, range));

            typedArray.recycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before calling super, so that detaching stops both the move and the show/hide
        // set.
        if (isRunningAnimator(moveAnimator)) {
            moveAnimator.cancel();
        }

        super.onDetachedFromWindow();
    }

    @Override
    protected void onShow() {
        if (isNeedReposition()) {
            startRepositionAnimation(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Skips the loop when the return to 0 was cut short, for example by detach, so
                    // no new loop starts on a detached view.
                    if (!cancelled) {
                        startMoveAnimation();
                    }
                }
            });
        } else {
            startMoveAnimation();
        }
    }

    @Override
    protected void prepareHide(Runnable runnable) {
        if (isNeedReposition()) {
            // This listener has no cancel check, so the hide goes on even if the return to 0 is
            // cancelled.
            startRepositionAnimation(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    FloatingAnimationTooltip.super.prepareHide(runnable);
                }
            });
        } else {
            super.prepareHide(runnable);
        }
    }

    public void setFloatingRange(float range) {
        this.range = range;
    }

    private void startMoveAnimation() {
        if (isRunningAnimator(moveAnimator)) {
            moveAnimator.cancel();
        }

        // Each half of the up-and-down cycle lasts animation_duration_longer; a range of 0 gives a
        // loop that never moves the view.
        moveAnimator = ObjectAnimator.ofFloat(this, TRANSLATION_Y, 0, range);
        moveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        moveAnimator.setRepeatMode(ValueAnimator.REVERSE);
        moveAnimator.setDuration(getResources().getInteger(R.integer.animation_duration_longer));
        moveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        moveAnimator.start();
    }

    private boolean isNeedReposition() {
        // Callers check this before startRepositionAnimation, which divides by the current offset.
        return getTranslationY() != 0;
    }

    private void startRepositionAnimation(AnimatorListenerAdapter listener) {
        // Cancelling the loop leaves translationY where it stopped, and the return to 0 starts
        // from there.
        if (isRunningAnimator(moveAnimator)) {
            moveAnimator.cancel();
        }

        float value = Math.abs(range);
        float translationYValue = Math.abs(getTranslationY());

        // The offset t is nonzero here, so the divisor is positive. For an offset t within range
        // r, the fraction works out to 2 - r/t, clamped to 0..1. With r 30: t 30 gives 1 and the
        // full long duration, t 20 gives 0.5, and t 15 or less gives 0, an instant jump back.
        float fraction = Math.max(Math.min(1f - Math.abs((value - translationYValue) / translationYValue), 1), 0);
        long duration = (long) (getResources().getInteger(R.integer.animation_duration_long) * fraction);

        // The end listener runs after cancel as well, so a listener whose next step must not go
        // ahead when this animation is cut short checks for cancel itself.
        moveAnimator = ObjectAnimator.ofFloat(this, TRANSLATION_Y, getTranslationY(), 0);
        moveAnimator.setDuration(duration);
        moveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        moveAnimator.addListener(listener);
        moveAnimator.start();
    }
}
