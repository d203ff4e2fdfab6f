/*
 * Connects TextPrefsPageFragment to its layout. The constructor finds the view with id
 * recyclerView under source, typed as RecyclerView, and stores it in the fragment's field; unbind
 * clears that field.
 */
package com.fenteno.latest.features.etc.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of TextPrefsPageFragment, as Butterknife generates it.
 */
public class TextPrefsPageFragment_ViewBinding implements Unbinder {
  private TextPrefsPageFragment target;

  @UiThread
  public TextPrefsPageFragment_ViewBinding(TextPrefsPageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextPrefsPageFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
