/*
 * ButterKnife binder for PopupToolbarOption: the constructor looks up the icon and text views by
 * id and assigns them to the target's fields, and unbind clears those fields again.
 */
package com.fenteno.widget.toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class PopupToolbarOption_ViewBinding implements Unbinder {
  private PopupToolbarOption target;

  @UiThread
  public PopupToolbarOption_ViewBinding(PopupToolbarOption target) {
    this(target, target);
  }

  @UiThread
  public PopupToolbarOption_ViewBinding(PopupToolbarOption target, View source) {
    this.target = target;

    target.iv_toolbar_icon = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_icon, "field 'iv_toolbar_icon'", ImageView.class);
    target.tv_toolbar_option = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_option, "field 'tv_toolbar_option'", TextView.class);
  }

  @Override
  public void unbind() {
    PopupToolbarOption target = this.target;
    // A second unbind finds target already null and throws, so each binder can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_toolbar_icon = null;
    target.tv_toolbar_option = null;
  }
}
