/*
 * Connects NotificationSettingActivity's bound fields to views in its layout and sends clicks on
 * the device row to onDeviceClicked; unbind undoes both. Views are looked up with
 * findRequiredView, which throws when an id is missing. Binding therefore has to happen after the
 * content view is set.
 */
package com.fenteno.latest.features.settings;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class NotificationSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private NotificationSettingActivity target;

  /**
   * Kept only so unbind can remove the click listener from the device row, which has no field in
   * the activity.
   */
  private View view7f09071c;

  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationSettingActivity_ViewBinding(final NotificationSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.tv_device_status = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tv_device_status'", TextView.class);
    target.sw_all = Utils.findRequiredViewAsType(source, R.id.sw_all, "field 'sw_all'", SwitchCompat.class);
    target.vg_marketing = Utils.findRequiredView(source, R.id.vg_marketing, "field 'vg_marketing'");
    target.sw_marketing = Utils.findRequiredViewAsType(source, R.id.sw_marketing, "field 'sw_marketing'", SwitchCompat.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    view = Utils.findRequiredView(source, R.id.vg_device, "method 'onDeviceClicked'");
    view7f09071c = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap opens the system settings once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeviceClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_device_status = null;
    target.sw_all = null;
    target.vg_marketing = null;
    target.sw_marketing = null;
    target.progress = null;

    // The listener is removed through the private reference, because the activity holds no field
    // for this row.
    view7f09071c.setOnClickListener(null);
    view7f09071c = null;
  }
}
