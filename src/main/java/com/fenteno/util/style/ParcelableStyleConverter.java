/*
 * Converts between Spannable and ParcelableStyle by encoding each supported span as five ints:
 * kind code, start, end, flags and a value. These sit at the same index across the parallel
 * arrays. wrap and unWrap share the kind constants, so each code must mean the same span in both,
 * or spans wrapped earlier come back as the wrong kind. unWrap skips any code it does not know.
 */
package com.fenteno.util.style;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between a Spannable and ParcelableStyle. Colour, text style (bold/italic), underline,
 * strikethrough and size spans are kept; other spans are dropped.
 */
public class ParcelableStyleConverter {
    /**
     * Kind codes stored in ParcelableStyle.kinds; what the matching entry in values means depends
     * on the kind.
     */
    private static final int FOREGROUND_COLOR = 0;
    private static final int BACKGROUND_COLOR = 1;
    private static final int STYLE = 2;
    private static final int UNDERLINE = 3;
    private static final int STRIKETHROUGH = 4;
    private static final int ABSOLUTE_SIZE = 5; // value: size in pixels
    private static final int ABSOLUTE_SIZE_DIP = 6; // value: size in dip
    /**
     * Storing the raw bits lets the float go through an int array and come back exactly through
     * Float.intBitsToFloat.
     */
    private static final int RELATIVE_SIZE = 7; // value: the float's bits

    /**
     * Null gives null.
     */
    public static ParcelableStyle wrap(Spannable spannable) {
        if (spannable == null) {
            return null;
        }

        final List<int[]> entries = new ArrayList<>();
        // Asking for Object.class over the whole text returns every span, whatever its type.
        for (Object span : spannable.getSpans(0, spannable.length(), Object.class)) {
            final int kind;
            final int value;
            if (span instanceof ForegroundColorSpan) {
                kind = FOREGROUND_COLOR;
                value = ((ForegroundColorSpan) span).getForegroundColor();
            } else if (span instanceof BackgroundColorSpan) {
                kind = BACKGROUND_COLOR;
                value = ((BackgroundColorSpan) span).getBackgroundColor();
            } else if (span instanceof StyleSpan) {
                kind = STYLE;
                value = ((StyleSpan) span).getStyle();
            } else if (span instanceof UnderlineSpan) {
                kind = UNDERLINE;
                value = 0;
            } else if (span instanceof StrikethroughSpan) {
                kind = STRIKETHROUGH;
                value = 0;
            } else if (span instanceof AbsoluteSizeSpan) {
                // The dip flag is folded into the kind, so the value holds only the size.
                kind = ((AbsoluteSizeSpan) span).getDip() ? ABSOLUTE_SIZE_DIP : ABSOLUTE_SIZE;
                value = ((AbsoluteSizeSpan) span).getSize();
            } else if (span instanceof RelativeSizeSpan) {
                kind = RELATIVE_SIZE;
                value = Float.floatToIntBits(((RelativeSizeSpan) span).getSizeChange());
            } else {
                // Any other span gets no entry, including ImageSpans such as CenteredImageSpan and
                // the anonymous CharacterStyle from StyleUtil.setPaintColor.
                continue;
            }

            // Entries are collected first because the array size is only known after unsupported
            // spans are filtered out.
            entries.add(new int[]{kind, spannable.getSpanStart(span), spannable.getSpanEnd(span), spannable.getSpanFlags(span), value});
        }

        final ParcelableStyle style = new ParcelableStyle();
        // toString keeps only the characters; the styling lives in the arrays.
        style.text = spannable.toString();
        // Arrays are always non-null and empty when no span is supported, so a wrapped style never
        // carries a null array.
        style.kinds = new int[entries.size()];
        style.starts = new int[entries.size()];
        style.ends = new int[entries.size()];
        style.flags = new int[entries.size()];
        style.values = new int[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            final int[] entry = entries.get(i);
            style.kinds[i] = entry[0];
            style.starts[i] = entry[1];
            style.ends[i] = entry[2];
            style.flags[i] = entry[3];
            style.values[i] = entry[4];
        }

        return style;
    }

    /**
     * Rebuilds the styled text; null gives null.
     */
    public static Spannable unWrap(ParcelableStyle style) {
        if (style == null) {
            return null;
        }

        // Null text becomes empty. Span ranges must still fit the text, because setSpan rejects
        // ranges past its end.
        final SpannableString spannable = new SpannableString(style.text == null ? "" : style.text);
        // The count comes from kinds alone; starts, ends, flags and values must each be at least
        // that long.
        final int count = style.kinds == null ? 0 : style.kinds.length;
        for (int i = 0; i < count; i++) {
            final int value = style.values[i];
            final Object span;
            switch (style.kinds[i]) {
                case FOREGROUND_COLOR: span = new ForegroundColorSpan(value); break;
                case BACKGROUND_COLOR: span = new BackgroundColorSpan(value); break;
                // The value is the Typeface style constant recorded by wrap, for example
                // Typeface.BOLD.
                case STYLE: span = new StyleSpan(value); break;
                case UNDERLINE: span = new UnderlineSpan(); break;
                case STRIKETHROUGH: span = new StrikethroughSpan(); break;
                case ABSOLUTE_SIZE: span = new AbsoluteSizeSpan(value); break;
                case ABSOLUTE_SIZE_DIP: span = new AbsoluteSizeSpan(value, true); break;
                case RELATIVE_SIZE: span = new RelativeSizeSpan(Float.intBitsToFloat(value)); break;
                // continue moves on to the next entry, so an unknown kind never reaches setSpan.
                default: continue;
            }

            // Reusing the original flags restores how the span grows when text is inserted at its
            // edges.
            spannable.setSpan(span, style.starts[i], style.ends[i], style.flags[i]);
        }

        return spannable;
    }
}
