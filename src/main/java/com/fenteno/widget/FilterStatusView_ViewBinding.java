/*
 * Binds FilterStatusView's three text views by id and sets click listeners on the location text
 * and filter button that call the widget's click methods. unbind clears the fields and removes
 * both listeners.
 */
package com.fenteno.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class FilterStatusView_ViewBinding implements Unbinder {
  private FilterStatusView target;

  /**
   * Kept so unbind can remove the listener set on the location text.
   */
  private View view7f090309;

  /**
   * Kept so unbind can remove the listener set on the filter button.
   */
  private View view7f0901f5;

  public FilterStatusView_ViewBinding(FilterStatusView target) {
    this(target, target);
  }

  public FilterStatusView_ViewBinding(final FilterStatusView target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, so the same object is both cast for the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.location_text, "field 'mLocationTextView' and method 'showLocationSelector'");
    target.mLocationTextView = Utils.castView(view, R.id.location_text, "field 'mLocationTextView'", TextView.class);
    view7f090309 = view;
    // The debouncing listener filters out rapid repeat clicks, so quick taps run the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLocationSelector();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_button, "field 'mFilterButton' and method 'showFilter'");
    target.mFilterButton = Utils.castView(view, R.id.filter_button, "field 'mFilterButton'", TextView.class);
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter();
      }
    });
    target.mFilterOnButton = Utils.findRequiredViewAsType(source, R.id.filter_on, "field 'mFilterOnButton'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterStatusView target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationTextView = null;
    target.mFilterButton = null;
    target.mFilterOnButton = null;

    // Listeners are removed so the views stop calling into the widget after unbind.
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
  }
}
