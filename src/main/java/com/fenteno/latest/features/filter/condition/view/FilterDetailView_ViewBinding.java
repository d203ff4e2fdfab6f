/*
 * Connects a FilterDetailView to the child views of its layout and wires two of them to its
 * methods. The constructor looks up each required view by resource id and writes it into the
 * matching target field. It attaches debouncing click listeners that call apply and
 * onClickSlideDown, and keeps those two views so unbind can detach the listeners and clear every
 * field. Construction must come before unbind, and unbind may run only once.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class FilterDetailView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a second unbind call is
   * detected.
   */
  private FilterDetailView target;

  /**
   * Kept only so unbind can remove the apply listener; the slide-down field below serves the same
   * purpose.
   */
  private View applyButtonClickView;

  private View slideDownButtonClickView;

  @UiThread
  public FilterDetailView_ViewBinding(FilterDetailView target) {
    // Searches the target's own view hierarchy, so the view is both the object filled in and the
    // root searched.
    this(target, target);
  }

  @UiThread
  public FilterDetailView_ViewBinding(final FilterDetailView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing, naming the field in the message; the typed calls
    // also throw if the view has another class, while plain findRequiredView results stay untyped
    // Views with no class check.
    target.mRestaurantReviewFilterView = Utils.findRequiredViewAsType(source, R.id.restaurant_review_filter, "field 'mRestaurantReviewFilterView'", RestaurantReviewFilterView.class);
    target.mUserFilterView = Utils.findRequiredViewAsType(source, R.id.user_filter, "field 'mUserFilterView'", UserFilterView.class);
    target.mEngagementFilterView = Utils.findRequiredViewAsType(source, R.id.category_filter, "field 'mEngagementFilterView'", EngagementFilterView.class);
    target.mSortFilterView = Utils.findRequiredViewAsType(source, R.id.sort_filter, "field 'mSortFilterView'", SortFilterView.class);
    target.mBelowFirstFilterView = Utils.findRequiredView(source, R.id.first_line, "field 'mBelowFirstFilterView'");
    target.mCollectionFilterView = Utils.findRequiredViewAsType(source, R.id.collection_filter, "field 'mCollectionFilterView'", CollectionFilterView.class);
    target.mCollectionBorderView = Utils.findRequiredView(source, R.id.collection_border, "field 'mCollectionBorderView'");
    target.mCuisineFilterView = Utils.findRequiredViewAsType(source, R.id.cuisine_filter, "field 'mCuisineFilterView'", CuisineFilterView.class);
    target.mCuisineBorderView = Utils.findRequiredView(source, R.id.cuisine_border, "field 'mCuisineBorderView'");
    target.mPriceFilterView = Utils.findRequiredViewAsType(source, R.id.price_filter, "field 'mPriceFilterView'", PriceFilterView.class);
    target.mPriceBorderView = Utils.findRequiredView(source, R.id.price_border, "field 'mPriceBorderView'");
    target.mParkingFilterView = Utils.findRequiredViewAsType(source, R.id.parking_filter, "field 'mParkingFilterView'", ParkingFilterView.class);
    view = Utils.findRequiredView(source, R.id.apply_button, "field 'mApplyButton' and method 'apply'");
    target.mApplyButton = Utils.castView(view, R.id.apply_button, "field 'mApplyButton'", TextView.class);
    applyButtonClickView = view;
    // The debouncing listener drops taps that come in quick succession, so one burst of clicks
    // does not run apply repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.apply();
      }
    });
    // The cancel button is bound as a field only; no listener is attached to it here.
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'mCancelButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.slide_down_button, "field 'mSlideDownButton' and method 'onClickSlideDown'");
    target.mSlideDownButton = view;
    slideDownButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSlideDown();
      }
    });
    target.mFilterHeaderView = Utils.findRequiredView(source, R.id.filter_header, "field 'mFilterHeaderView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDetailView target = this.target;
    // Clearing target before anything else makes any later call throw instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestaurantReviewFilterView = null;
    target.mUserFilterView = null;
    target.mEngagementFilterView = null;
    target.mSortFilterView = null;
    target.mBelowFirstFilterView = null;
    target.mCollectionFilterView = null;
    target.mCollectionBorderView = null;
    target.mCuisineFilterView = null;
    target.mCuisineBorderView = null;
    target.mPriceFilterView = null;
    target.mPriceBorderView = null;
    target.mParkingFilterView = null;
    target.mApplyButton = null;
    target.mCancelButton = null;
    target.mSlideDownButton = null;
    target.mFilterHeaderView = null;

    // Listeners are removed through the kept views, not the target fields, because those fields
    // were just cleared.
    applyButtonClickView.setOnClickListener(null);
    applyButtonClickView = null;
    slideDownButtonClickView.setOnClickListener(null);
    slideDownButtonClickView = null;
  }
}
