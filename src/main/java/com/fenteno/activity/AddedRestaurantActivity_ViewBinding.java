/*
 * Connects AddedRestaurantActivity's bound fields and click method to its layout. ButterKnife.bind
 * creates this object, and its constructor looks up the toolbar, list, empty layout and add
 * button; unbind reverses the wiring and may run only once.
 */
package com.fenteno.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class AddedRestaurantActivity_ViewBinding implements Unbinder {

	private AddedRestaurantActivity target;

	private View view7f090052;

	@UiThread
	public AddedRestaurantActivity_ViewBinding(AddedRestaurantActivity target) {
		// Given only the activity, views are searched from the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddedRestaurantActivity_ViewBinding(final AddedRestaurantActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws an exception naming the field when the id is absent or the view has
		// another type.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.added_recycler, "field 'mRecyclerView'", RecyclerView.class);
		target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", ViewGroup.class);
		view = Utils.findRequiredView(source, R.id.add_restaurant_button, "method 'addRestaurant'");
		view7f090052 = view;
		// Clicks on the add button are debounced and forwarded to addRestaurant.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.addRestaurant();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		AddedRestaurantActivity target = this.target;
		// A second unbind throws, because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.mRecyclerView = null;
		target.mEmptyLayout = null;

		view7f090052.setOnClickListener(null);
		view7f090052 = null;
	}
}
