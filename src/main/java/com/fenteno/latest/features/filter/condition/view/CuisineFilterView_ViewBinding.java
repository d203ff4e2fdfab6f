/*
 * Wires a CuisineFilterView to its layout through Butter Knife. The constructor looks up the
 * selection message, eight cuisine item views and the category text in the source view, and stores
 * each one in the target's field. It hooks each cuisine item's click to target.toggleCuisine,
 * passing the clicked view. Each item view is also kept in a field here so that unbind can detach
 * its listener later. unbind clears the target's fields and those listeners, and it may run only
 * once per binding.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

@SuppressWarnings("unchecked")
public class CuisineFilterView_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a null value marks this binding as already cleared.
	 */
	private CuisineFilterView target;

	/**
	 * Each of these eight fields holds one cuisine item view while its click listener stays
	 * attached, so unbind can still reach the view after the target's own field is nulled.
	 */
	private View view7f0902dd;
	private View view7f0902d5;
	private View view7f0900d5;
	private View view7f0906b6;
	private View view7f0906c1;
	private View view7f0900a8;
	private View view7f0900b3;
	private View view7f09007e;

	/**
	 * Uses the view itself as the lookup root, for a target that is its own root view.
	 */
	public CuisineFilterView_ViewBinding(CuisineFilterView target) {
		this(target, target);
	}

	/**
	 * Each findRequired call throws if the id is missing from source or, in the typed forms, if
	 * the view has another class; the quoted text names the field in that error message.
	 */
	public CuisineFilterView_ViewBinding(final CuisineFilterView target, View source) {
		this.target = target;

		View view;
		target.mSelectionMessage = Utils.findRequiredViewAsType(source, R.id.selection_msg, "field 'mSelectionMessage'", TextView.class);
		// Each cuisine item is found once as a plain View so that the same object can be cast into
		// the target field, saved for unbind and given a listener; the next seven items repeat
		// this with their own ids.
		view = Utils.findRequiredView(source, R.id.korean, "field 'mKoreanItemView' and method 'toggleCuisine'");
		target.mKoreanItemView = Utils.castView(view, R.id.korean, "field 'mKoreanItemView'", CuisineFilterItemView.class);
		view7f0902dd = view;
		// All eight items share this handler body and pass the clicked view on, so toggleCuisine
		// must tell the cuisines apart by that view.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toggleCuisine(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.japanese, "field 'mJapaneseItemView' and method 'toggleCuisine'");
		target.mJapaneseItemView = Utils.castView(view, R.id.japanese, "field 'mJapaneseItemView'", CuisineFilterItemView.class);
		view7f0902d5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toggleCuisine(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.chinese, "field 'mChineseItemView' and method 'toggleCuisine'");
		target.mChineseItemView = Utils.castView(view, R.id.chinese, "field 'mChineseItemView'", CuisineFilterItemView.class);
		view7f0900d5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toggleCuisine(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.western, "field 'mWesternItemView' and method 'toggleCuisine'");
		target.mWesternItemView = Utils.castView(view, R.id.western, "field 'mWesternItemView'", CuisineFilterItemView.class);
		view7f0906b6 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toggleCuisine(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.world, "field 'mWorldItemView' and method 'toggleCuisine'");
		target.mWorldItemView = Utils.castView(view, R.id.world, "field 'mWorldItemView'", CuisineFilterItemView.class);
		view7f0906c1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toggleCuisine(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.buffet, "field 'mBuffetItemView' and method 'toggleCuisine'");
		target.mBuffetItemView = Utils.castView(view, R.id.buffet, "field 'mBuffetItemView'", CuisineFilterItemView.class);
		view7f0900a8 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toggleCuisine(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cafe, "field 'mCafeItemView' and method 'toggleCuisine'");
		target.mCafeItemView = Utils.castView(view, R.id.cafe, "field 'mCafeItemView'", CuisineFilterItemView.class);
		view7f0900b3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toggleCuisine(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bar, "field 'mBarItemView' and method 'toggleCuisine'");
		target.mBarItemView = Utils.castView(view, R.id.bar, "field 'mBarItemView'", CuisineFilterItemView.class);
		view7f09007e = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toggleCuisine(p0);
			}
		});
		// A plain field with no click handler, so no view needs to be saved for it.
		target.mCategoryTextView = Utils.findRequiredViewAsType(source, R.id.category_text, "field 'mCategoryTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		CuisineFilterView target = this.target;
		// A second unbind fails here instead of calling setOnClickListener on view fields that are
		// already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this the target must not use these fields, because they are null until a new
		// binding fills them.
		target.mSelectionMessage = null;
		target.mKoreanItemView = null;
		target.mJapaneseItemView = null;
		target.mChineseItemView = null;
		target.mWesternItemView = null;
		target.mWorldItemView = null;
		target.mBuffetItemView = null;
		target.mCafeItemView = null;
		target.mBarItemView = null;
		target.mCategoryTextView = null;

		// Listeners are removed as well, because each anonymous listener holds the target and
		// could keep it reachable through the item view.
		view7f0902dd.setOnClickListener(null);
		view7f0902dd = null;
		view7f0902d5.setOnClickListener(null);
		view7f0902d5 = null;
		view7f0900d5.setOnClickListener(null);
		view7f0900d5 = null;
		view7f0906b6.setOnClickListener(null);
		view7f0906b6 = null;
		view7f0906c1.setOnClickListener(null);
		view7f0906c1 = null;
		view7f0900a8.setOnClickListener(null);
		view7f0900a8 = null;
		view7f0900b3.setOnClickListener(null);
		view7f0900b3 = null;
		view7f09007e.setOnClickListener(null);
		view7f09007e = null;
	}
}
