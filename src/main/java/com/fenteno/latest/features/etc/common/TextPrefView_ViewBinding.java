/*
 * Connects the title, description and arrow fields of a TextPrefView to the child views with
 * matching ids, and clears them on unbind.
 */
package com.fenteno.latest.features.etc.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class TextPrefView_ViewBinding implements Unbinder {
  private TextPrefView target;

  /**
   * Searches the view's own children.
   */
  public TextPrefView_ViewBinding(TextPrefView target) {
    this(target, target);
  }

  public TextPrefView_ViewBinding(TextPrefView target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // A missing id or a view of another type fails here, at binding time.
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    TextPrefView target = this.target;
    // Nulling the stored target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_desc = null;
    target.iv_arrow = null;
  }
}
