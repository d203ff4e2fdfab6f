/*
 * Fades a view from transparent to opaque over 400 ms with a decelerating curve, replacing the
 * base defaults of 500 ms and ease-in-out.
 */
package com.fenteno.util.animator;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class FadeInTransitionAnimator extends BaseAnimator {
    public FadeInTransitionAnimator(Context context) {
        super(context);
    }

    @Override
    protected void ready(View view) {
        ObjectAnimator fadeAnimator1 = ObjectAnimator.ofFloat(view,
                "alpha", 0f, 1f);

        getAnimatorSet().play(fadeAnimator1);

        setDuration(400);

        setInterpolator(new DecelerateInterpolator());
    }

}
