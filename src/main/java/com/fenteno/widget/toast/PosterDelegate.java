/*
 * Base for poster content: the constructor calls init only for valid parameters, and init clears
 * the Snackbar background, pads it, inflates the subclass's layout at index 0 and hands the view
 * to onLayoutInflated. Both hooks run during construction, before any subclass field initializers.
 */
package com.fenteno.widget.toast;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.fenteno.util.ScreenUtil;

public abstract class PosterDelegate {
	//region Constants
	private static float HORIZONTAL_MARGIN = 40f;
	private static float VERTICAL_MARGIN = 24f;
	//endregion

	//region Field
	protected final PosterParam param;
	//endregion

	//region Construct
	PosterDelegate(PosterParam param) {
		this.param = param;
		if (param.isValid()) {
			init();
		}
	}
	//endregion

	//region Actions
	protected void init() {
		Context parentContext = param.getView().getContext();

		Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) param.getView().getView();
		snackbarLayout.setBackgroundColor(Color.TRANSPARENT);


		int pixelsPecificWidth = ScreenUtil.getPixelFromDip(parentContext, HORIZONTAL_MARGIN);
		int pixelsPecificHeight = ScreenUtil.getPixelFromDip(parentContext, VERTICAL_MARGIN);
		snackbarLayout.setPadding(pixelsPecificWidth, 0, pixelsPecificWidth, pixelsPecificHeight);

		LayoutInflater votesInflater = (LayoutInflater) parentContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = votesInflater.inflate(getLayoutResource(), snackbarLayout, false);
		snackbarLayout.addView(contentView, 0);
		onLayoutInflated(contentView);
	}

	public void show() {
		// A Snackbar built with null text fails isValid, skips init, and is still shown here with
		// its default empty look.
		if (param.getView() != null) {
			param.getView().show();
		}
	}

	protected int getLayoutResource() {
		// Subclasses must override this, since init inflates whatever id it returns.
		return 0;
	}

	protected void onLayoutInflated(View contentView) {}
	//endregion
}
