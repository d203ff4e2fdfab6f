/*
 * Binds one list entry into a row view. It shows an optional "created by" line with a badge, the
 * title, an optional description, either a picture or a divider line, and the bookmark icon and
 * count. Taps on the badge, the bookmark and the background are sent to the listener with the same
 * model and position the row was built with. getItemOffsets uses that position and the isMine flag
 * to set a top offset, so rows overlap. ItemEpoxyHolder looks up the views once, and each bind
 * call fills them.
 */
package com.fenteno.latest.features.mylist.epoxy;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.Badge;
import com.fenteno.dto.User;
import com.fenteno.latest.model.MyListModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.util.image.MpImageView;
import com.fenteno.util.style.StyleUtil;

public abstract class MyListItemEpoxyModel extends EpoxyModelWithHolder<MyListItemEpoxyModel.ItemEpoxyHolder> implements EpoxyModelOffsetListener {
    private static final String TAG = "MyListItemEpoxyModel";

    /**
     * bind reads model with no null check, so it must be set before the row is bound.
     */
    MyListModel model;
    boolean isMine;
    boolean supportCreateBy;
    MyListItemEpoxyListener listener;
    /**
     * This is the value given when the model was built, not the adapter position. It is passed to
     * every callback and checked against 0 in getItemOffsets.
     */
    int position;
    String hash;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        final Context context = holder.itemView.getContext();
        LogUtil.d(TAG, "++ bind: " + position);

        if (supportCreateBy) {
            holder.vg_name.setVisibility(View.VISIBLE);
            holder.vg_benchmark.setVisibility(View.VISIBLE);

            // With no user, the name comes from a string resource and only that name is grayed
            // inside the formatted line.
            User user = model.getUserModel() == null ? null : model.getUserModel().getUser();
            String name = user == null ? context.getString(R.string.fenteno_user) : user.getName();
            SpannableString spannedName = SpannableString.valueOf(context.getString(R.string.create_by, name));
            if (user == null) {
                StyleUtil.setForegroundColor(spannedName, name, ContextCompat.getColor(context, R.color.mango_gray80));
            }
            holder.tv_name.setText(spannedName);
            holder.tv_benchmark_name.setText(spannedName);

            Badge badge = user == null ? null : user.getLatestBadge();
            boolean isHolic = user != null && user.isIs_holic();
            // The badge icon is shown only when the user has a badge and the holic flag is set.
            // Otherwise both images are cleared, so a reused view does not keep an earlier row's
            // badge.
            if (badge != null && isHolic) {
                holder.iv_holic_tag.setImageResource(badge.getSmallIconResId());
                holder.iv_holic_tag_action.setImageResource(badge.getSmallIconResId());
            } else {
                holder.iv_holic_tag.setImageDrawable(null);
                holder.iv_holic_tag_action.setImageDrawable(null);
            }
        } else {
            holder.vg_name.setVisibility(View.GONE);
            holder.vg_benchmark.setVisibility(View.GONE);
        }

        // This listener is attached outside the supportCreateBy branch, so it is set even when the
        // badge area is hidden.
        holder.iv_holic_tag_action.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickedHolicTag(model, position);
            }
        });

        holder.tv_title.setText(model.getTitle());

        if (StringUtil.isEmpty(model.getDescription())) {
            holder.tv_desc.setVisibility(View.GONE);
        } else {
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText(model.getDescription());
        }

        // With no picture URL, the image is hidden and the divider line shows in its place. With a
        // URL, the reverse is done.
        if (StringUtil.isEmpty(model.getPictureUrl())) {
            holder.iv_image.setVisibility(View.GONE);
            holder.v_line.setVisibility(View.VISIBLE);
        } else {
            holder.iv_image.setVisibility(View.VISIBLE);
            holder.iv_image.load(model.getPictureUrl());
            holder.v_line.setVisibility(View.GONE);
        }

        // On the user's own list, the bookmark is disabled and uses the snow icon with a gray80
        // count. Otherwise the icon is orange when bookmarked and a gray stroke when not, and the
        // count uses gray31.
        holder.v_bookmark.setEnabled(!isMine);
        holder.v_bookmark.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickedBookmark(model, position);
            }
        });
        holder.iv_bookmark_icon.setImageResource(isMine ? R.drawable.ic_bookmark_snow :
                model.isBookMarked() ? R.drawable.ic_bookmark_orange : R.drawable.ic_bookmark_stroke_gray);
        holder.tv_bookmark_count.setTextColor(ContextCompat.getColor(context, isMine ? R.color.mango_gray80 : R.color.mango_gray31));
        holder.tv_bookmark_count.setText(StaticMethods.addThousandSeparatorCommasWithUseSI(model.getBookMarkCount()));

        holder.v_background.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickedItem(model, position);
            }
        });

    }

    /**
     * The dp value is turned into pixels for the parent's context. For example, the entry at
     * position 0 on the user's own list still gets -16dp.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Items overlap the previous one by 16dp, except the first item of another user's list
        outRect.top = ScreenUtil.getPixelFromDip(parent.getContext(), position == 0 && !isMine ? 0f : -16f);
    }

    /**
     * The view fields stay null until bindView runs. Views missing from the layout stay null, and
     * bind would then fail on them.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView, vg_name, vg_benchmark, v_line, v_bookmark, v_background;
        TextView tv_name, tv_benchmark_name, tv_title, tv_desc, tv_bookmark_count;
        ImageView iv_holic_tag, iv_holic_tag_action, iv_bookmark_icon;
        MpImageView iv_image;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            vg_name = itemView.findViewById(R.id.vg_name);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_holic_tag = itemView.findViewById(R.id.iv_holic_tag);
            vg_benchmark = itemView.findViewById(R.id.vg_benchmark);
            tv_benchmark_name = itemView.findViewById(R.id.tv_benchmark_name);
            iv_holic_tag_action = itemView.findViewById(R.id.iv_holic_tag_action);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            iv_image = itemView.findViewById(R.id.iv_image);
            v_line = itemView.findViewById(R.id.v_line);
            v_bookmark = itemView.findViewById(R.id.v_bookmark);
            iv_bookmark_icon = itemView.findViewById(R.id.iv_bookmark_icon);
            tv_bookmark_count = itemView.findViewById(R.id.tv_bookmark_count);
            v_background = itemView.findViewById(R.id.v_background);
        }
    }
}
