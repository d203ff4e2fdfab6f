/*
 * Connects KeywordEditView's keyword field, keyword label and its four buttons. The field is bound
 * without a click listener, since KeywordEditView handles its input through its own text and
 * editor listeners. The label, clear, share, map and list views each get a debounced listener that
 * calls the view's click method, and those methods post on the bus only when one is set. unbind
 * nulls the six fields and then detaches the five listeners through the references kept here.
 */
package com.fenteno.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of KeywordEditView, as Butterknife generates it.
 */
public class KeywordEditView_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind throws.
   */
  private KeywordEditView target;

  private View view7f0907c5;

  private View view7f0909f5;

  private View view7f0909f6;

  private View view7f0909e9;

  private View view7f0909f7;

  @UiThread
  public KeywordEditView_ViewBinding(KeywordEditView target) {
    this(target, target);
  }

  @UiThread
  public KeywordEditView_ViewBinding(final KeywordEditView target, View source) {
    this.target = target;

    View view;
    // No click method is bound here, so no view reference is kept for it and unbind only nulls the
    // field.
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
    // The label is only shown when the view is not editable. A tap on it posts the field's current
    // text in a ClickKeywordTextEvent.
    view = Utils.findRequiredView(source, R.id.tv_keyword, "field 'tv_keyword' and method 'onClickKeywordText'");
    target.tv_keyword = Utils.castView(view, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    view7f0907c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeywordText();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clear, "field 'bt_clear' and method 'onClickClear'");
    // Stored as a plain View, so no cast is done.
    target.bt_clear = view;
    view7f0909f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickClear calls setKeyword(""), which sets the field's text to empty. That posts a
        // DidChangeKeywordEvent with an empty keyword and hides this button again.
        target.onClickClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'bt_share' and method 'onClickShare'");
    target.bt_share = view;
    view7f0909f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_map, "field 'bt_map' and method 'onClickMap'");
    target.bt_map = view;
    view7f0909e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The map button is only visible in the result-list mode. A tap posts ShowMapEvent, which
        // is dropped if no bus was set.
        target.onClickMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_list, "field 'bt_list' and method 'onClickList'");
    target.bt_list = view;
    view7f0909f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeywordEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners, so the listeners are removed through this binder's
    // references.
    target.et_keyword = null;
    target.tv_keyword = null;
    target.bt_clear = null;
    target.bt_share = null;
    target.bt_map = null;
    target.bt_list = null;

    view7f0907c5.setOnClickListener(null);
    view7f0907c5 = null;
    view7f0909f5.setOnClickListener(null);
    view7f0909f5 = null;
    view7f0909f6.setOnClickListener(null);
    view7f0909f6 = null;
    view7f0909e9.setOnClickListener(null);
    view7f0909e9 = null;
    view7f0909f7.setOnClickListener(null);
    view7f0909f7 = null;
  }
}
