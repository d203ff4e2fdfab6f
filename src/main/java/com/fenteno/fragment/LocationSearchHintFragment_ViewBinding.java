/*
 * Binds the fragment's recycler field to the view with id R.id.recycler inside the inflated
 * layout, and sets it back to null on unbind. A second unbind throws because the target has
 * already been cleared.
 */
package com.fenteno.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class LocationSearchHintFragment_ViewBinding implements Unbinder {
  private LocationSearchHintFragment target;

  public LocationSearchHintFragment_ViewBinding(LocationSearchHintFragment target, View source) {
    this.target = target;

    // Fails when no view of the required type has that id; the quoted string names the field in
    // that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LocationSearchHintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is reset, so any later unbind call reaches the check above and
    // throws.
    this.target = null;

    target.mRecyclerView = null;
  }
}
