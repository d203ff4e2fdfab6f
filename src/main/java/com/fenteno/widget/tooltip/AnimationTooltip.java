/*
 * A tooltip that appears by growing from scale 0 and alpha 0 to full size, and disappears by
 * shrinking back and then going GONE. show and hide each start one AnimatorSet, stored in
 * animator, and both return early while it is running, so calls made during an animation are
 * dropped rather than queued. The pivot for the growth can be set from the left edge with
 * startPivotX or from the right edge with endPivotX. Subclasses hook in through onShow, called
 * when the show animation ends, and prepareHide, called before the hide animation starts.
 */
package com.fenteno.widget.tooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenteno.R;
import com.fenteno.util.StaticMethods;

public class AnimationTooltip extends Tooltip {
    private int duration;
    private float startPivotX;
    private float endPivotX;

    private Animator animator;

    public AnimationTooltip(Context context) {
        super(context);

        init(context, null);
    }

    public AnimationTooltip(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public AnimationTooltip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The resource duration is the default, and attribute index 0 overrides it when given in
        // XML.
        duration = getResources().getInteger(R.integer.animation_duration_normal);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimationTooltip, 0, 0);

            duration = typedArray.getInteger(0, duration);

            // Both pivots stay 0 when there are no attributes, and startShowAnimator treats 0 as
            // unset.
            startPivotX = typedArray.getDimension(2, 0);
            endPivotX = typedArray.getDimension(1, 0);

            typedArray.recycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // cancel still calls the end listeners, so a tooltip detached mid-hide still goes GONE and
        // runs its runnable, and one detached mid-show still reaches onShow.
        if (isRunningAnimator(animator)) {
            animator.cancel();
        }

        super.onDetachedFromWindow();
    }

    protected boolean isRunningAnimator(Animator animator) {
        return animator != null && animator.isRunning();
    }

    public boolean isRunningAnimator() {
        return isRunningAnimator(animator);
    }

    /**
     * False while either animation runs, including a show in progress where visibility is already
     * VISIBLE.
     */
    public boolean isShow() {
        return getVisibility() == VISIBLE && !isRunningAnimator();
    }

    public void show() {
        if (isRunningAnimator() || getVisibility() == VISIBLE) {
            return;
        }

        startShowAnimator(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onShow();
            }
        });
    }

    public void hide() {
        hide(null);
    }

    /**
     * With a null runnable the hide ends at the GONE step; otherwise the runnable runs after the
     * view is GONE.
     */
    public void hide(Runnable runnable) {
        if (isRunningAnimator() || getVisibility() != VISIBLE) {
            return;
        }

        prepareHide(runnable);
    }

    /**
     * The base step just starts the hide animation; an override must eventually call
     * super.prepareHide or the tooltip never hides.
     */
    protected void prepareHide(Runnable runnable) {
        onHide(runnable);
    }

    private void onHide(Runnable runnable) {
        startHideAnimator(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);

                if (runnable != null)
                    runnable.run();
            }
        });
    }

    protected void onShow() {
    }

    private void startShowAnimator(AnimatorListenerAdapter listener) {
        // Reset
        setAlpha(0);
        setScaleX(0);
        setScaleY(0);

        // Scale and alpha are zeroed before the view becomes VISIBLE, so its first visible frame
        // is empty rather than full size.
        setVisibility(VISIBLE);

        // Show 애니메이션은 가운데 활성화가 기본이다.
        if (startPivotX != 0) {
            setPivotX(startPivotX);

            _startShowAnimator(listener);
        } else if (endPivotX != 0) {
            if (getWidth() == 0) {
                // 아직 측정되지 않았으므로, 측정 후 width 를 구한다.
                StaticMethods.onMeasureSize(this)
                        .subscribe(view -> {
                            // In this deferred branch animator is assigned only once the measured
                            // width arrives, so until then it still holds the previous set.
                            setPivotX(view.getWidth() - endPivotX);

                            _startShowAnimator(listener);
                        });
            } else {
                setPivotX(getWidth() - endPivotX);

                _startShowAnimator(listener);
            }
        } else {
            _startShowAnimator(listener);
        }
    }

    private void _startShowAnimator(AnimatorListenerAdapter listener) {
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator alpha = ObjectAnimator.ofFloat(this, ALPHA, 0f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, SCALE_X, 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, SCALE_Y, 0f, 1f);

        set.playTogether(alpha, scaleX, scaleY);
        set.setDuration(duration);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addListener(listener);
        // Stored before start so that isRunningAnimator and onDetachedFromWindow see this set
        // right away.
        animator = set;
        set.start();
    }

    private void startHideAnimator(AnimatorListenerAdapter listener) {
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator alpha = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, SCALE_X, 1f, 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, SCALE_Y, 1f, 0f);

        set.playTogether(alpha, scaleX, scaleY);
        set.setDuration(duration);
        // Hide uses an accelerating curve, while show eases in and out.
        set.setInterpolator(new AccelerateInterpolator());
        set.addListener(listener);
        animator = set;
        set.start();
    }
}
