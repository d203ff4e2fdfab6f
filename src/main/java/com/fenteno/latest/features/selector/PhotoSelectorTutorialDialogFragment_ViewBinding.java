/*
 * Connects PhotoSelectorTutorialDialogFragment's tv_desc field to the TextView with id tv_desc in
 * a given view, and clears that field again on unbind.
 */
package com.fenteno.latest.features.selector;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class PhotoSelectorTutorialDialogFragment_ViewBinding implements Unbinder {
  private PhotoSelectorTutorialDialogFragment target;

  public PhotoSelectorTutorialDialogFragment_ViewBinding(PhotoSelectorTutorialDialogFragment target,
      View source) {
    this.target = target;

    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoSelectorTutorialDialogFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;
  }
}
