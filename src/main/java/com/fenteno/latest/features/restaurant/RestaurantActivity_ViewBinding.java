/*
 * Connects a RestaurantActivity to its inflated layout. The constructor looks up each view by
 * resource id inside the source view, casts it where a specific type is needed and stores it in
 * the activity's fields. It also attaches debounced click listeners that call the matching
 * activity methods. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set when binding happens. unbind reverses all of this once:
 * it nulls every bound field, detaches each of the twelve listeners, and throws if called again.
 */
package com.fenteno.latest.features.restaurant;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.fenteno.R;
import com.fenteno.latest.features.restaurant.view.RPConvenientInfoView;
import com.fenteno.latest.features.restaurant.view.RPCouponView;
import com.fenteno.latest.features.restaurant.view.RPDescriptionView;
import com.fenteno.latest.features.restaurant.view.RPEatDealView;
import com.fenteno.latest.features.restaurant.view.RPHeaderView;
import com.fenteno.latest.features.restaurant.view.RPMapView;
import com.fenteno.latest.features.restaurant.view.RPMemoView;
import com.fenteno.latest.features.restaurant.view.RPMenuInfoView;
import com.fenteno.latest.features.restaurant.view.RPNameAndCountView;
import com.fenteno.latest.features.restaurant.view.RPPendingControlView;
import com.fenteno.latest.features.restaurant.view.RPRestaurantsView;
import com.fenteno.latest.features.restaurant.view.RPReviewView;
import com.fenteno.latest.features.restaurant.view.RPSocialReviewView;
import com.fenteno.latest.features.restaurant.view.RPStoryView;
import com.fenteno.latest.features.restaurant.view.RPTagView;
import com.fenteno.latest.features.restaurant.view.RPTopListView;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.widget.RestaurantTitleBarView;
import com.fenteno.widget.tooltip.AnimationTooltip;

public class RestaurantActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private RestaurantActivity target;

  /**
   * These twelve fields let unbind remove the click listeners. Only the tell-us, wanna-go and
   * cover views are also stored on the activity; the other nine click targets are held only here.
   */
  private View tellUsButtonView;

  private View wannaGoView;

  private View coverView;

  private View reviewButtonView;

  private View checkInButtonView;

  private View myListView;

  private View callButtonView;

  private View directionButtonView;

  private View navigationButtonView;

  private View callTaxiButtonView;

  private View addressCopyButtonView;

  private View reservationButtonView;

  @UiThread
  public RestaurantActivity_ViewBinding(RestaurantActivity target) {
    // The decor view is the window's top-level view, so every id below is searched across the
    // whole window, including the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantActivity_ViewBinding(final RestaurantActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the lookup throws an exception whose message uses the description
    // string to name the field. It also fails if the view found is not of the given class, so
    // every lookup is a precondition on the layout.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", ViewGroup.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.v_toolbar = Utils.findRequiredViewAsType(source, R.id.v_toolbar, "field 'v_toolbar'", RestaurantTitleBarView.class);
    // The untyped lookup stores a plain View, so no class check is made for these ids.
    target.v_toolbar_top_line = Utils.findRequiredView(source, R.id.v_toolbar_top_line, "field 'v_toolbar_top_line'");
    target.v_toolbar_bottom_line = Utils.findRequiredView(source, R.id.v_toolbar_bottom_line, "field 'v_toolbar_bottom_line'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", NestedScrollView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.restaurant_header_view, "field 'mHeaderView'", RPHeaderView.class);
    target.mPendingControlView = Utils.findRequiredViewAsType(source, R.id.pending_control, "field 'mPendingControlView'", RPPendingControlView.class);
    target.mNameAndCountView = Utils.findRequiredViewAsType(source, R.id.name_and_count, "field 'mNameAndCountView'", RPNameAndCountView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.restaurant_map, "field 'mMapView'", RPMapView.class);
    target.mCallLayout = Utils.findRequiredView(source, R.id.call_layout, "field 'mCallLayout'");
    target.mConvenientInfoView = Utils.findRequiredViewAsType(source, R.id.convenient_info, "field 'mConvenientInfoView'", RPConvenientInfoView.class);
    target.mMenuInfoView = Utils.findRequiredViewAsType(source, R.id.menu_info, "field 'mMenuInfoView'", RPMenuInfoView.class);
    // The description names both a field and a method because this one view is stored on the
    // activity and also wired to onClickTellUsButton. The same reference is kept in
    // tellUsButtonView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tell_us_button, "field 'mTellUsButton' and method 'onClickTellUsButton'");
    target.mTellUsButton = view;
    tellUsButtonView = view;
    // DebouncingOnClickListener ignores a second click on any debounced view until a re-enable
    // posted to the main thread has run. As a result, a quick double tap reaches
    // onClickTellUsButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTellUsButton();
      }
    });
    target.mTellUsButtonBorderView = Utils.findRequiredView(source, R.id.tell_us_button_border, "field 'mTellUsButtonBorderView'");
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'mTagView'", RPTagView.class);
    target.mTagBorderView = Utils.findRequiredView(source, R.id.tag_border, "field 'mTagBorderView'");
    target.mReviewView = Utils.findRequiredViewAsType(source, R.id.review_view, "field 'mReviewView'", RPReviewView.class);
    target.mSocialReviewView = Utils.findRequiredViewAsType(source, R.id.social_review_view, "field 'mSocialReviewView'", RPSocialReviewView.class);
    target.mTopListView = Utils.findRequiredViewAsType(source, R.id.top_list_view, "field 'mTopListView'", RPTopListView.class);
    target.mStoryView = Utils.findRequiredViewAsType(source, R.id.story_view, "field 'mStoryView'", RPStoryView.class);
    target.mRestaurantsView = Utils.findRequiredViewAsType(source, R.id.restaurants_view, "field 'mRestaurantsView'", RPRestaurantsView.class);
    // Follows the same pattern as the tell-us button: the view is stored in both mWannaGoView and
    // wannaGoView, and its clicks go to onClickWannaGo.
    view = Utils.findRequiredView(source, R.id.wanna_go, "field 'mWannaGoView' and method 'onClickWannaGo'");
    target.mWannaGoView = view;
    wannaGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWannaGo();
      }
    });
    target.mWannaGoTextView = Utils.findRequiredViewAsType(source, R.id.wanna_go_text, "field 'mWannaGoTextView'", TextView.class);
    target.mWannaGoImageView = Utils.findRequiredViewAsType(source, R.id.wanna_go_image, "field 'mWannaGoImageView'", ImageView.class);
    target.mReviewImageView = Utils.findRequiredViewAsType(source, R.id.review_image, "field 'mReviewImageView'", ImageView.class);
    target.mCheckInImageView = Utils.findRequiredViewAsType(source, R.id.check_in_image, "field 'mCheckInImageView'", ImageView.class);
    target.mCheckInTextView = Utils.findRequiredViewAsType(source, R.id.check_in_text, "field 'mCheckInTextView'", TextView.class);
    target.rpMemoView = Utils.findRequiredViewAsType(source, R.id.rpMemoView, "field 'rpMemoView'", RPMemoView.class);
    target.mRestaurantDescription = Utils.findRequiredViewAsType(source, R.id.restaurant_description, "field 'mRestaurantDescription'", RPDescriptionView.class);
    target.mRestaurantEatDeal = Utils.findRequiredViewAsType(source, R.id.restaurant_eat_deal, "field 'mRestaurantEatDeal'", RPEatDealView.class);
    target.mRestaurantCoupon = Utils.findRequiredViewAsType(source, R.id.restaurant_coupon, "field 'mRestaurantCoupon'", RPCouponView.class);
    target.v_margin_top = Utils.findRequiredView(source, R.id.v_margin_top, "field 'v_margin_top'");
    target.mRestaurantReservation = Utils.findRequiredView(source, R.id.restaurant_reservation, "field 'mRestaurantReservation'");
    target.youtube_layout = Utils.findRequiredView(source, R.id.youtube_layout, "field 'youtube_layout'");
    target.infoStatusView = Utils.findRequiredViewAsType(source, R.id.infoStatusView, "field 'infoStatusView'", InfoStatusView.class);
    target.vg_tooltip = Utils.findRequiredView(source, R.id.vg_tooltip, "field 'vg_tooltip'");
    target.tooltip_been_here = Utils.findRequiredViewAsType(source, R.id.tooltip_been_here, "field 'tooltip_been_here'", AnimationTooltip.class);
    target.tooltip_mylist = Utils.findRequiredViewAsType(source, R.id.tooltip_mylist, "field 'tooltip_mylist'", AnimationTooltip.class);
    // v_cover is the last view that is both stored on the activity and given a click handler;
    // every view bound after this point is bound only for its click.
    view = Utils.findRequiredView(source, R.id.v_cover, "field 'v_cover' and method 'onClickedCover'");
    target.v_cover = view;
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedCover();
      }
    });
    // No activity field is written here, so review_button can be reached only through
    // reviewButtonView; the description names only the method.
    view = Utils.findRequiredView(source, R.id.review_button, "method 'onClickReview'");
    reviewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReview();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_in, "method 'onClickCheckIn'");
    checkInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_mylist, "method 'onClickedAddMyList'");
    myListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedAddMyList();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_button, "method 'onClickCallButton'");
    callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallButton();
      }
    });
    // The direction button calls showMapServicesDialog rather than a method named after the click.
    view = Utils.findRequiredView(source, R.id.btn_direction, "method 'showMapServicesDialog'");
    directionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMapServicesDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_navigation, "method 'onClickNavigation'");
    navigationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_taxi, "method 'onClickCallTaxiButton'");
    callTaxiButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallTaxiButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address_copy, "method 'onClickCopyAddress'");
    addressCopyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopyAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reservation, "method 'onClickReservation'");
    reservationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReservation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantActivity target = this.target;
    // The check makes unbind single-use: the first call clears target, so a second call throws
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any activity code that reads these fields after unbind sees null.
    target.mRootLayout = null;
    target.appbar = null;
    target.v_toolbar = null;
    target.v_toolbar_top_line = null;
    target.v_toolbar_bottom_line = null;
    target.mScrollView = null;
    target.mHeaderView = null;
    target.mPendingControlView = null;
    target.mNameAndCountView = null;
    target.mMapView = null;
    target.mCallLayout = null;
    target.mConvenientInfoView = null;
    target.mMenuInfoView = null;
    target.mTellUsButton = null;
    target.mTellUsButtonBorderView = null;
    target.mTagView = null;
    target.mTagBorderView = null;
    target.mReviewView = null;
    target.mSocialReviewView = null;
    target.mTopListView = null;
    target.mStoryView = null;
    target.mRestaurantsView = null;
    target.mWannaGoView = null;
    target.mWannaGoTextView = null;
    target.mWannaGoImageView = null;
    target.mReviewImageView = null;
    target.mCheckInImageView = null;
    target.mCheckInTextView = null;
    target.rpMemoView = null;
    target.mRestaurantDescription = null;
    target.mRestaurantEatDeal = null;
    target.mRestaurantCoupon = null;
    target.v_margin_top = null;
    target.mRestaurantReservation = null;
    target.youtube_layout = null;
    target.infoStatusView = null;
    target.vg_tooltip = null;
    target.tooltip_been_here = null;
    target.tooltip_mylist = null;
    target.v_cover = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would keep the activity reachable from any view that outlives it.
    tellUsButtonView.setOnClickListener(null);
    tellUsButtonView = null;
    wannaGoView.setOnClickListener(null);
    wannaGoView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    reviewButtonView.setOnClickListener(null);
    reviewButtonView = null;
    checkInButtonView.setOnClickListener(null);
    checkInButtonView = null;
    myListView.setOnClickListener(null);
    myListView = null;
    callButtonView.setOnClickListener(null);
    callButtonView = null;
    directionButtonView.setOnClickListener(null);
    directionButtonView = null;
    navigationButtonView.setOnClickListener(null);
    navigationButtonView = null;
    callTaxiButtonView.setOnClickListener(null);
    callTaxiButtonView = null;
    addressCopyButtonView.setOnClickListener(null);
    addressCopyButtonView = null;
    reservationButtonView.setOnClickListener(null);
    reservationButtonView = null;
  }
}
