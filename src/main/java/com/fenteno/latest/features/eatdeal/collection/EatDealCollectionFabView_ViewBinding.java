/*
 * Binds the fab view's label field and its action click handler from a source view, and clears
 * both on unbind. The one-argument constructor uses the target itself as the source. A second
 * unbind throws.
 */
package com.fenteno.latest.features.eatdeal.collection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EatDealCollectionFabView_ViewBinding implements Unbinder {
  private EatDealCollectionFabView target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View view7f0905c8;

  public EatDealCollectionFabView_ViewBinding(EatDealCollectionFabView target) {
    this(target, target);
  }

  public EatDealCollectionFabView_ViewBinding(final EatDealCollectionFabView target, View source) {
    this.target = target;

    View view;
    // Throws if the source has no tv_text view or if that view is not a TextView.
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_action, "method 'onClickedAction'");
    view7f0905c8 = view;
    // A debouncing listener drops clicks that arrive too soon after the previous one before
    // calling the view's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedAction();
      }
    });
  }

  @Override
  public void unbind() {
    EatDealCollectionFabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail at the check above.
    this.target = null;

    target.tv_text = null;

    view7f0905c8.setOnClickListener(null);
    view7f0905c8 = null;
  }
}
