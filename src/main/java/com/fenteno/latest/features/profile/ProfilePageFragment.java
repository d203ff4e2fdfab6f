/*
 * Shows a profile page for one member, or a sign-in prompt when the fragment was created without a
 * positive user id. create stores the id and back-button flag in arguments. onCreate resolves the
 * user from the repository's model cache. onViewCreated then chooses which toolbar items and
 * sections are visible, based on whether a user exists, whether it is the signed-in member, and
 * what the language supports. requestUser loads the profile, and for one's own profile the
 * reservation count, on an IO thread and hands the results to the main thread, where
 * onResponseUser and onResponseReservationCount rebind the header, the stats and the orders
 * section. The user field is shared by all of these and is replaced by fetched data and by bus
 * UpdateUserEvents for the same member.
 */
package com.fenteno.latest.features.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.AddedRestaurantActivity;
import com.fenteno.activity.CampaignListActivity;
import com.fenteno.activity.FollowerActivity;
import com.fenteno.activity.FollowingActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.NotificationsActivity;
import com.fenteno.activity.PhotoViewerActivity;
import com.fenteno.dto.Badge;
import com.fenteno.dto.Stat;
import com.fenteno.dto.User;
import com.fenteno.event.UpdateUserEvent;
import com.fenteno.executor.FollowExecutor;
import com.fenteno.executor.UnfollowExecutor;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.eatdeal.list.EatDealPurchasedListActivity;
import com.fenteno.latest.features.eatdeal.restock.RestockNotificationActivity;
import com.fenteno.latest.features.effect.FloweringEffectFragment;
import com.fenteno.latest.features.etc.LabActivity;
import com.fenteno.latest.features.holic.HolicInfoDialogFragment;
import com.fenteno.latest.features.main.IMainTabClientRefresh;
import com.fenteno.latest.features.mylist.collection.MyListCollectionActivity;
import com.fenteno.latest.features.profile.edit.EditProfileActivity;
import com.fenteno.latest.features.profile.wannago.WannaGoActivity;
import com.fenteno.latest.features.reservation.ReservationListActivity;
import com.fenteno.latest.features.settings.SettingsActivity;
import com.fenteno.model.PhotosModel;
import com.fenteno.model.UserModel;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.locale.LocaleDecision;
import com.squareup.otto.Subscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ProfilePageFragment extends BaseFragment implements ProfileHeaderView.Callback ,
  ProfileNotSignedInView.Callback, IMainTabClientRefresh {
  private static final String TAG = ProfilePageFragment.class.getSimpleName();

  /**
   * A userId of zero or less leaves the fragment without arguments, so onCreate sets user to null
   * and showBackButton to false and the sign-in layout is shown. For example, create(0, true)
   * still gives no back button.
   */
  public static ProfilePageFragment create(long userId, boolean showBackButton) {
    ProfilePageFragment fragment = new ProfilePageFragment();
    if(userId > 0) {
      Bundle bundle = new Bundle();
      bundle.putLong("user_id", userId);
      bundle.putBoolean("mode", showBackButton);
      fragment.setArguments(bundle);
    }
    return fragment;
  }

  /**
   * Filled by inject() through the application component; it attaches the picture model to the
   * photo viewer intent.
   */
  @Inject ArgumentManager argumentManager;

  @BindView(R.id.scrollView) ScrollView scrollView;
  @BindView(R.id.profileHeaderView) ProfileHeaderView profileHeaderView;
  @BindView(R.id.profileNotSignedInView) ProfileNotSignedInView profileNotSignedInView;
  @BindView(R.id.vg_progress) ViewGroup vg_progress;

  @BindView(R.id.tv_review_count) TextView tv_review_count;
  @BindView(R.id.tv_checkin_count) TextView tv_checkin_count;
  @BindView(R.id.tv_photo_count) TextView tv_photo_count;
  @BindView(R.id.vg_wanna_go) ProfilePageSectionItemView vg_wanna_go;
  @BindView(R.id.vg_mylist) ProfilePageSectionItemView vg_mylist;

  @BindView(R.id.iv_notification_status) ImageView iv_notification_status;
  @BindView(R.id.vg_reservation) ProfilePageSectionItemView vg_reservation;
  @BindView(R.id.vg_eat_deal) ProfilePageSectionItemView vg_eat_deal;
  @BindView(R.id.vg_restock) ProfilePageSectionItemView vg_restock;
  @BindView(R.id.vg_event) ProfilePageSectionItemView vg_event;
  @BindView(R.id.vg_added_restaurant) ProfilePageSectionItemView vg_added_restaurant;

  @BindView(R.id.statusBarDummy) View statusBarDummy;
  @BindView(R.id.iv_back) ImageView iv_back;
  @BindView(R.id.vg_toolbar) ViewGroup vg_toolbar;
  @BindView(R.id.vg_notification) ViewGroup vg_notification;

  @BindView(R.id.vg_section_orders) ViewGroup vg_section_orders;
  @BindView(R.id.vg_section_event) ViewGroup vg_section_event;
  @BindView(R.id.vg_section_dashboard) ViewGroup vg_section_dashboard;
  @BindView(R.id.vg_section_lab) ViewGroup vg_section_lab;
  @BindView(R.id.vg_section_settings) ViewGroup vg_section_settings;
  
  /**
   * True while a reservation count request started by requestUser is outstanding;
   * onReservationClicked refuses to open the list meanwhile. It is cleared on response, on error
   * and in onDestroyView.
   */
  private boolean isRequestingReservation = false;

  private User user;
  private boolean showBackButton;
  /**
   * Makes the progress overlay appear only on the first profile request; later refreshes update
   * the page without it.
   */
  private boolean hasBeenRequested = false;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    long userId = 0;
    final Bundle arguments = getArguments();
    if (arguments != null) userId = arguments.getLong("user_id", 0);
    // Only a positive id leads to a cached user model; otherwise user stays null, and every
    // user-dependent handler later returns early.
    user = (userId > 0) ? getRepository().getModelCache().putUserModel(userId).getUser() : null;
    // The default of true applies only when arguments exist without the key; with no arguments the
    // back button is off.
    showBackButton = arguments != null && arguments.getBoolean("mode", true);
  }

  @Override protected void inject() {
    super.inject();
    getApplicationComponent().inject(this);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_profile_page, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    profileHeaderView.setCallback(this);
    profileNotSignedInView.setCallback(this);

    // The lab section is hidden in both branches, so onLabClicked is reachable only if something
    // else shows it.
    vg_section_lab.setVisibility(View.GONE);
    // Signed-out layout: the status bar spacer becomes transparent and the toolbar and header are
    // hidden. Only the sign-in prompt, events and settings stay visible.
    if (user == null) {
      statusBarDummy.setAlpha(0f);
      vg_toolbar.setVisibility(View.GONE);
      profileHeaderView.setVisibility(View.GONE);
      profileNotSignedInView.setVisibility(View.VISIBLE);
      vg_section_event.setVisibility(View.VISIBLE);
      vg_section_orders.setVisibility(View.GONE);
      vg_section_dashboard.setVisibility(View.GONE);
      vg_section_settings.setVisibility(View.VISIBLE);

      vg_event.showNew(false);
      vg_added_restaurant.setVisibility(View.GONE);

      trackScreen("PG_PROFILE_NOT_SIGNED_UP");
    } else {
      statusBarDummy.setAlpha(1f);

      boolean isMe = getSessionManager().isMe(user);
      // The toolbar is hidden only for another member's profile opened without a back button.
      // Otherwise the back arrow follows the flag and the notification bell shows only on one's
      // own profile. For example, own profile as a main tab (false, true) keeps the toolbar, hides
      // the back arrow and shows the bell.
      if(!showBackButton && isMe == false) {
        vg_toolbar.setVisibility(View.GONE);
      } else {
        iv_back.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
        vg_notification.setVisibility(isMe ? View.VISIBLE : View.GONE);
      }
      profileHeaderView.setVisibility(View.VISIBLE);
      profileNotSignedInView.setVisibility(View.GONE);
      profileHeaderView.bind(getRepository().getModelCache().putUserModel(user), isMe);
      vg_section_event.setVisibility(isMe ? View.VISIBLE : View.GONE);

      // Reservation and eat-deal rows start out visible only for supported languages.
      // refreshOrderLayout may later show them anyway once they have a positive count.
      boolean isSupportReservation = LocaleDecision.isValidReservation(getPersistentData().getLanguage());
      vg_reservation.setVisibility(isSupportReservation ? View.VISIBLE : View.GONE);

      boolean isSupportEatDeal = LocaleDecision.isValidEatDeal(getPersistentData().getLanguage());
      vg_eat_deal.setVisibility(isSupportEatDeal ? View.VISIBLE : View.GONE);
      vg_restock.setVisibility(isSupportEatDeal ? View.VISIBLE : View.GONE);

      // The orders section needs one's own profile and at least one supported order type; for
      // another member's profile it is always hidden here.
      vg_section_orders.setVisibility(isMe && (isSupportReservation || isSupportEatDeal) ? View.VISIBLE : View.GONE);
      vg_section_dashboard.setVisibility(View.VISIBLE);
      vg_section_settings.setVisibility(isMe ? View.VISIBLE : View.GONE);

      vg_added_restaurant.setVisibility(isMe ? View.VISIBLE : View.GONE);

      setStat();

      if (isMe) {
        // The notification dot shows only while there are new notifications and the notification
        // list page has not been marked as shown.
        boolean show = !getPersistentData().isShownNotificationsListPage()
          && getPersistentData().getNewNotificationsCount() > 0;
        showNotificationCount(show);
      }

      trackScreen("PG_PROFILE");
    }
  }

  @Override
  public void onDestroyView() {
    // Reset so a recreated view does not start with reservation clicks blocked by a request made
    // for the previous view.
    isRequestingReservation = false;
    super.onDestroyView();
  }

  /**
   * Unlike reloadContents, this only refetches and does not first rebind from the cache.
   */
  @Override protected void refreshContents() {
    LogUtil.i(TAG, "++ refreshContents()");
    requestUser();
  }

  @Override protected void reloadContents() {
    LogUtil.i(TAG, "++ reloadContents()");
    // The header and stats are rebound from cached data at once, before the network reply. The
    // cached user for the same uuid replaces the field; if there is none, the current user is put
    // into the cache.
    if (user != null) {
      UserModel userModel = getRepository().getModelCache().getUserModel(user.getMember_uuid());
      if (userModel != null) {
        user = userModel.getUser();
      } else {
        userModel = getRepository().getModelCache().putUserModel(user);
      }
      profileHeaderView.bind(userModel, getSessionManager().isMe(user));
      setStat();
    }
    requestUser();
  }

  @Override
  public void onTabRefresh() {
    requestUser();
  }

  @Override public void onLoginClicked() {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onLoginClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> getContext() may not be null");
      return;
    }
    startActivity(LoginActivity.create(getContext()));
  }

  /**
   * The user parameter shadows the field, so the header's user is shown even when the field
   * differs.
   */
  @Override public void onUserImageClicked(final User user) {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onUserImageClicked: ");
    if(getActivity() == null) {
      LogUtil.w(TAG_, "\t>> getContext() may not be null");
      return;
    }

    int screenWidth = ScreenUtil.getScreenWidth(getActivity());
    int screenHeight = ScreenUtil.getScreenHeight(getActivity());
    // The picture is requested as a square sized to the longer screen side, so a 1080x2340 screen
    // asks for 2340x2340.
    int imageWidth = Math.max(screenWidth, screenHeight);

    String url = null;
    // Any exception from building the URL is logged and treated like a missing URL, so nothing
    // opens.
    try {
      url = user.getPictureUrl(imageWidth, imageWidth);
    } catch (Exception e) {
      LogUtil.e(e);
    }
    if (StringUtil.isEmpty(url)) {
      LogUtil.w(TAG_, "\t>> user picture url may not be null");
      return;
    }
    trackEvent("CLICK_USER_PICTURE_ON_PROFILE");

    Intent intent = PhotoViewerActivity.intent(getContext(), 1, 2000);
    // The picture model travels through argumentManager rather than as an intent extra.
    argumentManager.add(intent, "picture_model", new PhotosModel(url, user));
    startActivity(intent);
  }

  /**
   * The action depends on the user's current is_following flag; the executor gets the fragment's
   * bus for its results.
   */
  @Override public void onFollowClicked(final User user) {
    if (user.isIs_following()) {
      trackEvent("CLICK_UNFOLLOW");
      new UnfollowExecutor(getActivity(), user)
        .setBus(getBus())
        .execute();
    } else {
      trackEvent("CLICK_FOLLOW");
      new FollowExecutor(getActivity(), user)
        .setBus(getBus())
        .execute();
    }
  }

  @Override public void onEditProfileClicked(final User user) {
    final String TAG_ = TAG;
    LogUtil.v(TAG_, "++ onEditProfileClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    trackEvent("CLICK_PROFILE_EDITOR");

    startActivity(EditProfileActivity.intent(getContext(), user.getMember_uuid()));
  }

  /**
   * A null or empty badge list opens nothing.
   */
  @Override public void onHolicBadgeClicked(final User user) {
    final String TAG_ = TAG;
    LogUtil.v(TAG_, "++ onHolicBadgeClicked: ");
    final List<Badge> badges = user.getBadge_list();
    if(ListUtil.isEmpty(badges)) {
      LogUtil.w(TAG_, "\t>> badges may not be null");
      return;
    }
    int position;
    // A holic member opens on their latest badge, found by indexOf in the list. Otherwise the
    // dialog opens on the last badge, so five badges give position 4.
    if(user.isIs_holic()){
      final Badge latestBadge = user.getLatestBadge();
      if(latestBadge == null) {
        LogUtil.w(TAG_, "\t>> Latest badge may not be null");
        return;
      }
      position = badges.indexOf(latestBadge);
    }
    else {
      position = badges.size() - 1;
    }
    HolicInfoDialogFragment.create(user.isIs_holic(), badges, position).show(getFragmentManager());
  }

  @Override public void onFollowerCountClicked(final User user) {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onFollowerCountClicked: ");
    if (getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    trackEvent("CLICK_PROFILE_FOLLOWER_LIST");
    startActivity(FollowerActivity.intent(getContext(), user.getMember_uuid()));
  }

  @Override public void onFollowingCountClicked(final User user) {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onFollowingCountClicked: ");
    if (getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    trackEvent("CLICK_PROFILE_FOLLOWING_LIST");
    startActivity(FollowingActivity.intent(getContext(), user.getMember_uuid()));
  }

  @Override
  public void showEffect() {
    final String TAG_ = TAG;
    LogUtil.v(TAG_, "++ showEffect: ");
    if(getActivity() == null) {
      LogUtil.w(TAG_, "\t>> getActivity() may not be null");
      return;
    }
    // The analytics event needs a user, but the flowering effect is shown even without one.
    if(user != null) {
      trackEvent("CLICK_EGG", AnalyticsParamBuilder
        .create()
        .put("restaurant_uuid", String.valueOf(user.getMember_uuid()))
        .get()
      );
    }
    new FloweringEffectFragment().show(getActivity().getSupportFragmentManager(), FloweringEffectFragment.class.getSimpleName());
  }

  @OnClick(R.id.iv_back)
  void onBackClicked() {
    final String TAG_ = TAG;
    LogUtil.v(TAG_, "++ onBackClicked: ");
    if(getActivity() == null) {
      LogUtil.w(TAG_, "\t>> getActivity() may not be null");
      return;
    }
    trackEvent("CLICK_BACK");

    getActivity().onBackPressed();
  }

  @OnClick(R.id.vg_notification)
  void onNotificationClicked() {
    final String TAG_ = TAG;
    LogUtil.v(TAG_, "++ onNotificationClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    trackEvent("CLICK_NOTIFICATION_LIST");

    startActivity(NotificationsActivity.intent(getContext()));
  }

  @OnClick(R.id.vg_event)
  void onEventClicked() {
    final String TAG_ = TAG;
    LogUtil.v(TAG_, "++ onEventClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    trackEvent("CLICK_CAMPAIGN_LIST");

    startActivity(new Intent(getContext(), CampaignListActivity.class));
  }

  @OnClick(R.id.vg_reservation)
  void onReservationClicked() {
    final String TAG_ = TAG;
    LogUtil.v(TAG_, "++ onReservationClicked: ");
    // Unlike the other handlers, this tracks the click before its guards, so blocked clicks are
    // counted too.
    trackEvent("CLICK_RESERVATION_LIST");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    // Reservation, eat-deal and restock lists all require a signed-in session and otherwise ignore
    // the click.
    if(!getSessionManager().isLoggedIn()) {
      LogUtil.w(TAG_, "\t>> need sign in");
      return;
    }
    // Blocks opening the list until the count request started in requestUser succeeds or fails.
    if(isRequestingReservation) {
      LogUtil.w(TAG_, "\t>> waiting for reservation count response");
      return;
    }

    startActivity(ReservationListActivity.intent(getContext()));
  }

  @OnClick(R.id.vg_eat_deal)
  void onEatDealClicked() {
    final String TAG_ = TAG;
    LogUtil.v(TAG_, "++ onEatDealClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    if(!getSessionManager().isLoggedIn()) {
      LogUtil.w(TAG_, "\t>> need sign in");
      return;
    }
    trackEvent("CLICK_EATDEAL_HISTORY");

    startActivity(EatDealPurchasedListActivity.intent(getContext()));
  }

  @OnClick(R.id.vg_restock)
  void onRestockClicked() {
    final String TAG_ = TAG;
    LogUtil.v(TAG_, "++ onRestockClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    if(!getSessionManager().isLoggedIn()) {
      LogUtil.w(TAG_, "\t>> need sign in");
      return;
    }
    trackEvent("CLICK_STOCK_ALARM_LIST");

    startActivity(RestockNotificationActivity.intent(getContext()));
  }

  @OnClick(R.id.vg_section_timeline)
  void onTimelineClicked() {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onTimelineClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    // The timeline, wanna-go, my-list, bookmark and added-restaurant handlers all need a user,
    // which the signed-out layout does not have.
    if(user == null) {
      LogUtil.w(TAG_, "\t>> user may not be null");
      return;
    }
    // All four timeline entries log the same event and differ only in the destination parameter;
    // the review, check-in and photo entries also pass an extra number to TimeLineActivity.
    trackEvent("CLICK_PROFILE_TIMELINE", AnalyticsParamBuilder.create()
      .put("destination", "all")
      .get()
    );

    startActivity(TimeLineActivity.intent(getContext(), user.getMember_uuid()));
  }

  @OnClick(R.id.vg_section_review)
  void onTimelineReviewClicked() {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onTimelineReviewClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    if(user == null) {
      LogUtil.w(TAG_, "\t>> user may not be null");
      return;
    }
    trackEvent("CLICK_PROFILE_TIMELINE", AnalyticsParamBuilder.create()
      .put("destination", "review")
      .get()
    );

    startActivity(TimeLineActivity.intent(getContext(), user.getMember_uuid(), 3));
  }

  @OnClick(R.id.vg_section_checkin)
  void onTimelineCheckInClicked() {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onTimelineCheckInClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    if(user == null) {
      LogUtil.w(TAG_, "\t>> user may not be null");
      return;
    }
    trackEvent("CLICK_PROFILE_TIMELINE", AnalyticsParamBuilder.create()
      .put("destination", "checkin")
      .get()
    );

    startActivity(TimeLineActivity.intent(getContext(), user.getMember_uuid(), 5));
  }

  @OnClick(R.id.vg_section_photo)
  void onTimelinePhotoClicked() {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onTimelinePhotoClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    if(user == null) {
      LogUtil.w(TAG_, "\t>> user may not be null");
      return;
    }
    trackEvent("CLICK_PROFILE_TIMELINE", AnalyticsParamBuilder.create()
        .put("destination", "picture")
        .get()
    );

    startActivity(TimeLineActivity.intent(getContext(), user.getMember_uuid(), 2));
  }

  @OnClick(R.id.vg_wanna_go)
  void onWannagoClicked() {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onWannagoClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    if(user == null) {
      LogUtil.w(TAG_, "\t>> user may not be null");
      return;
    }
    trackEvent("CLICK_PROFILE_WANNAGO");

    startActivity(WannaGoActivity.intent(getContext(), user.getMember_uuid()));
  }

  @OnClick(R.id.vg_mylist)
  void onMyListClicked() {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onMyListClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    if(user == null) {
      LogUtil.w(TAG_, "\t>> user may not be null");
      return;
    }
    trackEvent("CLICK_PROFILE_MYLIST");

    startActivity(MyListCollectionActivity.intent(getContext(), user.getMember_uuid()));
  }

  @OnClick(R.id.vg_bookmark)
  void onBookmarkClicked() {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onBookmarkClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    if(user == null) {
      LogUtil.w(TAG_, "\t>> user may not be null");
      return;
    }
    trackEvent("CLICK_PROFILE_BOOKMARK");

    startActivity(BookmarkActivity.intent(getContext(), user.getMember_uuid()));
  }

  @OnClick(R.id.vg_added_restaurant)
  void onAddedRestaurantClicked() {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onAddedRestaurantClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    if(user == null) {
      LogUtil.w(TAG_, "\t>> user may not be null");
      return;
    }
    trackEvent("CLICK_RESTAURANT_ADDED_BY_ME");

    startActivity(AddedRestaurantActivity.intent(getContext(), user.getMember_uuid()));
  }

  @OnClick(R.id.vg_settings)
  void onSettingClicked() {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onSettingClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }
    trackEvent("CLICK_SETTING_LIST");

    startActivity(new Intent(getContext(), SettingsActivity.class));
  }

  @OnClick(R.id.vg_admin)
  void onLabClicked() {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onAdminClicked: ");
    if(getContext() == null) {
      LogUtil.w(TAG_, "\t>> context may not be null");
      return;
    }

    // Unlike the other section handlers, this one logs no analytics event.
    startActivity(new Intent(getContext(), LabActivity.class));
  }

  /**
   * Called through the otto bus for user updates, such as those that may follow a follow or
   * profile edit.
   */
  @Subscribe
  public void onReceive(UpdateUserEvent event) {
    User updated = event.getUserModel().getUser();
    // Events are ignored when no user is shown, the event has no user, or the member uuids differ.
    // Both uuids go through String.valueOf, so they are compared as text.
    if (user == null || updated == null
      || !String.valueOf(updated.getMember_uuid()).equals(String.valueOf(user.getMember_uuid()))) {
      return;
    }
    // The event's user replaces the field and the page is rebound without a network call.
    user = updated;
    onResponseUser();
  }

  private void showNotificationCount(boolean show) {
    iv_notification_status.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  /**
   * Does nothing without a user. A missing profile or stat shows zero for every count, and the
   * eat-deal count is set only for one's own profile with stats.
   */
  private void setStat() {
    if (user == null) return;
    UserModel userModel = getRepository().getModelCache().putUserModel(user);
    Stat stat = userModel.getUserProfile() == null ? null : userModel.getUserProfile().getStat();

    if (stat != null && getSessionManager().isMe(user)) {
      vg_eat_deal.setCount(stat.getAvailable_eat_deal_count());
    }
    tv_review_count.setText(StaticMethods.addThousandSeparatorCommas(stat != null ? stat.getReview_count() : 0));
    tv_checkin_count.setText(StaticMethods.addThousandSeparatorCommas(stat != null ? stat.getCheckin_count() : 0));
    tv_photo_count.setText(StaticMethods.addThousandSeparatorCommas(stat != null ? stat.getPicture_count() : 0));
    vg_wanna_go.setCount(stat != null ? stat.getWannago_count() : 0);
    vg_mylist.setCount(stat != null ? stat.getMy_list_count() : 0);
  }

  /**
   * Does nothing when signed out. Each call starts a new profile request and adds it to the
   * fragment's subscriptions.
   */
  private void requestUser() {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ requestUser: ");
    if(user == null) {
      LogUtil.v(TAG_, "\t>> user may not be null");
      return;
    }
    if (!hasBeenRequested) {
      vg_progress.setVisibility(View.VISIBLE);
      hasBeenRequested = true;
    }
    UserModel userModel = getRepository().getModelCache().putUserModel(user);
    // The profile is fetched on the IO scheduler and observed on the main thread, so the view
    // updates below run on the UI thread.
    addSubscription(getRepository().getProfile(userModel.getID())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(profile -> vg_progress.setVisibility(View.GONE))
            .doOnNext(profile -> user = userModel.getUser())
            .doOnError(e -> vg_progress.setVisibility(View.GONE))
            .subscribe(profile -> onResponseUser(), e -> LogUtil.e(TAG_, e)));
    // The reservation count is fetched only for one's own profile, and isRequestingReservation is
    // raised before subscribing so clicks are blocked at once.
    if(getSessionManager().isMe(user)) {
      isRequestingReservation = true;
      addSubscription(getRepository().getMyReservationCount(1, userModel.getID())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext(integer -> isRequestingReservation = false)
              .doOnError(e -> isRequestingReservation = false)
              .subscribe(integer -> onResponseReservationCount(integer), e -> LogUtil.e(TAG_, e)));
    }
  }

  /**
   * Shared by profile responses and bus updates; it rebinds the header, the counts and the orders
   * section from the current user.
   */
  private void onResponseUser() {
    final String TAG_ = TAG;
    LogUtil.d(TAG_, "++ onResponseUser: ");
    if(user == null) {
      LogUtil.d(TAG_, "\t>> user may not be null");
      return;
    }
    profileHeaderView.bind(getRepository().getModelCache().putUserModel(user), getSessionManager().isMe(user));
    setStat();
    refreshOrderLayout();
  }

  private void onResponseReservationCount(int count) {
    vg_reservation.setCount(count);

    // In supported languages the row is already visible, so only the count changes. In other
    // languages a positive count can reveal it. For example, count 2 shows the reservation row,
    // and on one's own profile the orders section too.
    if (LocaleDecision.isValidReservation(getPersistentData().getLanguage())) return;
    refreshOrderLayout();
  }

  /**
   * A row counts as supported when the language allows it or it already has a positive count.
   * Eat-deal counts come from setStat, reservation counts from onResponseReservationCount. The
   * restock row is not touched here.
   */
  private void refreshOrderLayout() {
    if (user == null) {
      vg_section_orders.setVisibility(View.GONE);
    } else {
      boolean isMe = getSessionManager().isMe(user);

      boolean isSupportReservation = LocaleDecision.isValidReservation(getPersistentData().getLanguage())
              || vg_reservation.getCount() > 0;
      vg_reservation.setVisibility(isSupportReservation ? View.VISIBLE : View.GONE);

      boolean isSupportEatDeal = LocaleDecision.isValidEatDeal(getPersistentData().getLanguage())
              || vg_eat_deal.getCount() > 0;
      vg_eat_deal.setVisibility(isSupportEatDeal ? View.VISIBLE : View.GONE);

      vg_section_orders.setVisibility(isMe && (isSupportReservation || isSupportEatDeal) ? View.VISIBLE : View.GONE);
    }
  }
}
