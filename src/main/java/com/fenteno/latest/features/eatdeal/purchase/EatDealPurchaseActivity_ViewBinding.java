/*
 * Connects the activity's toolbar, web view and progress fields to views found in its layout, and
 * clears them again on unbind.
 */
package com.fenteno.latest.features.eatdeal.purchase;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class EatDealPurchaseActivity_ViewBinding implements Unbinder {
  private EatDealPurchaseActivity target;

  public EatDealPurchaseActivity_ViewBinding(EatDealPurchaseActivity target) {
    // Searches under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public EatDealPurchaseActivity_ViewBinding(EatDealPurchaseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EatDealPurchaseActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progress = null;
  }
}
