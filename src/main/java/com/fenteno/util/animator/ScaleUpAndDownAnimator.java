/*
 * Gives a view a quick squash and spring: it shrinks to 80%, overshoots to 110%, then settles at
 * full size, on both axes together.
 */
package com.fenteno.util.animator;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.BounceInterpolator;

public class ScaleUpAndDownAnimator extends BaseAnimator {
    public ScaleUpAndDownAnimator(Context context) {
        super(context);
    }

    @Override
    protected void ready(View view) {
        // Despite the scaleDown names, the third and fourth animators grow the view. Each pair
        // drives X and Y over the same range.
        ObjectAnimator scaleDown1 = ObjectAnimator.ofFloat(view, "scaleX",
                1.0f, .8f);
        ObjectAnimator scaleDown2 = ObjectAnimator.ofFloat(view, "scaleY",
                1.0f, .8f);

        ObjectAnimator scaleDown3 = ObjectAnimator
                .ofFloat(view, "scaleX", .8f, 1.1f);
        ObjectAnimator scaleDown4 = ObjectAnimator
                .ofFloat(view, "scaleY", .8f, 1.1f);

        ObjectAnimator scaleDown5 = ObjectAnimator.ofFloat(view, "scaleX",
                1.1f, 1.0f);
        ObjectAnimator scaleDown6 = ObjectAnimator.ofFloat(view, "scaleY",
                1.1f, 1.0f);

        getAnimatorSet().play(scaleDown1).before(scaleDown3);
        getAnimatorSet().play(scaleDown3).before(scaleDown5);
        getAnimatorSet().play(scaleDown1).with(scaleDown2);
        getAnimatorSet().play(scaleDown3).with(scaleDown4);
        getAnimatorSet().play(scaleDown5).with(scaleDown6);
        // The set gives each of the three chained phases 70 ms, about 210 ms in all. The bounce
        // curve applies to each phase.
        setDuration(70);

        setInterpolator(new BounceInterpolator());
    }
}
