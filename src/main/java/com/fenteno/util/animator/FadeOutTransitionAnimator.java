/*
 * Fades a view from opaque to transparent over 400 ms with a decelerating curve. The view keeps
 * alpha 0 afterwards, so showing it again needs its alpha reset.
 */
package com.fenteno.util.animator;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class FadeOutTransitionAnimator extends BaseAnimator {
    public FadeOutTransitionAnimator(Context context) {
        super(context);
    }

    @Override
    protected void ready(View view) {
        ObjectAnimator fadeAnimator2 = ObjectAnimator.ofFloat(view,
                "alpha", 1f, 0f);

        getAnimatorSet().play(fadeAnimator2);

        setDuration(400);

        setInterpolator(new DecelerateInterpolator());
    }

}
