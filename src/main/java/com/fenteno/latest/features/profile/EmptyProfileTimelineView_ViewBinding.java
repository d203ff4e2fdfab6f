/*
 * Binds the three label fields of the empty timeline view by finding each by id inside a view tree
 * and casting it to TextView. unbind nulls them and throws if the bindings were already cleared.
 */
package com.fenteno.latest.features.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EmptyProfileTimelineView_ViewBinding implements Unbinder {
	private EmptyProfileTimelineView target;

	public EmptyProfileTimelineView_ViewBinding(EmptyProfileTimelineView target) {
		// The view itself is the search root for its labels.
		this(target, target);
	}

	public EmptyProfileTimelineView_ViewBinding(EmptyProfileTimelineView target, View source) {
		this.target = target;

		target.label_1 = Utils.findRequiredViewAsType(source, R.id.label_1, "field 'label_1'", TextView.class);
		target.label_2 = Utils.findRequiredViewAsType(source, R.id.label_2, "field 'label_2'", TextView.class);
		target.label_3 = Utils.findRequiredViewAsType(source, R.id.label_3, "field 'label_3'", TextView.class);
	}

	@Override
	public void unbind() {
		EmptyProfileTimelineView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.label_1 = null;
		target.label_2 = null;
		target.label_3 = null;
	}
}
