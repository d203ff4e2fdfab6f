/*
 * Reports an inline drawable's width and, when font metrics are requested, widens them so the line
 * is tall enough for the image. draw then shifts the drawable so that its vertical centre matches
 * the centre of the text's ascent–descent band. getSize and draw both take that centre from the
 * paint's metrics, which keeps the reserved space and the drawn image aligned.
 */
package com.fenteno.util.style;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An inline image centred on the text line instead of sitting on the baseline.
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        final Rect bounds = getDrawable().getBounds();

        if (fm != null) {
            // Grows the line around its centre when the image is taller than the text.
            final Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            final int textHeight = textMetrics.descent - textMetrics.ascent;
            final int centerY = textMetrics.ascent + textHeight / 2;
            // Example: ascent -28 and descent 8 give textHeight 36 and centerY -10. An image 50
            // high gives half 25, so ascent becomes -35 and descent 15.
            final int half = Math.max(textHeight, bounds.height()) / 2;

            fm.ascent = centerY - half;
            fm.descent = centerY + half;
            fm.top = Math.min(textMetrics.top, fm.ascent);
            fm.bottom = Math.max(textMetrics.bottom, fm.descent);
        }

        // Uses bounds.right rather than the width, so a drawable whose bounds start at a nonzero
        // left also reserves that offset.
        return bounds.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        final Drawable drawable = getDrawable();
        final Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline, and (descent + ascent) / 2 is the text centre relative to it.
        // Example: y 100, ascent -28, descent 8 and height 50 give 100 - 10 - 25 = 65.
        final int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;

        // save and restore undo the translation, so text drawn later on the line is not shifted.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
