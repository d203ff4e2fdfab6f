/*
 * Binds FindMapActivity's three view fields and two click handlers to views found under a root
 * view, by default the window's decor view. Each lookup is required and throws if the view is
 * missing or of another type, naming the field or method in the message. Clicks pass through
 * DebouncingOnClickListener, which filters out rapid repeated clicks. unbind() clears the fields
 * and listeners and may run only once.
 */
package com.fenteno.latest.features.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.CommonMapView;
import com.fenteno.widget.FindControlView;
import com.fenteno.widget.FindFeedHeaderView;

public class FindMapActivity_ViewBinding implements Unbinder {
  private FindMapActivity target;

  /**
   * The clicked views are kept so unbind() can remove their listeners.
   */
  private View view2131296757;

  private View view2131297406;

  public FindMapActivity_ViewBinding(FindMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindMapActivity_ViewBinding(final FindMapActivity target, View source) {
    this.target = target;

    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", FindFeedHeaderView.class);
    target.mFindControlView = Utils.findRequiredViewAsType(source, R.id.view_find_control, "field 'mFindControlView'", FindControlView.class);
    target.mCommonMapView = Utils.findRequiredViewAsType(source, R.id.find_map_detail, "field 'mCommonMapView'", CommonMapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.filter_button, "method 'onClickFilterButton'");
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickFilterButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_text, "method 'onClickSortText'");
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSortText();
      }
    });
  }

  @Override
  public void unbind() {
    FindMapActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.mFindControlView = null;
    target.mCommonMapView = null;

    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
  }
}
