/*
 * Shows plain text in a custom toast layout inside a Snackbar that fades instead of sliding.
 */
package com.fenteno.widget.toast;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.fenteno.R;

public class BasicPosterDelegate extends PosterDelegate {
	//region Construct
	BasicPosterDelegate(PosterParam param) {
		super(param);
	}
	//endregion

	@Override
	protected int getLayoutResource() {
		return R.layout.view_common_toast;
	}

	@Override
	protected void onLayoutInflated(View contentView) {
		// Reached only through init for valid parameters, so the Snackbar is non-null here.
		param.getView().setAnimationMode(Snackbar.ANIMATION_MODE_FADE);
		TextView tv_text = contentView.findViewById(R.id.tv_text);
		tv_text.setText(param.getText());
	}
}
