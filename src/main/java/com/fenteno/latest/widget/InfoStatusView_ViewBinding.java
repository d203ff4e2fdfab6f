/*
 * ButterKnife binder for InfoStatusView. The constructor looks up the required tv_info_text
 * TextView in the source view and assigns it, and unbind() clears both the target and that field.
 */
package com.fenteno.latest.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class InfoStatusView_ViewBinding implements Unbinder {
  private InfoStatusView target;

  public InfoStatusView_ViewBinding(InfoStatusView target) {
    this(target, target);
  }

  public InfoStatusView_ViewBinding(InfoStatusView target, View source) {
    this.target = target;

    target.tv_info_text = Utils.findRequiredViewAsType(source, R.id.tv_info_text, "field 'tv_info_text'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoStatusView target = this.target;
    // A second unbind() fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_info_text = null;
  }
}
