/*
 * View that draws a single dashed line filling its width when horizontal or its height when
 * vertical. The dash length, gap, color and orientation come from XML attributes, and each falls
 * back to a default when the attribute is missing. The line thickness is not an attribute; each
 * draw sets it to the view's cross size.
 */
package com.fenteno.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenteno.R;

public class DashLineView extends View {
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    private Paint paint;
    private float lineWidth;
    private float lineGap;
    private int lineColor;
    private int orientation;

    public DashLineView(Context context) {
        super(context);
        init(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The defaults are a 2dp dash and a 2dp gap. At density 3 this gives a 6 px dash followed
        // by a 6 px gap.
        lineGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        lineColor = Color.GRAY;
        orientation = HORIZONTAL;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashLineView, 0, 0);
            // These raw indices point into the R.styleable.DashLineView array and must match the
            // attribute order in that array.
            lineGap = a.getDimension(1, lineGap);
            lineWidth = a.getDimension(3, lineWidth);
            lineColor = a.getColor(0, lineColor);
            // Any value other than HORIZONTAL (0) is drawn as vertical.
            orientation = a.getInt(2, orientation);
            a.recycle();
        }

        paint = new Paint();
        paint.setColor(lineColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // The path effect is fixed here, so changing the dash length or gap later requires a new
        // Paint effect.
        paint.setPathEffect(new DashPathEffect(new float[] {lineWidth, lineGap}, 0));
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (orientation == HORIZONTAL) {
            // Stroke width is taken from the current height on every draw, so the thickness
            // follows layout changes.
            paint.setStrokeWidth(getHeight());
            canvas.drawLine(0, 0, getWidth(), 0, paint);
        } else {
            paint.setStrokeWidth(getWidth());
            canvas.drawLine(0, 0, 0, getHeight(), paint);
        }
    }
}
