/*
 * Holds two stacked toolbars, one transparent and one white, and cross-fades between them as
 * content scrolls. The caller passes a scroll position and range to onScroll, which turns them
 * into an alpha for setToolbarAlpha. That alpha fades in the white bar and the status bar
 * placeholder, fades out the overlay view, and hides the white bar completely at 0. Options are
 * added to both bars in pairs, so an action is reachable whichever bar shows, and both back icons
 * lead to one back listener.
 */
package com.fenteno.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteno.R;

public class OverlayToolbar extends ConstraintLayout{

    /**
     * Status bar placeholder; setIncludeStatus shows or hides it together with v_overlay.
     */
    @BindView(R.id.statusBarDummy) View statusBarDummy;

    @BindView(R.id.v_overlay) View v_overlay;

    /**
     * The bar seen at alpha 0; its back icon and option row are enabled only when the alpha is
     * exactly 0.
     */
    @BindView(R.id.vg_toolbar_transparent) View vg_toolbar_transparent;
    @BindView(R.id.iv_back_transparent) ImageView iv_back_transparent;
    @BindView(R.id.vg_option_transparent) LinearLayout vg_option_transparent;

    /**
     * The bar faded in by setToolbarAlpha; it holds the title, so the title only appears once the
     * fade starts.
     */
    @BindView(R.id.vg_toolbar_white) View vg_toolbar_white;
    @BindView(R.id.iv_back_white) ImageView iv_back_white;
    @BindView(R.id.tv_toolbar_title) TextView tv_toolbar_title;
    @BindView(R.id.vg_option_white) LinearLayout vg_option_white;

    private int optionButtonSize;
    private int optionButtonMarginSize;

    private OnClickButtonListener onBackClickListener;

    public OverlayToolbar(Context context) {
        super(context);
        init(context, null);
    }

    public OverlayToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OverlayToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_overlay_toolbar, this, true);
        ButterKnife.bind(this);

        optionButtonSize = (int) getResources().getDimension(R.dimen.toolbar_option_size);
        optionButtonMarginSize = (int) getResources().getDimension(R.dimen.toolbar_option_margin);

        if (attrs != null) {
            // indices into R.styleable.OverlayToolbar
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OverlayToolbar, 0, 0);

            // The title color is applied only when index 2 is present; otherwise the color from
            // the layout stays.
            if (a.hasValue(1)) {
                setTitle(a.getString(1));
            }

            if (a.hasValue(2)) {
                setTitleColor(a.getColor(2, ContextCompat.getColor(context, R.color.mango_orange)));
            }

            // Index 0 decides whether the status bar placeholder and overlay are shown; with no
            // attributes they keep their layout visibility.
            setIncludeStatus(a.getBoolean(0, false));

            a.recycle();
        }

        // Starts in the transparent state: white bar GONE, overlay fully opaque, transparent-bar
        // controls enabled.
        setToolbarAlpha(0f);
    }

    public void setOnBackClickListener(OnClickButtonListener listener) {
        onBackClickListener = listener;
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

    private void setIncludeStatus(boolean isInclude) {
        statusBarDummy.setVisibility(isInclude ? VISIBLE : GONE);
        v_overlay.setVisibility(isInclude ? VISIBLE : GONE);
    }

    /**
     * Maps scroll offset y within range to a toolbar alpha, fading over the last height pixels
     * before range. With range 1000 and height 200: y below 800 gives 0, y 900 gives 1 - 100/200 =
     * 0.5, and y at or beyond 1000 gives 1. A zero range keeps the transparent state, and a height
     * of 0 before layout is caught so the division never divides by zero.
     */
    public void onScroll(int y, int range) {
        if (range == 0) {
            setToolbarAlpha(0f);
            return;
        }

        int height = getHeight();
        if (height == 0) {
            setToolbarAlpha(0f);
            return;
        }

        if (y >= range - height) {
            setToolbarAlpha(y < range ? 1f - (float) (range - y) / (float) height : 1f);
        }
        else {
            setToolbarAlpha(0f);
        }
    }

    /**
     * Expects alpha from 0 to 1. Only an exact 0 counts as transparent: any value above 0, however
     * small, makes the white bar visible and disables the transparent back icon and option row.
     */
    public void setToolbarAlpha(float alpha) {
        statusBarDummy.setAlpha(alpha);
        v_overlay.setAlpha(1f - alpha);

        iv_back_transparent.setEnabled(alpha == 0f);
        vg_option_transparent.setEnabled(alpha == 0f);

        vg_toolbar_white.setVisibility(alpha == 0f ? GONE : VISIBLE);
        vg_toolbar_white.setAlpha(alpha);
    }

    /**
     * Returns the last alpha given to setToolbarAlpha, read back from the white bar.
     */
    public float getToolbarAlpha() {
        return vg_toolbar_white.getAlpha();
    }

    /**
     * Adds one action to both bars as a transparent-bar icon and a white-bar icon that share the
     * listener. Either id may be 0 to skip that bar, which leaves the two rows with different
     * child counts.
     */
    public void addOption(int transparentResId, int whiteResId, OnClickButtonListener button) {
        if (transparentResId != 0) {
            ImageView v1 = new ImageView(getContext());
            v1.setBackgroundResource(R.drawable.bg_ripple_round_effect);
            v1.setImageResource(transparentResId);
            v1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            v1.setOnClickListener(v -> button.onClicked());
            ViewGroup.MarginLayoutParams params1 = new ViewGroup.MarginLayoutParams(optionButtonSize, optionButtonSize);
            params1.leftMargin = optionButtonMarginSize;
            vg_option_transparent.addView(v1, params1);
        }

        if (whiteResId != 0) {
            ImageView v2 = new ImageView(getContext());
            v2.setBackgroundResource(R.drawable.bg_ripple_round_effect);
            v2.setImageResource(whiteResId);
            v2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            v2.setOnClickListener(v -> button.onClicked());
            ViewGroup.MarginLayoutParams params2 = new ViewGroup.MarginLayoutParams(optionButtonSize, optionButtonSize);
            params2.leftMargin = optionButtonMarginSize;
            vg_option_white.addView(v2, params2);
        }
    }

    public void addOption(View v1, View v2) {
        // A view that already has a parent is skipped, since addView rejects a child attached
        // elsewhere; a null or attached view leaves that bar unchanged.
        if (v1 != null && v1.getParent() == null) {
            ViewGroup.MarginLayoutParams params1 = new ViewGroup.MarginLayoutParams(optionButtonSize, optionButtonSize);
            params1.leftMargin = optionButtonMarginSize;
            vg_option_transparent.addView(v1, params1);
        }

        if (v2 != null && v2.getParent() == null) {
            ViewGroup.MarginLayoutParams params2 = new ViewGroup.MarginLayoutParams(optionButtonSize, optionButtonSize);
            params2.leftMargin = optionButtonMarginSize;
            vg_option_white.addView(v2, params2);
        }
    }

    /**
     * Both back icons route here, so one listener handles back in either state.
     */
    @OnClick({R.id.iv_back_transparent, R.id.iv_back_white})
    void onBackClicked() {
        if (onBackClickListener != null) {
            onBackClickListener.onClicked();
        }
    }

}
