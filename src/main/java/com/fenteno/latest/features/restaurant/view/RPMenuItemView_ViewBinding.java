/*
 * Looks up RPMenuItemView's name, special-type and price views by id with type checks, stores them
 * in its fields, and nulls them again on unbind. No click handlers are bound, and a second unbind
 * throws IllegalStateException.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class RPMenuItemView_ViewBinding implements Unbinder {
  private RPMenuItemView target;

  public RPMenuItemView_ViewBinding(RPMenuItemView target) {
    this(target, target);
  }

  public RPMenuItemView_ViewBinding(RPMenuItemView target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
    target.mSpecialTypeView = Utils.findRequiredViewAsType(source, R.id.special_type, "field 'mSpecialTypeView'", ImageView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPriceView'", TextView.class);
  }

  @Override
  public void unbind() {
    RPMenuItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameView = null;
    target.mSpecialTypeView = null;
    target.mPriceView = null;
  }
}
