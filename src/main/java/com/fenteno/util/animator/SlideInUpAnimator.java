/*
 * Slides a view up from the bottom edge of the screen to where it currently sits, while fading it
 * in, over 300 ms.
 */
package com.fenteno.util.animator;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class SlideInUpAnimator extends BaseAnimator {
    public SlideInUpAnimator(Context context) {
        super(context);
    }

    @Override
    protected void ready(View view) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        float screenHeight = displayMetrics.heightPixels;
        // The target is read before animating, so the view must already be laid out where it
        // should end. Otherwise getY gives 0 and the view slides to the top.
        float originY = view.getY();

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "y", screenHeight, originY);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        getAnimatorSet().play(animator1).with(animator2);
        setDuration(300);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

}
