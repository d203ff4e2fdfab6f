/*
 * Fills the six view fields of a ParkingFilterView from its layout and clears them again on
 * unbind. No click listeners are attached here, because ParkingFilterView wires its own buttons,
 * so unbind only nulls fields. unbind throws if it is called a second time.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class ParkingFilterView_ViewBinding implements Unbinder {
  private ParkingFilterView target;

  @UiThread
  public ParkingFilterView_ViewBinding(ParkingFilterView target) {
    // Uses the view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public ParkingFilterView_ViewBinding(ParkingFilterView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws with the field name; the two button views
    // are accepted as any View.
    target.mAvailableNameText = Utils.findRequiredViewAsType(source, R.id.available_name, "field 'mAvailableNameText'", TextView.class);
    target.mAvailableBackgroundView = Utils.findRequiredViewAsType(source, R.id.available_background, "field 'mAvailableBackgroundView'", ImageView.class);
    target.mAvailableButton = Utils.findRequiredView(source, R.id.available, "field 'mAvailableButton'");
    target.mNoPreferenceNameText = Utils.findRequiredViewAsType(source, R.id.no_preference_name, "field 'mNoPreferenceNameText'", TextView.class);
    target.mNoPreferenceBackgroundView = Utils.findRequiredViewAsType(source, R.id.no_preference_background, "field 'mNoPreferenceBackgroundView'", ImageView.class);
    target.mNoPreferenceButton = Utils.findRequiredView(source, R.id.no_preference, "field 'mNoPreferenceButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.mAvailableNameText = null;
    target.mAvailableBackgroundView = null;
    target.mAvailableButton = null;
    target.mNoPreferenceNameText = null;
    target.mNoPreferenceBackgroundView = null;
    target.mNoPreferenceButton = null;
  }
}
