/*
 * Connects WannaGoWriteMemoActivity's annotated fields and handlers to its views. The constructor
 * looks up each required view, assigns it to the target's field, and attaches a text watcher and a
 * click listener; unbind reverses all of this. The two views that carry listeners are kept in
 * fields so that unbind can detach exactly those listeners.
 */
package com.fenteno.latest.features.restaurant.memo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.widget.toolbar.PopupToolbar;

public class WannaGoWriteMemoActivity_ViewBinding implements Unbinder {
  private WannaGoWriteMemoActivity target;

  private View view2131296724;

  private View view2131296421;

  private TextWatcher view2131296724TextWatcher;

  /**
   * Given only an activity, views are looked up from its window's decor view, so the content view
   * must already be set.
   */
  public WannaGoWriteMemoActivity_ViewBinding(WannaGoWriteMemoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WannaGoWriteMemoActivity_ViewBinding(WannaGoWriteMemoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PopupToolbar.class);
    view = Utils.findRequiredView(source, R.id.et_edit, "field 'et_edit' and method 'onChangeText'");
    target.et_edit = Utils.castView(view, R.id.et_edit, "field 'et_edit'", EditText.class);
    view2131296724 = view;
    // Only onTextChanged forwards anything, passing the whole current text to onChangeText on
    // every edit.
    view2131296724TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onChangeText(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296724TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btn_done' and method 'onClickedDone'");
    target.btn_done = Utils.castView(view, R.id.btn_done, "field 'btn_done'", Button.class);
    view2131296421 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
    // onClickedDone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedDone();
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.infoStatusView = Utils.findRequiredViewAsType(source, R.id.infoStatusView, "field 'infoStatusView'", InfoStatusView.class);
  }

  @Override
  public void unbind() {
    WannaGoWriteMemoActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_edit = null;
    target.btn_done = null;
    target.tv_date = null;
    target.infoStatusView = null;

    ((TextView) view2131296724).removeTextChangedListener(view2131296724TextWatcher);
    view2131296724TextWatcher = null;
    view2131296724 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
  }
}
