/*
 * Looks up the map screen's views under a root view and stores them in a FindLocationMapActivity's
 * fields. It also wires the search button and the my-location view to the activity's
 * searchThisArea and onClickedMyLocation methods through debouncing click listeners. The
 * constructor does every lookup at once. unbind reverses it by nulling the activity's fields and
 * detaching both listeners, and it may run only once per instance.
 */
package com.fenteno.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.MapTouchWrapperView;

public class FindLocationMapActivity_ViewBinding implements Unbinder {
  private FindLocationMapActivity target;

  /**
   * Kept so unbind can detach the search button's click listener, since target.mSearchButton is
   * nulled separately.
   */
  private View mSearchButtonView;

  private View mMyLocationView;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * activity window.
   */
  public FindLocationMapActivity_ViewBinding(FindLocationMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindLocationMapActivity_ViewBinding(final FindLocationMapActivity target, View source) {
    this.target = target;

    target.mContainerView = Utils.findRequiredView(source, R.id.fragment_container, "field 'mContainerView'");
    target.mMapTouchWrapperView = Utils.findRequiredViewAsType(source, R.id.map_touch_wrapper, "field 'mMapTouchWrapperView'", MapTouchWrapperView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbar'", Toolbar.class);
    target.mCenterImageView = Utils.findRequiredViewAsType(source, R.id.center_image, "field 'mCenterImageView'", ImageView.class);
    // A missing view makes this lookup throw, and the quoted text names the field and method that
    // needed it; castView then checks that the view is a TextView.
    View view = Utils.findRequiredView(source, R.id.search, "field 'mSearchButton' and method 'searchThisArea'");
    target.mSearchButton = Utils.castView(view, R.id.search, "field 'mSearchButton'", TextView.class);
    mSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchThisArea();
      }
    });
    target.mSelectedAddressView = Utils.findRequiredViewAsType(source, R.id.selected_address, "field 'mSelectedAddressView'", TextView.class);
    target.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'mAddressLayout'", LinearLayout.class);
    // Only a click handler is bound here, so the view is kept in this class and no activity field
    // is set.
    view = Utils.findRequiredView(source, R.id.iv_my_location, "method 'onClickedMyLocation'");
    mMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedMyLocation();
      }
    });
  }

  @Override
  public void unbind() {
    FindLocationMapActivity target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerView = null;
    target.mMapTouchWrapperView = null;
    target.mToolbar = null;
    target.mCenterImageView = null;
    target.mSearchButton = null;
    target.mSelectedAddressView = null;
    target.mAddressLayout = null;

    mSearchButtonView.setOnClickListener(null);
    mSearchButtonView = null;
    mMyLocationView.setOnClickListener(null);
    mMyLocationView = null;
  }
}
