/*
 * Builds a toolbar view from the view_common_toolbar layout with a back icon, a clickable title, a
 * row of option icons and a bottom divider line. The constructors inflate the layout, bind its
 * child views, then read XML attributes that can set the title, colors, back icon style, divider
 * visibility and a comma-separated list of option drawable names. Clicks on the back icon and
 * title reach the listeners through the binding class, while each option icon reports its row
 * index to one shared option listener. The title can be shown or hidden with a fade, and only one
 * title animator is tracked at a time.
 */
package com.fenteno.widget.toolbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteno.R;

public class CommonToolbar extends ConstraintLayout {

    /**
     * Filled in by the binding class when ButterKnife.bind runs in init; these view fields are
     * null before that and again after unbind.
     */
    @BindView(R.id.v_toolbar)
    View v_toolbar;
    @BindView(R.id.iv_toolbar_back)
    ImageView iv_toolbar_back;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.vg_toolbar_option)
    ViewGroup vg_toolbar_option;
    @BindView(R.id.v_toolbar_line)
    View v_toolbar_line;

    /**
     * Pixel sizes read once in init and given to every option icon: each icon is optionButtonSize
     * square, with optionButtonMarginSize on its left.
     */
    private int optionButtonSize;
    private int optionButtonMarginSize;

    /**
     * The last animator started by showTitle or hideTitle; isAnimateTitle checks it and showTitle
     * cancels it.
     */
    private Animator titleAnimator;

    private OnClickButtonListener onBackClickListener;
    private OnClickButtonListener onTitleClickListener;
    private OnClickWhichListener onOptionClickListener;

    /**
     * Values of the back-type attribute (index 0) that setBackType maps to the orange and white
     * back icons.
     */
    private static final int BACK_TYPE_ORANGE = 0;
    private static final int BACK_TYPE_WHITE = 1;

    public CommonToolbar(Context context) {
        super(context);
        init(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with attachToRoot true puts the layout's views inside this view, so the
        // binding step can look them up from here.
        LayoutInflater.from(context).inflate(R.layout.view_common_toolbar, this, true);
        // ButterKnife finds CommonToolbar_ViewBinding and fills the @BindView fields and click
        // handlers; every setter below uses those fields, so this must run before any attribute is
        // applied.
        ButterKnife.bind(this);

        optionButtonSize = (int) getResources().getDimension(R.dimen.toolbar_option_size);
        optionButtonMarginSize = (int) getResources().getDimension(R.dimen.toolbar_option_margin);

        // Defaults used when there are no attributes (the one-argument constructor) or an
        // attribute is absent: white bar, orange back icon, orange title.
        int backgroundColor = ContextCompat.getColor(context, R.color.white);
        int backType = BACK_TYPE_ORANGE;
        int titleColor = ContextCompat.getColor(context, R.color.mango_orange);

        if (attrs != null) {
            // indices into R.styleable.CommonToolbar
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar, 0, 0);

            // The background color and back type only go into locals here and are applied after
            // the block, so defaults and attribute values take the same path.
            backgroundColor = a.getColor(1, backgroundColor);
            backType = a.getInt(0, backType);

            // Index 4 is the title text; it is set at once, while its color waits for
            // setTitleColor below.
            if (a.hasValue(4)) {
                setTitle(a.getString(4));
            }

            titleColor = a.getColor(5, titleColor);

            // Index 3 holds comma-separated drawable names, which addOptions turns into icons.
            if (a.hasValue(3)) {
                addOptions(a.getString(3));
            }

            // The divider is shown unless index 2 is false; with no attributes the layout's own
            // visibility stays.
            showDivider(a.getBoolean(2, true));

            a.recycle();
        }

        setBackgroundColor(backgroundColor);
        setBackType(backType);
        setTitleColor(titleColor);
    }

    public void setOnBackClickListener(OnClickButtonListener listener) {
        onBackClickListener = listener;
    }

    public void setOnTitleClickListener(OnClickButtonListener listener) {
        onTitleClickListener = listener;
    }

    public void setOnOptionClickListener(OnClickWhichListener listener) {
        onOptionClickListener = listener;
    }

    /**
     * Colors only the inner v_toolbar view, not this container itself.
     */
    @Override
    public void setBackgroundColor(int color) {
        v_toolbar.setBackgroundColor(color);
    }

    /**
     * Any value other than BACK_TYPE_WHITE, unknown ones included, gives the orange icon.
     */
    public void setBackType(int type) {
        switch (type) {
            case BACK_TYPE_ORANGE:
                iv_toolbar_back.setImageResource(R.drawable.ic_back_orange);
                break;

            case BACK_TYPE_WHITE:
                iv_toolbar_back.setImageResource(R.drawable.ic_back_white);
                break;

            default:
                iv_toolbar_back.setImageResource(R.drawable.ic_back_orange);
                break;
        }
    }

    public void setTitle(int resId) {
        tv_toolbar_title.setText(getContext().getString(resId));
    }

    public void setTitle(CharSequence title) {
        tv_toolbar_title.setText(title);
    }

    public void setTitle(Spannable title) {
        tv_toolbar_title.setText(title);
    }

    public void setTitleColor(int color) {
        tv_toolbar_title.setTextColor(color);
    }

    public void showDivider(boolean isShow) {
        v_toolbar_line.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * An id of 0 is skipped, which is how addOptions drops names that match no drawable.
     */
    public void addOption(int resId) {
        if (resId == 0) return;

        ImageView optionView = new ImageView(getContext());

        optionView.setBackgroundResource(R.drawable.bg_ripple_round_effect);
        optionView.setImageResource(resId);
        optionView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // The index sent to the listener is the child count at the time of adding, so the first
        // option is 0, the second 1 and so on; it lines up with getOption because icons are only
        // appended after addOptions cleared the row.
        final int which = vg_toolbar_option.getChildCount();
        optionView.setOnClickListener(button -> {
            if (onOptionClickListener != null) {
                onOptionClickListener.onClicked(which);
            }
        });

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(optionButtonSize, optionButtonSize);
        params.leftMargin = optionButtonMarginSize;
        vg_toolbar_option.addView(optionView, params);
    }

    /**
     * Stays true during a hideTitle fade, since the title only becomes GONE when that animation
     * ends.
     */
    public boolean isShowTitle() {
        return tv_toolbar_title.getVisibility() == View.VISIBLE;
    }

    public boolean isAnimateTitle() {
        return titleAnimator != null && titleAnimator.isRunning();
    }

    public void showTitle() {
        showTitle(true);
    }

    /**
     * Each call cancels the previous titleAnimator before replacing it.
     */
    public void showTitle(boolean animate) {
        // Cancelling a running hide fade fires its onAnimationEnd, which sets GONE; the VISIBLE
        // calls below run after that, so the title still ends up visible.
        if (titleAnimator != null) titleAnimator.cancel();
        if (animate) {
            titleAnimator = ObjectAnimator.ofFloat(tv_toolbar_title, View.ALPHA, 0f, 1f);
            titleAnimator.setDuration(getResources().getInteger(R.integer.animation_duration_short));

            tv_toolbar_title.setVisibility(View.VISIBLE);
            // Starting from alpha 0 keeps the title from appearing at full opacity before the
            // first animation frame.
            tv_toolbar_title.setAlpha(0f);

            titleAnimator.start();
        }
        else {
            tv_toolbar_title.setVisibility(View.VISIBLE);
        }
    }

    public void hideTitle() {
        hideTitle(true);
    }

    public void hideTitle(boolean animate) {
        if (animate) {
            titleAnimator = ObjectAnimator.ofFloat(tv_toolbar_title, View.ALPHA, 1f, 0f);
            titleAnimator.setDuration(getResources().getInteger(R.integer.animation_duration_short));

            // The title only becomes GONE once the fade ends, so it keeps its layout space while
            // fading out.
            titleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    tv_toolbar_title.setVisibility(View.GONE);
                }
            });

            titleAnimator.start();
        }
        else {
            tv_toolbar_title.setVisibility(View.GONE);
        }
    }

    /**
     * getOption gives null for an index outside the row, so such values do nothing; hiding uses
     * GONE, so the other icons close the gap but keep their indexes.
     */
    public void showOption(int which) {
        View v = getOption(which);
        if (v != null) v.setVisibility(VISIBLE);
    }

    public void hideOption(int which) {
        View v = getOption(which);
        if (v != null) v.setVisibility(GONE);
    }

    @OnClick(R.id.iv_toolbar_back)
    void onClickedBack() {
        if (onBackClickListener != null) {
            onBackClickListener.onClicked();
        }
    }

    @OnClick(R.id.tv_toolbar_title)
    void onClickedTitle() {
        if (onTitleClickListener != null) {
            onTitleClickListener.onClicked();
        }
    }

    /**
     * Clears the row, then splits names on commas and adds one icon per piece in order. Example:
     * "ic_a,ic_b" gives i=0, j=4 for "ic_a", then i=5, j=-1, so the rest "ic_b" is added and the
     * loop ends. An empty piece, as after a trailing comma, resolves to id 0 and is skipped.
     * Pieces are not trimmed, so spaces stay part of a name.
     */
    private void addOptions(String names) {
        vg_toolbar_option.removeAllViews();

        if (names == null) return;

        for (int i = 0, j; ; i = j + 1) {
            j = names.indexOf(',', i);
            if (j == -1) {
                addOption(names.substring(i));
                break;
            }

            addOption(names.substring(i, j));
        }
    }

    private void addOption(String name) {
        if (name == null) return;

        // getIdentifier looks the name up among this app package's drawables and returns 0 when
        // none matches.
        addOption(getResources().getIdentifier(name, "drawable", getContext().getPackageName()));
    }

    private View getOption(int which) {
        return vg_toolbar_option.getChildAt(which);
    }

}
