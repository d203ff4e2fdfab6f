/*
 * Binds the views of the restaurant info detail screen to fields of the activity, wires two click
 * handlers and clears them all again. The one-argument constructor uses the window's decor view as
 * the root and passes it to the two-argument constructor. That constructor looks up each id under
 * the root and assigns the result to the matching activity field. The discoverer layout and the
 * tell-us button get debouncing listeners that forward to the activity's handler methods. The
 * binding keeps its own references to those two views so unbind can detach their listeners. unbind
 * works once; a second call throws.
 */
package com.fenteno.latest.features.restaurant.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.latest.features.restaurant.view.RPInfoTextView;
import com.fenteno.widget.imageview.UserImageView;
import com.fenteno.widget.toolbar.CommonToolbar;

public class RestaurantInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and then treats null as
   * "already cleared".
   */
  private RestaurantInfoDetailActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View viewDiscovererLayout;

  /**
   * The tell-us button has no field on the activity, so this is the only reference unbind can use
   * to detach its listener.
   */
  private View viewTellUsButton;

  public RestaurantInfoDetailActivity_ViewBinding(RestaurantInfoDetailActivity target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public RestaurantInfoDetailActivity_ViewBinding(final RestaurantInfoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup raises an error when the id is absent under the root, or when the view is not of
    // the given class, and names the quoted field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.mLastValidateTextView = Utils.findRequiredViewAsType(source, R.id.last_validate_date_text, "field 'mLastValidateTextView'", TextView.class);
    target.mBusinessHourLayout = Utils.findRequiredView(source, R.id.business_hour_layout, "field 'mBusinessHourLayout'");
    target.mBusinessHourTextView = Utils.findRequiredViewAsType(source, R.id.business_hour_text, "field 'mBusinessHourTextView'", TextView.class);
    target.mBreakTimeLayout = Utils.findRequiredView(source, R.id.break_time_layout, "field 'mBreakTimeLayout'");
    target.mBreakTimeTextView = Utils.findRequiredViewAsType(source, R.id.break_time_text, "field 'mBreakTimeTextView'", TextView.class);
    target.mLastOrderLayout = Utils.findRequiredView(source, R.id.last_order_layout, "field 'mLastOrderLayout'");
    target.mLastOrderTextView = Utils.findRequiredViewAsType(source, R.id.last_order_text, "field 'mLastOrderTextView'", TextView.class);
    target.mOffDayLayout = Utils.findRequiredView(source, R.id.off_day_layout, "field 'mOffDayLayout'");
    target.mOffDayTextView = Utils.findRequiredViewAsType(source, R.id.off_day_text, "field 'mOffDayTextView'", TextView.class);
    target.mCostAndCorkageBorderView = Utils.findRequiredView(source, R.id.cost_and_corkage_border, "field 'mCostAndCorkageBorderView'");
    target.mCostLayout = Utils.findRequiredView(source, R.id.cost_layout, "field 'mCostLayout'");
    target.mCostTextView = Utils.findRequiredViewAsType(source, R.id.cost_text_view, "field 'mCostTextView'", TextView.class);
    target.mCorkageLayout = Utils.findRequiredView(source, R.id.corkage_layout, "field 'mCorkageLayout'");
    target.mCorkageTextView = Utils.findRequiredViewAsType(source, R.id.corkage_text, "field 'mCorkageTextView'", TextView.class);
    // The corkage and parking detail views must be RPInfoTextView instances, not plain TextViews.
    target.mCorkageDetailTextView = Utils.findRequiredViewAsType(source, R.id.corkage_detail, "field 'mCorkageDetailTextView'", RPInfoTextView.class);
    target.mCuisineBorderView = Utils.findRequiredView(source, R.id.cuisine_border, "field 'mCuisineBorderView'");
    target.mCuisineLayout = Utils.findRequiredView(source, R.id.cuisine_layout, "field 'mCuisineLayout'");
    target.mCuisineTextView = Utils.findRequiredViewAsType(source, R.id.cuisine_text, "field 'mCuisineTextView'", TextView.class);
    target.mParkingBorderView = Utils.findRequiredView(source, R.id.parking_border, "field 'mParkingBorderView'");
    target.mParkingLayout = Utils.findRequiredView(source, R.id.parking_layout, "field 'mParkingLayout'");
    target.mParkingTextView = Utils.findRequiredViewAsType(source, R.id.parking_text, "field 'mParkingTextView'", TextView.class);
    target.mParkingDetailTextView = Utils.findRequiredViewAsType(source, R.id.parking_detail, "field 'mParkingDetailTextView'", RPInfoTextView.class);
    target.mWebsiteTextView = Utils.findRequiredViewAsType(source, R.id.website_text, "field 'mWebsiteTextView'", TextView.class);
    target.mWebsiteLayout = Utils.findRequiredView(source, R.id.website_layout, "field 'mWebsiteLayout'");
    target.mWebsiteBorder = Utils.findRequiredView(source, R.id.website_border, "field 'mWebsiteBorder'");
    target.mUserImageView = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImageView'", UserImageView.class);
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'mUserNameTextView'", TextView.class);
    // The shared local is reused for the views that also receive a click listener.
    view = Utils.findRequiredView(source, R.id.discoverer_layout, "field 'mDiscovererLayout' and method 'onClickDiscovererLayout'");
    target.mDiscovererLayout = view;
    viewDiscovererLayout = view;
    // A debouncing listener ignores further clicks until its re-enable step runs, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDiscovererLayout();
      }
    });
    target.mEmptyDiscovererLayout = Utils.findRequiredView(source, R.id.empty_discoverer_layout, "field 'mEmptyDiscovererLayout'");
    target.mEmptyMessageView = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'mEmptyMessageView'", TextView.class);
    // Bound only for its click method; the activity holds no field for this button.
    view = Utils.findRequiredView(source, R.id.tell_us_button, "method 'onClickTellUsButton'");
    viewTellUsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTellUsButton();
      }
    });
  }

  @Override
  public void unbind() {
    RestaurantInfoDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    // After this, activity code that reads these fields sees null, so it must not touch views once
    // bindings are cleared.
    target.toolbar = null;
    target.mLastValidateTextView = null;
    target.mBusinessHourLayout = null;
    target.mBusinessHourTextView = null;
    target.mBreakTimeLayout = null;
    target.mBreakTimeTextView = null;
    target.mLastOrderLayout = null;
    target.mLastOrderTextView = null;
    target.mOffDayLayout = null;
    target.mOffDayTextView = null;
    target.mCostAndCorkageBorderView = null;
    target.mCostLayout = null;
    target.mCostTextView = null;
    target.mCorkageLayout = null;
    target.mCorkageTextView = null;
    target.mCorkageDetailTextView = null;
    target.mCuisineBorderView = null;
    target.mCuisineLayout = null;
    target.mCuisineTextView = null;
    target.mParkingBorderView = null;
    target.mParkingLayout = null;
    target.mParkingTextView = null;
    target.mParkingDetailTextView = null;
    target.mWebsiteTextView = null;
    target.mWebsiteLayout = null;
    target.mWebsiteBorder = null;
    target.mUserImageView = null;
    target.mUserNameTextView = null;
    target.mDiscovererLayout = null;
    target.mEmptyDiscovererLayout = null;
    target.mEmptyMessageView = null;

    // The anonymous listeners capture the activity; removing them drops that reference from the
    // views.
    viewDiscovererLayout.setOnClickListener(null);
    viewDiscovererLayout = null;
    viewTellUsButton.setOnClickListener(null);
    viewTellUsButton = null;
  }
}
