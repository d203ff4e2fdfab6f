/*
 * Wires a NewSearchActivity to its layout: it sets the activity's search field and forwards editor
 * actions from the keyword field to onKeywordEditorAction, and unbind reverses both.
 */
package com.fenteno.latest.features.etc.test.dashboard.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class NewSearchActivity_ViewBinding implements Unbinder {
  private NewSearchActivity target;

  private View etEditView;

  public NewSearchActivity_ViewBinding(NewSearchActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewSearchActivity_ViewBinding(final NewSearchActivity target, View source) {
    this.target = target;

    target.search = Utils.findRequiredView(source, R.id.search, "field 'search'");
    View view;
    view = Utils.findRequiredView(source, R.id.et_edit, "method 'onKeywordEditorAction'");
    etEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The action id and key event are dropped, and the activity's return value decides whether
        // the action counts as handled.
        return target.onKeywordEditorAction(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewSearchActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;

    ((TextView) etEditView).setOnEditorActionListener(null);
    etEditView = null;
  }
}
