/*
 * Connects EmailAuthSignUpInputPasswordFragment to its inflated layout. It fills the toolbar, both
 * password fields and the next button. It attaches watchers that send each field's edits to the
 * fragment's text handler, and sends debounced next-button clicks to onClickedNext. The views that
 * carry listeners are kept so unbind can remove them after clearing the fragment's fields; unbind
 * throws if run a second time.
 */
package com.fenteno.latest.features.auth.email;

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

public class EmailAuthSignUpInputPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private EmailAuthSignUpInputPasswordFragment target;

  private View etPasswordView;
  private TextWatcher etPasswordTextWatcher;
  private View etValidationView;
  private TextWatcher etValidationTextWatcher;
  private View nextView;

  public EmailAuthSignUpInputPasswordFragment_ViewBinding(
      EmailAuthSignUpInputPasswordFragment target, View source) {
    this.target = target;

    // Required lookups throw at bind time if the layout lacks the id or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_password, "field 'et_password' and method 'onChangedInputText'");
    target.et_password = Utils.castView(view, R.id.et_password, "field 'et_password'", EditText.class);
    etPasswordView = view;
    // Only onTextChanged is passed on; the other two watcher methods stay empty.
    etPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onChangedInputText(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordTextWatcher);
    // The confirmation field gets its own watcher instance, since each watcher must be removed
    // from its own view.
    view = Utils.findRequiredView(source, R.id.et_validation, "field 'et_validation' and method 'onChangedInputText'");
    target.et_validation = Utils.castView(view, R.id.et_validation, "field 'et_validation'", EditText.class);
    etValidationView = view;
    etValidationTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onChangedInputText(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etValidationTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClickedNext'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    nextView = view;
    // Debounced, so a quick double tap sends a single sign-up request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedNext();
      }
    });
  }

  @Override
  public void unbind() {
    EmailAuthSignUpInputPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_password = null;
    target.et_validation = null;
    target.tv_next = null;

    ((TextView) etPasswordView).removeTextChangedListener(etPasswordTextWatcher);
    // Each watcher is removed from its own view before both references are dropped.
    etPasswordTextWatcher = null;
    etPasswordView = null;
    ((TextView) etValidationView).removeTextChangedListener(etValidationTextWatcher);
    etValidationTextWatcher = null;
    etValidationView = null;
    // Clearing the click listener stops the view from calling the fragment after unbind.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
