/*
 * Static make methods resolve an anchor view from a Context, Activity, Fragment or View and wrap
 * it, the text and the duration in a PosterParam, which creates the Snackbar at once. A
 * non-Activity context, an Activity without a window or a Fragment without a view gives a null
 * anchor, and then show and any action delegate quietly do nothing. show builds a fresh
 * BasicPosterDelegate on each call, which inflates another content view into the same Snackbar.
 */
package com.fenteno.widget.toast;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

public class Poster {
	//region Constants
	public static final int LENGTH_SHORT = -1;
	/**
	 * Passed unchanged to Snackbar.make, so these must equal Snackbar's own short and long codes.
	 */
	public static final int LENGTH_LONG = 0;
	//endregion

	//region Field
	private final PosterParam posterParam;
	//endregion

	//region Constructor
	Poster(PosterParam posterParam) {
		this.posterParam = posterParam;
	}
	//endregion

	//region Actions
	private static View findContentView(Context context) {
		if (context instanceof Activity) {
			// The cast selects the Activity overload below.
			return findContentView(((Activity) context));
		} else {
			return null;
		}
	}

	private static View findContentView(Activity activity) {
		Window window = activity.getWindow();
		return window == null ? null : window.getDecorView().findViewById(android.R.id.content);
	}

	public static Poster make(Context context, @StringRes int resId, int duration) {
		return make(findContentView(context), resId, duration);
	}

	public static Poster make(Context context, CharSequence text, int duration) {
		return make(findContentView(context), text, duration);
	}

	public static Poster make(Activity activity, @StringRes int resId, int duration) {
		return make(findContentView(activity), resId, duration);
	}

	public static Poster make(Activity activity, CharSequence text, int duration) {
		return make(findContentView(activity), text, duration);
	}

	public static Poster make(Fragment fragment, @StringRes int resId, int duration) {
		// getView is null before the fragment's view is created or after it is destroyed.
		return make(fragment.getView(), resId, duration);
	}

	public static Poster make(Fragment fragment, CharSequence text, int duration) {
		return make(fragment.getView(), text, duration);
	}

	public static Poster make(View view, @StringRes int resId, int duration) {
		return make(view, view == null ? null : view.getResources().getString(resId), duration);
	}

	public static Poster make(View view, CharSequence text, int duration) {
		PosterParam param = new PosterParam(view, text, duration);
		return new Poster(param);
	}

	public void show() {
		PosterDelegate delegate = new BasicPosterDelegate(posterParam);
		delegate.show();
	}

	public ActionPosterDelegate setAction(@StringRes int resId, View.OnClickListener listener) {
		return setAction(posterParam.getView() == null ? null : posterParam.getView().getContext().getString(resId), listener);
	}

	public ActionPosterDelegate setAction(CharSequence text, View.OnClickListener listener) {
		// Built on the same PosterParam, so its content goes into the same Snackbar; show it
		// through the returned delegate.
		ActionPosterDelegate actionPosterDelegate = new ActionPosterDelegate(posterParam);
		actionPosterDelegate.setAction(text, listener);
		return actionPosterDelegate;
	}
	//endregion
}
