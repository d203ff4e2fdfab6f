/*
 * Binds the single MpImageView with id item into a PhotoItemView and clears it on unbind. The
 * lookup throws if the id is missing or the view has another type, and a second unbind throws.
 */
package com.fenteno.widget.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;

public class PhotoItemView_ViewBinding implements Unbinder {
  private PhotoItemView target;

  @UiThread
  public PhotoItemView_ViewBinding(PhotoItemView target) {
    this(target, target);
  }

  @UiThread
  public PhotoItemView_ViewBinding(PhotoItemView target, View source) {
    this.target = target;

    target.mRestaurantImageView = Utils.findRequiredViewAsType(source, R.id.item, "field 'mRestaurantImageView'", MpImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields makes any repeat call fail at the check above.
    this.target = null;

    target.mRestaurantImageView = null;
  }
}
