package com.fenteno.util.blur;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.util.ScreenUtil;

/**
 * Blurs the activity behind a dialog: on resume it draws the activity's window into a downscaled
 * bitmap, blurs it and lays it over the activity's content; on dismiss the blurred picture fades
 * out. The owning dialog fragment calls onResume, onDismiss and onDetach from its own callbacks.
 */
public class BlurDialogEngine {
    private static final int FADE_OUT_DURATION = 300;

    private Activity mActivity;
    private ImageView mBlurredView;

    /**
     * Radius 8 on a quarter-size bitmap by default.
     */
    private int mBlurRadius = 8;
    private float mDownScaleFactor = 4f;
    private boolean mBlurActionBar;
    private boolean mUseRenderScript;

    public BlurDialogEngine(Activity activity) {
        mActivity = activity;
    }

    public void setBlurRadius(int radius) {
        mBlurRadius = radius;
    }

    /**
     * The window is drawn at 1/factor of its size before blurring, which makes the blur both
     * cheaper and wider.
     */
    public void setDownScaleFactor(float factor) {
        // Factors below 1 would enlarge the bitmap, so they are raised to 1.
        mDownScaleFactor = Math.max(1f, factor);
    }

    /**
     * Whether the status bar and action bar area is blurred too; when false it stays sharp.
     */
    public void setBlurActionBar(boolean blurActionBar) {
        mBlurActionBar = blurActionBar;
    }

    public void setUseRenderScript(boolean useRenderScript) {
        mUseRenderScript = useRenderScript;
    }

    /**
     * Blurs the current content, or, for a retained dialog that already has its blurred picture,
     * shows that picture again.
     */
    public void onResume(boolean retainedInstance) {
        if (mActivity == null) {
            return;
        }

        // Builds a new picture unless a retained one exists; the old view is removed first so two
        // never stack.
        if (mBlurredView == null || !retainedInstance) {
            removeBlurredView();
            mBlurredView = createBlurredView();
        }

        // Added only when not already in a window, so a retained picture still attached is not
        // added twice. A null from createBlurredView shows nothing.
        if (mBlurredView != null && mBlurredView.getParent() == null) {
            final ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
            // Added last, so it lies above the activity content; the dialog has its own window
            // above it.
            decorView.addView(mBlurredView, mBlurredView.getLayoutParams());
        }
    }

    /**
     * Fades the blurred picture out and removes it.
     */
    public void onDismiss() {
        final ImageView view = mBlurredView;
        // Cleared at once, so an onResume during the fade builds a new view instead of reusing
        // this one.
        mBlurredView = null;
        if (view == null || view.getParent() == null) {
            return;
        }

        view.animate()
                .alpha(0f)
                .setDuration(FADE_OUT_DURATION)
                .withEndAction(() -> {
                    // The view may have left its parent before the fade ends.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                })
                .start();
    }

    /**
     * Removes the picture at once and lets go of the activity.
     */
    public void onDetach() {
        removeBlurredView();
        // Without the activity, onResume does nothing until a new engine is made.
        mActivity = null;
    }

    private void removeBlurredView() {
        if (mBlurredView != null && mBlurredView.getParent() != null) {
            // Stops a running fade before the view is removed.
            mBlurredView.animate().cancel();
            ((ViewGroup) mBlurredView.getParent()).removeView(mBlurredView);
        }
        mBlurredView = null;
    }

    /**
     * Null when the window has not been laid out yet.
     */
    private ImageView createBlurredView() {
        final View decorView = mActivity.getWindow().getDecorView();
        // With the bar area kept sharp, the capture starts below it.
        final int top = mBlurActionBar ? 0 : getActionBarAreaHeight();
        final int width = decorView.getWidth();
        final int height = decorView.getHeight() - top;
        // Zero before layout, and also when the bar area is at least as tall as the window.
        if (width <= 0 || height <= 0) {
            return null;
        }

        // Truncated to whole pixels with a floor of 1: width 1080 at factor 4 gives 270.
        final Bitmap bitmap = Bitmap.createBitmap(
                Math.max(1, (int) (width / mDownScaleFactor)),
                Math.max(1, (int) (height / mDownScaleFactor)),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Scale first, then translate: the shift of -top is in window pixels, so the bar area
        // falls outside the bitmap.
        canvas.scale(1f / mDownScaleFactor, 1f / mDownScaleFactor);
        canvas.translate(0, -top);
        // Draws the view tree as it is now; the dialog is in its own window and is not captured.
        decorView.draw(canvas);

        Blur.blur(mActivity, bitmap, mBlurRadius, mUseRenderScript);

        final ImageView imageView = new ImageView(mActivity);
        // FIT_XY stretches the small blurred bitmap back to full size, which widens the blur
        // further.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(bitmap);

        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        // The margin leaves the sharp bar area uncovered; it takes effect because the decor view
        // is a FrameLayout.
        params.topMargin = top;
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * Status bar plus the action bar, when the activity shows one.
     */
    private int getActionBarAreaHeight() {
        int height = ScreenUtil.getStatusBarHeight(mActivity);

        if (mActivity instanceof AppCompatActivity) {
            final ActionBar actionBar = ((AppCompatActivity) mActivity).getSupportActionBar();
            if (actionBar != null && actionBar.isShowing()) {
                // getHeight is 0 until the action bar has been laid out.
                height += actionBar.getHeight();
            }
        }

        return height;
    }
}
