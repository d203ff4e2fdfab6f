/*
 * Pulses a view: it grows to 130% on both axes, then shrinks back to normal size.
 */
package com.fenteno.util.animator;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class FeedWannaGoAnimator extends BaseAnimator {

    public FeedWannaGoAnimator(Context context) {
        super(context);
    }

    @Override
    protected void ready(View view) {
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f);

        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1f);

        // The after() link orders the two phases, and the with() links attach each Y animator to
        // its X partner. The set gives each child 500 ms, so the pulse lasts 1000 ms.
        getAnimatorSet().play(scaleDownX).after(scaleUpX);
        getAnimatorSet().play(scaleUpX).with(scaleUpY);
        getAnimatorSet().play(scaleDownX).with(scaleDownY);

        setDuration(500);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }
}
