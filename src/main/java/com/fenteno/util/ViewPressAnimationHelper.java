/*
 * Gives a view press feedback by scaling it down on touch and back up on release. bind installs a
 * touch listener that builds a new AnimatorSet on each down, up or cancel event and keeps only
 * that one running. unbind removes the listener and resets the scale. The view is held through a
 * WeakReference, so both methods do nothing once it has been collected.
 */
package com.fenteno.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.lang.ref.WeakReference;

public class ViewPressAnimationHelper {

    private static final long ANIMATION_DURATION = 100l;
    private static final float MIN_SCALE = 0.95f;

    /**
     * Weak, so the helper does not keep a detached view alive.
     */
    private WeakReference<View> target;
    private AnimatorSet scaleAnimator;

    private long duration;
    private float scale;

    public ViewPressAnimationHelper(View view) {
        target = new WeakReference<>(view);
        duration = ANIMATION_DURATION;
        scale = MIN_SCALE;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void bind() {
        final View view = target.get();

        if (view == null) {
            return;
        }

        view.setOnTouchListener((animationView, event) -> {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    // The running set is cancelled first so a shrink and a grow never animate the
                    // same properties at once. Each new animation starts from the current scale,
                    // so an interrupted one continues from where it stopped.
                    if (scaleAnimator != null && scaleAnimator.isRunning()) {
                        scaleAnimator.cancel();
                    }

                    scaleAnimator = new AnimatorSet();
                    scaleAnimator.setDuration(ANIMATION_DURATION);
                    scaleAnimator.setInterpolator(new AccelerateInterpolator());
                    scaleAnimator.playTogether(
                            ObjectAnimator.ofFloat(animationView, View.SCALE_X, animationView.getScaleX(), MIN_SCALE),
                            ObjectAnimator.ofFloat(animationView, View.SCALE_Y, animationView.getScaleY(), MIN_SCALE)
                    );
                    scaleAnimator.start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (scaleAnimator != null && scaleAnimator.isRunning()) {
                        scaleAnimator.cancel();
                    }

                    scaleAnimator = new AnimatorSet();
                    scaleAnimator.setDuration(ANIMATION_DURATION);
                    scaleAnimator.setInterpolator(new AccelerateInterpolator());
                    scaleAnimator.playTogether(
                            ObjectAnimator.ofFloat(animationView, View.SCALE_X, animationView.getScaleX(), 1.0f),
                            ObjectAnimator.ofFloat(animationView, View.SCALE_Y, animationView.getScaleY(), 1.0f)
                    );
                    scaleAnimator.start();
                    break;
            }

            // Returning false leaves the event unconsumed, so the view's own click and press
            // handling still run.
            return false;
        });
    }

    public void unbind() {
        View view = target.get();

        if (view == null) {
            return;
        }

        view.setOnTouchListener(null);
        // The scale is reset so a view unbound mid-press does not stay shrunk.
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }
}
