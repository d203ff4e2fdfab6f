/*
 * Binds UserProfileActivity's fragment container field to the view with id fragment, and clears it
 * on unbind; a second unbind throws IllegalStateException.
 */
package com.fenteno.activity;

import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenteno.R;

public class UserProfileActivity_ViewBinding implements Unbinder {
  private UserProfileActivity target;

  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserProfileActivity_ViewBinding(UserProfileActivity target, View source) {
    this.target = target;

    target.mFragmentView = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragmentView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentView = null;
  }
}
