/*
 * Shows one location filter tab: a title that collapses when empty, and a selection indicator that
 * is either a number or a plain dot. setShowCount() chooses which indicator setCount() uses, so it
 * must be called before setCount() to take effect. setCount() hides both indicators when the count
 * is zero or below.
 */
package com.fenteno.latest.features.filter.location;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.StringUtil;

public class LocationFilterTabView extends CustomView {

    @BindView(R.id.tv_text)
    TextView tv_text;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.v_dot)
    View v_dot;

    private boolean isShowCount;

    public LocationFilterTabView(Context context) {
        super(context);
    }

    public LocationFilterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationFilterTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowCount(boolean showCount) {
        isShowCount = showCount;
    }

    /**
     * An empty title hides the text view with GONE instead of showing a blank label.
     */
    public void setTitleText(CharSequence titleText) {
        if(StringUtil.isNotEmpty(titleText)) {
            tv_text.setVisibility(VISIBLE);
            tv_text.setText(titleText);
        } else {
            tv_text.setVisibility(GONE);
        }
    }

    public void setTitleTextColor(@ColorInt int color) {
        tv_text.setTextColor(color);
    }

    /**
     * A positive count makes only the chosen indicator visible: count 3 shows "3" when counts are
     * on, and just the dot otherwise. Any count of 0 or below hides both.
     */
    public void setCount(int count) {
        if(count > 0) {
            if(isShowCount) {
                tv_count.setVisibility(VISIBLE);
                tv_count.setText(String.valueOf(count));
            } else {
                v_dot.setVisibility(VISIBLE);
            }
        } else {
            tv_count.setVisibility(GONE);
            v_dot.setVisibility(GONE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_location_filter_tab;
    }
}
