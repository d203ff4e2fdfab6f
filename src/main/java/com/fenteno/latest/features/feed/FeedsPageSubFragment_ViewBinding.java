/*
 * Looks up the FeedsPageSubFragment's views in an inflated layout and stores them in the
 * fragment's fields. Taps on the refresh, login, scroll-to-top and scroll-to-bottom views are
 * routed to the fragment's handlers. The four clickable views are also kept here, so unbind can
 * detach their listeners after the fragment's fields have been cleared.
 */
package com.fenteno.latest.features.feed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.refresh.PullToRefreshLayout;

public class FeedsPageSubFragment_ViewBinding implements Unbinder {
  private FeedsPageSubFragment target;

  /**
   * These are separate references to the clickable views, needed because unbind nulls the
   * fragment's fields before it removes the listeners.
   */
  private View refreshButtonView;

  private View loginButtonView;

  private View scrollTopView;

  private View scrollBottomView;

  public FeedsPageSubFragment_ViewBinding(final FeedsPageSubFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or, for typed lookups, if
    // the view is of another class. The quoted string only names the field in that error message.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshView'", PullToRefreshLayout.class);
    target.mFeedsRecyclerView = Utils.findRequiredViewAsType(source, R.id.feeds_recycler, "field 'mFeedsRecyclerView'", RecyclerView.class);
    target.mEmptyTexView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTexView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh_button, "field 'mRefreshButton' and method 'onClickRefreshButton'");
    target.mRefreshButton = Utils.castView(view, R.id.refresh_button, "field 'mRefreshButton'", ImageButton.class);
    refreshButtonView = view;
    // DebouncingOnClickListener keeps one flag shared by all its instances and ignores clicks
    // until a posted reset runs, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefreshButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "field 'mLoginButton' and method 'onClickLoginButton'");
    target.mLoginButton = view;
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginButton();
      }
    });
    // mLoginText only receives the view and gets no click listener, so unbind has nothing to
    // detach for it.
    target.mLoginText = Utils.findRequiredView(source, R.id.text_login, "field 'mLoginText'");
    view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'iv_scroll_top' and method 'onScrollTopClicked'");
    target.iv_scroll_top = view;
    scrollTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollTopClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scroll_bottom, "field 'iv_scroll_bottom' and method 'onScrollBottomClicked'");
    target.iv_scroll_bottom = view;
    scrollBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollBottomClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedsPageSubFragment target = this.target;
    // A second unbind throws here, because target is cleared on the first call before anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
    target.mFeedsRecyclerView = null;
    target.mEmptyTexView = null;
    target.mRefreshButton = null;
    target.mLoginButton = null;
    target.mLoginText = null;
    target.iv_scroll_top = null;
    target.iv_scroll_bottom = null;

    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    scrollTopView.setOnClickListener(null);
    scrollTopView = null;
    scrollBottomView.setOnClickListener(null);
    scrollBottomView = null;
  }
}
