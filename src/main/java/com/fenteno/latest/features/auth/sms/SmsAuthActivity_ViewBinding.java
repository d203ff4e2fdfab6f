/*
 * Sets SmsAuthActivity's toolbar, WebView and progress fields from views found by id, and clears
 * them again on unbind.
 */
package com.fenteno.latest.features.auth.sms;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class SmsAuthActivity_ViewBinding implements Unbinder {
  private SmsAuthActivity target;

  public SmsAuthActivity_ViewBinding(SmsAuthActivity target) {
    // With no view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SmsAuthActivity_ViewBinding(SmsAuthActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SmsAuthActivity target = this.target;
    // Because target is nulled after the first unbind, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progress = null;
  }
}
