/*
 * Looks up the seven views RPDescriptionView needs in a source view and stores them in the
 * target's fields, and unbind clears those fields again. Binding happens once, in the constructor.
 * unbind can run only once: a second call finds target null and throws.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of RPDescriptionView, as Butterknife generates it.
 */
public class RPDescriptionView_ViewBinding implements Unbinder {
  private RPDescriptionView target;

  @UiThread
  public RPDescriptionView_ViewBinding(RPDescriptionView target) {
    // Uses the target itself as the source, so its own view hierarchy must hold all the bound
    // children.
    this(target, target);
  }

  @UiThread
  public RPDescriptionView_ViewBinding(RPDescriptionView target, View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks one of these ids, the lookup fails with the
    // quoted field name in its message instead of leaving the field null.
    target.vg_restaurant_info = Utils.findRequiredView(source, R.id.vg_restaurant_info, "field 'vg_restaurant_info'");
    target.tv_rp_desc_description = Utils.findRequiredViewAsType(source, R.id.tv_rp_desc_description, "field 'tv_rp_desc_description'", TextView.class);
    target.tv_ads_info = Utils.findRequiredViewAsType(source, R.id.tv_ads_info, "field 'tv_ads_info'", TextView.class);
    target.vg_owner = Utils.findRequiredView(source, R.id.vg_owner, "field 'vg_owner'");
    target.tv_owner_title = Utils.findRequiredViewAsType(source, R.id.tv_owner_title, "field 'tv_owner_title'", TextView.class);
    target.tv_owner_description = Utils.findRequiredViewAsType(source, R.id.tv_owner_description, "field 'tv_owner_description'", TextView.class);
    target.v_margin_top = Utils.findRequiredView(source, R.id.v_margin_top, "field 'v_margin_top'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RPDescriptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so any later unbind fails the check
    // above.
    this.target = null;

    target.vg_restaurant_info = null;
    target.tv_rp_desc_description = null;
    target.tv_ads_info = null;
    target.vg_owner = null;
    target.tv_owner_title = null;
    target.tv_owner_description = null;
    target.v_margin_top = null;
  }
}
