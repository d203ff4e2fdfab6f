/*
 * Binds RPMenuInfoView's two container layouts and its date text to views found by id, and
 * attaches a debounced click listener on the more button that calls onClickMoreMenu. The button
 * view is held here only so unbind can detach its listener. unbind nulls every bound field and
 * throws if run a second time.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class RPMenuInfoView_ViewBinding implements Unbinder {
  private RPMenuInfoView target;

  private View viewMoreButton;

  public RPMenuInfoView_ViewBinding(RPMenuInfoView target) {
    // Uses the view itself as the root when looking up each id.
    this(target, target);
  }

  public RPMenuInfoView_ViewBinding(final RPMenuInfoView target, View source) {
    this.target = target;

    View view;
    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'mMenuLayout'", LinearLayout.class);
    target.mPictureLayout = Utils.findRequiredViewAsType(source, R.id.picture_layout, "field 'mPictureLayout'", LinearLayout.class);
    target.mLastValidateDateTextView = Utils.findRequiredViewAsType(source, R.id.last_validate_date_text, "field 'mLastValidateDateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onClickMoreMenu'");
    viewMoreButton = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous one has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreMenu();
      }
    });
  }

  @Override
  public void unbind() {
    RPMenuInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuLayout = null;
    target.mPictureLayout = null;
    target.mLastValidateDateTextView = null;

    // Removing the listener stops a later tap from reaching a target whose fields are now null.
    viewMoreButton.setOnClickListener(null);
    viewMoreButton = null;
  }
}
