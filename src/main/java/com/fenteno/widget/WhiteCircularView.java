/*
 * Draws a white ring arc that grows frame by frame from the top of the view until it closes into a
 * full circle, then tells an optional listener. Layout builds the paint and the bounding oval from
 * the view's current size. Each draw paints the current arc and then grows the sweep and asks for
 * another frame until the circle is complete. Calling start resets the sweep so the arc redraws
 * from nothing.
 */
package com.fenteno.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class WhiteCircularView extends View {
    private static final float SWEEP_INC = 32;

    public interface FinishAnimatorListener {
        void onResult();
    }

    /**
     * Canvas angles run clockwise from three o'clock, so 270 degrees is twelve o'clock.
     */
    private float mStart = 270.0f;
    private float mSweep;

    private boolean mEndAni = false;

    private Paint mPaint;
    private RectF mRatingOval;

    private FinishAnimatorListener mListener;

    public WhiteCircularView(Context context) {
        super(context);
    }

    public WhiteCircularView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhiteCircularView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initView(int left , int top, int right, int bottom) {
        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);

        // The stroke is centred on the path, so the oval is inset by half the stroke width to keep
        // the ring inside the view.
        float inset = strokeWidth / 2;

        float rightPadding = inset;
        float leftPadding = inset;
        float topPadding = inset;
        float bottomPadding = inset;

        // Parent coordinates become width and height because drawing uses the view's own
        // coordinates.
        mRatingOval =
                new RectF(leftPadding, topPadding , right - left - rightPadding, bottom - top - bottomPadding);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Rebuilding here keeps the oval matched to the view's current size.
        initView(left, top, right, bottom);
    }

    private void drawArcs(Canvas canvas, RectF oval, boolean useCenter, Paint paint) {
        canvas.drawArc(oval, mStart, mSweep, useCenter, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        drawArcs(canvas, mRatingOval, false, mPaint);

        if (!mEndAni) {
            // The arc is drawn before it grows, so the first frame after start shows an empty
            // sweep.
            mSweep += SWEEP_INC;

            if (mSweep == 360) {
                mEndAni = true;
                if (mListener != null)
                    mListener.onResult();
            } else if (mSweep >= 360) {
                // Clamp to a full circle and stop the animation
                mSweep = 360;
                // From zero the sweep reaches 352 after eleven frames; the next step gives 384,
                // which is clamped to 360.
                mEndAni = true;
                if (mListener != null)
                    mListener.onResult();
            }
            // After the end flag is set, this one last frame draws the full circle, and later
            // draws add nothing.
            invalidate();
        }
    }

    public void start() {
        mEndAni = false;
        mSweep = 0;
        invalidate();
    }

    public void setFinishListener(final FinishAnimatorListener listener) {
        this.mListener = listener;
    }
}
