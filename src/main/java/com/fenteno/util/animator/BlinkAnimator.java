/*
 * Fades a view in, holds it, then fades it out, all timed by the long-duration resource.
 */
package com.fenteno.util.animator;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.fenteno.R;

public class BlinkAnimator extends BaseAnimator {
    public BlinkAnimator(Context context) {
        super(context);
    }

    @Override
    protected void ready(View view) {
        ObjectAnimator fadeAnimator1 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        ObjectAnimator fadeAnimator2 = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        // before() starts the fade-out when the fade-in ends, and this delay adds a hold. The set
        // gives each fade the same length, so the blink takes about three times that value.
        fadeAnimator2.setStartDelay(getContext().getResources().getInteger(R.integer.animation_duration_long));

        getAnimatorSet().play(fadeAnimator1).before(fadeAnimator2);

        setDuration(getContext().getResources().getInteger(R.integer.animation_duration_long));

        setInterpolator(new AccelerateInterpolator());
    }
}
