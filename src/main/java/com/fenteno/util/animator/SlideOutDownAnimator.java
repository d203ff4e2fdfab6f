/*
 * Slides a view from its current position down to the screen height reported by ScreenUtil, while
 * fading it out, over 300 ms.
 */
package com.fenteno.util.animator;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.fenteno.util.ScreenUtil;

public class SlideOutDownAnimator extends BaseAnimator {
    public SlideOutDownAnimator(Context context) {
        super(context);
    }

    @Override
    protected void ready(View view) {
        int screenHeight = ScreenUtil.getScreenHeight(getContext());
        // The view ends below the screen at alpha 0 and stays there until its y and alpha are
        // restored.
        float preOriginY = view.getY();

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "y", preOriginY, screenHeight);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        getAnimatorSet().play(animator1).with(animator2);

        setDuration(300);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }
}
