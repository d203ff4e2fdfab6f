/*
 * A restock button view whose frame color, icon and text color switch together between an active
 * look and an inactive look. It is set to active once its layout is inflated, and setActive can
 * switch it later.
 */
package com.fenteno.latest.features.eatdeal.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

public class EatDealRestockButton extends CustomView {
	@BindView(R.id.v_restock_frame)
	View v_restock_frame;

	@BindView(R.id.iv_restock_icon)
	ImageView iv_restock_icon;

	@BindView(R.id.tv_restock)
	TextView tv_restock;

	public EatDealRestockButton(Context context) {
		super(context);
	}

	public EatDealRestockButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EatDealRestockButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onLayoutInflated() {
		// setActive works on the bound child views, so it must not be called before they are
		// bound.
		setActive(true);
	}

	public void setActive(boolean active) {
		// Active gives a gray50 frame, the active icon and white text. Inactive gives a honey
		// frame, the plain icon and gray31 text.
		v_restock_frame.setBackgroundColor(ContextCompat.getColor(getContext(), active ? R.color.mango_gray50 : R.color.mango_honey));
		iv_restock_icon.setImageResource(active ? R.drawable.ic_restock_active : R.drawable.ic_restock);
		tv_restock.setTextColor(ContextCompat.getColor(getContext(), active ? R.color.white : R.color.mango_gray31));
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.view_eat_deal_restock_button;
	}
}
