/*
 * Connects the view with id button inside the given source to
 * NearLocationRecyclerView.requestLocation through a debounced click listener, after the parent
 * binding class sets up its own bindings. unbind removes that listener, clears both references and
 * then lets the parent release its part.
 */
package com.fenteno.latest.features.filter.location.regacy;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class NearLocationRecyclerView_ViewBinding extends LocationRecyclerView_ViewBinding {
  private NearLocationRecyclerView target;

  private View view7f0900ab;

  @UiThread
  public NearLocationRecyclerView_ViewBinding(NearLocationRecyclerView target) {
    // With no separate source, the target view itself is the root searched for the button.
    this(target, target);
  }

  @UiThread
  public NearLocationRecyclerView_ViewBinding(final NearLocationRecyclerView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button, "method 'requestLocation'");
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestLocation();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here, before any listener or reference is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;

    super.unbind();
  }
}
