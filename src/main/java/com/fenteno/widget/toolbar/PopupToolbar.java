/*
 * A toolbar view with a clickable title, a divider line and a left and a right option, each option
 * being a PopupToolbarOption with an icon and a text. Construction inflates the layout, binds the
 * child views, then applies XML attributes through the same public setters callers use later.
 * Every left-option setter also writes to vg_benchmark_right, and every right-option setter writes
 * to vg_benchmark_left, so each side carries the opposite option's text, color and visibility.
 * Clicks on an option's icon or text, and on the title, go to the matching listener if one is set.
 */
package com.fenteno.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteno.R;

public class PopupToolbar extends ConstraintLayout {
    /**
     * Filled in by ButterKnife.bind during init, so they are null until then; every setter below
     * dereferences them.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    @BindView(R.id.v_toolbar_line)
    View v_toolbar_line;

    /**
     * The benchmark options get no click listeners; they only carry the opposite side's text, text
     * color and icon visibility.
     */
    @BindView(R.id.vg_benchmark_left)
    PopupToolbarOption vg_benchmark_left;
    @BindView(R.id.vg_options_left)
    PopupToolbarOption vg_options_left;

    @BindView(R.id.vg_benchmark_right)
    PopupToolbarOption vg_benchmark_right;
    @BindView(R.id.vg_options_right)
    PopupToolbarOption vg_options_right;

    /**
     * Each listener may be null, in which case the matching onClicked method does nothing.
     */
    private OnClickButtonListener onTitleClickListener;
    private OnClickButtonListener onLeftClickListener;
    private OnClickButtonListener onRightClickListener;

    public PopupToolbar(@NonNull Context context) {
        super(context);

        init(context, null);
    }

    public PopupToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public PopupToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Inflating into this view must come before binding, since ButterKnife looks the ids up
        // among the inflated children. Binding must in turn come before the attribute setters
        // below, which use the bound fields.
        LayoutInflater.from(context).inflate(R.layout.view_popup_toolbar, this, true);

        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PopupToolbar, 0, 0);

            // Each styleable index is read only when present, so an attribute missing from the XML
            // leaves the layout's own value untouched.
            if (typedArray.hasValue(7)) {
                setTitle(typedArray.getString(7));
            }

            if (typedArray.hasValue(8)) {
                setTitleColor(typedArray.getColor(8, ContextCompat.getColor(context, R.color.mango_orange)));
            }

            // Unlike the other attributes, this one is read without a presence check and defaults
            // to true, so the divider shows unless the XML turns it off.
            showDivider(typedArray.getBoolean(0, true));

            if (typedArray.hasValue(1)) {
                setLeftIcon(typedArray.getDrawable(1));
            }

            if (typedArray.hasValue(2)) {
                setLeftText(typedArray.getString(2));
            }

            if (typedArray.hasValue(3)) {
                setLeftTextColor(typedArray.getColor(3, ContextCompat.getColor(context, R.color.mango_gray31)));
            }

            if (typedArray.hasValue(4)) {
                setRightIcon(typedArray.getDrawable(4));
            }

            if (typedArray.hasValue(5)) {
                setRightText(typedArray.getString(5));
            }

            if (typedArray.hasValue(6)) {
                setRightTextColor(typedArray.getColor(6, ContextCompat.getColor(context, R.color.mango_gray31)));
            }

            // Releases the TypedArray once every index has been read; it must not be touched after
            // this.
            typedArray.recycle();
        }

        // The icon and the text of each option share one handler, so tapping either one fires the
        // same listener.
        vg_options_left.iv_toolbar_icon.setOnClickListener(v -> onClickedLeft());
        vg_options_left.tv_toolbar_option.setOnClickListener(v -> onClickedLeft());

        vg_options_right.iv_toolbar_icon.setOnClickListener(v -> onClickedRight());
        vg_options_right.tv_toolbar_option.setOnClickListener(v -> onClickedRight());
    }

    public void setOnLeftClickListener(@Nullable OnClickButtonListener listener) {
        onLeftClickListener = listener;
    }

    public void setOnTitleClickListener(@Nullable OnClickButtonListener listener) {
        onTitleClickListener = listener;
    }

    public void setOnRightClickListener(@Nullable OnClickButtonListener listener) {
        onRightClickListener = listener;
    }

    /**
     * Resolves the string resource through the view's context before setting it; an id that does
     * not exist makes getString throw.
     */
    public void setTitle(@StringRes int title) {
        tv_toolbar_title.setText(getContext().getString(title));
    }

    public void setTitle(CharSequence title) {
        tv_toolbar_title.setText(title);
    }

    /**
     * A Spannable argument picks this overload over the CharSequence one, and both set the text
     * the same way.
     */
    public void setTitle(Spannable title) {
        tv_toolbar_title.setText(title);
    }

    public void setTitleColor(@ColorInt int color) {
        tv_toolbar_title.setTextColor(color);
    }

    public void showDivider(boolean isShow) {
        v_toolbar_line.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * A null drawable still makes the icon visible, just with no image. The right benchmark icon
     * only has its visibility set, not the drawable.
     */
    public void setLeftIcon(Drawable icon) {
        vg_options_left.iv_toolbar_icon.setImageDrawable(icon);
        vg_options_left.iv_toolbar_icon.setVisibility(VISIBLE);
        vg_benchmark_right.iv_toolbar_icon.setVisibility(View.VISIBLE);
    }

    public void setLeftText(@StringRes int text) {
        setLeftText(getContext().getString(text));
    }

    /**
     * null hides both the left text and its copy on the right; any other value, including an empty
     * string, shows and sets both.
     */
    public void setLeftText(CharSequence text) {
        if (text == null) {
            vg_options_left.tv_toolbar_option.setVisibility(GONE);
            vg_benchmark_right.tv_toolbar_option.setVisibility(View.GONE);
        } else {
            vg_options_left.tv_toolbar_option.setVisibility(VISIBLE);
            vg_options_left.tv_toolbar_option.setText(text);

            vg_benchmark_right.tv_toolbar_option.setVisibility(View.VISIBLE);
            vg_benchmark_right.tv_toolbar_option.setText(text);
        }
    }

    public void setLeftTextColor(@ColorInt int color) {
        vg_options_left.tv_toolbar_option.setTextColor(color);
        vg_benchmark_right.tv_toolbar_option.setTextColor(color);
    }


    /**
     * Same pattern as setLeftIcon: the right icon gets the drawable, while vg_benchmark_left only
     * becomes visible.
     */
    public void setRightIcon(Drawable icon) {
        vg_options_right.iv_toolbar_icon.setImageDrawable(icon);
        vg_options_right.iv_toolbar_icon.setVisibility(VISIBLE);
        vg_benchmark_left.iv_toolbar_icon.setVisibility(View.VISIBLE);
    }

    public void setRightText(@StringRes int text) {
        setRightText(getContext().getString(text));
    }

    /**
     * Same rules as setLeftText, with the copy going to vg_benchmark_left.
     */
    public void setRightText(CharSequence text) {
        if (text == null) {
            vg_options_right.tv_toolbar_option.setVisibility(GONE);
            vg_benchmark_left.tv_toolbar_option.setVisibility(View.GONE);
        } else {
            vg_options_right.tv_toolbar_option.setVisibility(VISIBLE);
            vg_options_right.tv_toolbar_option.setText(text);

            vg_benchmark_left.tv_toolbar_option.setVisibility(View.VISIBLE);
            vg_benchmark_left.tv_toolbar_option.setText(text);
        }
    }

    public void setRightTextColor(@ColorInt int color) {
        vg_options_right.tv_toolbar_option.setTextColor(color);
        vg_benchmark_left.tv_toolbar_option.setTextColor(color);
    }

    /**
     * Reached through the debounced click listener that PopupToolbar_ViewBinding attaches to the
     * title.
     */
    @OnClick(R.id.tv_toolbar_title)
    void onClickedTitle() {
        if (onTitleClickListener != null) {
            onTitleClickListener.onClicked();
        }
    }

    /**
     * Reached from the icon and text listeners set in init.
     */
    void onClickedLeft() {
        if (onLeftClickListener != null) {
            onLeftClickListener.onClicked();
        }
    }

    void onClickedRight() {
        if (onRightClickListener != null) {
            onRightClickListener.onClicked();
        }
    }
}
