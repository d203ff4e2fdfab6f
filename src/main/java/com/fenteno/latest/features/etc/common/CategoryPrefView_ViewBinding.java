/*
 * Connects the icon and title fields of a CategoryPrefView to the child views with matching ids,
 * and clears those fields again on unbind.
 */
package com.fenteno.latest.features.etc.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class CategoryPrefView_ViewBinding implements Unbinder {
  private CategoryPrefView target;

  /**
   * Uses the view itself as the place to search for its children.
   */
  public CategoryPrefView_ViewBinding(CategoryPrefView target) {
    this(target, target);
  }

  public CategoryPrefView_ViewBinding(CategoryPrefView target, View source) {
    this.target = target;

    // Fails at once if the id is missing or the view has another type, rather than leaving the
    // field null.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryPrefView target = this.target;
    // A second unbind throws, because the first one sets the stored target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_title = null;
  }
}
