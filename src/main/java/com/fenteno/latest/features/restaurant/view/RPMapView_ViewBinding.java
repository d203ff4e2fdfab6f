/*
 * Wires RPMapView's annotated fields and click handlers to views found by id, and undoes that
 * wiring in unbind. The constructor looks up each required view, stores it in the target's fields,
 * and attaches debounced click listeners that call onClickedMap and onClickedAddress. The two
 * clickable views are kept here so unbind can remove their listeners, and unbind may run only
 * once.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class RPMapView_ViewBinding implements Unbinder {
  private RPMapView target;

  private View viewHeader;

  private View viewMapCover;

  public RPMapView_ViewBinding(RPMapView target) {
    // Searches the target's own hierarchy, so the layout must already be inflated into it.
    this(target, target);
  }

  public RPMapView_ViewBinding(final RPMapView target, View source) {
    this.target = target;

    View view;
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_org_address = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tv_org_address'", TextView.class);
    target.vg_map = Utils.findRequiredView(source, R.id.vg_map, "field 'vg_map'");
    // v_map_cover is both a field and a click source, so one lookup serves both, and a missing id
    // fails with this description.
    view = Utils.findRequiredView(source, R.id.v_map_cover, "field 'v_map_cover' and method 'onClickedMap'");
    target.v_map_cover = view;
    viewMapCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_header, "method 'onClickedAddress'");
    viewHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedAddress();
      }
    });
  }

  @Override
  public void unbind() {
    RPMapView target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
    target.tv_org_address = null;
    target.vg_map = null;
    target.v_map_cover = null;

    viewMapCover.setOnClickListener(null);
    viewMapCover = null;
    viewHeader.setOnClickListener(null);
    viewHeader = null;
  }
}
