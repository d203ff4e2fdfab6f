/*
 * Paints a blurred copy of another view as this layout's background. While the layout is attached,
 * a pre-draw listener asks for a redraw whenever the blurred view is dirty. onDraw then draws that
 * view into a bitmap at one eighth size, blurs it with Blur.blur and stretches it over the whole
 * layout. The state shared between draws is the mDrawing guard and the last bitmap drawn. Until
 * setBlurredView is called, only the FrameLayout's own drawing appears.
 */
package com.fenteno.util.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A layout whose background is a blurred copy of another view (usually a sibling it overlaps),
 * like frosted glass. The copy follows the blurred view: whenever that view is redrawn, this
 * layout is too.
 */
public class BlurLayout extends FrameLayout {
    /**
     * The blur is applied to the small bitmap, so after scaling up, 8 pixels there spread over
     * about 64 on screen.
     */
    private static final int BLUR_RADIUS = 8;
    /**
     * For example, a 360 by 200 pixel layout gives a 45 by 25 pixel bitmap.
     */
    private static final float DOWN_SCALE_FACTOR = 8f;

    private View mBlurredView;
    private boolean mDrawing;
    private Bitmap mBitmap;

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mSource = new Rect();
    private final Rect mDestination = new Rect();

    /**
     * Returning true lets the draw pass go ahead; the listener only marks this layout for a
     * redraw.
     */
    private final ViewTreeObserver.OnPreDrawListener mPreDrawListener = () -> {
        if (mBlurredView != null && mBlurredView.isDirty()) {
            invalidate();
        }
        return true;
    };

    public BlurLayout(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default, and without this call the blurred background would
        // never be painted.
        setWillNotDraw(false);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setBlurredView(View blurredView) {
        mBlurredView = blurredView;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is removed before super runs, while the tree observer still belongs to this
        // window.
        getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The flag stops a loop when this layout lies inside the view it blurs.
        if (mBlurredView == null || mDrawing || getWidth() == 0 || getHeight() == 0) {
            return;
        }

        // Math.max keeps each side at least one pixel, because Bitmap.createBitmap rejects zero.
        // For example, a width of 5 gives 5 / 8 = 0, which becomes 1.
        final int width = Math.max(1, (int) (getWidth() / DOWN_SCALE_FACTOR));
        final int height = Math.max(1, (int) (getHeight() / DOWN_SCALE_FACTOR));
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Draws the part of the blurred view that lies under this layout.
        final Canvas blurCanvas = new Canvas(bitmap);
        blurCanvas.scale(1f / DOWN_SCALE_FACTOR, 1f / DOWN_SCALE_FACTOR);
        // The offset is given in unscaled units because the scale is applied first. For example,
        // if the blurred view is at x 0 and this layout at x 100, the canvas moves by -100, so the
        // pixel under this layout's left edge lands at column 0. The offset assumes both views
        // have the same parent, since getX is measured from the parent.
        blurCanvas.translate(mBlurredView.getX() - getX(), mBlurredView.getY() - getY());
        mDrawing = true;
        try {
            // The finally block clears the guard even if draw throws, so later frames still blur.
            mBlurredView.draw(blurCanvas);
        } finally {
            mDrawing = false;
        }

        Blur.blur(getContext(), bitmap, BLUR_RADIUS, false);

        mSource.set(0, 0, width, height);
        mDestination.set(0, 0, getWidth(), getHeight());
        // The whole small bitmap is stretched over the whole layout, and FILTER_BITMAP_FLAG
        // smooths the upscale.
        canvas.drawBitmap(bitmap, mSource, mDestination, mPaint);
        // The recorded drawing may replay this bitmap until the next onDraw, so only the previous one is released.
        if (mBitmap != null) {
            mBitmap.recycle();
        }
        mBitmap = bitmap;
    }
}
