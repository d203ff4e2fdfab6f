/*
 * A custom view inflated from view_eat_deal_restaurant_nav that turns taps on its restaurant-info
 * and map areas into calls to two optional listeners. Each listener receives this nav view. The
 * click methods are package-private, and the binding class in the same package calls them.
 */
package com.fenteno.latest.features.eatdeal.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.util.Consumer;

import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

public class EatDealRestaurantNavView extends CustomView {
	private OnRestaurantInfoListener onRestaurantInfoListener;
	private OnMapListener onMapListener;

	public EatDealRestaurantNavView(Context context) {
		super(context);
	}

	public EatDealRestaurantNavView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EatDealRestaurantNavView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@OnClick(R.id.v_restaurant_info)
	void onClickRestaurantInfo() {
		// A tap before any listener is set does nothing.
		if (onRestaurantInfoListener != null) {
			onRestaurantInfoListener.accept(this);
		}
	}

	@OnClick(R.id.v_map)
	void onClickMap() {
		if (onMapListener != null) {
			onMapListener.accept(this);
		}
	}

	public void setOnRestaurantInfoListener(OnRestaurantInfoListener onRestaurantInfoListener) {
		this.onRestaurantInfoListener = onRestaurantInfoListener;
	}

	public void setOnMapListener(OnMapListener onMapListener) {
		this.onMapListener = onMapListener;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.view_eat_deal_restaurant_nav;
	}

	/**
	 * Both listener types are called with this nav view, not with the child view that was tapped.
	 */
	public interface OnRestaurantInfoListener extends Consumer<View> {}

	public interface OnMapListener extends Consumer<View> {}
}
