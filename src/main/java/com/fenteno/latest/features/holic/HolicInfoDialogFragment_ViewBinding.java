/*
 * Connects HolicInfoDialogFragment's views and clicks to a view tree: three display views, the
 * prev and next arrows wired to onPrevClicked and onNextClicked, the more link to onMoreClicked,
 * and both the background and the close text to onCloseClicked. Each clicked view is also kept in
 * a field of its own so unbind can remove its listener. unbind nulls the fragment's fields first,
 * then clears each listener.
 */
package com.fenteno.latest.features.holic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenteno.R;

public class HolicInfoDialogFragment_ViewBinding implements Unbinder {
  private HolicInfoDialogFragment target;

  /**
   * view7f09089a through view7f09077b hold the clicked views in binding order: prev, next, more,
   * background, close.
   */
  private View view7f09089a;

  private View view7f09089b;

  private View view7f0906e1;

  private View view7f0906b0;

  private View view7f09077b;

  /**
   * Only this two-argument form exists, so the caller must pass the fragment's view as the source.
   */
  public HolicInfoDialogFragment_ViewBinding(final HolicInfoDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_badge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'iv_badge'", ImageView.class);
    target.tv_period = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tv_period'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_prev, "field 'iv_prev' and method 'onPrevClicked'");
    target.iv_prev = view;
    view7f09089a = view;
    // Each handler is called through a DebouncingOnClickListener, which ignores clicks arriving
    // before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'iv_next' and method 'onNextClicked'");
    target.iv_next = view;
    view7f09089b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    // tv_more, v_background and tv_close have no fields in the fragment, so only the listener
    // fields here keep them.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onMoreClicked'");
    view7f0906e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked();
      }
    });
    // The background and the close text share onCloseClicked, so either one dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.v_background, "method 'onCloseClicked'");
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onCloseClicked'");
    view7f09077b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HolicInfoDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before anything else, so a second unbind throws.
    this.target = null;

    target.tv_title = null;
    target.iv_badge = null;
    target.tv_period = null;
    target.iv_prev = null;
    target.iv_next = null;

    // The clicked views stay reachable through their own fields here until their listeners are
    // removed, even after the fragment's fields are cleared.
    view7f09089a.setOnClickListener(null);
    view7f09089a = null;
    view7f09089b.setOnClickListener(null);
    view7f09089b = null;
    view7f0906e1.setOnClickListener(null);
    view7f0906e1 = null;
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
    view7f09077b.setOnClickListener(null);
    view7f09077b = null;
  }
}
