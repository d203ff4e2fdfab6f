/*
 * Sets the bookmark activity's toolbar and list fields from a view tree, looking each up by id and
 * casting it. unbind clears them again and throws if the bindings were already cleared.
 */
package com.fenteno.latest.features.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class BookmarkActivity_ViewBinding implements Unbinder {
	private BookmarkActivity target;

	public BookmarkActivity_ViewBinding(BookmarkActivity target) {
		// Uses the window's decor view as the search root.
		this(target, target.getWindow().getDecorView());
	}

	public BookmarkActivity_ViewBinding(BookmarkActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		BookmarkActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.recyclerView = null;
	}
}
