/*
 * Binds the toolbar and phone text of EditProfilePhoneAuthFragment from its view and routes taps
 * on the verify button to onVerifyClicked; unbind clears the fields and the listener.
 */
package com.fenteno.latest.features.profile.edit;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class EditProfilePhoneAuthFragment_ViewBinding implements Unbinder {
  private EditProfilePhoneAuthFragment target;

  private View view7f090871;

  public EditProfilePhoneAuthFragment_ViewBinding(final EditProfilePhoneAuthFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // The verify button is not kept in a fragment field, only in view7f090871, so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_verify, "method 'onVerifyClicked'");
    view7f090871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfilePhoneAuthFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_phone = null;

    view7f090871.setOnClickListener(null);
    view7f090871 = null;
  }
}
