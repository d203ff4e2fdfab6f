/*
 * Built in steps: create fixes the type, value and bold set the amount and style, and build
 * formats the number, wraps it by type and returns a span that may be bolded.
 */
package com.fenteno.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.fenteno.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats an amount for display. The type passed to create decides the form:
 * 1 price ("₩10,000"), 2 discount amount ("-₩2,000"), 3 discount rate ("25%"),
 * 4 price per person ("₩16,666 / person").
 */
public class CurrencyBuilder {
    private static final String CURRENCY = "\u20a9";

    private final int mType;
    private double mValue;
    private boolean mBold;

    private CurrencyBuilder(int type) {
        mType = type;
    }

    public static CurrencyBuilder create(int type) {
        return new CurrencyBuilder(type);
    }

    public CurrencyBuilder value(double value) {
        mValue = value;
        return this;
    }

    /**
     * Bolds the whole text.
     */
    public CurrencyBuilder bold(boolean bold) {
        mBold = bold;
        return this;
    }

    public CharSequence build(Context context) {
        // US symbols keep the comma grouping and the dot whatever the device locale. Up to two
        // decimals are shown and trailing zeros are dropped, e.g. 1234.5 gives "1,234.5" and
        // 2000.0 gives "2,000".
        final String number = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(mValue);

        final String text;
        switch (mType) {
            case 2:
                // The minus is added here, so pass the discount as a positive amount; a negative
                // value would show two signs.
                text = "-" + CURRENCY + number;
                break;
            case 3:
                text = number + "%";
                break;
            case 4:
                text = CURRENCY + number + " / " + context.getString(R.string.person);
                break;
            case 1:
            // Any unknown type falls back to the plain price form.
            default:
                text = CURRENCY + number;
                break;
        }

        final SpannableString spannable = new SpannableString(text);
        if (mBold) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }
}
