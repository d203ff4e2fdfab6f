/*
 * Holds the message and a Snackbar made at construction from the anchor view, or null when there
 * is no view; isValid needs both to be present.
 */
package com.fenteno.widget.toast;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class PosterParam {
	private final CharSequence text;
	private final Snackbar snackbar;

	public PosterParam(View view, CharSequence text, int duration) {
		if (view == null) {
			snackbar = null;
		} else {
			snackbar = Snackbar.make(view, "", duration);
		}
		this.text = text;
	}

	Snackbar getView() {
		return snackbar;
	}

	CharSequence getText() {
		return text;
	}

	protected boolean isValid() {
		return snackbar != null && text != null;
	}
}
