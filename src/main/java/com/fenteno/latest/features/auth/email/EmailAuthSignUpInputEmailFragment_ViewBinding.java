/*
 * Connects EmailAuthSignUpInputEmailFragment to its layout. The constructor looks up the toolbar,
 * the e-mail field and the next button in source, stores them in the fragment's fields, and
 * attaches a text watcher and a click listener that call back into the fragment. unbind reverses
 * all of this and can run only once per binding.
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
 * Binds the views and click handlers of EmailAuthSignUpInputEmailFragment, as Butterknife generates it.
 */
public class EmailAuthSignUpInputEmailFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private EmailAuthSignUpInputEmailFragment target;

  /**
   * The e-mail field is kept next to its watcher so unbind can remove exactly the watcher that was
   * added.
   */
  private View view7f090748;

  private TextWatcher view7f090748TextWatcher;

  private View view7f090891;

  @UiThread
  public EmailAuthSignUpInputEmailFragment_ViewBinding(
      final EmailAuthSignUpInputEmailFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    view = Utils.findRequiredView(source, R.id.et_email, "field 'et_email' and method 'onChangedInputText'");
    target.et_email = Utils.castView(view, R.id.et_email, "field 'et_email'", EditText.class);
    view7f090748 = view;
    // Only onTextChanged forwards, passing the current text to onChangedInputText; the other two
    // callbacks do nothing.
    view7f090748TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f090748TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClickedNext'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view7f090891 = view;
    // The debouncing listener drops taps that come too soon after an accepted tap, so
    // onClickedNext does not run twice for one quick double tap.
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
    EmailAuthSignUpInputEmailFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_email = null;
    target.tv_next = null;

    ((TextView) view7f090748).removeTextChangedListener(view7f090748TextWatcher);
    view7f090748TextWatcher = null;
    view7f090748 = null;
    // Clearing the listeners, and not only the fields, stops the views from calling into a
    // fragment whose fields are gone.
    view7f090891.setOnClickListener(null);
    view7f090891 = null;
  }
}
