/*
 * Binds the activity's toolbar and map widget fields by id, by default from the window's decor
 * view, and clears them on unbind.
 */
package com.fenteno.latest.features.mylist.map;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.CommonMapView;
import com.fenteno.widget.toolbar.CommonToolbar;

public class MyListMapActivity_ViewBinding implements Unbinder {
  private MyListMapActivity target;

  public MyListMapActivity_ViewBinding(MyListMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyListMapActivity_ViewBinding(MyListMapActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.mCommonMapView = Utils.findRequiredViewAsType(source, R.id.map_detail, "field 'mCommonMapView'", CommonMapView.class);
  }

  @Override
  public void unbind() {
    MyListMapActivity target = this.target;
    // A second unbind throws because the first one nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mCommonMapView = null;
  }
}
