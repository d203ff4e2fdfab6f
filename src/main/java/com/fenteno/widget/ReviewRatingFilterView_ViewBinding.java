/*
 * Finds the three rating toggles in source, stores each in the target's matching field, and routes
 * a click on each to the target's handler for that rating. The same found view serves as both
 * field and click source. It is also kept in view7f090a8d, view7f090a8e or view7f090a8f, so unbind
 * can remove its listener after nulling the fields. Construction must succeed for all three ids,
 * and unbind may be called only once.
 */
package com.fenteno.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of ReviewRatingFilterView, as Butterknife generates it.
 */
public class ReviewRatingFilterView_ViewBinding implements Unbinder {
  private ReviewRatingFilterView target;

  private View view7f090a8d;

  private View view7f090a8e;

  private View view7f090a8f;

  @UiThread
  public ReviewRatingFilterView_ViewBinding(ReviewRatingFilterView target) {
    this(target, target);
  }

  @UiThread
  public ReviewRatingFilterView_ViewBinding(final ReviewRatingFilterView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_rating_tasty, "field 'tv_rating_tasty' and method 'onClickTasty'");
    // castView checks the already found view against TextView, so the field and the click source
    // are one and the same view.
    target.tv_rating_tasty = Utils.castView(view, R.id.tv_rating_tasty, "field 'tv_rating_tasty'", TextView.class);
    view7f090a8d = view;
    // Clicks that follow each other too quickly are filtered out before doClick runs the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTasty();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rating_ok, "field 'tv_rating_ok' and method 'onClickOk'");
    target.tv_rating_ok = Utils.castView(view, R.id.tv_rating_ok, "field 'tv_rating_ok'", TextView.class);
    view7f090a8e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rating_not_good, "field 'tv_rating_not_good' and method 'onClickNotGood'");
    target.tv_rating_not_good = Utils.castView(view, R.id.tv_rating_not_good, "field 'tv_rating_not_good'", TextView.class);
    view7f090a8f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotGood();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewRatingFilterView target = this.target;
    // Guards against a second unbind; this.target is cleared before the fields, so the check holds
    // the next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rating_tasty = null;
    target.tv_rating_ok = null;
    target.tv_rating_not_good = null;

    // Removing the listeners also drops the anonymous listener objects, which hold a reference to
    // the target.
    view7f090a8d.setOnClickListener(null);
    view7f090a8d = null;
    view7f090a8e.setOnClickListener(null);
    view7f090a8e = null;
    view7f090a8f.setOnClickListener(null);
    view7f090a8f = null;
  }
}
