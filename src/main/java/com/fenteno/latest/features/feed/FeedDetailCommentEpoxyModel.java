/*
 * Binds one comment row of a feed detail list. bind fills the views cached by ItemEpoxyHolder from
 * the comment, its author and the session user. It routes taps on the avatar, the row and the
 * reply label to the shared FeedDetailEpoxyListener, passing this row's position to the row and
 * reply callbacks. The author name can get a badge image appended, and createSpannableString
 * colours mention labels in the body when a label list is set. The date line shows the edit time
 * with a suffix once the comment has been edited.
 */
package com.fenteno.latest.features.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.Badge;
import com.fenteno.dto.Comment;
import com.fenteno.dto.User;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.widget.imageview.UserImageView;

import java.util.List;

import org.joda.time.DateTime;

public abstract class FeedDetailCommentEpoxyModel extends EpoxyModelWithHolder<FeedDetailCommentEpoxyModel.ItemEpoxyHolder> {
    private static final String TAG = "FeedDetailCommentEpoxyModel";

    /**
     * When false, bind makes v_cover visible over the row.
     */
    boolean enable;

    /**
     * Row index passed back unchanged to the item and reply callbacks; bind does not compute it.
     */
    int position;

    FeedDetailEpoxyListener listener;

    User sessionUser;

    Comment comment;

    /**
     * Text shown in tv_comment and searched for mention labels; comment itself supplies only the
     * author, the times and the callback argument.
     */
    String commentString;

    DateTime updateTime;

    /**
     * Colour int that bind applies to every matched mention label.
     */
    int mentionColor;

    /**
     * Null means the text is shown plain; otherwise every occurrence of each label is coloured.
     */
    List<String> mentionLabels;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        Context context = holder.itemView.getContext();

        // A null author shows a generic gray name and clears the avatar click, so a recycled
        // holder keeps no listener from an earlier user.
        User user = comment.getUser();
        holder.userImageView.bind(user);
        if (user == null) {
            holder.userImageView.setOnClickListener(null);
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.mango_gray80));
            holder.tv_name.setText(R.string.fenteno_user);

        } else {
            holder.userImageView.setOnClickListener(v -> listener.onClickedUser(user));
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.mango_gray31));

            Badge badge = user.getLatestBadge();
            // The badge icon is appended only for holic users who have a latest badge; a missing
            // drawable falls back to the plain name.
            if (badge != null && user.isIs_holic()) {
                Drawable holicDrawable = ContextCompat.getDrawable(context, badge.getSmallIconResId());
                if (holicDrawable != null) {
                    // The ImageSpan sizes itself from these bounds, which are 31 by 10 dip
                    // converted to pixels.
                    holicDrawable.setBounds(0, 0, ScreenUtil.getPixelFromDip(context, 31.0F), ScreenUtil.getPixelFromDip(context, 10.0F));
                    SpannableStringBuilder ssb = new SpannableStringBuilder(user.getName());
                    // For a name of length 3, the text becomes the name plus two spaces and the
                    // span covers index 4 to 5. The image replaces the second space, and the first
                    // stays as a gap.
                    ssb.insert(user.getName().length(), "  ");
                    ssb.setSpan(new ImageSpan(holicDrawable, DynamicDrawableSpan.ALIGN_BASELINE), user.getName().length() + 1, user.getName().length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.tv_name.setText(ssb);

                } else {
                    holder.tv_name.setText(user.getName());
                }

            } else {
                holder.tv_name.setText(user.getName());
            }
        }

        holder.vg_content.setOnClickListener(v -> listener.onClickedCommentItem(position, comment));
        // A long press reports the same item callback as a tap; returning false leaves the event
        // unconsumed.
        holder.vg_content.setOnLongClickListener(v -> {
            listener.onClickedCommentItem(position, comment);

            return false;
        });

        if (mentionLabels == null) {
            holder.tv_comment.setText(commentString);

        } else {
            holder.tv_comment.setText(createSpannableString());
        }

        // The date comes from the comment's own times, not the updateTime field. An edited comment
        // shows its edit time followed by the edited label in parentheses.
        if (comment.getUpdateTime() == null) {
            holder.tv_date.setText(DateTimeUtil.getCreatedDateString(context, comment.getRegTime()));

        } else {
            holder.tv_date.setText(String.format("%s (%s)", DateTimeUtil.getCreatedDateString(context, comment.getUpdateTime()), context.getString(R.string.edited)));
        }


        holder.tv_reply.setOnClickListener(v -> listener.onClickedReply(position, comment));

        // Own comments hide the reply link and its dot. If either user is null, the row counts as
        // someone else's.
        boolean isMe = sessionUser != null && user != null && sessionUser.getMember_uuid() == user.getMember_uuid();

        holder.v_dot.setVisibility(isMe ? View.GONE : View.VISIBLE);
        holder.tv_reply.setVisibility(isMe ? View.GONE : View.VISIBLE);
        holder.v_cover.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    private SpannableString createSpannableString() {
        SpannableString spannableString = new SpannableString(commentString);

        if (mentionLabels != null) {
            for (String label : mentionLabels) {
                int len = label.length();
                int lastIndex = 0;
                int index;

                while ((index = commentString.indexOf(label, lastIndex)) != -1) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mentionColor);
                    spannableString.setSpan(colorSpan, index, index + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    lastIndex = index + len;
                }
            }
        }

        return spannableString;
    }

    /**
     * Caches the row's child views once per inflated item so that bind does no lookups.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        UserImageView userImageView;
        ViewGroup vg_blink;
        ViewGroup vg_content;
        TextView tv_name;
        TextView tv_date;
        TextView tv_comment;
        View v_dot;
        TextView tv_reply;
        View v_cover;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            userImageView = itemView.findViewById(R.id.userImageView);
            vg_blink = itemView.findViewById(R.id.vg_blink);
            vg_content = itemView.findViewById(R.id.vg_content);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            v_dot = itemView.findViewById(R.id.v_dot);
            tv_reply = itemView.findViewById(R.id.tv_reply);
            v_cover = itemView.findViewById(R.id.v_cover);
        }
    }
}
