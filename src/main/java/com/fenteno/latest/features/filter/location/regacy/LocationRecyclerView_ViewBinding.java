/*
 * Looks up the recycler, empty and nearest-empty views of a LocationRecyclerView by id and stores
 * them in its fields, then sets them back to null on unbind. The one-argument constructor searches
 * inside the target itself. unbind may run once; a second call finds target already null and
 * throws.
 */
package com.fenteno.latest.features.filter.location.regacy;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class LocationRecyclerView_ViewBinding implements Unbinder {
  private LocationRecyclerView target;

  @UiThread
  public LocationRecyclerView_ViewBinding(LocationRecyclerView target) {
    this(target, target);
  }

  @UiThread
  public LocationRecyclerView_ViewBinding(LocationRecyclerView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from the source
    // hierarchy.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'mEmptyLayout'");
    target.mNearestEmptyLayout = Utils.findRequiredView(source, R.id.nearest_empty_layout, "field 'mNearestEmptyLayout'");
  }

  @Override
  public void unbind() {
    LocationRecyclerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mNearestEmptyLayout = null;
  }
}
