/*
 * Binds a restaurant link row that shows a thumbnail, a name, an optional location, closed-state
 * styling and a wanna-go icon. Taps go to StoryDetailEpoxyControllerListener keyed by uuid. bind
 * stores the current holder in bindItemHolder and unbind clears it, so animateWannagoIcon animates
 * only a row that is currently bound and otherwise does nothing.
 */
package com.fenteno.latest.features.story.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.story.StoryDetailEpoxyControllerListener;
import com.fenteno.util.StringUtil;
import com.fenteno.util.animator.ScaleUpAndDownAnimator;
import com.fenteno.util.image.MpImageView;

@EpoxyModelClass
public abstract class StoryDetailRestaurantLinkEpoxyModel extends EpoxyModelWithHolder<StoryDetailRestaurantLinkEpoxyModel.ItemEpoxyHolder> {

    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String location;
    @EpoxyAttribute
    long uuid;
    @EpoxyAttribute
    boolean isClosed;
    @EpoxyAttribute
    boolean wannaGo;
    @EpoxyAttribute
    boolean beenHere;
    @EpoxyAttribute
    String thumbnailUrl;

    /**
     * Left out of the hash, so a new listener instance alone does not count as a change when
     * models are diffed.
     */
    @EpoxyAttribute(hash = false)
    StoryDetailEpoxyControllerListener listener;

    /**
     * Holder of the row currently bound. It is null before bind and after unbind.
     */
    private ItemEpoxyHolder bindItemHolder;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        bindItemHolder = holder;

        Context context = holder.itemView.getContext();

        // A tap anywhere on the row reports the restaurant uuid.
        holder.itemView.setOnClickListener(viewClicked -> listener.onClickedRestaurantLink(uuid));

        holder.iv_image.load(thumbnailUrl);
        holder.v_overlay.setVisibility(isClosed ? View.VISIBLE : View.GONE);

        // Visibility is set in both branches because a reused holder may still carry the other
        // state. Empty location hides the text.
        if (StringUtil.isEmpty(location)) {
            holder.tv_location.setVisibility(View.GONE);
        } else {
            holder.tv_location.setVisibility(View.VISIBLE);
            holder.tv_location.setText(location);
        }
        holder.tv_restaurant_name.setText(title);
        // A closed restaurant greys both texts with gray80. An open one uses gray50 for the
        // location and gray31 for the name, and the location colour is set even when it is hidden.
        holder.tv_location.setTextColor(ContextCompat.getColor(context, isClosed ? R.color.mango_gray80 : R.color.mango_gray50));
        holder.tv_restaurant_name.setTextColor(ContextCompat.getColor(context, isClosed ? R.color.mango_gray80 : R.color.mango_gray31));

        holder.tv_restaurant_closed.setVisibility(isClosed ? View.VISIBLE : View.GONE);

        // A closed row shows the overlay and closed label and hides the wanna-go icon.
        holder.iv_icon.setVisibility(isClosed ? View.GONE : View.VISIBLE);

        int resId;
        // beenHere wins over wannaGo: with both true the been-here drawable shows, and with
        // neither the plain wanna-go drawable shows.
        if (beenHere) {
            resId = R.drawable.ic_common_wanna_go_been_here;
        } else if (wannaGo) {
            resId = R.drawable.ic_common_wanna_go_active;
        } else {
            resId = R.drawable.ic_common_wanna_go;
        }
        holder.iv_icon.setImageResource(resId);
        holder.iv_icon.setOnClickListener(viewClicked -> {
            // Once beenHere is true the icon still takes taps but reports nothing.
            if (!beenHere) {
                listener.onClickedWannago(uuid);
            }
        });
    }

    @Override
    public void unbind(ItemEpoxyHolder holder) {
        bindItemHolder = null;
        super.unbind(holder);
    }

    public void animateWannagoIcon() {
        // Does nothing while the model is unbound.
        if (bindItemHolder != null) {
            Context context = bindItemHolder.itemView.getContext();
            new ScaleUpAndDownAnimator(context).animate(bindItemHolder.iv_icon);
        }
    }

    /**
     * Looks up each child view once in bindView, so bind can reuse the references.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {

        View itemView;
        View v_content;
        MpImageView iv_image;
        View v_overlay;
        TextView tv_location;
        TextView tv_restaurant_name;
        TextView tv_restaurant_closed;
        ImageView iv_icon;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            this.v_content = itemView.findViewById(R.id.v_content);
            this.iv_image = itemView.findViewById(R.id.iv_image);
            this.v_overlay = itemView.findViewById(R.id.v_overlay);
            this.tv_location = itemView.findViewById(R.id.tv_location);
            this.tv_restaurant_name = itemView.findViewById(R.id.tv_restaurant_name);
            this.tv_restaurant_closed = itemView.findViewById(R.id.tv_restaurant_closed);
            this.iv_icon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
