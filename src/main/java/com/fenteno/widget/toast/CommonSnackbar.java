/*
 * Builds a Snackbar that shows a custom message-and-action layout instead of its own text, and
 * wraps it with show, dismiss, isShown and setAction. make creates the Snackbar with empty text,
 * clears its background, pads it and inserts the inflated content; the constructor wires the
 * action tap to the listener and then to dismiss. Unlike Poster, the anchor view must be non-null.
 */
package com.fenteno.widget.toast;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;
import com.fenteno.R;
import com.fenteno.util.ScreenUtil;

public class CommonSnackbar {

	//region Constants
	public static final int LENGTH_SHORT = Snackbar.LENGTH_SHORT;
	/**
	 * Re-exported Snackbar durations, so callers can pass them to make without importing Snackbar.
	 */
	public static final int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;
	public static final int LENGTH_LONG = Snackbar.LENGTH_LONG;
	//endregion

	//region Field
	private final Snackbar snackbar;
	private final ViewHolder viewHolder;
	//endregion

	//region Construct
	private CommonSnackbar(Snackbar snackbar, ViewHolder viewHolder) {
		this.snackbar = snackbar;
		this.viewHolder = viewHolder;

		// The listener is read at tap time, so a later setAction still takes effect; the Snackbar
		// is dismissed even when no listener is set.
		viewHolder.tv_action.setOnClickListener(view -> {
			if (this.viewHolder.listener != null) {
				this.viewHolder.listener.onClick(view);
			}
			dismiss();
		});
	}
	//endregion

	//region Actions
	public static CommonSnackbar make(View view, @StringRes int resId, int duration) {
		return make(view, view.getContext().getString(resId), duration);
	}

	public static CommonSnackbar make(View view, CharSequence text, int duration) {
		// Empty text because the message is shown by the inflated TextView.
		Snackbar snackbar = Snackbar.make(view, "", duration);

		Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
		snackbarLayout.setBackgroundColor(Color.TRANSPARENT);

		Context parentContext = view.getContext();
		int pixelsPecificWidth = ScreenUtil.getPixelFromDip(parentContext, 40f);
		int pixelsPecificHeight = ScreenUtil.getPixelFromDip(parentContext, 24f);
		// Padding of 40 and 24 dip, converted by ScreenUtil, goes on the sides and bottom only,
		// leaving the top flush.
		snackbarLayout.setPadding(pixelsPecificWidth, 0, pixelsPecificWidth, pixelsPecificHeight);

		LayoutInflater votesInflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = votesInflater.inflate(R.layout.view_common_snackbar, snackbarLayout, false);
		// Inflated without attaching so the parent supplies layout params, then added at index 0,
		// ahead of the Snackbar's existing children.
		snackbarLayout.addView(contentView, 0);

		ViewHolder viewHolder = new ViewHolder(contentView);
		viewHolder.tv_text.setText(text);

		return new CommonSnackbar(snackbar, viewHolder);
	}

	public void show() {
		snackbar.show();
	}

	public void dismiss() {
		snackbar.dismiss();
	}

	public boolean isShown() {
		return snackbar.isShown();
	}

	public void setAction(@StringRes int resId, View.OnClickListener listener) {
		setAction(snackbar.getContext().getString(resId), listener);
	}

	public void setAction(CharSequence text, View.OnClickListener listener) {
		viewHolder.tv_action.setText(text);
		viewHolder.listener = listener;
	}
	//endregion

	//region Private Field
	private static class ViewHolder {
		private View contentView;
		private TextView tv_text;
		private TextView tv_action;
		private View.OnClickListener listener;

		public ViewHolder(View contentView) {
			this.contentView = contentView;
			tv_text = contentView.findViewById(R.id.tv_text);
			tv_action = contentView.findViewById(R.id.tv_action);
		}
	}
	//endregion
}
