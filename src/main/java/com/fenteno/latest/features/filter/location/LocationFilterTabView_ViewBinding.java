/*
 * Looks up the title, count and dot views of a LocationFilterTabView by id and assigns them to its
 * fields; unbind() clears them again. The dot is only required to exist and is not cast, since its
 * field is a plain View.
 */
package com.fenteno.latest.features.filter.location;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class LocationFilterTabView_ViewBinding implements Unbinder {
  private LocationFilterTabView target;

  @UiThread
  public LocationFilterTabView_ViewBinding(LocationFilterTabView target) {
    this(target, target);
  }

  @UiThread
  public LocationFilterTabView_ViewBinding(LocationFilterTabView target, View source) {
    this.target = target;

    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.v_dot = Utils.findRequiredView(source, R.id.v_dot, "field 'v_dot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationFilterTabView target = this.target;
    // A second unbind() throws because target was already cleared; otherwise the three fields are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
    target.tv_count = null;
    target.v_dot = null;
  }
}
