/*
 * Binds the footer row's tv_text into FooterItemView and sets it back to null on unbind.
 */
package com.fenteno.latest.features.etc.bingo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class MangoBingoActivity$FooterItemView_ViewBinding implements Unbinder {
  private MangoBingoActivity.FooterItemView target;

  public MangoBingoActivity$FooterItemView_ViewBinding(MangoBingoActivity.FooterItemView target) {
    // The row is itself a View, so it serves as the search root for its own child view.
    this(target, target);
  }

  public MangoBingoActivity$FooterItemView_ViewBinding(MangoBingoActivity.FooterItemView target,
      View source) {
    this.target = target;

    // Throws, with the field named in the message, if the layout has no view with this id or it
    // isn't a TextView.
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  public void unbind() {
    MangoBingoActivity.FooterItemView target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
  }
}
