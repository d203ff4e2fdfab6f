/*
 * Looks up the seven child views of the top-list cell by id and writes them into its fields;
 * unbind nulls all of them and marks the binding as spent.
 */
package com.fenteno.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;

public class TopListItemView_ViewBinding implements Unbinder {
  private TopListItemView target;

  @UiThread
  public TopListItemView_ViewBinding(TopListItemView target) {
    // The cell itself is the root that is searched for the ids.
    this(target, target);
  }

  @UiThread
  public TopListItemView_ViewBinding(TopListItemView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class; the quoted
    // field name goes into that error message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", MpImageView.class);
    // Views used only for visibility or clicks are kept as plain View, so no type check applies.
    target.mTopViewIcon = Utils.findRequiredView(source, R.id.topview_icon, "field 'mTopViewIcon'");
    target.mInfoTextView = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'mInfoTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleTextView'", TextView.class);
    target.mSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.sub_title_text, "field 'mSubTitleTextView'", TextView.class);
    target.mBookmarkLayout = Utils.findRequiredView(source, R.id.bookmark_button, "field 'mBookmarkLayout'");
    target.mBookmarkButtonInside = Utils.findRequiredViewAsType(source, R.id.bookmark_button_inside, "field 'mBookmarkButtonInside'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the exception above.
    this.target = null;

    target.mImageView = null;
    target.mTopViewIcon = null;
    target.mInfoTextView = null;
    target.mTitleTextView = null;
    target.mSubTitleTextView = null;
    target.mBookmarkLayout = null;
    target.mBookmarkButtonInside = null;
  }
}
