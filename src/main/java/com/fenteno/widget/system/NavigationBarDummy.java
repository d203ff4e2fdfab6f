/*
 * Keeps a placeholder view as tall as the navigation bar. On attach to an Activity window it
 * applies the decor view's current system UI visibility once, then registers a listener so later
 * visibility changes resize it again; when the hide-navigation flag is set the height becomes 0.
 * With a non-Activity context nothing is read and the layout's own height stays.
 */
package com.fenteno.widget.system;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;

public class NavigationBarDummy extends CustomView {
	//region Constants
	private static final String TAG = "NavigationBarDummy";
	//endregion

	//region Views
	@BindView(R.id.v_dummy_container) View v_dummy_container;
	//endregion

	//region Constructor
	public NavigationBarDummy(Context context) {
		super(context);
	}

	public NavigationBarDummy(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NavigationBarDummy(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	//endregion

	//region View Lifecycle
	@Override
	protected int getLayoutResource() {
		return R.layout.view_dummy;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		LogUtil.d(TAG, "++ onAttachedToWindow: ");
		if (getContext() instanceof Activity) {
			final View decorView = ((Activity) getContext()).getWindow().getDecorView();
			dispatchSystemUiVisibility(decorView.getSystemUiVisibility());
			// This setter replaces any listener already set on the shared decor view.
			decorView.setOnSystemUiVisibilityChangeListener((visibility) -> dispatchSystemUiVisibility(visibility));
		}
	}
	//endregion

	private void dispatchSystemUiVisibility(int visibility) {
		LogUtil.d(TAG, "++ OnSystemUiVisibilityChange: ");
		final int height;
		if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
			height = ScreenUtil.getNavigationBarOffset(getContext());
			LogUtil.v(TAG, "\t" + ">> The navigation bar is visible : " + height);
		} else {
			LogUtil.v(TAG, "\t" + ">> The navigation bar is NOT visible");
			height = 0;
		}
		v_dummy_container.getLayoutParams().height = height;
		// Changing the params' height alone does not re-measure; requestLayout makes the new
		// height take effect.
		v_dummy_container.requestLayout();
	}
}
