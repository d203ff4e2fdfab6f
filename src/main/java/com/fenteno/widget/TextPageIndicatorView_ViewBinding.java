/*
 * Assigns the indicator's text view by id when built and nulls it on unbind; the lookup throws if
 * the layout lacks R.id.tv_index.
 */
package com.fenteno.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class TextPageIndicatorView_ViewBinding implements Unbinder {
  private TextPageIndicatorView target;

  @UiThread
  public TextPageIndicatorView_ViewBinding(TextPageIndicatorView target) {
    this(target, target);
  }

  @UiThread
  public TextPageIndicatorView_ViewBinding(TextPageIndicatorView target, View source) {
    this.target = target;

    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextPageIndicatorView target = this.target;
    // Unbinding twice throws, since target is cleared on the first call; a subclass overriding
    // unbind must call it, per @CallSuper.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_index = null;
  }
}
