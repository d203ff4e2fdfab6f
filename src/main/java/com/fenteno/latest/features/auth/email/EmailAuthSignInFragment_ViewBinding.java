/*
 * Wires EmailAuthSignInFragment to its inflated layout. The constructor looks up each required
 * view, stores it in the fragment's fields, and attaches listeners that pass text changes and
 * clicks to the fragment's annotated methods. The views that carry listeners are also kept here,
 * so unbind can detach them and clear the fragment's fields. unbind may run only once per binding.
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

public class EmailAuthSignInFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private EmailAuthSignInFragment target;

  /**
   * Views that own listeners are held separately because unbind removes those listeners after the
   * fragment's fields are cleared.
   */
  private View etEmailView;
  private TextWatcher etEmailTextWatcher;
  private View etPasswordView;
  private TextWatcher etPasswordTextWatcher;
  private View signInView;
  private View forgotPasswordView;
  private View signUpView;

  public EmailAuthSignInFragment_ViewBinding(EmailAuthSignInFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout without matching ids fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_email, "field 'et_email' and method 'onChangedInputText'");
    target.et_email = Utils.castView(view, R.id.et_email, "field 'et_email'", EditText.class);
    etEmailView = view;
    // Only onTextChanged is passed on. The email and password watchers both call the same fragment
    // method, which rechecks both fields.
    etEmailTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etEmailTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'et_password' and method 'onChangedInputText'");
    target.et_password = Utils.castView(view, R.id.et_password, "field 'et_password'", EditText.class);
    etPasswordView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tv_sign_in' and method 'onClickedSignIn'");
    target.tv_sign_in = Utils.castView(view, R.id.tv_sign_in, "field 'tv_sign_in'", TextView.class);
    signInView = view;
    // The debouncing listener ignores further clicks until the main thread handles its next
    // message, so a double tap starts one sign-in request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedSignIn();
      }
    });
    // This view has only a click handler, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onClickedForgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "method 'onClickedSignUp'");
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedSignUp();
      }
    });
  }

  @Override
  public void unbind() {
    EmailAuthSignInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds the destroyed view hierarchy.
    target.toolbar = null;
    target.et_email = null;
    target.et_password = null;
    target.tv_sign_in = null;

    ((TextView) etEmailView).removeTextChangedListener(etEmailTextWatcher);
    // The watcher is removed before it is dropped, so the EditText no longer calls into the
    // fragment.
    etEmailTextWatcher = null;
    etEmailView = null;
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordTextWatcher);
    etPasswordTextWatcher = null;
    etPasswordView = null;
    // Click listeners are cleared the same way for the three clickable views.
    signInView.setOnClickListener(null);
    signInView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}
