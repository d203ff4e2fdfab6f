/*
 * Grows a view from a tenth of its size to full size on both axes at once, over the short-duration
 * resource.
 */
package com.fenteno.util.animator;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.fenteno.R;

public class CenterLikeAnimator extends BaseAnimator {

    public CenterLikeAnimator(Context context) {
        super(context);
    }

    @Override
    protected void ready(View view) {
        // Scaling is about the pivot that initiate centred, so the view grows out from its middle.
        // At 0.1, a 200 px wide view starts 20 px wide.
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(view,
                "scaleX", 0.1f, 1f);
        scaleDownX.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(view,
                "scaleY", 0.1f, 1f);
        scaleDownY.setInterpolator(new DecelerateInterpolator());

        getAnimatorSet().play(scaleDownX).with(scaleDownY);

        setDuration(view.getResources().getInteger(
                R.integer.animation_duration_short));
    }
}
