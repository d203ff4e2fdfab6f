/*
 * Binds EditProfileActivity's annotated view fields from its window and routes taps on the avatar,
 * vg_plus and the three rows to its click handlers. Each lookup requires its id to be present, so
 * the constructor must run after the content view is set. unbind nulls every field, removes each
 * click listener, and may run only once.
 */
package com.fenteno.latest.features.profile.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.imageview.UserImageView;
import com.fenteno.widget.toolbar.CommonToolbar;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  private View userImageClickView;
  private View vgPlusClickView;
  private View vgNicknameClickView;
  private View vgEmailClickView;
  private View vgPhoneClickView;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the activity's layout are found.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.v_header = Utils.findRequiredView(source, R.id.v_header, "field 'v_header'");
    // userImageView and vg_plus both call onPlusClicked; each clicked view is kept in its own
    // field so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.userImageView, "field 'userImageView' and method 'onPlusClicked'");
    target.userImageView = Utils.castView(view, R.id.userImageView, "field 'userImageView'", UserImageView.class);
    userImageClickView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so a quick double
    // tap does not start the thumbnail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_plus, "field 'vg_plus' and method 'onPlusClicked'");
    target.vg_plus = view;
    vgPlusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlusClicked();
      }
    });
    target.tv_header_email = Utils.findRequiredViewAsType(source, R.id.tv_header_email, "field 'tv_header_email'", TextView.class);
    // Each row container is bound as a plain View, and the TextView inside it is bound separately.
    view = Utils.findRequiredView(source, R.id.vg_nickname, "field 'vg_nickname' and method 'onNicknameEditClicked'");
    target.vg_nickname = view;
    vgNicknameClickView = view;
    // Repeat taps on a row are debounced the same way, so one burst of taps adds one editor
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNicknameEditClicked();
      }
    });
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vg_email, "field 'vg_email' and method 'onEmailEditClicked'");
    target.vg_email = view;
    vgEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailEditClicked();
      }
    });
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vg_phone, "field 'vg_phone' and method 'onPhoneEditClicked'");
    target.vg_phone = view;
    vgPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneEditClicked();
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // Calling unbind twice throws; target is cleared first so that this check catches the second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any later use of them from the
    // activity fails with a NullPointerException.
    target.toolbar = null;
    target.v_header = null;
    target.userImageView = null;
    target.vg_plus = null;
    target.tv_header_email = null;
    target.vg_nickname = null;
    target.tv_nickname = null;
    target.vg_email = null;
    target.tv_email = null;
    target.vg_phone = null;
    target.tv_phone = null;

    // Detaching the listeners stops taps from reaching the activity once it is unbound.
    userImageClickView.setOnClickListener(null);
    userImageClickView = null;
    vgPlusClickView.setOnClickListener(null);
    vgPlusClickView = null;
    vgNicknameClickView.setOnClickListener(null);
    vgNicknameClickView = null;
    vgEmailClickView.setOnClickListener(null);
    vgEmailClickView = null;
    vgPhoneClickView.setOnClickListener(null);
    vgPhoneClickView = null;
  }
}
