/*
 * Fills the five child-view fields of a ProfilePageSectionItemView by id under a root view, and
 * clears them again in unbind.
 */
package com.fenteno.latest.features.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class ProfilePageSectionItemView_ViewBinding implements Unbinder {
  private ProfilePageSectionItemView target;

  /**
   * Uses the item view as its own search root, which fits a view that inflates its layout into
   * itself.
   */
  public ProfilePageSectionItemView_ViewBinding(ProfilePageSectionItemView target) {
    this(target, target);
  }

  public ProfilePageSectionItemView_ViewBinding(ProfilePageSectionItemView target, View source) {
    this.target = target;

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'iv_right_arrow'", ImageView.class);
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfilePageSectionItemView target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_title = null;
    target.iv_right_arrow = null;
    target.tv_new = null;
    target.tv_count = null;
  }
}
