/*
 * Shows a story title with a "see more" row whose text depends on how the title wraps in two
 * measuring TextViews. setText stores the string, fills all four TextViews and hides the see-more
 * group. Once both measuring views have a Layout, right away or after their measure callbacks, it
 * calls _setText. _setText reads their line counts to pick the see-more text and may append a
 * newline to the title. setClosed swaps colours and the arrow's look, and click listeners go to
 * the cover view.
 */
package com.fenteno.latest.features.story.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteno.R;
import com.fenteno.util.StaticMethods;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class StoryTitleView extends ConstraintLayout{
    private static final String TAG = StoryTitleView.class.getSimpleName();

    @BindView(R.id.tv_benchmark_line_count) TextView tv_benchmark_line_count;
    @BindView(R.id.tv_benchmark_single_line) TextView tv_benchmark_single_line;

    @BindView(R.id.tv_benchmark) TextView tv_benchmark;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.vg_see_more) View vg_see_more;
    @BindView(R.id.tv_see_more) TextView tv_see_more;
    @BindView(R.id.v_arrow) View v_arrow;

    @BindView(R.id.v_cover) View v_cover;

    /**
     * The latest string given to setText. _setText compares against it, so callbacks for text that
     * has since been replaced do nothing.
     */
    private String text;

    public StoryTitleView(Context context) {
        super(context);
        init(context, null);
    }

    public StoryTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StoryTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // attachToRoot true adds the inflated children to this layout. ButterKnife.bind must come
        // after it because it finds the ids in that tree.
        LayoutInflater.from(context).inflate(R.layout.view_story_title, this, true);
        ButterKnife.bind(this);

        tv_title.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setText(String text) {
        this.text = text;

        tv_benchmark_line_count.setText(text);
        tv_benchmark_single_line.setText(text);
        tv_benchmark.setText(text);
        tv_title.setText(text);

        // Hidden until _setText has worked out the new see-more text, so old text does not stay
        // visible while measuring.
        vg_see_more.setVisibility(View.GONE);

        // Wait until the benchmark views have been laid out before splitting the text
        if(tv_benchmark_line_count.getLayout() == null && tv_benchmark_single_line.getLayout() == null)
            Observable.zip(StaticMethods.onMeasureSize(tv_benchmark_line_count), StaticMethods.onMeasureSize(tv_benchmark_single_line),
                    (view, view2) -> true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(f -> _setText(text));
        else if (tv_benchmark_line_count.getLayout() == null)
            StaticMethods.onMeasureSize(tv_benchmark_line_count)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(f -> _setText(text));
        else if (tv_benchmark_single_line.getLayout() == null)
            StaticMethods.onMeasureSize(tv_benchmark_single_line)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(f -> _setText(text));
        else _setText(text);
    }

    private void _setText(String text) {
        // Ignore results for text that has since been replaced
        if(!this.text.equals(text)) return;
        String see_more_text;
        // Three cases. If both measuring views have one line, see-more repeats the whole text. If
        // the line-count view has one line but the single-line view wraps, see-more starts at
        // getLineStart(1) and the title gets a trailing newline. If the line-count view has two or
        // more lines, see-more is the text from the start of the second line, so text that wraps
        // after 20 characters gives substring(20).
        if(tv_benchmark_line_count.getLayout().getLineCount() < 2) {
            if(tv_benchmark_single_line.getLayout().getLineCount() < 2) see_more_text = text;
            else {
                see_more_text = text.substring(tv_benchmark_line_count.getLayout().getLineStart(1));
                // The newline is added after see_more_text is computed, so it changes only the
                // title.
                text += "\n";
            }
        }
        else see_more_text = text.substring(tv_benchmark_line_count.getLayout().getLineStart(1));
        // This overwrites the title setText put in place earlier, which may now carry the appended
        // newline.
        tv_title.setText(text);

        vg_see_more.setVisibility(View.VISIBLE);
        tv_see_more.setText(see_more_text);
    }

    public void setClosed(boolean closed) {
        // Open uses gray31 and closed uses gray80, for both the title and the see-more text.
        @ColorInt int color = ContextCompat.getColor(getContext(), !closed ? R.color.mango_gray31 : R.color.mango_gray80);
        tv_title.setTextColor(color);
        tv_see_more.setTextColor(color);

        v_arrow.setAlpha(!closed ? 1.0f : 0.7f);
        v_arrow.setBackgroundResource(!closed ? R.drawable.bg_round_orange : R.drawable.bg_round_gray80);
    }

    /**
     * Clicks are routed to v_cover, so the listener is never set on this layout itself.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        v_cover.setOnClickListener(listener);
    }
}
