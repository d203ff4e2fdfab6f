/*
 * Wires RPConvenientInfoView's annotated fields to views looked up by id in a source view. It also
 * attaches a debounced click listener to the more button that calls onClickMoreButton. unbind
 * reverses this once by clearing every field and the listener; a second call throws.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class RPConvenientInfoView_ViewBinding implements Unbinder {
  private RPConvenientInfoView target;

  private View view7f09033c;

  @UiThread
  public RPConvenientInfoView_ViewBinding(RPConvenientInfoView target) {
    // The custom view itself is used as the lookup root, so all ids must exist inside its own
    // inflated layout.
    this(target, target);
  }

  @UiThread
  public RPConvenientInfoView_ViewBinding(final RPConvenientInfoView target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView fails with the quoted field description when an id is missing, so the
    // layout and this field list must stay in step.
    target.mPriceLayout = Utils.findRequiredView(source, R.id.price_layout, "field 'mPriceLayout'");
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'mPriceTextView'", TextView.class);
    target.mBusinessHourLayout = Utils.findRequiredView(source, R.id.business_hour_layout, "field 'mBusinessHourLayout'");
    target.mBusinessHourTextView = Utils.findRequiredViewAsType(source, R.id.business_hour_text, "field 'mBusinessHourTextView'", TextView.class);
    target.mBreakTimeLayout = Utils.findRequiredView(source, R.id.break_time_layout, "field 'mBreakTimeLayout'");
    target.mBreakTimeTextView = Utils.findRequiredViewAsType(source, R.id.break_time_text, "field 'mBreakTimeTextView'", TextView.class);
    target.mOffDayLayout = Utils.findRequiredView(source, R.id.off_day_layout, "field 'mOffDayLayout'");
    target.mOffDayTextView = Utils.findRequiredViewAsType(source, R.id.off_day_text, "field 'mOffDayTextView'", TextView.class);
    target.mLastValidateDateTextView = Utils.findRequiredViewAsType(source, R.id.last_validate_date_text, "field 'mLastValidateDateTextView'", TextView.class);
    target.mInfoTextView = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'mInfoTextView'", RPInfoTextView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onClickMoreButton'");
    // The clicked view is kept in view7f09033c only so that unbind can detach its listener.
    view7f09033c = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not reach the
    // presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickMoreButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RPConvenientInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the IllegalStateException above instead of
    // nulling the fields twice.
    this.target = null;

    target.mPriceLayout = null;
    target.mPriceTextView = null;
    target.mBusinessHourLayout = null;
    target.mBusinessHourTextView = null;
    target.mBreakTimeLayout = null;
    target.mBreakTimeTextView = null;
    target.mOffDayLayout = null;
    target.mOffDayTextView = null;
    target.mLastValidateDateTextView = null;
    target.mInfoTextView = null;

    view7f09033c.setOnClickListener(null);
    view7f09033c = null;
  }
}
