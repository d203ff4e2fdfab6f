package com.fenteno.util.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws a view (a label, a mention chip) in place of the text it covers. The view is measured
 * within the width the layout allows and centred on the text line.
 */
public class ViewSpan extends ReplacementSpan {

    /**
     * The host that shows the text and limits how wide a span's view may be.
     */
    public interface Layout {
        int getMaxViewSpanWidth();
    }

    private final View mView;
    private final Layout mLayout;

    public ViewSpan(View view, Layout layout) {
        mView = view;
        mLayout = layout;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The view is measured on every call, so a change in the view or in the layout's width
        // limit is picked up.
        measure();

        if (fm != null) {
            final Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            // Worked example: with ascent -30 and descent 10, textHeight is 40 and centerY is -10.
            // A 60 px view then gives ascent -40 and descent 20, so the line is at least as tall
            // as the view and centred on the text.
            final int textHeight = textMetrics.descent - textMetrics.ascent;
            final int centerY = textMetrics.ascent + textHeight / 2;
            final int half = Math.max(textHeight, mView.getMeasuredHeight()) / 2;

            fm.ascent = centerY - half;
            fm.descent = centerY + half;
            // top and bottom can only widen, never cutting into the font's own extent.
            fm.top = Math.min(textMetrics.top, fm.ascent);
            fm.bottom = Math.max(textMetrics.bottom, fm.descent);
        }

        return mView.getMeasuredWidth();
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        measure();

        final Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The view is centred on the middle of the text. With baseline 100, ascent -30, descent 10
        // and a 60 px view, its top is 100 - 10 - 30 = 60.
        final int transY = y + (fm.descent + fm.ascent) / 2 - mView.getMeasuredHeight() / 2;

        // save and restore keep the translation confined to this view's drawing.
        canvas.save();
        canvas.translate(x, transY);
        mView.draw(canvas);
        canvas.restore();
    }

    /**
     * Measures and lays out the view: its layout params decide the size, and its width never
     * exceeds the layout's limit (when the layout has a width yet).
     */
    private void measure() {
        // No layout, or a limit of 0, means the width is not limited.
        final int maxWidth = mLayout == null ? 0 : mLayout.getMaxViewSpanWidth();
        final ViewGroup.LayoutParams params = mView.getLayoutParams();

        final int widthSpec;
        if (params != null && params.width >= 0) {
            // A fixed width from the layout params is cut down to the limit. For example, 300 with
            // a limit of 200 gives exactly 200.
            widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth > 0 ? Math.min(params.width, maxWidth) : params.width, View.MeasureSpec.EXACTLY);
        } else if (maxWidth > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }

        final int heightSpec;
        if (params != null && params.height >= 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }

        mView.measure(widthSpec, heightSpec);
        // draw relies on the view's laid-out bounds, which measure alone does not set.
        mView.layout(0, 0, mView.getMeasuredWidth(), mView.getMeasuredHeight());
    }
}
