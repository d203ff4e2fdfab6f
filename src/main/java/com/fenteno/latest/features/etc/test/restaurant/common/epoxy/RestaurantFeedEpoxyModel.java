/*
 * Epoxy list row that shows one feed entry: the author with counts and badge, the rating, the
 * restaurant name, pictures, review text, like and comment counts, and the date. The holder looks
 * up its views once; bind fills them from the FeedModel. A null model shows a loading row instead.
 * Because holders are reused, bind sets visibility and background on both paths, so no state is
 * carried over from a previous row.
 */
package com.fenteno.latest.features.etc.test.restaurant.common.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dto.Badge;
import com.fenteno.dto.Picture;
import com.fenteno.dto.User;
import com.fenteno.latest.features.etc.test.common.HorizontalFixedImageView;
import com.fenteno.latest.features.feed.FeedDetailActivity;
import com.fenteno.model.FeedModel;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.imageview.UserImageView;

@EpoxyModelClass(layout = R.layout.view_test_restaurant_feed)
public abstract class RestaurantFeedEpoxyModel extends EpoxyModelWithHolder<RestaurantFeedEpoxyModel.ItemEpoxyHolder> {
  /**
   * Null means the row is a loading placeholder.
   */
  @EpoxyAttribute FeedModel model;

  @Override
  protected ItemEpoxyHolder createNewHolder() {
    return new ItemEpoxyHolder();
  }

  @Override
  public void bind(ItemEpoxyHolder holder) {
    // Gray frame by default; changed to orange below only for today's review.
    int res = R.drawable.bg_round_10_stroke_gray91;
    // Returns before any field of model is read, with the content hidden and the spinner shown.
    if (model == null) { // 로딩이면서...
      holder.group.setVisibility(View.GONE);
      holder.progress.setVisibility(View.VISIBLE);
      holder.v_frame.setBackgroundResource(R.drawable.bg_round_10_stroke_gray91);
      return;
    }

    Context context = holder.itemView.getContext();

    holder.group.setVisibility(View.VISIBLE);
    holder.progress.setVisibility(View.GONE);

    // Opens the feed detail for this entry's ID, using the item view's context.
    holder.v_action.setOnClickListener(v -> context.startActivity(FeedDetailActivity.intent(context, context.getString(R.string.common_feed), model.getID())));

    User user = model.getUser();

    holder.userImageView.bind(model.getUser());
    holder.tv_name.setText(user.getNick_name());
    Badge badge = user.getLatestBadge();
    // The tag needs both a latest badge and the is_holic flag; if either is missing it is hidden.
    if (badge == null || !user.isIs_holic()) {
      holder.iv_holic_tag.setVisibility(View.GONE);
    } else {
      holder.iv_holic_tag.setVisibility(View.VISIBLE);
      holder.iv_holic_tag.setImageResource(badge.getSmallIconResId());
    }

    holder.tv_review_count.setText(StaticMethods.addThousandSeparatorCommas(user.getReview_count()));
    holder.tv_follower_count.setText(StaticMethods.addThousandSeparatorCommas(user.getFollower_count()));

    // A single server code picks both the rating icon and its label.
    int code = model.getAction().getAction_value().getServerCode();
    holder.iv_rating.setImageResource(Constants.ReviewRating.getIconResId(code));
    holder.tv_rating.setText(Constants.ReviewRating.getTextResId(code));

    // The full "@ name" text is set first, then the name is passed to setUnderLineText. The branch
    // is passed next, or the location if there is no branch. For example, name "A", empty branch
    // and location "B" passes A, then B.
    holder.tv_restaurant_name.setText(String.format("@ %s", model.getRestaurantModel().getNameWithBranchOrLocation()));
    String name = model.getRestaurantModel().getName();
    String branchName = model.getRestaurantModel().getBranchName();
    String locationText = model.getRestaurantModel().getLocationText();
    if (StringUtil.isNotEmpty(name)) {
      StaticMethods.setUnderLineText(holder.tv_restaurant_name, name, false);
    }
    if (StringUtil.isNotEmpty(branchName)) {
      StaticMethods.setUnderLineText(holder.tv_restaurant_name, branchName, false);
    } else if (StringUtil.isNotEmpty(locationText)) {
      StaticMethods.setUnderLineText(holder.tv_restaurant_name, locationText, false);
    }

    // Each picture is mapped to its URL before being handed to the image strip.
    holder.horizontalFixedImageView.setImages(ListUtil.transform(model.getPictures(), Picture::getPicture_url));

    holder.tv_review.setText(model.getReview().getComment());
    // Counts are formatted with thousands separators and inserted into the string resource
    // templates.
    holder.tv_like_count.setText(String.format(context.getString(R.string.feed_btn_like), StaticMethods.addThousandSeparatorCommas(model.getLikeCount())));
    holder.tv_comment_count.setText(String.format(context.getString(R.string.feed_btn_comment), StaticMethods.addThousandSeparatorCommas(model.getSimpleCommentCount())));
    holder.tv_date.setText(DateTimeUtil.getCreatedDateString(context, model.getAction().getTime()));

    if (model.isTodayReview()) {
      res = R.drawable.bg_round_10_stroke_orange;
    }
    holder.v_frame.setBackgroundResource(res);
  }

  /**
   * Caches every view once in bindView so that bind does no lookups.
   */
  public static class ItemEpoxyHolder extends EpoxyHolder {
    View itemView;

    View v_action;
    View group;
    UserImageView userImageView;
    TextView tv_name;
    ImageView iv_holic_tag;
    TextView tv_review_count;
    TextView tv_follower_count;
    ImageView iv_rating;
    TextView tv_rating;
    TextView tv_restaurant_name;
    HorizontalFixedImageView horizontalFixedImageView;
    TextView tv_review;
    TextView tv_like_count;
    TextView tv_comment_count;
    TextView tv_date;

    View progress;
    View v_frame;

    @Override
    protected void bindView(View itemView) {
      this.itemView = itemView;
      v_action = itemView.findViewById(R.id.v_action);
      group = itemView.findViewById(R.id.group);
      userImageView = (UserImageView) itemView.findViewById(R.id.userImageView);
      tv_name = (TextView) itemView.findViewById(R.id.tv_name);
      iv_holic_tag = (ImageView) itemView.findViewById(R.id.iv_holic_tag);
      tv_review_count = (TextView) itemView.findViewById(R.id.tv_review_count);
      tv_follower_count = (TextView) itemView.findViewById(R.id.tv_follower_count);
      iv_rating = (ImageView) itemView.findViewById(R.id.iv_rating);
      tv_rating = (TextView) itemView.findViewById(R.id.tv_rating);
      tv_restaurant_name = (TextView) itemView.findViewById(R.id.tv_restaurant_name);
      horizontalFixedImageView = (HorizontalFixedImageView) itemView.findViewById(R.id.horizontalFixedImageView);
      tv_review = (TextView) itemView.findViewById(R.id.tv_review);
      tv_like_count = (TextView) itemView.findViewById(R.id.tv_like_count);
      tv_comment_count = (TextView) itemView.findViewById(R.id.tv_comment_count);
      tv_date = (TextView) itemView.findViewById(R.id.tv_date);
      progress = itemView.findViewById(R.id.progress);
      v_frame = itemView.findViewById(R.id.v_frame);
      // Set selected once here at holder creation, so every later bind inherits it.
      iv_rating.setSelected(true);
      tv_rating.setSelected(true);
    }
  }
}
