/*
 * Shows one feed post with its comments and lets the user like it, mark it as wanna-go, and write,
 * reply to, edit, delete, hide or report comments. onCreate works out which feed to show from a
 * link key, an action_id extra or a notification's JSON extra. request() then hands that
 * identifier to FeedDetailPresenter, created with this activity as its view. The FeedDetailView
 * callbacks copy presenter state into FeedDetailEpoxyController through update(). Two pairs of
 * shared fields drive the screen: editComment and editCommentPosition switch the input bar between
 * create and edit mode, and action and argument carry a deferred intent action that handleAction
 * runs once after the first onResponse. Many UI steps are chained with postDelayed using the
 * animation durations, so that scrolling, showing the keyboard and blinking a row happen after
 * layout. Otto @Subscribe events from list rows call a presenter hook and then
 * FeedListRouterDelegate.
 */
package com.fenteno.latest.features.feed;

import static android.view.View.GONE;
import static com.fenteno.util.StaticMethods.showError;
import static com.fenteno.util.StaticMethods.showKeyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fasterxml.jackson.databind.JsonNode;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.UserProfileActivity;
import com.fenteno.dto.Comment;
import com.fenteno.dto.ErrorResponse;
import com.fenteno.dto.Notification;
import com.fenteno.dto.Review;
import com.fenteno.dto.User;
import com.fenteno.event.ClickCommentButtonEvent;
import com.fenteno.event.ClickFeedHolicTagEvent;
import com.fenteno.event.ClickFeedMoreButtonEvent;
import com.fenteno.event.ClickLikeCountEvent;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.event.ClickReviewPhotosEvent;
import com.fenteno.event.ClickTranslateButtonEvent;
import com.fenteno.event.ClickUserEvent;
import com.fenteno.event.LoginRequiredEvent;
import com.fenteno.fragment.dialog.PopUpFragment;
import com.fenteno.fragment.dialog.PopUpFragment.PopUpDialogBuilder;
import com.fenteno.latest.features.engagement.EgmtNavActivity;
import com.fenteno.latest.features.feed.mention.MentionMethod;
import com.fenteno.latest.features.feed.mention.MentionSuggestionView;
import com.fenteno.latest.features.report.ReportActivity;
import com.fenteno.latest.features.report.vo.ReportComment;
import com.fenteno.latest.features.report.vo.ReportFeed;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.share.ShareActivity;
import com.fenteno.latest.share.common.ShareModelMapper;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.latest.widget.KeyImeEditText;
import com.fenteno.model.FeedModel;
import com.fenteno.model.PhotosModel;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.BooleanUtil;
import com.fenteno.util.DebugMode;
import com.fenteno.util.JsonParser;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.animator.BlinkAnimator;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.imageview.UserImageView;
import com.fenteno.widget.toolbar.CommonToolbar;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Implements FeedDetailView for the presenter's result and error callbacks, and
 * FeedDetailEpoxyListener for clicks on comment rows: onClickedCommentItem, onClickedUser and
 * onClickedReply.
 */
public class FeedDetailActivity extends BaseActivity implements FeedDetailView, FeedDetailEpoxyListener {
  private static final String TAG = "FeedDetailActivityTag";

  /**
   * These codes are compared with ErrorResponse.getCode() next to a plain 404. NotFoundFeedAction
   * and NotFoundFeed are checked when the feed load is cancelled, NotFoundFeed on create and
   * update errors, and NotFoundComment on update, delete and hide errors.
   */
  private static final int NotFoundFeedAction = 4031;
  private static final int NotFoundFeed = 4041;
  private static final int NotFoundComment = 4042;

  /**
   * Values for the "action" intent extra and for the "action" query parameter of the feed-detail
   * link built for the return from login; handleAction switches on them.
   */
  public static final String ACTION_WANNA_GO = "ACTION_WANNA_GO";
  public static final String ACTION_LIKE = "ACTION_LIKE";
  public static final String ACTION_REPLY_TO = "ACTION_REPLY_TO";
  public static final String ACTION_SCROLL_COMMENT = "ACTION_SCROLL_COMMENT";
  public static final String ACTION_SHOW_COMMENT = "ACTION_SHOW_COMMENT";

  /**
   * Reads the PhotosModel returned by the photo viewer and is passed to the router when the viewer
   * is opened.
   */
  @Inject
  ArgumentManager argumentManager;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.toolbar)
  CommonToolbar toolbar;
  @BindView(R.id.keyImeEditText)
  KeyImeEditText keyImeEditText;
  @BindView(R.id.iv_sent)
  ImageView iv_sent;
  @BindView(R.id.vg_progress)
  View vg_progress;
  @BindView(R.id.group_send)
  View group_send;
  @BindView(R.id.group_edit)
  View group_edit;
  @BindView(R.id.mentionSuggestionView)
  MentionSuggestionView mentionSuggestionView;
  @BindView(R.id.iv_scroll_bottom)
  ImageView iv_scroll_bottom;
  @BindView(R.id.iv_scroll_top)
  ImageView iv_scroll_top;
  @BindView(R.id.userImageView)
  UserImageView userImageView;
  @BindView(R.id.v_margin_top)
  View v_margin_top;
  @BindView(R.id.infoStatusView)
  InfoStatusView infoStatusView;

  private FeedDetailPresenter presenter;

  private String title;
  /**
   * Exactly one of key and actionId identifies the feed to load: key is null or actionId is -1
   * when that source is unused, and request() prefers key.
   */
  private String key;
  private long actionId;
  /**
   * showTutorial is what the controller is currently told to show. isShownTutorial mirrors the
   * "isShownFeedDetailTutorial" preference, which is set once the user taps a comment.
   */
  private boolean showTutorial;
  private boolean isShownTutorial;
  /**
   * A deferred action from the intent. For ACTION_REPLY_TO and ACTION_SCROLL_COMMENT, argument is
   * a comment id, and 0 means no comment. Both are cleared after handleAction runs, so the action
   * fires only once.
   */
  private String action;
  private long argument;

  /**
   * A non-null value means edit mode: send updates this comment instead of creating one, the
   * controller is disabled, and back or the close icon leaves edit mode. editCommentPosition is -1
   * outside edit mode.
   */
  private Comment editComment;
  private int editCommentPosition;

  private FeedDetailEpoxyController controller;

  private FeedListRouterDelegate routerDelegate;

  /**
   * Set by onResponseCreateComment just before update(). The observer consumes it on the next
   * insertion, so only the newly created comment triggers the scroll and blink, not other inserts.
   */
  private boolean isRequestInsert;

  /**
   * After a comment is created, this waits one normal animation duration, scrolls to the first
   * inserted position and waits one more before blinking, so the row is laid out when animateBlink
   * looks it up. It is registered in onContentChanged and unregistered in onDestroy.
   */
  private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      LogUtil.v(TAG, String.format(Locale.US, "\t>> onItemRangeInserted. positionStart:%d, itemCount:%d",
          positionStart, itemCount));
      if (isRequestInsert) {
        isRequestInsert = false;
        recyclerView.postDelayed(() -> {
          recyclerView.scrollToPosition(positionStart);
          recyclerView.postDelayed(() -> animateBlink(positionStart),
              getResources().getInteger(R.integer.animation_duration_normal));
        }, getResources().getInteger(R.integer.animation_duration_normal));
      }
    }
  };

  /**
   * 피드를 보여주는 화면
   *
   * @param title 화면 제목
   * @param key   피드의 key 값
   * @return feed detail activity intent
   */
  public static Intent intent(Context from, String title, String key) {
    // onCreate checks link_key first, so this builder's title is read only on that path.
    Intent intent = new Intent(from, FeedDetailActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("link_key", key);
    return intent;
  }

  /**
   * 피드를 보여주는 화면
   *
   * @param title    화면 제목
   * @param actionId 피드의 action_id
   * @return feed detail activity intent
   */
  public static Intent intent(Context from, String title, long actionId) {
    // No action extra is set, so handleAction does nothing after the load.
    Intent intent = new Intent(from, FeedDetailActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("action_id", actionId);
    return intent;
  }

  /**
   * 피드를 보여주는 화면
   *
   * @param title    화면 제목
   * @param actionId 피드의 action_id
   * @return feed detail activity intent
   */
  public static Intent intent(Context from, String title, long actionId, String action, long argument) {
    // action and argument are stored only when action is non-null. onCreate reads them only when
    // the action_id extra is present, which this builder always sets.
    Intent intent = new Intent(from, FeedDetailActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("action_id", actionId);
    if (action != null) {
      intent.putExtra("action", action);
      intent.putExtra("argument", argument);
    }
    return intent;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Resets every field so that a null key and an actionId of -1 mean "not resolved" for the
    // check below.
    title = "";
    actionId = -1;
    key = null;
    showTutorial = false;
    isShownTutorial = false;
    action = null;
    argument = 0;

    if (getIntent() != null) {
      // Resolution order: link_key, then the action_id extra, then the action_id inside the
      // notification's JSON extra. On the notification path, title stays "" and action stays null.
      key = getIntent().getStringExtra("link_key");
      if (key != null) {
        title = getIntent().getStringExtra("title");
      } else {
        actionId = getIntent().getLongExtra("action_id", -1);
        if (actionId == -1) {
          Notification notification = getIntent().getParcelableExtra("notification");
          // Tracking is requested before the extra is parsed, whether or not the extra is usable.
          requestNotificationTracking(notification);
          String extra = notification != null ? notification.getExtra() : null;
          if (StringUtil.isNotEmpty(extra)) {
            JsonNode node = JsonParser.parse(extra);
            if (node != null) {
              // asInt reads the JSON value as an int, which is then widened to the long field.
              actionId = node.get("action_id").asInt();
            }
          }
        } else {
          // title, action and argument are read only when the action_id extra was given
          // explicitly.
          title = getIntent().getStringExtra("title");
          action = getIntent().getStringExtra("action");
          argument = getIntent().getLongExtra("argument", 0);
        }
      }
    }

    // Neither a key nor an action_id could be resolved, so the screen has nothing to load and
    // closes. It returns before the presenter and controller are created, so onDestroy skips
    // both of them.
    if (key == null && actionId == -1) {
      Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
      finish();
      return;
    }

    // These objects are created before setContentView because it triggers onContentChanged, which
    // wires the controller, presenter and views. request() comes after because it touches those
    // views.
    presenter = new FeedDetailPresenterImpl(this, getRepository());
    controller = new FeedDetailEpoxyController(this);
    routerDelegate = new FeedListRouterDelegate(this);

    setContentView(R.layout.activity_feed_detail);

    request();
  }

  @Override
  protected void inject() {
    super.inject();
    // Fills the @Inject fields, such as argumentManager, from the application component.
    getApplicationComponent().inject(this);
  }

  @Override
  public void onBackPressed() {
    // In edit mode, back leaves edit mode and does not close the screen. The steps match
    // onClickedEditModeClose except that the keyboard is not hidden here.
    if (editComment != null) {
      editComment = null;
      editCommentPosition = -1;
      update();
      keyImeEditText.setText("");
      group_edit.setVisibility(GONE);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    // The null checks cover the case where onCreate finished early, before the controller and
    // presenter were created.
    if (controller != null) controller.getAdapter().unregisterAdapterDataObserver(adapterDataObserver);
    if (presenter != null) presenter.onDestroy();
    super.onDestroy();
  }

  @Override
  public void onContentChanged() {
    super.onContentChanged();

    toolbar.setTitle(title);
    toolbar.setOnBackClickListener(FeedDetailActivity.this::finish);
    // The share option stays hidden until onResponse finds both a review and a user model.
    toolbar.hideOption(0);
    toolbar.setOnOptionClickListener(index -> onClickedShare());
    // When the user is logged out, touching the input opens login with a return link carrying
    // ACTION_SHOW_COMMENT, so the keyboard opens after coming back. Returning true consumes the
    // touch so the field does not take focus.
    keyImeEditText.setOnTouchListener((v, e) -> {
      if (e.getAction() == MotionEvent.ACTION_DOWN && !getSessionManager().isLoggedIn()) {
        startActivity(LoginActivity.builder().destination(
            MangoScheme.IN_APP_FEED_DETAIL.getUri(String.valueOf(presenter.getFeedModel().getID()))
                .buildUpon().appendQueryParameter("action", ACTION_SHOW_COMMENT).build()).build(this));
        return true;
      }
      return false;
    });
    // The back key first closes an open mention suggestion list. It returns true only if the list
    // was showing, so a second back reaches the activity.
    keyImeEditText.setOnChangedKeyImeListener((v, e) -> {
      if (e.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == e.getKeyCode()) {
        boolean suggesting = mentionSuggestionView.isSuggesting();
        mentionSuggestionView.showSuggestion(false);
        return suggesting;
      }
      return false;
    });
    // Send stays disabled until OnChangedEditText sees non-empty text.
    iv_sent.setEnabled(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The scroll-to-bottom button is used only in alpha builds; other builds hide it for good.
    // Both buttons use ScrollTopOnScrollListener with the same argument, 1.
    if (DebugMode.isAlpha()) {
      recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_bottom, 1));
    } else {
      iv_scroll_bottom.setVisibility(GONE);
    }
    recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
    // Adds a 4dp bottom offset only below the row at adapter position 0.
    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder != null && holder.getAdapterPosition() == 0)
          outRect.bottom = ScreenUtil.getPixelFromDip(parent.getContext(), 4.0f);
      }
    });

    controller.setMentionColor(ContextCompat.getColor(this, R.color.mango_orange));
    controller.setSessionUser(getSessionManager().getUser());
    // The observer is registered before the adapter is attached, so no insertion is missed.
    controller.getAdapter().registerAdapterDataObserver(adapterDataObserver);
    recyclerView.setAdapter(controller.getAdapter());
    mentionSuggestionView.linkEditText(keyImeEditText);
    // Logged-out users get an empty avatar, and the presenter is given no session user.
    if (getSessionManager().isLoggedIn()) {
      userImageView.bind(getSessionManager().getUser(), true);
      presenter.setSessionUser(getSessionManager().getUser());
    } else {
      userImageView.bind(null);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The screen view and the open event are tracked on every resume, not only on the first one.
    getAnalyticsHelper().trackScreen("PG_FEED_DETAIL");
    getAnalyticsHelper().trackEvent("SYSTEM_OPEN");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Restaurant and engagement results only rebuild the models from data the presenter already
    // holds. A photo viewer result first applies the returned "picture_model" to the presenter.
    // Other codes, including SHARE, go to the base class.
    switch (requestCode) {
      case Constants.RequestCode.RESTAURANT_DETAIL:
      case Constants.RequestCode.ENGAGEMENT:
        reloadFeedModel();
        break;
      case Constants.RequestCode.PHOTO_VIEWER:
        PhotosModel photosModel = argumentManager.get(data, "picture_model");
        if (photosModel != null) {
          presenter.onChangePictures(photosModel);
        }
        reloadFeedModel();
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  @OnTextChanged(R.id.keyImeEditText)
  void OnChangedEditText(CharSequence cs) {
    // When setEditCommentString sets the text, this handler enables send, and setEditCommentString
    // then disables it again, so an unchanged edit cannot be sent.
    iv_sent.setEnabled(StringUtil.isNotEmpty(cs.toString()));
  }

  @OnClick(R.id.group_send)
  void onClickedSend() {
    // The checks run in order: login, non-empty text, then a loaded feed model. Each failure
    // returns silently, except the login check, which opens login.
    if (!getSessionManager().isLoggedIn()) {
      startActivity(LoginActivity.create(this));
      return;
    }

    if (keyImeEditText.getText() == null || StringUtil.isEmpty(keyImeEditText.getText().toString())) {
      return;
    }

    FeedModel feedModel = presenter.getFeedModel();
    if (feedModel == null) return;
    trackEvent("CLICK_REPLY_TO_COMMENT", AnalyticsParamBuilder.create()
        .put("rod", String.valueOf(BooleanUtil.boolToInt(feedModel.isTodayReview())))
        .put("action_id", String.valueOf(feedModel.getID()))
        .get());

    // The progress view is shown and the keyboard hidden, and the request is sent one normal
    // duration later. Mentions are turned into member_uuid values; mentionUsers stays null, not an
    // empty list, when there are none. editComment decides between create and update.
    vg_progress.setVisibility(View.VISIBLE);
    StaticMethods.hideKeyboard(this, keyImeEditText);
    vg_progress.postDelayed(() -> {
      List<User> users = MentionMethod.getMentionUsers(keyImeEditText);
      List<Long> mentionUsers = null;
      if (ListUtil.isNotEmpty(users)) {
        mentionUsers = new ArrayList<>();
        for (User u : users) {
          mentionUsers.add(u.getMember_uuid());
        }
      }
      if (editComment == null) {
        presenter.createComment(keyImeEditText.getText().toString(), mentionUsers);
      } else {
        presenter.updateComment(editComment, keyImeEditText.getText().toString(), mentionUsers);
      }
    }, getResources().getInteger(R.integer.animation_duration_normal));
  }

  @OnClick(R.id.iv_edit_close)
  void onClickedEditModeClose() {
    // update() is called after editComment is cleared, so the controller is re-enabled through
    // setEnable(true).
    editComment = null;
    editCommentPosition = -1;
    update();
    keyImeEditText.setText("");
    group_edit.setVisibility(GONE);

    StaticMethods.hideKeyboard(this, keyImeEditText);
  }

  @OnClick(R.id.iv_scroll_bottom)
  void onClickedScrollBottom() {
    // Jumps straight to the last adapter row without smooth scrolling.
    int itemCount = controller.getAdapter().getItemCount();
    recyclerView.scrollToPosition(itemCount - 1);
  }

  @OnClick(R.id.iv_scroll_top)
  void onClickedScrollTop() {
    recyclerView.scrollToPosition(0);
    // Both floating buttons are hidden on arrival at the top.
    iv_scroll_bottom.setVisibility(GONE);
    iv_scroll_top.setVisibility(GONE);
  }

  @Subscribe
  public void onReceive(ClickTranslateButtonEvent event) {
    presenter.onClickTranslateButton(this);
  }

  /**
   * Each handler below first calls the presenter hook for the event, then the router delegate
   * opens the target screen, except the holic-tag handler, which only routes.
   */
  @Subscribe
  public void onReceive(ClickLikeCountEvent event) {
    presenter.onClickLikeCount(event);
    routerDelegate.openLikeUsers(event.getFeedId());
  }

  @Subscribe
  public void onReceive(ClickUserEvent event) {
    presenter.onClickUser(event);
    routerDelegate.openUserProfile(event.getUserId());
  }

  @Subscribe
  public void onReceive(ClickFeedHolicTagEvent event) {
    routerDelegate.openHolicTag(event.getUserId());
  }

  @Subscribe
  public void onReceive(ClickRestaurantEvent event) {
    presenter.onClickRestaurant(event);
    routerDelegate.openRestaurant(event.getRestaurantId());
  }

  @Subscribe
  public void onReceive(ClickReviewPhotosEvent event) {
    presenter.onClickReviewPhoto(event);
    routerDelegate.openPhotoViewer(argumentManager, event.getPhotosModel());
  }

  @Subscribe
  public void onReceive(ClickCommentButtonEvent event) {
    // The keyboard opens after one normal duration, not at the moment of the click.
    keyImeEditText.postDelayed(() -> {
      showKeyboard(this, keyImeEditText);
    }, getResources().getInteger(R.integer.animation_duration_normal));
  }

  @Subscribe
  public void onReceive(ClickFeedMoreButtonEvent event) {
    presenter.onClickFeedMoreButton(event);
    // The popup is built from the presenter's current feed model, not from data in the event.
    openMoreOptionPopUp(presenter.getFeedModel());
  }

  @Subscribe
  public void onReceive(LoginRequiredEvent event) {
    // The return link after login carries an action for the known purposes, for example "like",
    // which adds ACTION_LIKE so that handleAction calls presenter.like() after reload. An unknown
    // or null purpose yields the plain feed link.
    Uri uri = MangoScheme.IN_APP_FEED_DETAIL.getUri(String.valueOf(presenter.getFeedModel().getID()));
    if (event.getPurpose() != null) {
      switch (event.getPurpose()) {
        case "like":
          uri = uri.buildUpon().appendQueryParameter("action", ACTION_LIKE).build();
          break;
        case "wanna_go":
          uri = uri.buildUpon().appendQueryParameter("action", ACTION_WANNA_GO).build();
          break;
        case "comment":
          uri = uri.buildUpon().appendQueryParameter("action", ACTION_SHOW_COMMENT).build();
          break;
      }
    }
    startActivity(LoginActivity.builder().destination(uri).build(this));
  }

  @Override
  public void onResponse() {
    LogUtil.d(TAG, "++ onResponse: ");

    // Share is offered only when both a review and a user model exist. Without a user model, the
    // whole input area is hidden as well.
    Review todayReview = presenter.getFeedModel().getReview();
    if (todayReview == null || presenter.getFeedModel().getUserModel() == null) {
      toolbar.hideOption(0);
    } else {
      toolbar.showOption(0);
    }

    if (presenter.getFeedModel().getUserModel() == null) {
      v_margin_top.setVisibility(GONE);
      group_send.setVisibility(GONE);
      group_edit.setVisibility(GONE);
    } else {
      v_margin_top.setVisibility(View.VISIBLE);
      group_send.setVisibility(View.VISIBLE);
      // An edit in progress keeps its edit bar visible across reloads.
      group_edit.setVisibility(editComment == null ? GONE : View.VISIBLE);
    }
    recyclerView.setVisibility(View.VISIBLE);
    vg_progress.setVisibility(View.GONE);

    // The tutorial is shown only when the preference is still false and at least one comment
    // exists.
    isShownTutorial = getRepository().getPreference("isShownFeedDetailTutorial", Boolean.class, false);
    showTutorial = !isShownTutorial && ListUtil.isNotEmpty(presenter.getComments());
    controller.setShowTutorial(showTutorial);

    // A fresh timestamp is handed to the controller on each redraw that follows changed feed data.
    controller.setFeedModelUpdateTimeStamp(System.currentTimeMillis());

    // Mention suggestions are configured from the presenter's limit and its candidate users.
    mentionSuggestionView.setConsiderCount(presenter.getSuggestionMaxLength());
    mentionSuggestionView.setOriginalValues(presenter.getSuggestionUsers());

    Map<String, String> keyStringMap = new HashMap<>();
    keyStringMap.put("actionId", String.valueOf(presenter.getFeedModel().getID()));
    keyStringMap.put("reviewId", String.valueOf(presenter.getFeedModel().getReviewId()));
    infoStatusView.bind(keyStringMap);
    update();

    // handleAction waits one normal duration so the models are built and laid out before it
    // scrolls to or blinks positions.
    recyclerView.postDelayed(this::handleAction, getResources().getInteger(R.integer.animation_duration_normal));
  }

  @Override
  public void close(long actionId) {
    // Returns the action id to the caller with RESULT_OK and closes the screen.
    Intent data = new Intent();
    data.putExtra("action_id", actionId);
    setResult(Activity.RESULT_OK, data);
    finish();
  }

  @Override
  public void cancel(Throwable e, ErrorResponse errorResponse) {
    // Any failure of the main load closes the screen. The deleted-feed codes show a specific
    // toast, and everything else goes to showError.
    if (errorResponse != null) {
      switch (errorResponse.getCode()) {
        case 404:
        case NotFoundFeedAction:
        case NotFoundFeed:
          Toast.makeText(this, R.string.already_deleted_feed, Toast.LENGTH_SHORT).show();
          break;
        default:
          showError(this, e);
          break;
      }
    } else {
      showError(this, e);
    }
    StaticMethods.hideKeyboard(this, keyImeEditText);
    finish();
  }

  @Override
  public void onResponseWannago() {
    // Both like and wanna-go responses rebuild the models from presenter data, then jump to
    // adapter position 1.
    reloadFeedModel();
    recyclerView.scrollToPosition(1);
  }

  @Override
  public void onResponseLike() {
    reloadFeedModel();
    recyclerView.scrollToPosition(1);
  }

  @Override
  public void onResponseCreateComment() {
    vg_progress.setVisibility(View.GONE);

    // The tutorial is only ever switched on here, never off. It turns on when it was never
    // dismissed and the new comment is the only one; that is the case in which onResponse saw no
    // comments and left it off.
    controller.setFeedModelUpdateTimeStamp(System.currentTimeMillis());
    if (!showTutorial) {
      showTutorial = !isShownTutorial && (presenter.getComments() != null) && (presenter.getComments().size() == 1);
      controller.setShowTutorial(showTutorial);
    }

    keyImeEditText.setText("");

    StaticMethods.hideKeyboard(this, keyImeEditText);

    // The flag is set right before update() so the resulting insertion is the one the observer
    // scrolls to and blinks.
    isRequestInsert = true;
    this.update();
  }

  @Override
  public void onResponseUpdateComment() {
    vg_progress.setVisibility(View.GONE);

    controller.setFeedModelUpdateTimeStamp(System.currentTimeMillis());

    // The position is saved before edit mode is reset, because the delayed blink runs after
    // editCommentPosition has become -1. A negative saved value skips the blink.
    int tmpPosition = editCommentPosition;
    editComment = null;
    editCommentPosition = -1;

    keyImeEditText.setText("");
    group_edit.setVisibility(GONE);

    StaticMethods.hideKeyboard(this, keyImeEditText);

    update();

    if (tmpPosition >= 0) {
      recyclerView.postDelayed(() -> {
        animateBlink(tmpPosition);
      }, getResources().getInteger(R.integer.animation_duration_normal));
    }
  }

  @Override
  public void onResponseComment() {
    // The error handlers also call this after removing a comment locally, so it must only hide
    // progress and redraw.
    vg_progress.setVisibility(View.GONE);

    controller.setFeedModelUpdateTimeStamp(System.currentTimeMillis());
    this.update();
  }

  @Override
  public void onErrorCreateComment(Throwable e, ErrorResponse errorResponse) {
    LogUtil.d(TAG, "++ onErrorCreateComment :");

    vg_progress.setVisibility(View.GONE);

    // Create errors keep the typed text and keep the screen open, even for a deleted feed. This
    // differs from update errors, which close the screen on NotFoundFeed.
    if (errorResponse != null) {
      LogUtil.i(TAG, String.format(Locale.US, "\t>> errorResponse : %d, %s", errorResponse.getCode(), errorResponse.getMessage()));
      switch (errorResponse.getCode()) {
        case 404:
        case NotFoundFeed:
          Toast.makeText(FeedDetailActivity.this, R.string.already_deleted_feed, Toast.LENGTH_SHORT).show();
          break;
        default:
          showError(FeedDetailActivity.this, e);
          break;
      }
    } else {
      showError(FeedDetailActivity.this, e);
    }
  }

  @Override
  public void onErrorUpdateComment(Throwable e, ErrorResponse errorResponse, Comment comment) {
    LogUtil.d(TAG, "++ onErrorUpdateComment :");

    vg_progress.setVisibility(View.GONE);

    if (errorResponse != null) {
      LogUtil.i(TAG, String.format(Locale.US, "\t>> errorResponse : %d, %s", errorResponse.getCode(), errorResponse.getMessage()));
      switch (errorResponse.getCode()) {
        case 404:
        case NotFoundComment:
          Toast.makeText(this, R.string.already_deleted_comment, Toast.LENGTH_SHORT).show();
          // The comment is treated as already deleted and removed locally. If its row is in the
          // list, the list scrolls to it and waits one normal duration before removing it, so the
          // user sees which row disappears. With -1, it is removed at once.
          int position = controller.findCommentModelPosition(comment.getId());
          if (position == -1) {
            presenter.onAlreadyDeleteComment(comment);
            onResponseComment();
          } else {
            recyclerView.post(() -> {
              recyclerView.scrollToPosition(position);
              recyclerView.postDelayed(() -> {
                presenter.onAlreadyDeleteComment(comment);
                onResponseComment();
              }, getResources().getInteger(R.integer.animation_duration_normal));
            });
          }
          break;
        case NotFoundFeed:
          Toast.makeText(FeedDetailActivity.this, R.string.already_deleted_feed, Toast.LENGTH_SHORT).show();
          // A deleted feed closes the screen here, unlike in onErrorCreateComment.
          finish();
          break;
        default:
          showError(FeedDetailActivity.this, e);
          break;
      }
    } else {
      showError(FeedDetailActivity.this, e);
    }
  }

  @Override
  public void onErrorDeleteComment(Throwable e, ErrorResponse errorResponse, Comment comment) {
    LogUtil.d(TAG, "++ onErrorDeleteComment :");

    if (errorResponse != null) {
      LogUtil.i(TAG, String.format(Locale.US, "\t>> code : %d, message : %s", errorResponse.getCode(), errorResponse.getMessage()));
      // Not-found counts as success: the presenter drops the comment and onResponseComment hides
      // the progress view. The other branches must hide the progress view themselves.
      switch (errorResponse.getCode()) {
        case 404:
        case NotFoundComment:
          presenter.onAlreadyDeleteComment(comment);
          onResponseComment();
          break;
        default:
          vg_progress.setVisibility(View.GONE);
          showError(FeedDetailActivity.this, e);
          break;
      }
    } else {
      vg_progress.setVisibility(View.GONE);
      showError(FeedDetailActivity.this, e);
    }
  }

  @Override
  public void onErrorHideComment(Throwable e, ErrorResponse errorResponse, Comment comment) {
    LogUtil.d(TAG, "++ onErrorHideComment :");

    if (errorResponse != null) {
      LogUtil.i(TAG, String.format(Locale.US, "\t>> code : %d, message : %s", errorResponse.getCode(), errorResponse.getMessage()));
      // Same handling as onErrorDeleteComment, for comments hidden by the feed author.
      switch (errorResponse.getCode()) {
        case 404:
        case NotFoundComment:
          presenter.onAlreadyDeleteComment(comment);
          onResponseComment();
          break;
        default:
          vg_progress.setVisibility(View.GONE);
          showError(FeedDetailActivity.this, e);
          break;
      }
    } else {
      vg_progress.setVisibility(View.GONE);
      showError(FeedDetailActivity.this, e);
    }
  }

  @Override
  public void onResponseTranslate() {
    // Only redraws from presenter data once a translation has arrived.
    reloadFeedModel();
  }

  @Override
  public void onErrorTranslate() {
    Toast.makeText(this, getString(R.string.translate_error_message), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onClickedCommentItem(int position, Comment comment) {
    LogUtil.d(TAG, "++ onClickedCommentItem: ");
    getAnalyticsHelper().trackEvent("CLICK_COMMENT", AnalyticsParamBuilder.create()
        .put("id", String.valueOf(comment.getId()))
        .get());
    // Besides returning early when no feed is loaded, this method handles three cases. A tap while
    // the tutorial is showing only records the preference and isShownTutorial; showTutorial and
    // the controller flag are left unchanged. The author of the comment gets edit and delete
    // options, anyone else gets openOthersCommentPopup, and logged-out users go to login with the
    // plain feed link.
    if (presenter.getFeedModel() == null) {
      Log.w(TAG, "\t>> FeedModel may not be null");
      return;
    }
    if (getSessionManager().isLoggedIn()) {
      if (showTutorial) {
        isShownTutorial = true;
        getRepository().putDataPreference("isShownFeedDetailTutorial", isShownTutorial);
      }

      User commentUser = comment.getUser();
      if (getSessionManager().isMe(commentUser)) {
        openMyCommentPopUp(position, comment);
      } else {
        openOthersCommentPopup(comment);
      }
    } else {
      startActivity(
          LoginActivity.builder().destination(MangoScheme.IN_APP_FEED_DETAIL.getUri(String.valueOf(presenter.getFeedModel().getID()))).build(this)
      );
    }
  }

  @Override
  public void onClickedUser(User user) {
    startActivity(UserProfileActivity.intent(this, user.getMember_uuid()));
  }

  @Override
  public void onClickedReply(int position, Comment comment) {
    getAnalyticsHelper().trackEvent("CLICK_REPLY_COMMENT", AnalyticsParamBuilder.create()
        .put("id", String.valueOf(comment.getId()))
        .get());
    // Entry from a row tap: tracks the event, then replies without the scroll-and-blink sequence.
    onClickedReply(position, comment, false);
  }

  /**
   * Replying to one's own comment opens the keyboard without a mention. For another user with a
   * non-blank name, the input is replaced by that user's mention label with a span over [0, label
   * length), and a space is added with the cursor placed after it; for example, a 5-character
   * label gives a 6-character text with the cursor at 6. Logged-out users get a return link with
   * ACTION_REPLY_TO and the comment id, which handleAction replays with blinking.
   */
  private void onClickedReply(int position, Comment comment, boolean showCommentAndBlink) {
    if (getSessionManager().isLoggedIn()) {
      if (getSessionManager().getUserID() == comment.getUser().getMember_uuid()) {
        prepareReply(position, showCommentAndBlink);
      } else {
        if (comment.getUser().getName() != null && comment.getUser().getName().trim().length() > 0) {
          String tmpLabel = MentionMethod.getMentionLabel(comment.getUser());
          keyImeEditText.setText(tmpLabel);
          mentionSuggestionView.replaceMentionViewSpan(comment.getUser(), 0, tmpLabel.length());
          if (keyImeEditText.getText() != null) {
            keyImeEditText.getText().append(" ");
            keyImeEditText.setSelection(keyImeEditText.getText().length());
          }
        }
        prepareReply(position, showCommentAndBlink);
      }
    } else {
      startActivity(LoginActivity
          .builder()
          .destination(MangoScheme
              .IN_APP_FEED_DETAIL
              .getUri(String.valueOf(presenter.getFeedModel().getID()))
              .buildUpon()
              .appendQueryParameter("action", ACTION_REPLY_TO)
              .appendQueryParameter("argument", String.valueOf(comment.getId()))
              .build())
          .build(this));
    }
  }

  private void onClickedShare() {
    if (presenter.getFeedModel() == null) {
      Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
    } else {
      // Started with the SHARE request code, whose result onActivityResult passes to the base
      // class.
      startActivityForResult(ShareActivity.intent(FeedDetailActivity.this,
          ShareModelMapper.bind(presenter.getFeedModel()), "PU_SHARE_REVIEW"), Constants.RequestCode.SHARE);
    }
  }

  /**
   * After a short delay the keyboard opens, so its resize happens before scrolling. With blinking,
   * the list jumps to the row after one normal duration and blinks it after one more. Without
   * blinking, it smooth-scrolls to the row after one normal duration.
   */
  private void prepareReply(int position, boolean withBlink) {
    keyImeEditText.postDelayed(() -> {
      showKeyboard(FeedDetailActivity.this, keyImeEditText);
      if (withBlink) {
        recyclerView.postDelayed(() -> {
          recyclerView.scrollToPosition(position);
          recyclerView.postDelayed(() -> animateBlink(position),
              getResources().getInteger(R.integer.animation_duration_normal));
        }, getResources().getInteger(R.integer.animation_duration_normal));
      } else {
        keyImeEditText.postDelayed(() -> {
          recyclerView.smoothScrollToPosition(position);
        }, getResources().getInteger(R.integer.animation_duration_normal));
      }
    }, getResources().getInteger(R.integer.animation_duration_short));
  }

  /**
   * Hides the list, the input groups and share, and shows only the progress view until onResponse
   * or cancel. key takes priority over actionId, in the same order as onCreate.
   */
  private void request() {
    toolbar.hideOption(0);
    recyclerView.setVisibility(GONE);
    group_send.setVisibility(GONE);
    group_edit.setVisibility(GONE);
    vg_progress.setVisibility(View.VISIBLE);
    if (key != null) presenter.request(key);
    else presenter.request(actionId);
  }

  /**
   * Sends no new request: it only refreshes the timestamp and rebuilds from the presenter's
   * current data.
   */
  private void reloadFeedModel() {
    controller.setFeedModelUpdateTimeStamp(System.currentTimeMillis());
    this.update();
  }

  /**
   * Each call hands the presenter's full current state to the controller. The controller is
   * disabled while a comment is being edited, and requestModelBuild must come after all the
   * setters.
   */
  private void update() {
    controller.setFeedModel(presenter.getFeedModel());
    controller.setComments(presenter.getComments());
    controller.setMentionLabels(presenter.getMentionLabels());
    controller.setEnable(editComment == null);
    controller.requestModelBuild();
  }

  private void handleAction() {
    // A null action means nothing to replay; onCreate leaves it null for link-key and notification
    // launches.
    if (action == null) return;

    LogUtil.d(TAG, "++ handleAction: " + action);
    switch (action) {
      case ACTION_WANNA_GO:
        presenter.wannago();
        break;

      case ACTION_LIKE:
        presenter.like();
        break;
      case ACTION_REPLY_TO: {
        // An argument of 0, or an id not found among the rows, scrolls to the last row. A position
        // that holds no comment is only scrolled to. Otherwise the reply starts with scroll and
        // blink; for example, argument 0 gives position -1 and a jump to the end.
        int position = argument == 0 ? -1 : controller.findCommentModelPosition(argument);
        if (position == -1) {
          int count = controller.getAdapter().getItemCount();
          recyclerView.scrollToPosition(count - 1);
        } else {
          Comment comment = controller.getCommentAtPosition(position);
          if (comment == null) {
            recyclerView.scrollToPosition(position);
          } else {
            onClickedReply(position, comment, true);
          }
        }
        break;
      }

      case ACTION_SCROLL_COMMENT: {
        // Same lookup as ACTION_REPLY_TO, but a found row is only scrolled to and blinked after
        // one normal duration.
        int position = argument == 0 ? -1 : controller.findCommentModelPosition(argument);
        if (position == -1) {
          int count = controller.getAdapter().getItemCount();
          recyclerView.scrollToPosition(count - 1);
        } else {
          recyclerView.scrollToPosition(position);
          recyclerView.postDelayed(() -> {
            animateBlink(position);
          }, getResources().getInteger(R.integer.animation_duration_normal));
        }
        break;
      }

      case ACTION_SHOW_COMMENT:
        // The keyboard opens at once, since handleAction itself already ran after a delay.
        showKeyboard(this, keyImeEditText);
        break;
    }

    // Cleared after the switch so that a later onResponse does not replay the action.
    action = null;
    argument = 0;
  }

  private void openMoreOptionPopUp(FeedModel item) {
    // The keyboard is hidden first. The author of the feed gets the edit and delete popup;
    // everyone else gets the report popup.
    StaticMethods.hideKeyboard(this, keyImeEditText);

    if (getSessionManager().isMe(item.getUser())) {
      openMyMoreOptionPopUp(item);
    } else {
      openOtherMoreOptionPopUp(item);
    }
  }

  private void openMyMoreOptionPopUp(FeedModel item) {
    PopUpFragment popUpFragment = new PopUpDialogBuilder()
        .setType(PopUpFragment.Type.THREE_VERTICAL)
        .setFirstVerticalButtonText(item.getEditStringResId())
        .setSecondVerticalButtonText(item.getDeleteStringResId())
        .build();

    // Button handlers are subscribed only after onViewCreated emits. Edit opens the engagement
    // editor with the ENGAGEMENT request code, whose result triggers reloadFeedModel. Delete asks
    // for confirmation, and cancel reopens the keyboard.
    addSubscription(
        popUpFragment.onViewCreated()
            .subscribe(e -> {
              popUpFragment.onFirstVerticalClick().subscribe(f -> {
                startActivityForResult(EgmtNavActivity.of(item.getEngagementType()).id(item.getID()).build(this), Constants.RequestCode.ENGAGEMENT);
                popUpFragment.close();
              });

              popUpFragment.onSecondVerticalClick()
                  .subscribe(f -> {
                    popUpFragment.close();
                    openFeedDeletePopUp(item);
                  }, t -> showError(this, t));

              popUpFragment.onCancelClick()
                  .subscribe(f -> {
                    popUpFragment.close();
                    showKeyboard(this, keyImeEditText);
                  });
            })
    );
    popUpFragment.show(getSupportFragmentManager());
  }

  private void openOtherMoreOptionPopUp(FeedModel item) {
    PopUpFragment popUpFragment = new PopUpDialogBuilder()
        .setType(PopUpFragment.Type.TWO_VERTICAL)
        .setFirstVerticalButtonText(item.getReportStringResId())
        .build();

    addSubscription(
        popUpFragment.onViewCreated()
            .subscribe(e -> {
              popUpFragment.onFirstVerticalClick()
                  .subscribe(f -> {
                    // A report is opened only for logged-in users, but the popup closes in either
                    // case.
                    if (getSessionManager().isLoggedIn()) {
                      ReportFeed data = new ReportFeed();
                      data.setRestaurantId(item.getRestaurantId());
                      data.setActionId(item.getID());
                      data.setReviewId(item.getReviewId());
                      startActivity(ReportActivity.intent(this, data));
                    }
                    popUpFragment.close();
                  });

              popUpFragment.onCancelClick()
                  .subscribe(f -> popUpFragment.close());
            })
    );
    popUpFragment.show(getSupportFragmentManager());
  }

  private void openFeedDeletePopUp(FeedModel item) {
    PopUpFragment popUpFragment = new PopUpDialogBuilder()
        .setType(PopUpFragment.Type.TWO_HORIZONTAL)
        .setContentText(R.string.feed_delete_msg)
        .setFirstHorizontalButtonText(R.string.delete)
        .setSecondHorizontalButtonText(R.string.common_cancel)
        .build();

    addSubscription(
        popUpFragment.onViewCreated()
            .subscribe(e -> {
              // Confirming calls presenter.deleteFeed.
              popUpFragment.onFirstHorizontalClick()
                  .subscribe(f -> presenter.deleteFeed());

              popUpFragment.onSecondHorizontalClick()
                  .subscribe(f -> popUpFragment.close());
            })
    );
    popUpFragment.show(getSupportFragmentManager());
  }

  private void openMyCommentPopUp(int position, Comment comment) {
    PopUpFragment popUpFragment = new PopUpDialogBuilder()
        .setType(PopUpFragment.Type.THREE_VERTICAL)
        .setFirstVerticalButtonText(R.string.edit_comment)
        .setSecondVerticalButtonText(R.string.delete_comment)
        .build();

    addSubscription(
        popUpFragment.onViewCreated()
            .subscribe(e -> {
              // Edit enters edit mode with the row position, and delete asks for confirmation
              // first.
              popUpFragment.onFirstVerticalClick()
                  .subscribe(f -> {
                    doEditComment(position, comment);
                    popUpFragment.close();
                  });

              popUpFragment.onSecondVerticalClick()
                  .subscribe(f -> {
                    doDeleteComment(comment);
                    popUpFragment.close();
                  });

              popUpFragment.onCancelClick()
                  .subscribe(f -> popUpFragment.close());
            })
    );

    popUpFragment.show(getSupportFragmentManager());
  }

  private void openOthersCommentPopup(Comment comment) {
    // On the viewer's own feed, the "delete" option for someone else's comment calls hideComment
    // instead of deleteComment, with report as the second option. On other feeds, only report is
    // offered.
    User feedUser = presenter.getFeedModel().getUser();
    if (getSessionManager().isMe(feedUser)) {
      PopUpFragment popUpFragment = new PopUpDialogBuilder()
          .setType(PopUpFragment.Type.THREE_VERTICAL)
          .setFirstVerticalButtonText(R.string.delete_comment)
          .setSecondVerticalButtonText(R.string.report_comment)
          .build();

      addSubscription(
          popUpFragment.onViewCreated()
              .subscribe(e -> {
                popUpFragment.onFirstVerticalClick()
                    .subscribe(f -> {
                      doHideComment(comment);
                      popUpFragment.close();
                    });

                popUpFragment.onSecondVerticalClick()
                    .subscribe(f -> {
                      doReportComment(comment);
                      popUpFragment.close();
                    });

                popUpFragment.onCancelClick()
                    .subscribe(f -> popUpFragment.close());
              })
      );

      popUpFragment.show(getSupportFragmentManager());
    } else {
      PopUpFragment popUpFragment = new PopUpDialogBuilder()
          .setType(PopUpFragment.Type.TWO_VERTICAL)
          .setFirstVerticalButtonText(R.string.report_comment)
          .build();

      addSubscription(
          popUpFragment.onViewCreated()
              .subscribe(e -> {
                popUpFragment.onFirstVerticalClick()
                    .subscribe(f -> {
                      doReportComment(comment);
                      popUpFragment.close();
                    });

                popUpFragment.onCancelClick()
                    .subscribe(f -> popUpFragment.close());
              })
      );

      popUpFragment.show(getSupportFragmentManager());
    }
  }

  private void confirmDeleteCommentPopup(Comment comment, Runnable runnable) {
    // The analytics screen switches to the popup and is set back to PG_FEED_DETAIL on dismiss.
    // runnable runs only on confirm, before the popup closes.
    getAnalyticsHelper().trackScreen("PU_DELETE_COMMENT");
    PopUpFragment popUpFragment = new PopUpDialogBuilder()
        .setType(PopUpFragment.Type.TWO_HORIZONTAL)
        .setContentText(R.string.delete_comment_msg)
        .setFirstHorizontalButtonText(R.string.delete)
        .setSecondHorizontalButtonText(R.string.common_cancel)
        .build();

    addSubscription(
        popUpFragment.onViewCreated()
            .subscribe(e -> {
              popUpFragment.onFirstHorizontalClick()
                  .subscribe(f -> {
                    getAnalyticsHelper().trackEvent("CLICK_DELETE");
                    runnable.run();
                    popUpFragment.close();
                  });

              popUpFragment.onSecondHorizontalClick()
                  .subscribe(f -> {
                    getAnalyticsHelper().trackEvent("CLICK_CANCEL");
                    popUpFragment.close();
                  });

              popUpFragment.onDismiss().subscribe(f -> getAnalyticsHelper().trackScreen("PG_FEED_DETAIL"));
            })
    );
    popUpFragment.show(getSupportFragmentManager());
  }

  private void doDeleteComment(Comment comment) {
    // The progress view appears only after the user confirms, so cancelling leaves the screen
    // untouched.
    getAnalyticsHelper().trackEvent("CLICK_DELETE_COMMENT", AnalyticsParamBuilder.create()
        .put("id", String.valueOf(comment.getId()))
        .get());
    confirmDeleteCommentPopup(comment, () -> {
      vg_progress.setVisibility(View.VISIBLE);
      presenter.deleteComment(comment);
    });
  }

  private void doHideComment(Comment comment) {
    // Tracked under the same event name as deletion, but the confirmed action calls
    // presenter.hideComment.
    getAnalyticsHelper().trackEvent("CLICK_DELETE_COMMENT", AnalyticsParamBuilder.create()
        .put("id", String.valueOf(comment.getId()))
        .get());
    confirmDeleteCommentPopup(comment, () -> {
      vg_progress.setVisibility(View.VISIBLE);
      presenter.hideComment(comment);
    });
  }

  private void doEditComment(int position, Comment comment) {
    getAnalyticsHelper().trackEvent("CLICK_EDIT_COMMENT", AnalyticsParamBuilder.create()
        .put("id", String.valueOf(comment.getId()))
        .get());
    // Edit state is set before update() so the controller is disabled. The edit bar then appears.
    // After one normal duration the text is filled in, after a short delay the keyboard opens, and
    // one normal duration later the list smooth-scrolls to the row.
    this.editComment = comment;
    this.editCommentPosition = position;
    update();

    group_edit.setVisibility(View.VISIBLE);

    recyclerView.postDelayed(() -> {
      setEditCommentString(comment);
      keyImeEditText.postDelayed(() -> {
        LogUtil.v(TAG, "\t>> keyImeEditText.postDelayed()");
        showKeyboard(FeedDetailActivity.this, keyImeEditText);
        keyImeEditText.postDelayed(() -> {
          recyclerView.smoothScrollToPosition(position);
        }, getResources().getInteger(R.integer.animation_duration_normal));
      }, getResources().getInteger(R.integer.animation_duration_short));
    }, getResources().getInteger(R.integer.animation_duration_normal));

  }

  private void setEditCommentString(Comment comment) {
    // Every mention label of the feed that appears in the comment is restored as a span. A label
    // that occurs more than once in the label list gets no span, because its user would be
    // ambiguous. For example, labels [@A, @B, @A] with both present in the text leave only {@B}.
    Set<String> matchedLabel = new HashSet<>();
    Set<String> duplicateLabel = new HashSet<>();
    String content = comment.getComment();
    keyImeEditText.setText(content);
    if (presenter.getMentionLabels() != null) {
      for (String label : presenter.getMentionLabels()) {
        int index = content.indexOf(label);
        if (index != -1) {
          if (matchedLabel.contains(label)) {
            duplicateLabel.add(label);
          } else {
            matchedLabel.add(label);
          }
        }
      }
      matchedLabel.removeAll(duplicateLabel);

      // Users are matched to labels by index in getMentionLabelUsers. Every occurrence is spanned,
      // and the search restarts after each match; for example, "@B hi @B" gives spans [0,2) and
      // [6,8).
      for (int index = 0; index < presenter.getMentionLabels().size(); index++) {
        String mentionLabel = presenter.getMentionLabels().get(index);
        if (matchedLabel.contains(mentionLabel)) {
          User user = presenter.getMentionLabelUsers().get(index);
          int length = mentionLabel.length();
          int oldIndex = 0;
          int newIndex;
          while ((newIndex = content.indexOf(mentionLabel, oldIndex)) != -1) {
            mentionSuggestionView.replaceMentionViewSpan(user, newIndex, newIndex + length);
            oldIndex = newIndex + length;
          }
        }
      }
    }
    // Setting the text enabled send through OnChangedEditText; it is disabled again so an
    // unchanged edit cannot be sent.
    keyImeEditText.setSelection(content.length());
    iv_sent.setEnabled(false);
  }

  private void doReportComment(Comment comment) {
    getAnalyticsHelper().trackEvent("CLICK_REPORT_COMMENT", AnalyticsParamBuilder.create()
        .put("id", String.valueOf(comment.getId()))
        .get());
    // The report carries the restaurant, action and review ids of the loaded feed plus the comment
    // id.
    FeedModel data = presenter.getFeedModel();
    ReportComment reportData = new ReportComment();
    reportData.setRestaurantId(data.getRestaurantId());
    reportData.setActionId(data.getID());
    reportData.setReviewId(data.getReviewId());
    reportData.setCommentId(comment.getId());
    startActivity(ReportActivity.intent(FeedDetailActivity.this, reportData));
  }

  private void animateBlink(int position) {
    LogUtil.d(TAG, "++ animateBlink: " + position);
    // findViewByPosition returns only attached rows, which is why callers scroll first and wait
    // before blinking. A row without a vg_blink child is only logged.
    if (recyclerView.getLayoutManager() != null) {
      View target = recyclerView.getLayoutManager().findViewByPosition(position);
      if (target != null) {
        View vg_blink = target.findViewById(R.id.vg_blink);
        if (vg_blink != null) {
          new BlinkAnimator(FeedDetailActivity.this).animate(vg_blink);
        } else {
          LogUtil.w(TAG, "\t>> vg_blink may not be null");
        }
      } else {
        LogUtil.w(TAG, "\t>> targetView may not be null");
      }
    } else {
      LogUtil.w(TAG, "\t>> LayoutManager may not be null");
    }
  }
}
