/*
 * Connects SettingsActivity to its layout. It looks up each required view, stores it in the
 * activity's fields, and gives every clickable row a listener that calls the matching handler.
 * Each row with a listener is also kept in a private field, because unbind clears the activity's
 * fields first and still has to detach those listeners. The notification, language, notice and
 * help rows are click targets only, so they get a private reference and no activity field.
 */
package com.fenteno.latest.features.settings;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private SettingsActivity target;

  /**
   * Each of the seven View fields holds one row that has a click listener. The constructor assigns
   * them so that unbind can detach the listeners.
   */
  private View view7f0907c1;

  private View view7f0907c2;

  private View view7f0907c3;

  private View view7f0907ba;

  private View view7f0907bb;

  private View view7f0907bd;

  private View view7f0907be;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Searches from the window's decor view, so every required view must already be in the content
    // view; a missing one makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // For rows that are both fields and click targets, the same View goes to the activity field
    // and to the private reference.
    view = Utils.findRequiredView(source, R.id.vg_login, "field 'vg_login' and method 'onLoginClicked'");
    target.vg_login = view;
    view7f0907c1 = view;
    // Debounced, so a fast second tap does not open the login screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    // The logout row's tap opens the confirmation dialog in onLogoutClicked; the tap itself does
    // not log out.
    view = Utils.findRequiredView(source, R.id.vg_logout, "field 'vg_logout' and method 'onLogoutClicked'");
    target.vg_logout = view;
    view7f0907c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_delete_account, "field 'vg_delete_account' and method 'onDeleteAccountClicked'");
    target.vg_delete_account = view;
    view7f0907c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAccountClicked();
      }
    });
    // The remaining four rows only forward clicks; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.vg_notification_setting, "method 'onNotificationSettingClicked'");
    view7f0907ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_language, "method 'onLanguageClicked'");
    view7f0907bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_notice, "method 'onNoticeClicked'");
    view7f0907bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoticeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_help, "method 'onHelpClicked'");
    view7f0907be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, then the listeners are detached through the private
    // references.
    target.toolbar = null;
    target.tv_language = null;
    target.tv_version = null;
    target.vg_login = null;
    target.vg_logout = null;
    target.vg_delete_account = null;

    view7f0907c1.setOnClickListener(null);
    view7f0907c1 = null;
    view7f0907c2.setOnClickListener(null);
    view7f0907c2 = null;
    view7f0907c3.setOnClickListener(null);
    view7f0907c3 = null;
    view7f0907ba.setOnClickListener(null);
    view7f0907ba = null;
    view7f0907bb.setOnClickListener(null);
    view7f0907bb = null;
    view7f0907bd.setOnClickListener(null);
    view7f0907bd = null;
    view7f0907be.setOnClickListener(null);
    view7f0907be = null;
  }
}
