/*
 * Shows a translucent, blurred dialog in which the tapped FAB opens into three action buttons,
 * starting from the tapped view's rectangle on screen. create() stores that rectangle in the
 * arguments, and onCreate sets up the blur engine and reads it back. onViewCreated then moves all
 * four buttons to the rectangle's top-left corner and animates them open. dismiss() plays the
 * animations in reverse and closes the dialog only when they finish. The requestDismiss and
 * isBlurEngineDismiss flags make closing and blur cleanup happen at most once, whichever path
 * reaches them first.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.fragment.dialog.BaseDialogFragment;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.blur.BlurDialogEngine;

public class RestaurantFabDialogFragment extends BaseDialogFragment {
	private static final String TAG = "RestaurantFabDialogFragment";

	public static BaseDialogFragment create(View fabView) {
		LogUtil.d(TAG, "++ create: ");

		BaseDialogFragment fragment = new RestaurantFabDialogFragment();

		Bundle args = new Bundle();

		int[] location = new int[2];

		fabView.getLocationOnScreen(location);
		// Screen coordinates: a 150x150 view at (900, 1600) gives RectF(900, 1600, 1050, 1750).
		RectF rectF = new RectF(location[0], location[1], location[0] + fabView.getWidth(), location[1] + fabView.getHeight());

		LogUtil.v(TAG, "\t>> rectF : " + rectF.toString());

		args.putParcelable("argument", rectF);
		fragment.setArguments(args);
		return fragment;
	}

	private BlurDialogEngine blurEngine;
	private RectF rectF;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtil.d(TAG, "++ onCreate: ");

		setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Translucent);

		blurEngine = new BlurDialogEngine(getActivity());
		blurEngine.setBlurRadius(8);
		blurEngine.setDownScaleFactor(8.f);
		blurEngine.setBlurActionBar(false);
		// RenderScript blur is used only on API 22 (LOLLIPOP_MR1) and above.
		blurEngine.setUseRenderScript(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1);

		// Null when there are no arguments; onViewCreated then dismisses at once instead of laying
		// out the buttons.
		rectF = getArguments() == null ? null : getArguments().getParcelable("argument");
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// The back key goes through the overridden dismiss() so the closing animation plays
		// instead of the dialog vanishing.
		return new Dialog(requireActivity(), getTheme()) {
			@Override
			public void onBackPressed() {
				RestaurantFabDialogFragment.this.dismiss();
			}
		};
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dialog_restaurant_fab, container, false);
	}

	@BindView(R.id.vg_content)
	View vg_content;
	@BindView(R.id.fab)
	View fab;
	@BindView(R.id.fab_review)
	View fab_review;
	@BindView(R.id.fab_check_in)
	View fab_check_in;
	@BindView(R.id.fab_wanna_go)
	View fab_wanna_go;

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (rectF == null) {
			dismiss();
		} else {
			load();
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The window exists only once the dialog has been created, so the window animation style
		// is set here and not in onCreateDialog.
		if (getDialog().getWindow() != null) {
			//noinspection ConstantConditions
			getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		blurEngine.onResume(getRetainInstance());
	}

	private boolean requestDismiss;
	private boolean isBlurEngineDismiss;

	/**
	 * The first call sets requestDismiss, so later back presses or taps do nothing. The blur is
	 * removed right away. The FAB rotates back to 0 and its animation end schedules the real
	 * dismissal, while the three buttons slide back at the same time.
	 */
	@Override
	public void dismiss() {
		LogUtil.d(TAG, "++ dismiss");

		if (requestDismiss) {
			return;
		}
		requestDismiss = true;

		if (!isBlurEngineDismiss) {
			isBlurEngineDismiss = true;
			blurEngine.onDismiss();
		}

		reorder();

		fab.animate()
				.rotation(0)
				.setDuration(getResources().getInteger(R.integer.animation_duration_normal))
				.setInterpolator(new AccelerateDecelerateInterpolator())
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						requestDismiss();
					}
				})
				.start();

		animateHide(fab_review);
		animateHide(fab_check_in);
		animateHide(fab_wanna_go);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// A dismissal that reaches here without the overridden dismiss() still releases the blur,
		// and the flag keeps that to once.
		if (!isBlurEngineDismiss) {
			isBlurEngineDismiss = true;
			blurEngine.onDismiss();
		}
	}

	@Override
	public void onDetach() {
		blurEngine.onDetach();
		super.onDetach();
	}

	/**
	 * v_background has no field but is bound for clicks, so both the content area and the
	 * background close the dialog.
	 */
	@OnClick({R.id.vg_content, R.id.v_background})
	void onClickedBackground() {
		dismiss();
	}

	/**
	 * Waits animation_duration_moment after the FAB rotation ends. super.dismiss() here calls the
	 * parent's dismiss, skipping the guarded override above.
	 */
	private void requestDismiss() {
		vg_content.postDelayed(()-> {
			super.dismiss();
		}, getResources().getInteger(R.integer.animation_duration_moment));
	}

	@OnClick(R.id.fab_wanna_go)
	void onClickedWannaGo() {

	}

	@OnClick(R.id.fab_review)
	void onClickedReview() {

	}

	@OnClick(R.id.fab_check_in)
	void onClickedCheckIn() {

	}

	/**
	 * Order matters: z order and margins are set before the animations start, so all four buttons
	 * begin stacked under the FAB at the rectangle's corner. The FAB turns 45 degrees after a
	 * normal-length delay. The buttons drop by h, 2h and 3h, where h is 72 converted by
	 * ScreenUtil.getPixelFromDip.
	 */
	private void load() {
		reorder();

		reposition(fab);
		reposition(fab_review);
		reposition(fab_check_in);
		reposition(fab_wanna_go);

		fab.animate()
				.rotation(45)
				.setDuration(getResources().getInteger(R.integer.animation_duration_normal))
				.setStartDelay(getResources().getInteger(R.integer.animation_duration_normal))
				.setInterpolator(new AccelerateDecelerateInterpolator())
				.start();

		int h = ScreenUtil.getPixelFromDip(getContext(), 72);
		int y = 0;

		animateShow(fab_review, y + h);
		animateShow(fab_check_in, y + h + h);
		animateShow(fab_wanna_go, y + h + h + h);
	}

	private void reorder() {
		// The FAB is on top and each later button sits lower, so the buttons slide out from under
		// the FAB and back beneath it.
		ViewCompat.setZ(fab, 4);
		ViewCompat.setZ(fab_review, 3);
		ViewCompat.setZ(fab_check_in, 2);
		ViewCompat.setZ(fab_wanna_go, 1);
	}

	/**
	 * The layout params must be MarginLayoutParams, or the cast fails. Only the left and top
	 * margins take the rectangle's corner; the fractions are dropped by the int cast.
	 */
	private void reposition(View view) {
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		lp.setMargins((int) rectF.left, (int) rectF.top, 0, 0);
	}

	/**
	 * Starts after the normal duration, so the buttons move at the same time as the FAB's delayed
	 * rotation, and bounce at the end.
	 */
	private void animateShow(View view, float y) {
		view.animate()
				.translationY(y)
				.setDuration(getResources().getInteger(R.integer.animation_duration_long))
				.setStartDelay(getResources().getInteger(R.integer.animation_duration_normal))
				.setInterpolator(new BounceInterpolator())
				.start();
	}

	/**
	 * Translation 0 puts the button back at its margin position, under the FAB.
	 */
	private void animateHide(View view) {
		view.animate()
				.translationY(0)
				.setDuration(getResources().getInteger(R.integer.animation_duration_normal))
				.setInterpolator(new AccelerateInterpolator())
				.start();
	}
}
