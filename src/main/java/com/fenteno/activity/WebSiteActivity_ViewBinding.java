/*
 * Binds WebSiteActivity's toolbar, progress bar, web view, navigation bar, and back and forward
 * buttons to views found under a root. It wires the back, forward and reload views to the
 * activity's click methods through debouncing listeners. Each clickable view is also kept in a
 * field here, so unbind can remove its listener after clearing the activity's fields; a second
 * unbind throws.
 */
package com.fenteno.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class WebSiteActivity_ViewBinding implements Unbinder {
  private WebSiteActivity target;

  private View view7f0907ca;

  private View view7f0907cb;

  private View view7f0907cc;

  public WebSiteActivity_ViewBinding(WebSiteActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebSiteActivity_ViewBinding(final WebSiteActivity target, View source) {
    this.target = target;

    // This local is reused for each clickable lookup before it is stored in its own field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.vg_navigation = Utils.findRequiredView(source, R.id.vg_navigation, "field 'vg_navigation'");
    view = Utils.findRequiredView(source, R.id.iv_web_back, "field 'iv_web_back' and method 'onWebBackClicked'");
    target.iv_web_back = view;
    view7f0907ca = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
    // double tap runs onWebBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_web_forward, "field 'iv_web_forward' and method 'onWebForwardClicked'");
    target.iv_web_forward = view;
    view7f0907cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebForwardClicked();
      }
    });
    // The reload view has no field on the activity, only a click method, so it is kept only here.
    view = Utils.findRequiredView(source, R.id.iv_web_refresh, "method 'onWebRefreshClicked'");
    view7f0907cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebRefreshClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebSiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail before any field or listener is touched.
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.mWebView = null;
    target.vg_navigation = null;
    target.iv_web_back = null;
    target.iv_web_forward = null;

    // Removing the listeners drops the anonymous listeners' hold on target, so the views no longer
    // keep the activity reachable.
    view7f0907ca.setOnClickListener(null);
    view7f0907ca = null;
    view7f0907cb.setOnClickListener(null);
    view7f0907cb = null;
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;
  }
}
