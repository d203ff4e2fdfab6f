/*
 * Binds the MarketingPrPermitActivity link, description, both buttons and the progress view. It
 * wires the link, cancel and agree taps to their handlers, and keeps the clicked views so unbind
 * can detach them and null every bound field.
 */
package com.fenteno.latest.features.policy.marketing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Five fields are bound on the target but only three views receive click listeners.
 */
public class MarketingPrPermitActivity_ViewBinding implements Unbinder {
  private MarketingPrPermitActivity target;

  private View view2131297621;

  private View view2131297635;

  private View view2131297655;

  public MarketingPrPermitActivity_ViewBinding(MarketingPrPermitActivity target) {
    // Looks up every view from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MarketingPrPermitActivity_ViewBinding(final MarketingPrPermitActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with a message naming tv_link and onClickLink if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'tv_link' and method 'onClickLink'");
    target.tv_link = Utils.castView(view, R.id.tv_link, "field 'tv_link'", TextView.class);
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLink();
      }
    });
    // The description is bound by type with no listener, so it needs no saved view reference.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // One lookup serves both the field and the onClickNegative listener.
    view = Utils.findRequiredView(source, R.id.tv_negative, "field 'tv_negative' and method 'onClickNegative'");
    target.tv_negative = Utils.castView(view, R.id.tv_negative, "field 'tv_negative'", TextView.class);
    view2131297635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNegative();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_positive, "field 'tv_positive' and method 'onClickPositive'");
    target.tv_positive = Utils.castView(view, R.id.tv_positive, "field 'tv_positive'", TextView.class);
    view2131297655 = view;
    // Debounced, so rapid repeat taps call onClickPositive only once per click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPositive();
      }
    });
    // Bound as a plain View because the activity only toggles its visibility.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    MarketingPrPermitActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_link = null;
    target.tv_desc = null;
    target.tv_negative = null;
    target.tv_positive = null;
    target.progress = null;

    // Removing listeners keeps the views from holding the activity after unbind.
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131297635.setOnClickListener(null);
    view2131297635 = null;
    view2131297655.setOnClickListener(null);
    view2131297655 = null;
  }
}
