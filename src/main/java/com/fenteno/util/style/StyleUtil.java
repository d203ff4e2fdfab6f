package com.fenteno.util.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenteno.util.StringUtil;

/**
 * Styles part of a text. The Spannable methods style the first occurrence of target and do
 * nothing when it is absent; the TextView methods style the view's text.
 */
public class StyleUtil {

    public static void setBold(Spannable spannable, String target) {
        setSpan(spannable, target, new StyleSpan(Typeface.BOLD));
    }

    /**
     * Bolds target inside the text view's current text.
     */
    public static void setBold(TextView textView, String target) {
        // The view's text may be a plain String. Copying it into a SpannableString gives setSpan
        // something to attach to, and any spans already on the text are kept.
        final SpannableString spannable = new SpannableString(textView.getText());
        setBold(spannable, target);
        textView.setText(spannable);
    }

    public static void setForegroundColor(Spannable spannable, String target, int color) {
        setSpan(spannable, target, new ForegroundColorSpan(color));
    }

    /**
     * Sets the paint colour of target, which also colours its underline.
     */
    public static void setPaintColor(Spannable spannable, String target, int color) {
        // This anonymous CharacterStyle is none of the kinds ParcelableStyleConverter keeps, so
        // wrapping drops it.
        setSpan(spannable, target, new CharacterStyle() {
            @Override
            public void updateDrawState(TextPaint tp) {
                tp.setColor(color);
            }
        });
    }

    public static void setUnderline(Spannable spannable, String target) {
        setSpan(spannable, target, new UnderlineSpan());
    }

    /**
     * Underlines the whole text of the view.
     */
    public static void setUnderline(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Strikes through the whole text of the view.
     */
    public static void setStrikeThrough(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Keeps target on one line: line breaking treats it as a single unit.
     */
    public static void setNonBreaking(Spannable spannable, String target) {
        setSpan(spannable, target, new NonBreakingSpan());
    }

    private static void setSpan(Spannable spannable, String target, Object span) {
        // An empty text or target does nothing. An empty target would otherwise match at index 0
        // and give a zero-length span.
        if (StringUtil.isEmpty(spannable) || StringUtil.isEmpty(target)) {
            return;
        }

        // Only the first match is styled. For example, target "an" in "banana" covers 1 to 3.
        final int start = spannable.toString().indexOf(target);
        if (start == -1) {
            return;
        }

        // Both edges are exclusive, so text typed at either edge of the range does not take the
        // style.
        spannable.setSpan(span, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Draws its text as one unit, which line breaking cannot split. The character styles on the
     * same text (colour, underline) are applied to it here, because a replacement span is drawn
     * without them.
     */
    private static class NonBreakingSpan extends ReplacementSpan {

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // Filling in the paint's own metrics keeps the line height the same as for plain text.
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            // The width is rounded up so the reserved space is never narrower than the drawn text.
            // For example, 41.2 px reserves 42.
            return (int) Math.ceil(paint.measureText(text, start, end));
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            // This is a copy, so the styles applied below do not change the paint used for the
            // rest of the line.
            final TextPaint textPaint = new TextPaint(paint);
            if (text instanceof Spanned) {
                for (CharacterStyle style : ((Spanned) text).getSpans(start, end, CharacterStyle.class)) {
                    // A ReplacementSpan is itself a CharacterStyle, so getSpans returns this span
                    // too, and it is skipped here.
                    if (style != this) {
                        style.updateDrawState(textPaint);
                    }
                }
            }
            canvas.drawText(text, start, end, x, y, textPaint);
        }
    }
}
