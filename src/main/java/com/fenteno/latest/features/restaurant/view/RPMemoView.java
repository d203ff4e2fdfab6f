/*
 * Displays a memo text inside a content area that receives the caller's click listener, and can
 * play a blink animation on a separate container.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.animator.BlinkAnimator;

public class RPMemoView extends CustomView {
    @BindView(R.id.vg_content) View vg_content;
    @BindView(R.id.tv_memo) TextView tv_memo;
    @BindView(R.id.vg_blink) ViewGroup vg_blink;

    public RPMemoView(Context context) {
        super(context);
    }

    public RPMemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPMemoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Routes the listener to vg_content instead of this view, so taps outside the content area do
     * not fire it.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        vg_content.setOnClickListener(onClickListener);
    }

    public void setContent(String memo) {
        // Null is shown as an empty string, so any earlier memo is cleared.
        tv_memo.setText(memo != null ? memo : "");
    }

    public void blink() {
        // A fresh BlinkAnimator is created on every call and run on vg_blink.
        new BlinkAnimator(getContext()).animate(vg_blink);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_memo;
    }
}
