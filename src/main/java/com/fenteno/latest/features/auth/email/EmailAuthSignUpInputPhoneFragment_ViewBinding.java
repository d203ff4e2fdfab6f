/*
 * Connects EmailAuthSignUpInputPhoneFragment to its layout. The constructor looks up the toolbar,
 * the phone and passcode fields, and the send and next buttons, stores each in the fragment, and
 * wires two text watchers and two click listeners back to it. Both watchers call the same
 * onChangedInputText, and unbind detaches each listener from the view it was added to.
 */
package com.fenteno.latest.features.auth.email;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

/**
 * Binds the views and click handlers of EmailAuthSignUpInputPhoneFragment, as Butterknife generates it.
 */
public class EmailAuthSignUpInputPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; a null value is what makes a second unbind
   * fail.
   */
  private EmailAuthSignUpInputPhoneFragment target;

  /**
   * Each watched field is kept with its own watcher, because removing a watcher needs the same
   * instance that was added.
   */
  private View view7f090895;

  private TextWatcher view7f090895TextWatcher;

  private View view7f09074b;

  private View view7f090896;

  private TextWatcher view7f090896TextWatcher;

  private View view7f090891;

  @UiThread
  public EmailAuthSignUpInputPhoneFragment_ViewBinding(
      final EmailAuthSignUpInputPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    // The description passed with each lookup names the field and method that need the view, for
    // the error raised when source lacks it.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'onChangedInputText'");
    target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    view7f090895 = view;
    view7f090895TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onChangedInputText(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090895TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClickedSend'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    view7f09074b = view;
    // Send and next both use debouncing listeners, which drop taps that come too soon after an
    // accepted tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedSend();
      }
    });
    // The passcode field gets a separate watcher object that calls the same handler, so an edit in
    // either field re-evaluates the fragment's buttons.
    view = Utils.findRequiredView(source, R.id.et_passcode, "field 'et_passcode' and method 'onChangedInputText'");
    target.et_passcode = Utils.castView(view, R.id.et_passcode, "field 'et_passcode'", EditText.class);
    view7f090896 = view;
    view7f090896TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onChangedInputText(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090896TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClickedNext'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view7f090891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailAuthSignUpInputPhoneFragment target = this.target;
    // target is copied to a local and the field is cleared first, so the nulling below works on
    // the copy and any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_phone = null;
    target.tv_send = null;
    target.et_passcode = null;
    target.tv_next = null;

    ((TextView) view7f090895).removeTextChangedListener(view7f090895TextWatcher);
    view7f090895TextWatcher = null;
    view7f090895 = null;
    // The buttons only need their click listener set to null, while each text field needs its own
    // watcher removed.
    view7f09074b.setOnClickListener(null);
    view7f09074b = null;
    ((TextView) view7f090896).removeTextChangedListener(view7f090896TextWatcher);
    view7f090896TextWatcher = null;
    view7f090896 = null;
    view7f090891.setOnClickListener(null);
    view7f090891 = null;
  }
}
