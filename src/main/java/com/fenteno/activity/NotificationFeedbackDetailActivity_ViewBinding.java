/*
 * Puts the toolbar, three text views and the open-restaurant view of a
 * NotificationFeedbackDetailActivity into its fields, and wires that last view's click to
 * onOpenRestaurantClicked through a debouncing listener. That view is also kept in view7f09071b so
 * that unbind can detach its listener after the fields are emptied.
 */
package com.fenteno.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class NotificationFeedbackDetailActivity_ViewBinding implements Unbinder {
  private NotificationFeedbackDetailActivity target;

  private View view7f09071b;

  public NotificationFeedbackDetailActivity_ViewBinding(NotificationFeedbackDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationFeedbackDetailActivity_ViewBinding(
      final NotificationFeedbackDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_restaurant_name = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_name, "field 'tv_restaurant_name'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    // Unlike the typed lookups above, findRequiredView only checks that the view exists, since the
    // field is a plain View.
    view = Utils.findRequiredView(source, R.id.tv_open_restaurant, "field 'tv_open_restaurant' and method 'onOpenRestaurantClicked'");
    target.tv_open_restaurant = view;
    view7f09071b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenRestaurantClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationFeedbackDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.tv_restaurant_name = null;
    target.tv_comment = null;
    target.tv_open_restaurant = null;

    // Without this the view would keep a listener that still calls the unbound activity.
    view7f09071b.setOnClickListener(null);
    view7f09071b = null;
  }
}
