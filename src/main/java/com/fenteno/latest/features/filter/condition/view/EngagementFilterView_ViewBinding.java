/*
 * Binds the twelve views of an EngagementFilterView into the target's fields: the frame,
 * background image and label for each of the four options. unbind clears them again. No click
 * listeners are attached here, because EngagementFilterView sets its own in init, so unbind only
 * nulls fields.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

@SuppressWarnings("unchecked")
public class EngagementFilterView_ViewBinding implements Unbinder {
	/**
	 * Nulled by unbind, and that null is how a second unbind is detected.
	 */
	private EngagementFilterView target;

	/**
	 * Looks views up in the target itself, which serves as its own root.
	 */
	public EngagementFilterView_ViewBinding(EngagementFilterView target) {
		this(target, target);
	}

	public EngagementFilterView_ViewBinding(EngagementFilterView target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent or the view has another class, so the layout must
		// contain all twelve ids with these types.
		target.mAllButton = Utils.findRequiredViewAsType(source, R.id.all, "field 'mAllButton'", FrameLayout.class);
		target.mAllBackgroundView = Utils.findRequiredViewAsType(source, R.id.all_background, "field 'mAllBackgroundView'", ImageView.class);
		target.mAllTextView = Utils.findRequiredViewAsType(source, R.id.all_text, "field 'mAllTextView'", TextView.class);
		target.mCheckInButton = Utils.findRequiredViewAsType(source, R.id.check_in, "field 'mCheckInButton'", FrameLayout.class);
		target.mCheckInBackgroundView = Utils.findRequiredViewAsType(source, R.id.check_in_background, "field 'mCheckInBackgroundView'", ImageView.class);
		target.mCheckInTextView = Utils.findRequiredViewAsType(source, R.id.check_in_text, "field 'mCheckInTextView'", TextView.class);
		target.mReviewButton = Utils.findRequiredViewAsType(source, R.id.review, "field 'mReviewButton'", FrameLayout.class);
		target.mReviewBackgroundView = Utils.findRequiredViewAsType(source, R.id.review_background, "field 'mReviewBackgroundView'", ImageView.class);
		target.mReviewTextView = Utils.findRequiredViewAsType(source, R.id.review_text, "field 'mReviewTextView'", TextView.class);
		target.mPhotoButton = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhotoButton'", FrameLayout.class);
		target.mPhotoBackgroundView = Utils.findRequiredViewAsType(source, R.id.photo_background, "field 'mPhotoBackgroundView'", ImageView.class);
		target.mPhotoTextView = Utils.findRequiredViewAsType(source, R.id.photo_text, "field 'mPhotoTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		EngagementFilterView target = this.target;
		// A second unbind fails here instead of silently nulling fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The target must not touch these views after unbind, because every field is null until a
		// new binding fills it.
		target.mAllButton = null;
		target.mAllBackgroundView = null;
		target.mAllTextView = null;
		target.mCheckInButton = null;
		target.mCheckInBackgroundView = null;
		target.mCheckInTextView = null;
		target.mReviewButton = null;
		target.mReviewBackgroundView = null;
		target.mReviewTextView = null;
		target.mPhotoButton = null;
		target.mPhotoBackgroundView = null;
		target.mPhotoTextView = null;
	}
}
