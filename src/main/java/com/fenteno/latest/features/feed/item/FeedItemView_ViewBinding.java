/*
 * Connects a FeedItemView's fields to views in its layout, wires click handlers, and undoes both
 * on unbind. The constructor looks up each id under source and casts it to the field's type. For
 * clickable ids it keeps the view in a private field so unbind can remove the listener later. Each
 * listener is a DebouncingOnClickListener that forwards to a method on the target. unbind nulls
 * the target's view fields and then detaches all eleven listeners; a second call throws.
 */
package com.fenteno.latest.features.feed.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.RestaurantImageView;
import com.fenteno.widget.imageview.UserImageView;

/**
 * Implements Unbinder, so the owner holds one object and calls unbind on it when the views should
 * be released.
 */
public class FeedItemView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private FeedItemView target;

  /**
   * Each of these eleven fields holds a view that was given a click listener, kept only so unbind
   * can detach it. For ids bound to both a field and a method, it is the same view the target's
   * field points to.
   */
  private View userImageClickView;

  private View holicTagClickView;

  private View restaurantNameClickView;

  private View likeCountClickView;

  private View commentCountClickView;

  private View moreButtonClickView;

  private View translateButtonClickView;

  /**
   * These four views have no field on the target and are kept here only as click targets.
   */
  private View vRestaurantClickView;

  private View vLikeClickView;

  private View vCommentClickView;

  private View vWannaGoClickView;

  /**
   * Uses the target itself as the search root, which works when the ids live in the target's own
   * view hierarchy.
   */
  public FeedItemView_ViewBinding(FeedItemView target) {
    this(target, target);
  }

  /**
   * target is final so the anonymous listeners below can call its methods.
   */
  public FeedItemView_ViewBinding(final FeedItemView target, View source) {
    this.target = target;

    // Every lookup is required: if an id is missing from source, the call throws, and the
    // description string names the field in the error message.
    target.mListNudgingIcon = Utils.findRequiredViewAsType(source, R.id.list_nudging_icon, "field 'mListNudgingIcon'", ImageView.class);
    target.mListNudgingMessageView = Utils.findRequiredViewAsType(source, R.id.list_nudging_message, "field 'mListNudgingMessageView'", TextView.class);
    target.mCardBorderView = Utils.findRequiredView(source, R.id.card_border, "field 'mCardBorderView'");
    target.v_content = Utils.findRequiredView(source, R.id.v_content, "field 'v_content'");
    // view is reused for each id that needs both a field and a handler. It is found once, cast
    // into the field, saved for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.user_image, "field 'mUserImageView' and method 'onClickUser'");
    target.mUserImageView = Utils.castView(view, R.id.user_image, "field 'mUserImageView'", UserImageView.class);
    userImageClickView = view;
    // Debouncing ignores a click that arrives before the previous one has been handled, so a quick
    // double tap on the user image runs onClickUser once. The same holds for every listener here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUser();
      }
    });
    // Fields without handlers use findRequiredViewAsType, which finds the view and casts it in one
    // step.
    target.mCheckInIconView = Utils.findRequiredViewAsType(source, R.id.check_in_icon, "field 'mCheckInIconView'", ImageView.class);
    target.mPhotoIconView = Utils.findRequiredViewAsType(source, R.id.photo_icon, "field 'mPhotoIconView'", ImageView.class);
    target.mRatingIconView = Utils.findRequiredViewAsType(source, R.id.rating_icon, "field 'mRatingIconView'", ImageView.class);
    target.mRatingTextView = Utils.findRequiredViewAsType(source, R.id.rating_text, "field 'mRatingTextView'", TextView.class);
    target.user_info = Utils.findRequiredView(source, R.id.user_info, "field 'user_info'");
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'mUserNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_holic_tag, "field 'iv_holic_tag' and method 'onClickHolicTag'");
    target.iv_holic_tag = Utils.castView(view, R.id.iv_holic_tag, "field 'iv_holic_tag'", ImageView.class);
    holicTagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHolicTag();
      }
    });
    target.mReviewCountView = Utils.findRequiredViewAsType(source, R.id.review_count, "field 'mReviewCountView'", TextView.class);
    target.mFollowerCountView = Utils.findRequiredViewAsType(source, R.id.follower_count, "field 'mFollowerCountView'", TextView.class);
    target.tv_fenteno_user = Utils.findRequiredViewAsType(source, R.id.tv_fenteno_user, "field 'tv_fenteno_user'", TextView.class);
    target.tv_restaurant_closed = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_closed, "field 'tv_restaurant_closed'", TextView.class);
    target.vg_restaurant_name = Utils.findRequiredView(source, R.id.vg_restaurant_name, "field 'vg_restaurant_name'");
    // Both restaurant_name_text here and v_restaurant below call onClickRestaurant, so tapping
    // either one reaches the same handler.
    view = Utils.findRequiredView(source, R.id.restaurant_name_text, "field 'mRestaurantNameTextView' and method 'onClickRestaurant'");
    target.mRestaurantNameTextView = Utils.castView(view, R.id.restaurant_name_text, "field 'mRestaurantNameTextView'", TextView.class);
    restaurantNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRestaurant();
      }
    });
    target.mReviewTextView = Utils.findRequiredViewAsType(source, R.id.review_text, "field 'mReviewTextView'", TextView.class);
    target.mPhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'mPhotoRecyclerView'", RecyclerView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'mDateTextView'", TextView.class);
    // like_count opens showLikesPeople, while v_like further down calls toggleLike, so tapping the
    // count and tapping the like area do different things.
    view = Utils.findRequiredView(source, R.id.like_count, "field 'mLikeCountView' and method 'showLikesPeople'");
    target.mLikeCountView = Utils.castView(view, R.id.like_count, "field 'mLikeCountView'", TextView.class);
    likeCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLikesPeople();
      }
    });
    // comment_count calls clickCommentCount and v_comment calls comment; these are two separate
    // handlers on the target.
    view = Utils.findRequiredView(source, R.id.comment_count, "field 'mCommentCountView' and method 'clickCommentCount'");
    target.mCommentCountView = Utils.castView(view, R.id.comment_count, "field 'mCommentCountView'", TextView.class);
    commentCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommentCount();
      }
    });
    target.mWannaGoImageView = Utils.findRequiredViewAsType(source, R.id.wanna_go_image, "field 'mWannaGoImageView'", ImageView.class);
    target.tv_wanna_go = Utils.findRequiredViewAsType(source, R.id.tv_wanna_go, "field 'tv_wanna_go'", TextView.class);
    // mLikeButton is bound as a plain ImageView with no handler of its own; taps on the like area
    // reach toggleLike through v_like.
    target.mLikeButton = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'mLikeButton'", ImageView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.mCommentButton = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'mCommentButton'", ImageView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "field 'mMoreButton' and method 'showMoreOption'");
    target.mMoreButton = Utils.castView(view, R.id.more_button, "field 'mMoreButton'", ImageView.class);
    moreButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMoreOption();
      }
    });
    view = Utils.findRequiredView(source, R.id.translate_button, "field 'mTranslateButton' and method 'onClickTranslateButton'");
    target.mTranslateButton = Utils.castView(view, R.id.translate_button, "field 'mTranslateButton'", TextView.class);
    translateButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTranslateButton();
      }
    });
    target.group_restaurant = Utils.findRequiredView(source, R.id.group_restaurant, "field 'group_restaurant'");
    target.mCheckinRestaurantNameTextView = Utils.findRequiredViewAsType(source, R.id.checkin_restaurant_name_text, "field 'mCheckinRestaurantNameTextView'", TextView.class);
    target.mCheckinRestaurantInfoTextView = Utils.findRequiredViewAsType(source, R.id.checkin_restaurant_info_text, "field 'mCheckinRestaurantInfoTextView'", TextView.class);
    // The view is cast to RestaurantImageView; if the layout uses another class for this id, the
    // cast fails and the binding throws.
    target.mCheckinRestaurantImageView = Utils.findRequiredViewAsType(source, R.id.checkin_restaurant_image, "field 'mCheckinRestaurantImageView'", RestaurantImageView.class);
    target.mCheckinRestaurantReviewCountTextView = Utils.findRequiredViewAsType(source, R.id.checkin_restaurant_review_count_text, "field 'mCheckinRestaurantReviewCountTextView'", TextView.class);
    target.mCheckinRestaurantViewCountTextView = Utils.findRequiredViewAsType(source, R.id.checkin_restaurant_view_count_text, "field 'mCheckinRestaurantViewCountTextView'", TextView.class);
    // The detail border is bound for every card; FeedListItemView hides it and FeedDetailItemView
    // shows it.
    target.mFeedDetailBorderView = Utils.findRequiredView(source, R.id.feed_detail_border, "field 'mFeedDetailBorderView'");
    target.v_cover = Utils.findRequiredView(source, R.id.v_cover, "field 'v_cover'");
    target.mAnimateLikeIcon = Utils.findRequiredViewAsType(source, R.id.animate_like, "field 'mAnimateLikeIcon'", ImageView.class);
    // The description names only the method because v_restaurant has no backing field; the view is
    // kept only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.v_restaurant, "method 'onClickRestaurant'");
    vRestaurantClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRestaurant();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_like, "method 'toggleLike'");
    vLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_comment, "method 'comment'");
    vCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    // v_wanna_go routes to clickWannaGo; mWannaGoImageView and tv_wanna_go, bound earlier, have no
    // listeners of their own.
    view = Utils.findRequiredView(source, R.id.v_wanna_go, "method 'clickWannaGo'");
    vWannaGoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWannaGo();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and the field cleared first, so a second unbind hits the null
    // check and throws IllegalStateException.
    FeedItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to its views; the target must not touch
    // these fields again until it is bound once more.
    target.mListNudgingIcon = null;
    target.mListNudgingMessageView = null;
    target.mCardBorderView = null;
    target.v_content = null;
    target.mUserImageView = null;
    target.mCheckInIconView = null;
    target.mPhotoIconView = null;
    target.mRatingIconView = null;
    target.mRatingTextView = null;
    target.user_info = null;
    target.mUserNameTextView = null;
    target.iv_holic_tag = null;
    target.mReviewCountView = null;
    target.mFollowerCountView = null;
    target.tv_fenteno_user = null;
    target.tv_restaurant_closed = null;
    target.vg_restaurant_name = null;
    target.mRestaurantNameTextView = null;
    target.mReviewTextView = null;
    target.mPhotoRecyclerView = null;
    target.mDateTextView = null;
    target.mLikeCountView = null;
    target.mCommentCountView = null;
    target.mWannaGoImageView = null;
    target.tv_wanna_go = null;
    target.mLikeButton = null;
    target.tv_like = null;
    target.mCommentButton = null;
    target.tv_comment = null;
    target.mMoreButton = null;
    target.mTranslateButton = null;
    target.group_restaurant = null;
    target.mCheckinRestaurantNameTextView = null;
    target.mCheckinRestaurantInfoTextView = null;
    target.mCheckinRestaurantImageView = null;
    target.mCheckinRestaurantReviewCountTextView = null;
    target.mCheckinRestaurantViewCountTextView = null;
    target.mFeedDetailBorderView = null;
    target.v_cover = null;
    target.mAnimateLikeIcon = null;

    // Listeners are detached from the saved views because each anonymous listener holds the
    // target. Clearing the saved fields afterwards lets this binding release the views as well.
    userImageClickView.setOnClickListener(null);
    userImageClickView = null;
    holicTagClickView.setOnClickListener(null);
    holicTagClickView = null;
    restaurantNameClickView.setOnClickListener(null);
    restaurantNameClickView = null;
    likeCountClickView.setOnClickListener(null);
    likeCountClickView = null;
    commentCountClickView.setOnClickListener(null);
    commentCountClickView = null;
    moreButtonClickView.setOnClickListener(null);
    moreButtonClickView = null;
    translateButtonClickView.setOnClickListener(null);
    translateButtonClickView = null;
    vRestaurantClickView.setOnClickListener(null);
    vRestaurantClickView = null;
    vLikeClickView.setOnClickListener(null);
    vLikeClickView = null;
    vCommentClickView.setOnClickListener(null);
    vCommentClickView = null;
    vWannaGoClickView.setOnClickListener(null);
    vWannaGoClickView = null;
  }
}
