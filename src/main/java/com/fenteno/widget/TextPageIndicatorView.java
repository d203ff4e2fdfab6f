/*
 * Shows a one-based "current/total" page counter in a single text view; setCount stores the total
 * that each later setCurrentIndex call formats in.
 */
package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

import java.util.Locale;

public class TextPageIndicatorView extends CustomView {

    @BindView(R.id.tv_index) TextView tv_index;

    private int mCount;

    public TextPageIndicatorView(Context context) {
        super(context);
    }

    public TextPageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextPageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCount(int count) {
        mCount = count;
    }

    public void setCurrentIndex(int index) {
        // Index is zero-based: with count 5, index 0 shows "1/5". Locale.US keeps the digits
        // ASCII, and a count that was never set shows as 0.
        tv_index.setText(String.format(Locale.US, "%d/%d", index + 1, mCount));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_text_page_indicator;
    }
}
