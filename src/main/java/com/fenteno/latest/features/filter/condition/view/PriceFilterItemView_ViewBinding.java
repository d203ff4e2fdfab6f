/*
 * Fills a PriceFilterItemView's background image and label fields from its layout, and nulls them
 * on unbind. Either lookup throws if its id is absent or the view has another class. unbind throws
 * when run twice, because target is cleared first.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class PriceFilterItemView_ViewBinding implements Unbinder {
  private PriceFilterItemView target;

  @UiThread
  public PriceFilterItemView_ViewBinding(PriceFilterItemView target) {
    // The item view is also the root searched for its own children.
    this(target, target);
  }

  @UiThread
  public PriceFilterItemView_ViewBinding(PriceFilterItemView target, View source) {
    this.target = target;

    target.mButtonBackgroundView = Utils.findRequiredViewAsType(source, R.id.button_background, "field 'mButtonBackgroundView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'mNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceFilterItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonBackgroundView = null;
    target.mNameTextView = null;
  }
}
