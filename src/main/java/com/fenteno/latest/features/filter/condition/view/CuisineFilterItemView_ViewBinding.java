/*
 * Binds the item view's label and background image fields from a source view, and clears them once
 * on unbind.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class CuisineFilterItemView_ViewBinding implements Unbinder {
  private CuisineFilterItemView target;

  public CuisineFilterItemView_ViewBinding(CuisineFilterItemView target) {
    // The item view serves as its own search root.
    this(target, target);
  }

  /**
   * Both views are required, so a missing id or a wrong type fails here rather than later.
   */
  public CuisineFilterItemView_ViewBinding(CuisineFilterItemView target, View source) {
    this.target = target;

    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'mNameTextView'", TextView.class);
    target.mButtonBackgroundView = Utils.findRequiredViewAsType(source, R.id.button_background, "field 'mButtonBackgroundView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuisineFilterItemView target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView = null;
    target.mButtonBackgroundView = null;
  }
}
