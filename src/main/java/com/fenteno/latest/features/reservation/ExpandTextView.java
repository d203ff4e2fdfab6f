/*
 * A frame layout that shows a text collapsed to one line and, when its content view is tapped,
 * animates a text view's height between one line and the full text while crossfading the vg_expand
 * group. The same text goes into three text views: the benchmark view is measured to get the line
 * count and both heights, tv_area_expand has its layout height set directly, and tv_area_collapse
 * is capped at one line. After setText, onChangedText reads the benchmark's line count and, for
 * text of one line or less, sets fixed so taps are ignored. expand and collapse share the animator
 * field and refuse to start while it is running.
 */
package com.fenteno.latest.features.reservation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenteno.R;
import com.fenteno.util.StaticMethods;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ExpandTextView extends FrameLayout implements View.OnClickListener {
    private static final String TAG = ExpandTextView.class.getSimpleName();

    /**
     * Base time unit read from a resource; expand and collapse scale it by the line count.
     */
    private long animationDuration;

    private View vg_content;
    private ViewGroup vg_expand;
    private TextView tv_benchmark_line_count;
    private TextView tv_area_expand;
    private TextView tv_area_collapse;

    /**
     * True when the text fits on one line; onClick then does nothing.
     */
    private boolean fixed = false;
    /**
     * Flipped at the start of expand and collapse, not at the end, so a second tap during the
     * animation is stopped by isAnimating rather than by this flag.
     */
    private boolean isExpand = false;

    /**
     * The AnimatorSet last started by expand or collapse; setText cancels it and isAnimating
     * checks it.
     */
    private Animator animator;

    public ExpandTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_expand_textview, this, true);
        animationDuration = getResources().getInteger(R.integer.animation_duration_moment);

        vg_content = findViewById(R.id.vg_content);
        vg_expand = findViewById(R.id.vg_expand);

        tv_benchmark_line_count = findViewById(R.id.tv_benchmark_line_count);
        tv_area_expand = findViewById(R.id.tv_area_expand);
        tv_area_collapse = findViewById(R.id.tv_area_collapse);
        // Only the collapsed copy is limited to one line; the benchmark view must keep every line
        // so its layout yields the full height.
        tv_area_collapse.setMaxLines(1);

        // Only the content view takes taps, not the whole frame.
        vg_content.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!fixed) {
            if (isExpand()) {
                collapse();
            } else {
                expand();
            }
        }
    }

    public final void setText(CharSequence text) {
        // A running animator must be cancelled first, or its update listener would keep writing
        // heights taken from the old text into tv_area_expand.
        if (isAnimating()) {
            animator.cancel();
        }

        tv_benchmark_line_count.setText(text);
        tv_area_expand.setText(text);
        tv_area_collapse.setText(text);

        onChangedText();
    }

    private void onChangedText() {
        // The line count is read in the emission from StaticMethods.onMeasureSize for the
        // benchmark view, and the result is applied on the main thread because it changes views.
        StaticMethods.onMeasureSize(tv_benchmark_line_count)
                .map(view -> tv_benchmark_line_count.getLineCount() <= 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSingleLine -> {
                    fixed = isSingleLine;
                    if (isSingleLine) {
                        // Single-line text resets the state to collapsed and hides vg_expand; the
                        // height is the full height, which for one line equals the collapse
                        // height.
                        isExpand = false;

                        vg_expand.setVisibility(GONE);
                        tv_area_expand.getLayoutParams().height = getExpandHeight();
                        tv_area_expand.requestLayout();
                    } else {
                        // Multi-line text keeps the current state: collapsed shows vg_expand and
                        // gives tv_area_expand one line's height at alpha 0, expanded hides
                        // vg_expand and gives the full height at alpha 1.
                        vg_expand.setVisibility(isExpand ? GONE : VISIBLE);

                        tv_area_expand.getLayoutParams().height = isExpand ? getExpandHeight() : getCollapseHeight();
                        tv_area_expand.setAlpha(isExpand ? 1.0f : 0.0f);
                        tv_area_expand.requestLayout();
                    }
                });
    }

    private void expand() {
        if (isExpand || isAnimating()) return;

        isExpand = true;

        // Example with a 100 ms unit and 4 lines: vg_expand fades out and tv_area_expand fades in
        // over the first 100 ms, then the height animator starts at 100 ms and runs (4 + 1) × 100
        // = 500 ms, ending at 600 ms.
        final long lineCount = getLineCount();
        final long animatedDuration = animationDuration;
        final int collapseHeight = getCollapseHeight();
        final int expandHeight = getExpandHeight();
        ObjectAnimator animatorAlphaExpand = ObjectAnimator.ofFloat(vg_expand, View.ALPHA, vg_expand.getAlpha(), 0f);
        animatorAlphaExpand.setDuration(animatedDuration);
        // 펼쳐보기
        tv_area_expand.setAlpha(0f);
        // Height is forced to one line before the fade-in starts, so the text grows from the
        // collapsed size.
        update(collapseHeight);
        ObjectAnimator animatorAlphaCollapse = ObjectAnimator.ofFloat(tv_area_expand, ALPHA, tv_area_expand.getAlpha(), 1.0f);
        animatorAlphaCollapse.setDuration(animatedDuration);
        // 펼쳐보기
        ValueAnimator animator = createExpandValueAnimator(collapseHeight, expandHeight);
        animator.setStartDelay(animatedDuration);
        animator.setDuration(lineCount * animatedDuration + animatedDuration);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorAlphaExpand, animatorAlphaCollapse, animator);
        this.animator = animatorSet;
        animatorSet.start();
    }

    private void collapse() {
        if (!isExpand || isAnimating()) return;

        isExpand = false;

        final long lineCount = getLineCount();
        final long animatedDuration = animationDuration;
        // Example with a 100 ms unit and 4 lines: the height shrinks over 400 ms, and both fades
        // wait those 400 ms and then run 500 ms, ending at 900 ms.
        final long animatedDurationDelay = lineCount * animatedDuration;

        // 펼쳐보기 접기
        ValueAnimator animator = createExpandValueAnimator(getExpandHeight(), getCollapseHeight());
        animator.setDuration(animatedDurationDelay);
        ObjectAnimator animatorAlphaCollapse = ObjectAnimator.ofFloat(vg_expand, View.ALPHA, vg_expand.getAlpha(), 1.0f);
        animatorAlphaCollapse.setStartDelay(animatedDurationDelay);
        animatorAlphaCollapse.setDuration(animatedDuration + animatedDurationDelay);
        // 펼쳐보기
        ObjectAnimator animatorAlphaExpand = ObjectAnimator.ofFloat(tv_area_expand, ALPHA, tv_area_expand.getAlpha(), 0.0f);
        animatorAlphaExpand.setStartDelay(animatedDurationDelay);
        animatorAlphaExpand.setDuration(animatedDuration + animatedDurationDelay);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, animatorAlphaCollapse, animatorAlphaExpand);
        this.animator = animatorSet;
        animatorSet.start();
    }

    private boolean isExpand() {
        return isExpand;
    }

    private boolean isAnimating() {
        // False before the first animation, because the field is null until expand or collapse
        // assigns it.
        return animator != null && animator.isRunning();
    }

    private int getCollapseHeight() {
        // Top of the second line, which is the bottom of the first line, plus the top and bottom
        // compound paddings; 0 while the benchmark view has no layout yet.
        return tv_benchmark_line_count.getLayout() != null ? tv_benchmark_line_count.getLayout().getLineTop(1) + (tv_benchmark_line_count.getCompoundPaddingTop() + tv_benchmark_line_count.getCompoundPaddingBottom()) : 0;
    }

    private int getExpandHeight() {
        // getLineTop at the line count gives the bottom of the last line, so this is the whole
        // text height plus paddings; 0 before layout.
        return tv_benchmark_line_count.getLayout() != null ? tv_benchmark_line_count.getLayout().getLineTop(tv_benchmark_line_count.getLineCount()) + (tv_benchmark_line_count.getCompoundPaddingTop() + tv_benchmark_line_count.getCompoundPaddingBottom()) : 0;
    }

    private int getLineCount() {
        // Falls back to 1 before layout, so the animation durations still work out to a positive
        // length.
        return tv_benchmark_line_count.getLayout() != null ? tv_benchmark_line_count.getLineCount() : 1;
    }

    private ValueAnimator createExpandValueAnimator(int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        // Each animated int is written as tv_area_expand's layout height, so the view is resized
        // on every frame.
        animator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue();
            update(height);
        });

        return animator;
    }

    private void update(int height) {
        // The height is in pixels and replaces the layout param; requestLayout makes it take
        // effect.
        tv_area_expand.getLayoutParams().height = height;
        tv_area_expand.requestLayout();
    }
}
