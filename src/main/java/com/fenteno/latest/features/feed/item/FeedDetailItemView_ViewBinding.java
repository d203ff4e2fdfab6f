/*
 * Binds the three header views of FeedDetailItemView and clears them again on unbind, on top of
 * the shared card bindings done by FeedItemView_ViewBinding.
 */
package com.fenteno.latest.features.feed.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenteno.R;

public class FeedDetailItemView_ViewBinding extends FeedItemView_ViewBinding {
  private FeedDetailItemView target;

  public FeedDetailItemView_ViewBinding(FeedDetailItemView target) {
    this(target, target);
  }

  public FeedDetailItemView_ViewBinding(FeedDetailItemView target, View source) {
    // The base constructor runs first, so every shared card field and listener is in place before
    // the header fields; a missing header id makes findRequiredView throw.
    super(target, source);

    this.target = target;

    target.v_header = Utils.findRequiredView(source, R.id.v_header, "field 'v_header'");
    target.iv_header_icon = Utils.findRequiredViewAsType(source, R.id.iv_header_icon, "field 'iv_header_icon'", ImageView.class);
    target.tv_header_text = Utils.findRequiredViewAsType(source, R.id.tv_header_text, "field 'tv_header_text'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedDetailItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw. super.unbind runs last and
    // performs the same check on its own target.
    this.target = null;

    target.v_header = null;
    target.iv_header_icon = null;
    target.tv_header_text = null;

    super.unbind();
  }
}
