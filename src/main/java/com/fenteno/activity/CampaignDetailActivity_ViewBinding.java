/*
 * Binds CampaignDetailActivity's five view fields by looking up their ids under a source view,
 * which by default is the window's decor view. It uses findRequired lookups, which throw when an
 * id is missing or the view has the wrong type. unbind() clears the fields and can run only once.
 */
package com.fenteno.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class CampaignDetailActivity_ViewBinding implements Unbinder {
  private CampaignDetailActivity target;

  public CampaignDetailActivity_ViewBinding(CampaignDetailActivity target) {
    // Passing the decor view means the lookup searches the whole window, so the content view must
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CampaignDetailActivity_ViewBinding(CampaignDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mClosedEventView = Utils.findRequiredView(source, R.id.closed_event, "field 'mClosedEventView'");
    target.mClosedEventComment = Utils.findRequiredView(source, R.id.closed_event_comment, "field 'mClosedEventComment'");
  }

  @Override
  public void unbind() {
    CampaignDetailActivity target = this.target;
    // Clearing target first makes a second unbind() throw, not silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.mWebView = null;
    target.mClosedEventView = null;
    target.mClosedEventComment = null;
  }
}
