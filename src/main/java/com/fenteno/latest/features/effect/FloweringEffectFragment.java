/*
 * Shows a full-screen dialog in which 36 petals fall and spin for 3.5 seconds, then closes it on
 * its own; a tap anywhere closes it sooner. onViewCreated adds a PetalView over the layout's
 * content container and starts a linear ValueAnimator from 0 to 1. On every frame the animator
 * passes its fraction to PetalView.setProgress, which stores it and asks for a redraw. Each
 * petal's random parameters are fixed once in the PetalView constructor, so a frame depends only
 * on the progress value. The animator is the one piece of state shared across lifecycle callbacks;
 * onDestroyView removes its listeners before cancelling it, so no dismiss or redraw runs after the
 * view is gone.
 */
package com.fenteno.latest.features.effect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenteno.R;
import com.fenteno.fragment.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A small celebration over the whole screen: flower petals fall and turn for a few seconds, then
 * the dialog closes by itself. A tap closes it at once.
 */
public class FloweringEffectFragment extends BaseDialogFragment {

    /**
     * Length of the whole animation in milliseconds. A petal with a delay falls in the time left
     * after that delay, so every petal finishes within this span.
     */
    private static final long DURATION = 3500L;
    /**
     * The three colors are handed out by index, so each color goes to 12 petals.
     */
    private static final int PETAL_COUNT = 36;

    /**
     * Kept so onDestroyView can stop it. It is null before the view exists and again after the
     * view is destroyed.
     */
    private ValueAnimator animator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Translucent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_flowering_effect, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The petal view is built in code rather than inflated, and it fills vg_content so petals
        // can cross the whole container.
        FrameLayout vg_content = view.findViewById(R.id.vg_content);
        PetalView petalView = new PetalView(requireContext());
        vg_content.addView(petalView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The state-loss variant keeps a tap that arrives after the host has saved its state from
        // throwing.
        view.setOnClickListener(v -> dismissAllowingStateLoss());

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        // With linear timing, progress grows in step with elapsed time, so each petal moves along
        // its path at a constant rate.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> petalView.setProgress((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end callback can arrive when the fragment is no longer attached, and
                // dismissing at that point is skipped.
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }
        });
        animator.start();
    }

    @Override
    public void onDestroyView() {
        if (animator != null) {
            // Listeners are removed before cancel because cancelling a ValueAnimator also reports
            // onAnimationEnd, which would call dismiss again during teardown.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        super.onDestroyView();
    }

    /**
     * Draws the petals for the current progress (0 to 1). Each petal starts above the top edge
     * at its own delay and falls past the bottom edge while drifting and turning.
     */
    private static class PetalView extends View {
        private final List<Petal> petals = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        /**
         * The last fraction from the animator, from 0 to 1. Only onDraw reads it.
         */
        private float progress;

        PetalView(Context context) {
            super(context);

            int[] colors = {
                    ContextCompat.getColor(context, R.color.mango_orange),
                    ContextCompat.getColor(context, R.color.mango_honey),
                    ContextCompat.getColor(context, R.color.mango_red)
            };
            // Petal sizes are chosen in dp, 8 to 16, and multiplied by density to get pixels.
            float density = context.getResources().getDisplayMetrics().density;
            Random random = new Random();
            for (int i = 0; i < PETAL_COUNT; i++) {
                Petal petal = new Petal();
                // Starting position as a fraction of the view width, from 0 to 1.
                petal.x = random.nextFloat();
                // Delay from 0 to 0.4 of the progress, so every petal has started by 40 % of
                // DURATION, which is 1.4 s.
                petal.delay = random.nextFloat() * 0.4f;
                // Sideways travel over the whole fall, from -0.15 to 0.15 of the width.
                petal.drift = (random.nextFloat() - 0.5f) * 0.3f;
                // Number of full turns over the fall, from 1 to 3.
                petal.turns = 1f + random.nextFloat() * 2f;
                petal.size = (8f + random.nextFloat() * 8f) * density;
                // Colors cycle by index: i = 0, 3, 6 … use the first color.
                petal.color = colors[i % colors.length];
                petals.add(petal);
            }
        }

        void setProgress(float progress) {
            this.progress = progress;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            int width = getWidth();
            int height = getHeight();
            for (Petal petal : petals) {
                // Each petal falls over the time left after its delay.
                float t = (progress - petal.delay) / (1f - petal.delay);
                // Before its delay t is negative, and at progress 1 t equals 1, so no petal is
                // drawn on the last frame.
                if (t <= 0f || t >= 1f) {
                    continue;
                }

                float cx = (petal.x + petal.drift * t) * width;
                // cy goes from -size to height + size. The oval's half height is size / 2, so the
                // petal enters fully above the top edge and leaves fully below the bottom edge.
                float cy = -petal.size + t * (height + petal.size * 2);

                paint.setColor(petal.color);
                // save and restore keep each petal's rotation from carrying over to the next
                // petal.
                canvas.save();
                // The canvas turns about the petal's own centre, 360° times the turn count over t;
                // with 2 turns, t = 0.25 gives 180°.
                canvas.rotate(360f * petal.turns * t, cx, cy);
                // The oval is twice as wide as it is tall: 2 × size by size.
                rect.set(cx - petal.size, cy - petal.size / 2, cx + petal.size, cy + petal.size / 2);
                canvas.drawOval(rect, paint);
                canvas.restore();
            }
        }
    }

    /**
     * Per-petal constants set once when the view is built. x, delay and drift are fractions, size
     * is in pixels and color is a packed ARGB int.
     */
    private static class Petal {
        float x;
        float delay;
        float drift;
        float turns;
        float size;
        int color;
    }
}
