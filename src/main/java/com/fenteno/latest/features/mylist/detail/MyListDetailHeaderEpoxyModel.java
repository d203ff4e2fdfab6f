/*
 * Binds a list's header row: the creation date, view and bookmark counts, the title, the owning
 * member's card, the description, and the restaurant count with an action button. bind reads model
 * and isMine and routes taps to listener, checking it for null at tap time. The member card has
 * three cases: no member, a member viewing someone else's list, and a member viewing their own
 * list. Because holders are reused, each branch sets the visibility of every view it touches.
 */
package com.fenteno.latest.features.mylist.detail;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.Badge;
import com.fenteno.dto.User;
import com.fenteno.latest.features.mylist.common.MyListExpandTextView;
import com.fenteno.latest.model.MyListModel;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.style.StyleUtil;
import com.fenteno.widget.FollowView;
import com.fenteno.widget.imageview.UserImageView;

import javax.annotation.Nonnull;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

abstract class MyListDetailHeaderEpoxyModel extends EpoxyModelWithHolder<MyListDetailHeaderEpoxyModel.ItemEpoxyHolder> {
    /**
     * model and listener are left out of hashing, so whether Epoxy sees a changed header rests on
     * hash and isMine. The controller passes the header's toString() as hash.
     */
    @EpoxyAttribute(DoNotHash) MyListModel model;
    @EpoxyAttribute String hash;
    @EpoxyAttribute(DoNotHash) MyListDetailEpoxyListener listener;
    @EpoxyAttribute boolean isMine;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        Context context = holder.itemView.getContext();

        holder.tv_date.setText(DateTimeUtil.getFromDateTime(model.getDateCreated(), 0));
        // View and bookmark counts use the SI-style formatter, while the member's review and
        // follower counts further down use plain thousands separators.
        setCount(holder.tv_view_count, R.string.view_count, StaticMethods.addThousandSeparatorCommasWithUseSI(model.getViewCount()));
        setCount(holder.tv_bookmark_count, R.string.bookmark, StaticMethods.addThousandSeparatorCommasWithUseSI(model.getBookMarkCount()));
        holder.tv_title.setText(model.getTitle());

        // A missing user model and a user model with no user are both treated as no member.
        User user = model.getUserModel() == null ? null : model.getUserModel().getUser();
        holder.userImageView.bind(user);
        // No member: show the label view that replaces the name, hide every member-specific view,
        // and clear any avatar click listener left by an earlier bind.
        if (user == null) {
            holder.userImageView.setOnClickListener(null);
            holder.tv_fenteno_user.setVisibility(View.VISIBLE);
            holder.tv_name.setVisibility(View.GONE);
            holder.iv_holic_tag.setVisibility(View.GONE);
            holder.tv_review_count.setVisibility(View.GONE);
            holder.tv_follower_count.setVisibility(View.GONE);
            holder.vg_owner.setVisibility(View.GONE);
            holder.followView.setVisibility(View.GONE);
        } else {
            final User mUser = user;
            holder.userImageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickedUserProfile(mUser.getMember_uuid());
                }
            });
            holder.tv_fenteno_user.setVisibility(View.GONE);
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.tv_name.setText(user.getName());
            Badge latestBadge = user.getLatestBadge();
            // The badge icon shows only when the user is a holic and has a latest badge; its click
            // listener is set either way.
            if (user.isIs_holic() && latestBadge != null) {
                holder.iv_holic_tag.setVisibility(View.VISIBLE);
                holder.iv_holic_tag.setImageResource(latestBadge.getSmallIconResId());
            } else {
                holder.iv_holic_tag.setVisibility(View.GONE);
            }
            holder.iv_holic_tag.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickedHolicTag(mUser.getMember_uuid());
                }
            });
            holder.tv_review_count.setVisibility(View.VISIBLE);
            holder.tv_follower_count.setVisibility(View.VISIBLE);
            setCount(holder.tv_review_count, R.string.review, StaticMethods.addThousandSeparatorCommas(user.getReview_count()));
            setCount(holder.tv_follower_count, R.string.follower, StaticMethods.addThousandSeparatorCommas(user.getFollower_count()));

            // Owners get the options group; other viewers get the follow button set to their
            // current following state.
            if (isMine) {
                holder.vg_owner.setVisibility(View.VISIBLE);
                holder.followView.setVisibility(View.GONE);
                holder.vg_owner.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClickedMyOptions();
                    }
                });
            } else {
                holder.vg_owner.setVisibility(View.GONE);
                holder.followView.setVisibility(View.VISIBLE);
                holder.followView.setFollowing(user.isIs_following());
                holder.followView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClickedFollow(mUser.getMember_uuid());
                    }
                });
            }
        }

        if (StringUtil.isEmpty(model.getDescription())) {
            holder.myListExpandTextView.setVisibility(View.GONE);
        } else {
            holder.myListExpandTextView.setVisibility(View.VISIBLE);
            holder.myListExpandTextView.setText(model.getDescription());
        }

        // tv_count shows the raw item count, and the same count decides the action row below.
        holder.tv_count.setText(StaticMethods.addThousandSeparatorCommas(model.getItemCount()));
        // On the viewer's own list, the action row always offers adding restaurants here. On
        // another member's list, it offers adding them to the viewer's own lists only when the
        // item count is above zero, so a count of 0 hides the row.
        if (isMine) {
            holder.group_action.setVisibility(View.VISIBLE);
            holder.tv_action.setText(context.getString(R.string.my_list_add_restaurants_to_here));
            holder.tv_action.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickedAddRestaurantsToHere();
                }
            });
        } else {
            if (model.getItemCount() <= 0) {
                holder.group_action.setVisibility(View.GONE);
            } else {
                holder.group_action.setVisibility(View.VISIBLE);
                holder.tv_action.setText(context.getString(R.string.my_list_add_restaurants_to_mine));
                holder.tv_action.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClickedAddRestaurantsToMine();
                    }
                });
            }
        }
    }

    /**
     * Joins the label string and the already formatted value with one space, so label L and value
     * V give "L V". It then passes the value to StyleUtil.setBold so the value is styled apart
     * from the label.
     */
    private void setCount(@Nonnull TextView textView, int resId, @Nonnull String value) {
        Context context = textView.getContext();
        SpannableString spannableString = new SpannableString(String.format("%s %s", context.getString(resId), value));
        StyleUtil.setBold(spannableString, value);
        textView.setText(spannableString);
    }

    /**
     * Looks up every child view once in bindView, so later binds of a reused holder only set data.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        TextView tv_date;
        TextView tv_view_count;
        TextView tv_bookmark_count;
        TextView tv_title;
        UserImageView userImageView;
        TextView tv_fenteno_user;
        TextView tv_name;
        ImageView iv_holic_tag;
        TextView tv_review_count;
        TextView tv_follower_count;
        View vg_owner;
        FollowView followView;
        MyListExpandTextView myListExpandTextView;
        TextView tv_count;
        View group_action;
        TextView tv_action;
        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;

            tv_date = itemView.findViewById(R.id.tv_date);
            tv_view_count = itemView.findViewById(R.id.tv_view_count);
            tv_bookmark_count = itemView.findViewById(R.id.tv_bookmark_count);
            tv_title = itemView.findViewById(R.id.tv_title);
            userImageView = itemView.findViewById(R.id.userImageView);
            tv_fenteno_user = itemView.findViewById(R.id.tv_fenteno_user);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_holic_tag = itemView.findViewById(R.id.iv_holic_tag);
            tv_review_count = itemView.findViewById(R.id.tv_review_count);
            tv_follower_count = itemView.findViewById(R.id.tv_follower_count);
            vg_owner = itemView.findViewById(R.id.vg_owner);
            followView = itemView.findViewById(R.id.followView);
            myListExpandTextView = itemView.findViewById(R.id.myListExpandTextView);
            tv_count = itemView.findViewById(R.id.tv_count);
            group_action = itemView.findViewById(R.id.group_action);
            tv_action = itemView.findViewById(R.id.tv_action);
        }
    }
}
