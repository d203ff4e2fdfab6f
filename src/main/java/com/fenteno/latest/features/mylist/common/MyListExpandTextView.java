/*
 * Shows text cut to four lines and expands it to the full text on tap. A hidden benchmark text
 * view is laid out with the full text to learn where the lines break, and setCollapseText splits
 * the string at the fourth line. Once the text is expanded, isExpand stays true, so later setText
 * calls show the full text directly. The background setters are copied onto the see-more group so
 * it matches this view.
 */
package com.fenteno.latest.features.mylist.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ViewUtil;

import javax.annotation.Nonnull;

public class MyListExpandTextView extends CustomView {
    /**
     * Number of lines shown before collapsing; line index 3 is the last visible line.
     */
    private static final int EXPAND_LINE_LIMIT = 4;

    @BindView(R.id.tv_benchmark_desc)
    TextView tv_benchmark_desc;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.vg_see_more)
    View vg_see_more;

    @BindView(R.id.tv_see_more)
    TextView tv_see_more;

    /**
     * Full text, kept for the collapsed split and for expansion.
     */
    private String text;
    private boolean isExpand;

    @Override
    protected int getLayoutResource() {
        return R.layout.view_my_list_expand_text;
    }

    public MyListExpandTextView(Context context) {
        super(context);
    }

    public MyListExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        Drawable background = getBackground();
        if (background != null) {
            vg_see_more.setBackground(background);
        }
    }

    @Override
    public void setBackground(Drawable background) {
        // vg_see_more is null until binding. At that point onLayoutInflated copies the current
        // background instead.
        if (vg_see_more != null)
            vg_see_more.setBackground(background);
        super.setBackground(background);
    }

    @Override
    public void setBackgroundColor(int color) {
        if (vg_see_more != null)
            vg_see_more.setBackgroundColor(color);
        super.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundResource(int resid) {
        if (vg_see_more != null)
            vg_see_more.setBackgroundResource(resid);
        super.setBackgroundResource(resid);
    }

    public void setText(@Nonnull String text) {
        this.text = text;
        tv_benchmark_desc.setText(text);
        vg_see_more.setVisibility(View.GONE);

        if (isExpand) {
            tv_desc.setText(text);
            tv_desc.setOnClickListener(null);
        } else if (tv_benchmark_desc.getLayout() == null) {
            tv_desc.setText("");
            ViewUtil.singleGlobalLayout(tv_benchmark_desc)
                    .subscribe(v -> setCollapseText());
        } else {
            setCollapseText();
        }
    }

    private void setCollapseText() {
        if (tv_benchmark_desc.getLayout().getLineCount() <= EXPAND_LINE_LIMIT) {
            tv_desc.setText(text);
            tv_desc.setOnClickListener(null);
        } else {
            // With six lines, start and end bound the fourth line. The digest runs to just before
            // end, and more holds the fourth line onward, so the fourth line's text appears in
            // both.
            int start = tv_benchmark_desc.getLayout().getLineStart(EXPAND_LINE_LIMIT - 1);
            int end = tv_benchmark_desc.getLayout().getLineEnd(EXPAND_LINE_LIMIT - 1);
            String digest = text.substring(0, end - 1); // drops the last character of the last visible line
            String more = text.substring(start);
            vg_see_more.setVisibility(View.VISIBLE);
            tv_desc.setText(digest);
            tv_see_more.setText(more);
            // Tapping expands the text for good on this view and hides the see-more group.
            tv_desc.setOnClickListener(v -> {
                isExpand = true;

                vg_see_more.setVisibility(View.GONE);
                tv_desc.setText(text);
            });
        }
    }
}
