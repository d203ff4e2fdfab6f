package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

/**
 * Restock alert toggle of a sold-out deal: a bell and a label, shown on when an alert is set for the
 * deal. The owner handles the click and sets the new state.
 */
public class RestockToggleView extends CustomView {
    @BindView(R.id.iv_restock_icon) ImageView iv_restock_icon;
    @BindView(R.id.tv_restock) TextView tv_restock;

    public RestockToggleView(Context context) {
        super(context);
    }

    public RestockToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RestockToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        // Starts off until the owner sets the state.
        setActive(false);
    }

    /**
     * Only changes the look; nobody is told.
     */
    public void setActive(boolean active) {
        // isSelected reflects the state, so the owner can read it back.
        setSelected(active);
        iv_restock_icon.setImageResource(active ? R.drawable.ic_restock_active : R.drawable.ic_restock);
        tv_restock.setTextColor(ContextCompat.getColor(getContext(), active ? R.color.mango_orange : R.color.mango_gray50));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restock_toggle;
    }
}
