/*
 * Shows a Snackbar whose custom content has a message and an action button. The base constructor
 * inflates the layout and calls onLayoutInflated only when the parameters are valid, so viewHolder
 * stays null otherwise and setAction then does nothing; dismiss and isShown also guard against a
 * missing Snackbar. A tap on the action runs the current listener and then dismisses.
 */
package com.fenteno.widget.toast;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.fenteno.R;

public class ActionPosterDelegate extends PosterDelegate {
	//region Field
	private ViewHolder viewHolder;
	//endregion

	//region Constructor
	ActionPosterDelegate(PosterParam param) {
		super(param);
	}
	//endregion

	//region PosterDelegate
	@Override
	protected int getLayoutResource() {
		return R.layout.view_common_snackbar;
	}

	@Override
	protected void onLayoutInflated(View contentView) {
		// Runs from the superclass constructor; this assignment survives only because the field
		// has no initializer, which would otherwise reset it afterwards.
		viewHolder = new ViewHolder(contentView);
		viewHolder.tv_text.setText(param.getText());
		viewHolder.tv_action.setOnClickListener(view -> {
			if (viewHolder.listener != null) {
				viewHolder.listener.onClick(view);
			}
			dismiss();
		});
	}
	//endregion

	//region Actions
	public void dismiss() {
		if (param.getView() != null) {
			param.getView().dismiss();
		}
	}

	public boolean isShown() {
		if (param.getView() != null) {
			return param.getView().isShown();
		}
		return false;
	}

	public void setAction(@StringRes int resId, View.OnClickListener listener) {
		setAction(param.getView() == null ? null : param.getView().getContext().getString(resId), listener);
	}

	public void setAction(CharSequence text, View.OnClickListener listener) {
		if (viewHolder != null) {
			viewHolder.tv_action.setText(text);
			viewHolder.listener = listener;
		}
	}
	//endregion

	//region Private Class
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
