/*
 * Binds a bookmark row holder to its row view. The constructor finds the image, title and count
 * views by id and casts each one to its type, failing if any is absent. unbind clears those
 * fields. It throws on a second call because the target reference is nulled on the first.
 */
package com.fenteno.latest.features.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;

public class BookmarkActivity$ItemSection$ItemViewHolder_ViewBinding implements Unbinder {
	private BookmarkActivity.ItemSection.ItemViewHolder target;

	public BookmarkActivity$ItemSection$ItemViewHolder_ViewBinding(BookmarkActivity.ItemSection.ItemViewHolder target, View source) {
		this.target = target;

		target.bookmark_info_img = Utils.findRequiredViewAsType(source, R.id.bookmark_info_img, "field 'bookmark_info_img'", MpImageView.class);
		target.bookmark_info_title = Utils.findRequiredViewAsType(source, R.id.bookmark_info_title, "field 'bookmark_info_title'", TextView.class);
		target.bookmark_view = Utils.findRequiredViewAsType(source, R.id.bookmark_view, "field 'bookmark_view'", TextView.class);
	}

	@Override
	public void unbind() {
		BookmarkActivity.ItemSection.ItemViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.bookmark_info_img = null;
		target.bookmark_info_title = null;
		target.bookmark_view = null;
	}
}
