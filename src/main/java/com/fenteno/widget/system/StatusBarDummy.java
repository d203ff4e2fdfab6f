/*
 * Sizes a placeholder view once, on attach and only from Lollipop on: to ScreenUtil's safe-area
 * height when its context is an Activity, else to the status bar height. Below Lollipop the
 * layout's own height is kept, and later changes to the bars are not tracked.
 */
package com.fenteno.widget.system;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ScreenUtil;

public class StatusBarDummy extends CustomView {
	//region Views
	@BindView(R.id.v_dummy_container) View v_dummy_container;
	//endregion

	//region Constructor
	public StatusBarDummy(Context context) {
		super(context);
	}

	public StatusBarDummy(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StatusBarDummy(Context context, AttributeSet attrs, int defStyleAttr) {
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
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			final int titleHeight;
			// A wrapped context, such as a ContextThemeWrapper around an Activity, is not an
			// Activity instance and takes the status-bar branch.
			if (getContext() instanceof Activity) {
				// 액티비티인 경우, TitleBar 높이까지 포함한 높이만 체크함.
				titleHeight = ScreenUtil.getSafeAreaHeight((Activity) getContext());
			} else {
				titleHeight = ScreenUtil.getStatusBarHeight(getContext());
			}
			v_dummy_container.getLayoutParams().height = titleHeight;
		}
	}
	//endregion
}
