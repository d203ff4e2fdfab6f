/*
 * Connects a LocationFilterButton to its background, text and icon views by looking each up by id
 * in a source view and casting it to the field's type. unbind() cuts those links again. The
 * one-argument constructor uses the button itself as the source, so the button's layout must
 * already be in place.
 */
package com.fenteno.latest.features.filter.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class LocationFilterButton_ViewBinding implements Unbinder {
  private LocationFilterButton target;

  @UiThread
  public LocationFilterButton_ViewBinding(LocationFilterButton target) {
    this(target, target);
  }

  @UiThread
  public LocationFilterButton_ViewBinding(LocationFilterButton target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when the id is missing or the view has
    // another type, instead of leaving the field null.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.button_background, "field 'mBackground'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'mTextView'", TextView.class);
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIconView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind() throw instead of repeating, and nulling the
    // fields releases the child views.
    LocationFilterButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mTextView = null;
    target.mIconView = null;
  }
}
