/*
 * Connects RPNameAndCountView's fields to views found under a source view and routes clicks on the
 * question view to onClickQuestionMark; unbind undoes both. It must be built after the layout is
 * inflated, because every lookup is required and fails when the view is missing. Each binding
 * serves one target and can be unbound once.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class RPNameAndCountView_ViewBinding implements Unbinder {
  private RPNameAndCountView target;

  private View view7f0903f6;

  /**
   * With a single argument, the view itself is the root searched for its child views.
   */
  public RPNameAndCountView_ViewBinding(RPNameAndCountView target) {
    this(target, target);
  }

  public RPNameAndCountView_ViewBinding(final RPNameAndCountView target, View source) {
    this.target = target;

    View view;
    target.tv_restaurant_name = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_name, "field 'tv_restaurant_name'", TextView.class);
    target.tv_original_name = Utils.findRequiredViewAsType(source, R.id.tv_original_name, "field 'tv_original_name'", TextView.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    target.tv_view_count = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tv_view_count'", TextView.class);
    target.tv_wanna_go_count = Utils.findRequiredViewAsType(source, R.id.tv_wanna_go_count, "field 'tv_wanna_go_count'", TextView.class);
    target.tv_review_count = Utils.findRequiredViewAsType(source, R.id.tv_review_count, "field 'tv_review_count'", TextView.class);
    // The question view fills a field and also gets a click handler. It is kept in view7f0903f6 so
    // that unbind can remove the listener after the target's fields are cleared.
    view = Utils.findRequiredView(source, R.id.question, "field 'mQuestionView' and method 'onClickQuestionMark'");
    target.mQuestionView = view;
    view7f0903f6 = view;
    // The debouncing listener drops rapid repeat clicks before calling into the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuestionMark();
      }
    });
  }

  @Override
  public void unbind() {
    RPNameAndCountView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_restaurant_name = null;
    target.tv_original_name = null;
    target.tv_rating = null;
    target.tv_view_count = null;
    target.tv_wanna_go_count = null;
    target.tv_review_count = null;
    target.mQuestionView = null;

    view7f0903f6.setOnClickListener(null);
    view7f0903f6 = null;
  }
}
