/*
 * Butter Knife binding for CommonMapView. It looks up the map views and the search button, and it
 * wires debounced click handlers for search and for my-location. The unbind method releases those
 * references once.
 */
package com.fenteno.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.fenteno.R;

public class CommonMapView_ViewBinding implements Unbinder {
  private CommonMapView target;

  private View view7f090450;

  private View view7f0902b9;

  public CommonMapView_ViewBinding(CommonMapView target) {
    this(target, target);
  }

  public CommonMapView_ViewBinding(final CommonMapView target, View source) {
    this.target = target;

    View view;
    // The findRequired methods throw if the id is missing from the source view or has the wrong
    // type, so the layout must contain all of these ids.
    target.mMapTouchWrapperView = Utils.findRequiredViewAsType(source, R.id.map_touch_wrapper, "field 'mMapTouchWrapperView'", MapTouchWrapperView.class);
    target.mGoogleMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mGoogleMapView'", MapView.class);
    target.mMapRestaurantsListView = Utils.findRequiredViewAsType(source, R.id.map_restaurants, "field 'mMapRestaurantsListView'", MapRestaurantsListView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'mSearchButton' and method 'onClickSearchButton'");
    target.mSearchButton = view;
    view7f090450 = view;
    // The debounced listener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchButton();
      }
    });
    // My-location is bound only for its click handler, so no field on the target holds this view.
    // The view is kept here only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_my_location, "method 'onClickedMyLocation'");
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedMyLocation();
      }
    });
  }

  @Override
  public void unbind() {
    CommonMapView target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapTouchWrapperView = null;
    target.mGoogleMapView = null;
    target.mMapRestaurantsListView = null;
    target.mSearchButton = null;

    // The listeners are removed so that the views no longer call back into the released target.
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
  }
}
