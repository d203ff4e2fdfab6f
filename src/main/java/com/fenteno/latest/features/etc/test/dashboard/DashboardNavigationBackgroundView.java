/*
 * Draws a white bar background whose top edge is shaped by curves, with a faint three-line shadow
 * along that edge. onMeasure rebuilds both paths from the measured size, and onDraw draws them
 * shifted down a few dp and then shifts them back. The fill path is closed down to the bottom
 * corners, while the stroke path follows only the top edge.
 */
package com.fenteno.latest.features.etc.test.dashboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fenteno.R;
import com.fenteno.util.ScreenUtil;

public class DashboardNavigationBackgroundView extends ConstraintLayout {
    private Paint backgroundPaint;
    private Paint strokePaint;

    private Path backgroundPath;
    private Path strokePath;

    private RectF rectF;

    public DashboardNavigationBackgroundView(Context context) {
        super(context);
        init(context, null);
    }

    public DashboardNavigationBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DashboardNavigationBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * attrs is not read; paints and paths are created once and reused on every draw.
     */
    private void init(Context context, AttributeSet attrs) {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.white));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setColor(ContextCompat.getColor(context, R.color.mango_gray31));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(ScreenUtil.getPixelFromDip(context, 1));
        strokePaint.setAntiAlias(true);

        backgroundPath = new Path();
        strokePath = new Path();
        rectF = new RectF();
        // ViewGroups skip onDraw by default, so without this nothing here would be drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int offsetDp = 3;
        int offsetPx = ScreenUtil.getPixelFromDip(getContext(), offsetDp);
        // Path.offset changes the path in place, so each shift below is undone before returning;
        // otherwise the paths would drift further on every frame.
        backgroundPath.offset(0, offsetPx);
        canvas.drawPath(backgroundPath, backgroundPaint);

        offsetPx = ScreenUtil.getPixelFromDip(getContext(), 1);
        strokePath.offset(0, offsetPx);
        // The stroke is drawn three times, 1, 2 and 3 dp below the edge, with alpha 5, 13 and 20,
        // building a soft shadow from faint lines.
        strokePaint.setAlpha(5);
        canvas.drawPath(strokePath, strokePaint);
        strokePath.offset(0, offsetPx);
        strokePaint.setAlpha(13);
        canvas.drawPath(strokePath, strokePaint);
        strokePath.offset(0, offsetPx);
        strokePaint.setAlpha(20);
        canvas.drawPath(strokePath, strokePaint);
        // Undoes the three 1 dp shifts, putting the stroke back at its measured position.
        strokePath.offset(0, -offsetPx * 3);

        backgroundPath.offset(0, -ScreenUtil.getPixelFromDip(getContext(), offsetDp));
        // Clips to the unshifted outline; only drawing on this canvas after this point is
        // affected.
        canvas.clipPath(backgroundPath);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float w = getMeasuredWidth();
        float h = getMeasuredHeight();

        // A square of side 0.2w centred at (0.5w, 0.2h), so the arc below is a circle of radius
        // 0.1w. Example: w = 1000, h = 200 gives left 400, top -60, right 600, bottom 140.
        rectF.set(w * 0.4f, (h * 0.2f) - (w * 0.1f), w * 0.6f, (h * 0.2f) + (w * 0.1f));

        backgroundPath.reset();
        // The edge starts at 20% of the height on the left, curves up to the top by 0.35w and back
        // down to 0.2h at 0.4w.
        backgroundPath.moveTo(0, h * 0.2f);
        backgroundPath.quadTo(w * 0.2f, 0, w * 0.35f, 0);
        backgroundPath.quadTo(w * 0.4f, 0, w * 0.4f, h * 0.2f);
        // Starts at the circle's left point and sweeps -180 degrees over its top to its right
        // point at (0.6w, 0.2h); false joins it to the current point with a line.
        backgroundPath.arcTo(rectF, 180, -180, false);
        // Mirrors the left side: up to the top at 0.65w, then down to 0.2h at the right edge.
        backgroundPath.quadTo(w * 0.6f, 0, w * 0.65f, 0);
        backgroundPath.quadTo(w * 0.8f, 0, w, h * 0.2f);
        backgroundPath.lineTo(w, h);
        backgroundPath.lineTo(0, h);
        backgroundPath.close();

        // Same top edge as the fill path, without the closing sides, so only the curved outline
        // gets the shadow.
        strokePath.reset();
        strokePath.moveTo(0, h * 0.2f);
        strokePath.quadTo(w * 0.2f, 0, w * 0.35f, 0);
        strokePath.quadTo(w * 0.4f, 0, w * 0.4f, h * 0.2f);
        strokePath.arcTo(rectF, 180, -180, false);
        strokePath.quadTo(w * 0.6f, 0, w * 0.65f, 0);
        strokePath.quadTo(w * 0.8f, 0, w, h * 0.2f);

    }
}
