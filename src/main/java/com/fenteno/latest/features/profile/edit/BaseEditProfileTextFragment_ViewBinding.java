/*
 * Binds BaseEditProfileTextFragment's annotated fields to views under the given root and routes
 * events to it: each text change of et_text calls OnTextChanged, and a tap on tv_done calls
 * onDoneClicked. The constructor does the lookups and attaches the listeners. unbind clears the
 * fields and detaches both listeners, and it may run only once.
 */
package com.fenteno.latest.features.profile.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class BaseEditProfileTextFragment_ViewBinding implements Unbinder {
  private BaseEditProfileTextFragment target;

  private View etTextView;
  private TextWatcher etTextWatcher;
  private View tvDoneView;

  public BaseEditProfileTextFragment_ViewBinding(final BaseEditProfileTextFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // One lookup feeds both the field and the text watcher, and the description names both for the
    // error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.et_text, "field 'et_text' and method 'OnTextChanged'");
    target.et_text = Utils.castView(view, R.id.et_text, "field 'et_text'", EditText.class);
    etTextView = view;
    // Only onTextChanged forwards, so validation runs during each edit with the new content.
    etTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnTextChanged(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etTextWatcher);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.tv_invalid = Utils.findRequiredViewAsType(source, R.id.tv_invalid, "field 'tv_invalid'", TextView.class);
    target.v_done = Utils.findRequiredView(source, R.id.v_done, "field 'v_done'");
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'onDoneClicked'");
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    tvDoneView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseEditProfileTextFragment target = this.target;
    // A second unbind throws; target is cleared before the fields so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.et_text = null;
    target.v_line = null;
    target.tv_invalid = null;
    target.v_done = null;
    target.tv_done = null;

    ((TextView) etTextView).removeTextChangedListener(etTextWatcher);
    etTextWatcher = null;
    etTextView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
