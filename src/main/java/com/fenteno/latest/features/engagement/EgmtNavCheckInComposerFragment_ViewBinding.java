/*
 * Binds the check-in composer's views and click handlers to its fields and methods, and undoes it
 * on unbind. The constructor looks up each required view by id and assigns it to the fragment. The
 * two clickable views are also kept here so unbind can remove their listeners. unbind nulls the
 * fragment's view fields and then detaches both listeners.
 */
package com.fenteno.latest.features.engagement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.RestaurantImageView;
import com.fenteno.widget.toolbar.PopupToolbar;

public class EgmtNavCheckInComposerFragment_ViewBinding implements Unbinder {
  private EgmtNavCheckInComposerFragment target;

  /**
   * Hold the clickable views, tv_scope and btn_compose, so unbind can clear their listeners after
   * the fragment fields are nulled.
   */
  private View view7f090597;

  private View view7f0900a3;

  /**
   * Each required lookup throws if its id is missing from source, naming the field or method in
   * the message.
   */
  public EgmtNavCheckInComposerFragment_ViewBinding(final EgmtNavCheckInComposerFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PopupToolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_scope is both a field and a click target, so it is found once, cast to TextView and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_scope, "field 'tv_scope' and method 'onToggleScope'");
    target.tv_scope = Utils.castView(view, R.id.tv_scope, "field 'tv_scope'", TextView.class);
    view7f090597 = view;
    // The debouncing listener drops clicks arriving in quick succession, so a fast double tap
    // toggles the scope once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleScope();
      }
    });
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.restaurantImageView = Utils.findRequiredViewAsType(source, R.id.restaurantImageView, "field 'restaurantImageView'", RestaurantImageView.class);
    target.tv_restaurant_name = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_name, "field 'tv_restaurant_name'", TextView.class);
    target.tv_restaurant_info = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_info, "field 'tv_restaurant_info'", TextView.class);
    target.tv_restaurant_view_count = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_view_count, "field 'tv_restaurant_view_count'", TextView.class);
    target.tv_restaurant_review_count = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_review_count, "field 'tv_restaurant_review_count'", TextView.class);
    // btn_compose has no field, only a click handler, so this view field is its only reference.
    view = Utils.findRequiredView(source, R.id.btn_compose, "method 'onClickedCompose'");
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedCompose();
      }
    });
  }

  @Override
  public void unbind() {
    EgmtNavCheckInComposerFragment target = this.target;
    // Unbinding is single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_title = null;
    target.tv_scope = null;
    target.tv_text = null;
    target.restaurantImageView = null;
    target.tv_restaurant_name = null;
    target.tv_restaurant_info = null;
    target.tv_restaurant_view_count = null;
    target.tv_restaurant_review_count = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous listener classes.
    view7f090597.setOnClickListener(null);
    view7f090597 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
  }
}
