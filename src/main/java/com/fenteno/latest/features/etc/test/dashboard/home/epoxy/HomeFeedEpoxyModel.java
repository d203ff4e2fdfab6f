/*
 * Fills a home-feed review card from a FeedModel, or shows a loading state while the model is
 * still null. ItemEpoxyHolder looks up every child view once in bindView, and bind only writes to
 * those cached views. With data present, bind fills in the author, badge, counts, rating,
 * restaurant name with underlined parts, pictures, review text and date. Tapping the action view
 * opens the feed detail screen for this entry. The today-review flag drives both the header and
 * the frame colour.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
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

public abstract class HomeFeedEpoxyModel extends EpoxyModelWithHolder<HomeFeedEpoxyModel.ItemEpoxyHolder> {

    /**
     * Package-private so the chainable model(FeedModel) setter can assign it; null selects the
     * loading layout in bind.
     */
    FeedModel model;

    @NonNull
    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(@NonNull HomeFeedEpoxyModel.ItemEpoxyHolder holder) {
        if (model == null) {
            // Loading state: content and header are hidden and the progress view shown, with the
            // gray frame also used for ordinary reviews.
            holder.group_header.setVisibility(View.GONE);
            holder.group.setVisibility(View.GONE);
            holder.progress.setVisibility(View.VISIBLE);
            holder.v_frame.setBackgroundResource(R.drawable.bg_round_10_stroke_gray91);
        } else {
            Context context = holder.itemView.getContext();
            // Every view touched in either branch is set explicitly, so a recycled holder never
            // keeps visibility from a previous item.
            holder.group_header.setVisibility(model.isTodayReview() ? View.VISIBLE : View.GONE);
            holder.group.setVisibility(View.VISIBLE);
            holder.progress.setVisibility(View.GONE);

            holder.v_action.setOnClickListener(v -> {
                // The lambda reads the model field when tapped, so it opens the entry bound at
                // click time, using the common feed title string.
                context.startActivity(FeedDetailActivity.intent(context, context.getString(R.string.common_feed), model.getID()));
            });

            // The user must be non-null here, since its nickname and counts are read without a
            // check.
            User user = model.getUser();
            holder.userImageView.bind(model.getUser());

            holder.tv_name.setText(user.getNick_name());

            Badge badge = user.getLatestBadge();
            // The tag appears only when the user has a latest badge and the holic flag is true; in
            // every other case it is hidden.
            if (badge != null && user.isIs_holic()) {
                holder.iv_holic_tag.setVisibility(View.VISIBLE);
                holder.iv_holic_tag.setImageResource(badge.getSmallIconResId());
            } else {
                holder.iv_holic_tag.setVisibility(View.GONE);
            }
            // Counts are shown with thousand separators, for example 1234 as 1,234, depending on
            // StaticMethods.
            holder.tv_review_count.setText(StaticMethods.addThousandSeparatorCommas(user.getReview_count()));
            holder.tv_follower_count.setText(StaticMethods.addThousandSeparatorCommas(user.getFollower_count()));

            // One server code selects both the rating icon and its label, so the two always agree.
            int serverCode = model.getAction().getAction_value().getServerCode();
            holder.iv_rating.setImageResource(Constants.ReviewRating.getIconResId(serverCode));
            holder.tv_rating.setText(Constants.ReviewRating.getTextResId(serverCode));

            // The text is first set to "@ " followed by the combined name; the calls below then
            // underline parts of that text.
            holder.tv_restaurant_name.setText(String.format("@ %s", model.getRestaurantModel().getNameWithBranchOrLocation()));
            String name = model.getRestaurantModel().getName();
            String branchName = model.getRestaurantModel().getBranchName();
            String locationText = model.getRestaurantModel().getLocationText();
            if (StringUtil.isNotEmpty(name)) {
                StaticMethods.setUnderLineText(holder.tv_restaurant_name, name, false);
            }
            // Only one of branch name and location text is underlined, and branch name wins when
            // both are present.
            if (StringUtil.isNotEmpty(branchName)) {
                StaticMethods.setUnderLineText(holder.tv_restaurant_name, branchName, false);
            } else if (StringUtil.isNotEmpty(locationText)) {
                StaticMethods.setUnderLineText(holder.tv_restaurant_name, locationText, false);
            }

            // Each picture is reduced to its URL before being handed to the horizontal image
            // strip.
            holder.horizontalFixedImageView.setImages(ListUtil.transform(model.getPictures(), (Picture picture) -> picture.getPicture_url()));
            holder.tv_review.setText(model.getReview().getComment());

            // The like and comment labels are format strings filled with the comma-separated
            // count.
            holder.tv_like_count.setText(String.format(context.getString(R.string.feed_btn_like), StaticMethods.addThousandSeparatorCommas(model.getLikeCount())));

            holder.tv_comment_count.setText(String.format(context.getString(R.string.feed_btn_comment), StaticMethods.addThousandSeparatorCommas(model.getSimpleCommentCount())));

            holder.tv_date.setText(DateTimeUtil.getCreatedDateString(context, model.getAction().getTime()));

            // Today's review gets the orange frame; all others and the loading state share the
            // gray one.
            holder.v_frame.setBackgroundResource(model.isTodayReview() ? R.drawable.bg_round_10_stroke_orange : R.drawable.bg_round_10_stroke_gray91);
        }
    }

    @Override
    public void unbind(@NonNull HomeFeedEpoxyModel.ItemEpoxyHolder holder) {
        // No extra cleanup; views keep their last values until the next bind overwrites them.
        super.unbind(holder);
    }

    /**
     * Holds the card's child views, looked up once per inflated view and reused across binds.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        View group_header;
        View v_action;
        View group;
        UserImageView userImageView;
        TextView tv_name;
        ImageView iv_holic_tag;
        TextView tv_review_count, tv_follower_count;
        ImageView iv_rating;
        TextView tv_rating;
        TextView tv_restaurant_name;
        HorizontalFixedImageView horizontalFixedImageView;
        TextView tv_review;
        TextView tv_like_count, tv_comment_count;
        TextView tv_date;
        View progress;
        View v_frame;

        @Override
        protected void bindView(@NonNull View itemView) {
            // The root is kept so bind can get a Context from it.
            this.itemView = itemView;
            group_header = itemView.findViewById(R.id.group_header);
            v_action = itemView.findViewById(R.id.v_action);
            group = itemView.findViewById(R.id.group);
            userImageView = itemView.findViewById(R.id.userImageView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_holic_tag = itemView.findViewById(R.id.iv_holic_tag);
            tv_review_count = itemView.findViewById(R.id.tv_review_count);
            tv_follower_count = itemView.findViewById(R.id.tv_follower_count);
            iv_rating = itemView.findViewById(R.id.iv_rating);
            tv_rating = itemView.findViewById(R.id.tv_rating);
            tv_restaurant_name = itemView.findViewById(R.id.tv_restaurant_name);
            horizontalFixedImageView = itemView.findViewById(R.id.horizontalFixedImageView);
            tv_review = itemView.findViewById(R.id.tv_review);
            tv_like_count = itemView.findViewById(R.id.tv_like_count);
            tv_comment_count = itemView.findViewById(R.id.tv_comment_count);
            tv_date = itemView.findViewById(R.id.tv_date);
            progress = itemView.findViewById(R.id.progress);
            v_frame = itemView.findViewById(R.id.v_frame);

            // Set once when the holder is created rather than on every bind, so the rating views
            // stay selected for each item shown.
            iv_rating.setSelected(true);
            tv_rating.setSelected(true);
        }
    }
}
