/*
 * Wires the tap on tv_login to onLoginClicked through a debouncing listener. It keeps that view
 * only so unbind can remove the listener, and it sets no view field on the target.
 */
package com.fenteno.latest.features.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class ProfileNotSignedInView_ViewBinding implements Unbinder {
  private ProfileNotSignedInView target;

  private View view2131297625;

  public ProfileNotSignedInView_ViewBinding(ProfileNotSignedInView target) {
    this(target, target);
  }

  public ProfileNotSignedInView_ViewBinding(final ProfileNotSignedInView target, View source) {
    this.target = target;

    View view;
    // The description mentions only the method, because no field is bound to this id.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onLoginClicked'");
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileNotSignedInView target = this.target;
    // unbind can be used once; a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297625.setOnClickListener(null);
    view2131297625 = null;
  }
}
