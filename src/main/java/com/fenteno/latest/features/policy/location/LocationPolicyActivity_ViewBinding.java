/*
 * Binds the LocationPolicyActivity link view and wires the link, agree and cancel taps to its
 * handlers. It keeps each clicked view so unbind can detach the listeners and clear the bound
 * field.
 */
package com.fenteno.latest.features.policy.location;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Only tv_link becomes a field on the target; the agree and cancel views are looked up only to
 * attach listeners.
 */
public class LocationPolicyActivity_ViewBinding implements Unbinder {
  private LocationPolicyActivity target;

  private View view2131297655;

  private View view2131297635;

  private View view2131297621;

  public LocationPolicyActivity_ViewBinding(LocationPolicyActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LocationPolicyActivity_ViewBinding(final LocationPolicyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'tv_link' and method 'onClickLink'");
    target.tv_link = Utils.castView(view, R.id.tv_link, "field 'tv_link'", TextView.class);
    // Kept so unbind can remove this listener later.
    view2131297621 = view;
    // Butter Knife's debouncing listener drops further taps that arrive before the current click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_positive, "method 'onClickPositive'");
    view2131297655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPositive();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_negative, "method 'onClickNegative'");
    view2131297635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNegative();
      }
    });
  }

  @Override
  public void unbind() {
    LocationPolicyActivity target = this.target;
    // A second unbind fails fast because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_link = null;

    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131297655.setOnClickListener(null);
    view2131297655 = null;
    view2131297635.setOnClickListener(null);
    view2131297635 = null;
  }
}
