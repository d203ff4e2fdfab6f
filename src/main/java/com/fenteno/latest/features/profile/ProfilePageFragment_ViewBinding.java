/*
 * Connects a ProfilePageFragment to its inflated layout. The constructor finds each required view
 * under the given root and writes the typed ones into the fragment's fields. It also gives every
 * clickable view a debounced listener that calls a no-argument handler on the fragment. Clickable
 * views are also kept in private fields so unbind can remove their listeners, and seven of them
 * are bound only for clicks and never stored on the fragment. unbind undoes all of this exactly
 * once, nulling the fragment's view fields and dropping every listener and reference.
 */
package com.fenteno.latest.features.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class ProfilePageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is what makes a second unbind
   * call fail.
   */
  private ProfilePageFragment target;

  /**
   * Each of these sixteen fields holds the view that got a click listener in the constructor.
   * unbind can then call setOnClickListener(null) on that same instance, including views the
   * fragment never keeps, such as v_timeline or vg_lab.
   */
  private View backRef;
  private View notificationRef;
  private View eventRef;
  private View reservationRef;
  private View eatDealRef;
  private View restockRef;
  private View wannaGoRef;
  private View myListRef;
  private View addedRestaurantRef;
  private View timelineRef;
  private View reviewRef;
  private View checkinRef;
  private View photoRef;
  private View bookmarkRef;
  private View settingRef;
  private View labRef;

  /**
   * target is final because every anonymous listener below captures it. source must contain every
   * id used here; the first lookup that fails throws, leaving earlier fragment fields set and
   * later ones untouched.
   */
  public ProfilePageFragment_ViewBinding(final ProfilePageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both locates the view and checks that it is a ScrollView. The quoted
    // description is only used in the error message when the id is absent or the type does not
    // match.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.statusBarDummy = Utils.findRequiredView(source, R.id.statusBarDummy, "field 'statusBarDummy'");
    target.vg_progress = Utils.findRequiredViewAsType(source, R.id.vg_progress, "field 'vg_progress'", ViewGroup.class);
    target.vg_toolbar = Utils.findRequiredViewAsType(source, R.id.vg_toolbar, "field 'vg_toolbar'", ViewGroup.class);
    // One local is reused for every view that needs both a field and a click handler, so each such
    // view is looked up once and then cast.
    View view;
    // The untyped lookup comes first so the same instance can be cast for the iv_back field and
    // also kept as backRef for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onBackClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backRef = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable step posted after the previous debounced click. A fast double tap on back
    // therefore calls onBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_notification, "field 'vg_notification' and method 'onNotificationClicked'");
    target.vg_notification = Utils.castView(view, R.id.vg_notification, "field 'vg_notification'", ViewGroup.class);
    notificationRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotificationClicked();
      }
    });
    // The status icon, header views and section containers get no listener. They have no ref
    // field, and unbind only nulls them on the fragment.
    target.iv_notification_status = Utils.findRequiredViewAsType(source, R.id.iv_notification_status, "field 'iv_notification_status'", ImageView.class);
    target.profileHeaderView = Utils.findRequiredViewAsType(source, R.id.profileHeaderView, "field 'profileHeaderView'", ProfileHeaderView.class);
    target.profileNotSignedInView = Utils.findRequiredViewAsType(source, R.id.profileNotSignedInView, "field 'profileNotSignedInView'", ProfileNotSignedInView.class);
    target.vg_section_event = Utils.findRequiredViewAsType(source, R.id.vg_section_event, "field 'vg_section_event'", ViewGroup.class);
    target.vg_section_orders = Utils.findRequiredViewAsType(source, R.id.vg_section_orders, "field 'vg_section_orders'", ViewGroup.class);
    target.vg_section_dashboard = Utils.findRequiredViewAsType(source, R.id.vg_section_dashboard, "field 'vg_section_dashboard'", ViewGroup.class);
    target.vg_section_settings = Utils.findRequiredViewAsType(source, R.id.vg_section_settings, "field 'vg_section_settings'", ViewGroup.class);
    target.vg_section_lab = Utils.findRequiredViewAsType(source, R.id.vg_section_lab, "field 'vg_section_lab'", ViewGroup.class);
    // Each row is cast to ProfilePageSectionItemView. The layout must use that class for vg_event
    // and the six similar rows below, or the cast check throws.
    view = Utils.findRequiredView(source, R.id.vg_event, "field 'vg_event' and method 'onEventClicked'");
    target.vg_event = Utils.castView(view, R.id.vg_event, "field 'vg_event'", ProfilePageSectionItemView.class);
    eventRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEventClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_reservation, "field 'vg_reservation' and method 'onReservationClicked'");
    target.vg_reservation = Utils.castView(view, R.id.vg_reservation, "field 'vg_reservation'", ProfilePageSectionItemView.class);
    reservationRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReservationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_eat_deal, "field 'vg_eat_deal' and method 'onEatDealClicked'");
    target.vg_eat_deal = Utils.castView(view, R.id.vg_eat_deal, "field 'vg_eat_deal'", ProfilePageSectionItemView.class);
    eatDealRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEatDealClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_restock, "field 'vg_restock' and method 'onRestockClicked'");
    target.vg_restock = Utils.castView(view, R.id.vg_restock, "field 'vg_restock'", ProfilePageSectionItemView.class);
    restockRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRestockClicked();
      }
    });
    // These three count labels are display-only TextViews. They are separate from the v_review,
    // v_checkin and v_photo click targets bound further down.
    target.tv_review_count = Utils.findRequiredViewAsType(source, R.id.tv_review_count, "field 'tv_review_count'", TextView.class);
    target.tv_checkin_count = Utils.findRequiredViewAsType(source, R.id.tv_checkin_count, "field 'tv_checkin_count'", TextView.class);
    target.tv_photo_count = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tv_photo_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vg_wanna_go, "field 'vg_wanna_go' and method 'onWannagoClicked'");
    target.vg_wanna_go = Utils.castView(view, R.id.vg_wanna_go, "field 'vg_wanna_go'", ProfilePageSectionItemView.class);
    wannaGoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWannagoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_mylist, "field 'vg_mylist' and method 'onMyListClicked'");
    target.vg_mylist = Utils.castView(view, R.id.vg_mylist, "field 'vg_mylist'", ProfilePageSectionItemView.class);
    myListRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_added_restaurant, "field 'vg_added_restaurant' and method 'onAddedRestaurantClicked'");
    target.vg_added_restaurant = Utils.castView(view, R.id.vg_added_restaurant, "field 'vg_added_restaurant'", ProfilePageSectionItemView.class);
    addedRestaurantRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddedRestaurantClicked();
      }
    });
    // From here on the views are click targets only. The description names just the method,
    // nothing is assigned on the fragment, and the ref field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.v_timeline, "method 'onTimelineClicked'");
    timelineRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimelineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_review, "method 'onTimelineReviewClicked'");
    reviewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimelineReviewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_checkin, "method 'onTimelineCheckInClicked'");
    checkinRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimelineCheckInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_photo, "method 'onTimelinePhotoClicked'");
    photoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimelinePhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_bookmark, "method 'onBookmarkClicked'");
    bookmarkRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBookmarkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_setting, "method 'onSettingClicked'");
    settingRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_lab, "method 'onLabClicked'");
    labRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLabClicked();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call has already cleared target.
   */
  @Override
  public void unbind() {
    ProfilePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent; the rest of the method works on the local
    // copy taken above.
    this.target = null;

    // After this the fragment no longer references its views, so a handler that reads these fields
    // after unbind sees null.
    target.scrollView = null;
    target.statusBarDummy = null;
    target.vg_progress = null;
    target.vg_toolbar = null;
    target.iv_back = null;
    target.vg_notification = null;
    target.iv_notification_status = null;
    target.profileHeaderView = null;
    target.profileNotSignedInView = null;
    target.vg_section_event = null;
    target.vg_section_orders = null;
    target.vg_section_dashboard = null;
    target.vg_section_settings = null;
    target.vg_section_lab = null;
    target.vg_event = null;
    target.vg_reservation = null;
    target.vg_eat_deal = null;
    target.vg_restock = null;
    target.tv_review_count = null;
    target.tv_checkin_count = null;
    target.tv_photo_count = null;
    target.vg_wanna_go = null;
    target.vg_mylist = null;
    target.vg_added_restaurant = null;

    // Each listener is an anonymous object that holds the fragment, so removing it from its view
    // cuts the view-to-fragment link. Nulling the ref afterwards means this object holds no view
    // either.
    backRef.setOnClickListener(null);
    backRef = null;
    notificationRef.setOnClickListener(null);
    notificationRef = null;
    eventRef.setOnClickListener(null);
    eventRef = null;
    reservationRef.setOnClickListener(null);
    reservationRef = null;
    eatDealRef.setOnClickListener(null);
    eatDealRef = null;
    restockRef.setOnClickListener(null);
    restockRef = null;
    wannaGoRef.setOnClickListener(null);
    wannaGoRef = null;
    myListRef.setOnClickListener(null);
    myListRef = null;
    addedRestaurantRef.setOnClickListener(null);
    addedRestaurantRef = null;
    timelineRef.setOnClickListener(null);
    timelineRef = null;
    reviewRef.setOnClickListener(null);
    reviewRef = null;
    checkinRef.setOnClickListener(null);
    checkinRef = null;
    photoRef.setOnClickListener(null);
    photoRef = null;
    bookmarkRef.setOnClickListener(null);
    bookmarkRef = null;
    settingRef.setOnClickListener(null);
    settingRef = null;
    labRef.setOnClickListener(null);
    labRef = null;
  }
}
