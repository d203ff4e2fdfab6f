/*
 * Finds the two ImageViews of MpImageView by id in the source view and assigns them to its fields;
 * a missing view or a wrong type fails at once. unbind() nulls both fields and may run only once.
 */
package com.fenteno.util.image;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class MpImageView_ViewBinding implements Unbinder {
	private MpImageView target;

	@UiThread
	public MpImageView_ViewBinding(MpImageView target) {
		// The target view also serves as the root in which the ids are searched.
		this(target, target);
	}

	@UiThread
	public MpImageView_ViewBinding(MpImageView target, View source) {
		this.target = target;

		target.iv_mp_image = Utils.findRequiredViewAsType(source, R.id.iv_mp_image, "field 'iv_mp_image'", ImageView.class);
		target.iv_mp_image_state = Utils.findRequiredViewAsType(source, R.id.iv_mp_image_state, "field 'iv_mp_image_state'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MpImageView target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target first makes a second unbind() throw instead of running again.
		this.target = null;

		target.iv_mp_image = null;
		target.iv_mp_image_state = null;
	}
}
