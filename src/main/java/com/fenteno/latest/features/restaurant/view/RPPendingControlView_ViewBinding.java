/*
 * Looks up RPPendingControlView's cancel and edit buttons under a source view, stores them as
 * TextViews and wires each one's click to its handler; unbind clears the fields and detaches both
 * listeners. Each button is also kept in its own field, view7f0903d0 or view7f0903d1, so its
 * listener can be removed later.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class RPPendingControlView_ViewBinding implements Unbinder {
  private RPPendingControlView target;

  private View view7f0903d0;

  private View view7f0903d1;

  public RPPendingControlView_ViewBinding(RPPendingControlView target) {
    this(target, target);
  }

  public RPPendingControlView_ViewBinding(final RPPendingControlView target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the view is missing, and castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.pending_verification_cancel_button, "field 'mPendingVerificationCancelButton' and method 'cancelRegistration'");
    target.mPendingVerificationCancelButton = Utils.castView(view, R.id.pending_verification_cancel_button, "field 'mPendingVerificationCancelButton'", TextView.class);
    view7f0903d0 = view;
    // Quick repeat taps are debounced before cancelRegistration runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRegistration();
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_verification_edit_button, "field 'mPendingVerificationEditButton' and method 'editRegistration'");
    target.mPendingVerificationEditButton = Utils.castView(view, R.id.pending_verification_edit_button, "field 'mPendingVerificationEditButton'", TextView.class);
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editRegistration();
      }
    });
  }

  @Override
  public void unbind() {
    RPPendingControlView target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPendingVerificationCancelButton = null;
    target.mPendingVerificationEditButton = null;

    // Removing the listeners drops the anonymous handlers' references to the target view.
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
  }
}
