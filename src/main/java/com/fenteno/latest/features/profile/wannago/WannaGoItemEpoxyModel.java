/*
 * Renders one restaurant row of a wanna-go list in an Epoxy RecyclerView. Epoxy calls
 * createNewHolder once per inflated view. The holder's bindView caches the child views, then bind
 * copies the RestaurantModel and flags into them each time this model is shown on that holder.
 * Taps on the row, the icon and the action view go to the WannaGoEpoxyListener. The subclass
 * WannaGoItemEpoxyModel_ completes this abstract class with setters, equality and the default
 * layout.
 */
package com.fenteno.latest.features.profile.wannago;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.image.MpImageView;

import java.util.Locale;

abstract class WannaGoItemEpoxyModel extends EpoxyModelWithHolder<WannaGoItemEpoxyModel.ItemEpoxyHolder> {
    /**
     * Package-private so the subclass's chained setters can write these before the model is added
     * to a controller.
     */
    WannaGoEpoxyListener listener;
    RestaurantModel model;
    int position;
    String content;
    boolean wannaGo;
    boolean beenHere;
    boolean isMine;
    String memoHash;

    @Override
    public void bind(ItemEpoxyHolder holder) {
        Context context = holder.itemView.getContext();

        // Both branches set visibility and alpha explicitly because a recycled holder may still
        // carry the previous row's state. For example, an open row bound after a closed one must
        // restore alpha 1.0 and hide the overlay.
        boolean isClosed = model.isRestaurantStateClosed();
        holder.group_closure.setVisibility(isClosed ? View.VISIBLE : View.GONE);
        float alpha = isClosed ? 0.5f : 1.0f;
        holder.tv_location.setAlpha(alpha);
        holder.tv_distance.setAlpha(alpha);
        holder.tv_restaurant_name.setAlpha(alpha);
        holder.tv_rating.setAlpha(alpha);
        holder.tv_view_count.setAlpha(alpha);
        holder.tv_review_count.setAlpha(alpha);

        // The listener is checked at tap time, not at bind time, so a model bound without a
        // listener still binds and just ignores row taps.
        holder.itemView.setOnClickListener(v -> {
            if(listener != null)
                listener.onClickedRestaurant(model);
        });

        holder.iv_image.load(model.getPictureUrl());
        holder.tv_location.setText(model.getLocationText());

        // Distance is shown only when strictly positive, so 0.0 or a negative value hides the view
        // rather than printing a distance text.
        double distance = model.getDistance();
        if(distance > 0) {
            holder.tv_distance.setVisibility(View.VISIBLE);
            holder.tv_distance.setText(StaticMethods.getDistanceText(distance));

        } else {
            holder.tv_distance.setVisibility(View.GONE);
        }
        holder.tv_restaurant_name.setText(model.getName());

        // A rating of exactly 0.0 hides the view. Any other value is printed with one decimal
        // using Locale.US, so the separator is always a dot, e.g. 4.36 becomes "4.4". The text
        // color switches on isOfficialRatingAvailable.
        if(model.getRating() == 0.0) {
            holder.tv_rating.setVisibility(View.GONE);

        } else {
            holder.tv_rating.setVisibility(View.VISIBLE);
            holder.tv_rating.setTextColor(ContextCompat.getColor(context, model.isOfficialRatingAvailable() ? R.color.mango_orange : R.color.mango_gray91));
            holder.tv_rating.setText(String.format(Locale.US, "%.1f", model.getRating()));
        }

        holder.tv_view_count.setText(String.valueOf(model.getTotalViewCount()));
        holder.tv_review_count.setText(String.valueOf(model.getTotalReviewCount()));

        // beenHere outranks wannaGo. With beenHere=true and wannaGo=true the been-here icon shows,
        // and with both false the plain icon shows.
        int theIcon = beenHere ? R.drawable.ic_common_wanna_go_been_here : wannaGo ? R.drawable.ic_common_wanna_go_active : R.drawable.ic_common_wanna_go;
        holder.iv_icon.setImageResource(theIcon);

        // Once beenHere is set, icon taps are ignored. Otherwise they go to onClickedWannaGo.
        holder.iv_icon.setOnClickListener(v -> {
            if(!beenHere)
                listener.onClickedWannaGo(model);
        });

        // The memo footer appears only when isMine and wannaGo are true and beenHere is false. The
        // text is reset to empty when there is no valid memo, so a recycled row never keeps
        // another restaurant's memo.
        if(isMine && !beenHere && wannaGo) {
            holder.group_footer.setVisibility(View.VISIBLE);
            if(model.hasMyWannaGo() && model.getWannaGoMemo() != null && model.getWannaGoMemo().isValid())
                holder.tv_comment.setText(model.getWannaGoMemo().getContent());

            else
                holder.tv_comment.setText("");

        } else {
            holder.group_footer.setVisibility(View.GONE);
        }

        // This click handler is attached even when the footer is GONE.
        holder.v_action.setOnClickListener(v -> {
            if(listener != null)
                listener.onClickedMemo(model);
        });
    }

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    /**
     * Caches child views once per inflated view, so bind does no findViewById lookups.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        View group_closure;
        MpImageView iv_image;
        TextView tv_location, tv_distance, tv_restaurant_name, tv_rating, tv_view_count, tv_review_count;
        ImageView iv_icon;

        View group_footer;
        TextView tv_comment;
        View v_action;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            group_closure = itemView.findViewById(R.id.group_closure);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_distance = itemView.findViewById(R.id.tv_distance);
            tv_restaurant_name = itemView.findViewById(R.id.tv_restaurant_name);
            tv_rating = itemView.findViewById(R.id.tv_rating);
            tv_view_count = itemView.findViewById(R.id.tv_view_count);
            tv_review_count = itemView.findViewById(R.id.tv_review_count);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            group_footer = itemView.findViewById(R.id.group_footer);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            v_action = itemView.findViewById(R.id.v_action);

            // Long memo text is cut with an ellipsis at its end, not its start or middle.
            tv_comment.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
