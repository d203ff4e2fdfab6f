/*
 * Fills the terms screen's view fields from a view tree and wires its confirm button, and unbind
 * undoes both. The constructor looks up each required view by id and casts it, assigning the
 * toolbar, list, confirm text and progress container onto the activity. It also attaches a
 * debouncing click listener to the confirm view that calls onClickConfirm. That view is kept in a
 * field so unbind can detach the listener after nulling the activity's fields.
 */
package com.fenteno.latest.features.policy.terms;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class TermsAndConditionActivity_ViewBinding implements Unbinder {
	private TermsAndConditionActivity target;

	private View view7f09052b;

	public TermsAndConditionActivity_ViewBinding(TermsAndConditionActivity target) {
		// Searches the whole window through its decor view, so the activity's content view must
		// already be set.
		this(target, target.getWindow().getDecorView());
	}

	public TermsAndConditionActivity_ViewBinding(TermsAndConditionActivity target, View source) {
		this.target = target;

		View view;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClickConfirm'");
		target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
		view7f09052b = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClickConfirm();
			}
		});
		target.vg_progress = Utils.findRequiredView(source, R.id.vg_progress, "field 'vg_progress'");
	}

	@Override
	public void unbind() {
		TermsAndConditionActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.recyclerView = null;
		target.tv_confirm = null;
		target.vg_progress = null;

		view7f09052b.setOnClickListener(null);
		view7f09052b = null;
	}
}
