/*
 * Looks up CampaignItemView's five bound views by id and writes them into its package-private
 * fields; unbind nulls them and may run only once.
 */
package com.fenteno.widget.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;

public class CampaignItemView_ViewBinding implements Unbinder {
  private CampaignItemView target;

  /**
   * The view is its own lookup root, since CampaignItemView is itself a View and holds its
   * layout's children.
   */
  public CampaignItemView_ViewBinding(CampaignItemView target) {
    this(target, target);
  }

  public CampaignItemView_ViewBinding(CampaignItemView target, View source) {
    this.target = target;

    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", MpImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_remain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tv_remain'", TextView.class);
    target.v_dim = Utils.findRequiredView(source, R.id.v_dim, "field 'v_dim'");
  }

  @Override
  public void unbind() {
    CampaignItemView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_thumbnail = null;
    target.tv_title = null;
    target.tv_state = null;
    target.tv_remain = null;
    target.v_dim = null;
  }
}
