/*
 * Connects the result fragment's annotated view fields to views in its inflated layout and sends
 * clicks on the back and scroll-top views to the fragment's handlers. unbind undoes all of it.
 */
package com.fenteno.latest.features.reservation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.refresh.PullToRefreshLayout;

public class ReservationEgmtResultFragment_ViewBinding implements Unbinder {
	private ReservationEgmtResultFragment target;

	private View ivScrollTopView;
	private View ivBackView;

	@UiThread
	public ReservationEgmtResultFragment_ViewBinding(ReservationEgmtResultFragment target, View source) {
		this.target = target;

		View view;
		// A required lookup throws when the id is absent, and the message names the field or
		// method that needed it.
		target.v_toolbar = Utils.findRequiredView(source, R.id.v_toolbar, "field 'v_toolbar'");
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
		target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		// iv_scroll_top is both a field and a click target, so it is looked up once, cast for the
		// field, and kept for unbind.
		view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'iv_scroll_top' and method 'onScrollTopClicked'");
		target.iv_scroll_top = Utils.castView(view, R.id.iv_scroll_top, "field 'iv_scroll_top'", ImageView.class);
		ivScrollTopView = view;
		// The debouncing listener drops a click that follows another too closely.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onScrollTopClicked();
			}
		});
		// iv_back has no field; its view is kept only so its listener can be cleared.
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
		ivBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onBack();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ReservationEgmtResultFragment target = this.target;
		// A second unbind throws, because target is set to null before the fields are cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.v_toolbar = null;
		target.tv_title = null;
		target.v_line = null;
		target.pullToRefreshView = null;
		target.recyclerView = null;
		target.iv_scroll_top = null;

		// Removing the listeners drops their references to the fragment.
		ivScrollTopView.setOnClickListener(null);
		ivScrollTopView = null;
		ivBackView.setOnClickListener(null);
		ivBackView = null;
	}
}
