/*
 * Finds the restaurant-info and map child views of an EatDealRestaurantNavView and sends their
 * clicks to its onClickRestaurantInfo and onClickMap methods. It keeps the found views so that
 * unbind can remove the listeners it attached.
 */
package com.fenteno.latest.features.eatdeal.common;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EatDealRestaurantNavView_ViewBinding implements Unbinder {
	private EatDealRestaurantNavView target;

	/**
	 * Kept only so that unbind can clear the click listener set on it.
	 */
	private View vRestaurantInfo;
	private View vMap;

	public EatDealRestaurantNavView_ViewBinding(EatDealRestaurantNavView target) {
		this(target, target);
	}

	public EatDealRestaurantNavView_ViewBinding(final EatDealRestaurantNavView target, View source) {
		this.target = target;

		View view;
		vRestaurantInfo = view = Utils.findRequiredView(source, R.id.v_restaurant_info, "method 'onClickRestaurantInfo'");
		// DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap reaches
		// the target method once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickRestaurantInfo();
			}
		});
		vMap = view = Utils.findRequiredView(source, R.id.v_map, "method 'onClickMap'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickMap();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		// The first unbind sets target to null, so a second call throws before any listener is
		// touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		vRestaurantInfo.setOnClickListener(null);
		vRestaurantInfo = null;
		vMap.setOnClickListener(null);
		vMap = null;
	}
}
