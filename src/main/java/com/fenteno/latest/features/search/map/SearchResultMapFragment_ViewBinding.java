/*
 * Binds the fragment's filter status view and map view by id when constructed.
 * findRequiredViewAsType throws if either view is missing or of the wrong type. unbind nulls both
 * fields and works only once: a second call throws IllegalStateException.
 */
package com.fenteno.latest.features.search.map;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.CommonMapView;
import com.fenteno.widget.FilterStatusView;

public class SearchResultMapFragment_ViewBinding implements Unbinder {
  private SearchResultMapFragment target;

  public SearchResultMapFragment_ViewBinding(SearchResultMapFragment target, View source) {
    this.target = target;

    target.mFilterStatusView = Utils.findRequiredViewAsType(source, R.id.filter_status_view, "field 'mFilterStatusView'", FilterStatusView.class);
    target.mCommonMapView = Utils.findRequiredViewAsType(source, R.id.common_map_view, "field 'mCommonMapView'", CommonMapView.class);
  }

  @Override
  public void unbind() {
    SearchResultMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterStatusView = null;
    target.mCommonMapView = null;
  }
}
