/*
 * Binds EmailAuthSignUpInputInfoFragment to its inflated layout. It fills the toolbar, image, name
 * and next-button fields and passes name edits to the fragment's text handler. It also passes on
 * clicks on the next button and the picture edit area. unbind reverses each step once, clearing
 * the fields and removing the listeners from the views held here.
 */
package com.fenteno.latest.features.auth.email;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class EmailAuthSignUpInputInfoFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which throws if called again.
   */
  private EmailAuthSignUpInputInfoFragment target;

  private View etNameView;
  private TextWatcher etNameTextWatcher;
  private View nextView;
  private View editView;

  public EmailAuthSignUpInputInfoFragment_ViewBinding(EmailAuthSignUpInputInfoFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    // Both views are only assigned. Neither has a listener, so neither is kept for unbind.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_name, "field 'et_name' and method 'onChangedInputText'");
    target.et_name = Utils.castView(view, R.id.et_name, "field 'et_name'", EditText.class);
    etNameView = view;
    // Only onTextChanged is passed on; the fragment rechecks the trimmed name on each change.
    etNameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClickedNext'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedNext();
      }
    });
    // The edit area has a click handler but no fragment field.
    view = Utils.findRequiredView(source, R.id.vg_edit, "method 'onClickedEdit'");
    editView = view;
    // The debouncing listener ignores further clicks until the main thread's next message, so a
    // double tap opens the picture selection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedEdit();
      }
    });
  }

  @Override
  public void unbind() {
    EmailAuthSignUpInputInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_image = null;
    target.et_name = null;
    target.tv_next = null;

    ((TextView) etNameView).removeTextChangedListener(etNameTextWatcher);
    // The watcher is removed from the held view before the references are dropped.
    etNameTextWatcher = null;
    etNameView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
