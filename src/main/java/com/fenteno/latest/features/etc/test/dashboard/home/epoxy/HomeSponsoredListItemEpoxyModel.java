/*
 * Binds one sponsored restaurant card: a thumbnail, an optional location, a name and a wanna-go
 * icon. ItemEpoxyHolder looks up the child views once per inflated view, and bind writes the
 * model's fields into them on each bind. The isClosed flag drives the image overlay, both text
 * colors, the closed label and whether the icon shows at all. bind keeps the holder in a field,
 * and unbind clears it.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.Painter;
import com.fenteno.util.image.PainterOptions;

public abstract class HomeSponsoredListItemEpoxyModel extends EpoxyModelWithHolder<HomeSponsoredListItemEpoxyModel.ItemEpoxyHolder> {
    /**
     * Read only in bind; isClosed, beenHere and wannaGo together decide the overlay, the colors
     * and the icon shown.
     */
    long uuid;
    String thumbnailUrl;
    String location;
    String title;
    boolean wannaGo;
    boolean beenHere;
    boolean isClosed;

    /**
     * Non-null only between bind and unbind.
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

        holder.itemView.setOnClickListener(v -> {

        });

        // The same radius rounds the loaded image corners, matching the rounded placeholder and
        // error drawable.
        final int radius = ScreenUtil.getPixelFromDip(context, 10);
        // The error callback always hides the overlay, while the ready callback re-applies the
        // isClosed rule once the image arrives.
        holder.v_overlay.setVisibility(View.GONE);
        Painter.with(context)
                .load(thumbnailUrl)
                .apply(PainterOptions.create().centerCrop()
                                .roundedCorners(radius)
                )
                .placeholder(R.drawable.bg_ripple_round_10_effect)
                .error(R.drawable.bg_ripple_round_10_effect)
                .thumbnail(0.125f)
                .onError(e -> holder.v_overlay.setVisibility(View.GONE))
                .onReady(d -> holder.v_overlay.setVisibility(isClosed ? View.VISIBLE : View.GONE))
                .into(holder.iv_image);

        // Also set right away, so the overlay is correct before the load callbacks run and on a
        // view recycled from another item.
        holder.v_overlay.setVisibility(isClosed ? View.VISIBLE : View.GONE);

        // Visibility is set in both branches because a recycled view may still hold the previous
        // item's state.
        if(StringUtil.isEmpty(location)) {
            holder.tv_location.setVisibility(View.GONE);
        } else {
            holder.tv_location.setVisibility(View.VISIBLE);
            holder.tv_location.setText(location);
        }

        holder.tv_restaurant_name.setText(title);
        // A closed restaurant dims both texts to gray80; an open one uses gray50 for the location
        // and gray31 for the name.
        holder.tv_location.setTextColor(ContextCompat.getColor(context, isClosed ? R.color.mango_gray80 : R.color.mango_gray50));
        holder.tv_restaurant_name.setTextColor(ContextCompat.getColor(context, isClosed ? R.color.mango_gray80 : R.color.mango_gray31));
        // The closed label and the icon always have opposite visibility.
        holder.tv_restaurant_closed.setVisibility(isClosed ? View.VISIBLE : View.GONE);
        holder.iv_icon.setVisibility(isClosed ? View.GONE : View.VISIBLE);

        int iconRes;
        // beenHere wins over wannaGo: with both true the been-here icon is shown, and with neither
        // the plain icon.
        if(beenHere) {
            iconRes = R.drawable.ic_common_wanna_go_been_here;
        } else if(wannaGo) {
            iconRes = R.drawable.ic_common_wanna_go_active;
        } else {
            iconRes = R.drawable.ic_common_wanna_go;
        }
        holder.iv_icon.setImageResource(iconRes);

        holder.iv_icon.setOnClickListener(v -> {

        });
    }

    @Override
    public void unbind(ItemEpoxyHolder holder) {
        // Dropped before the superclass unbind so the model does not keep a view it no longer
        // owns.
        bindItemHolder = null;
        super.unbind(holder);
    }

    /**
     * Caches view references in bindView so that bind does no lookups; bindView receives the
     * inflated item layout.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;

        View v_content;
        ImageView iv_image;
        View v_overlay;
        TextView tv_location;
        TextView tv_restaurant_name;
        TextView tv_restaurant_closed;
        ImageView iv_icon;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;

            v_content = itemView.findViewById(R.id.v_content);
            iv_image = itemView.findViewById(R.id.iv_image);
            v_overlay = itemView.findViewById(R.id.v_overlay);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_restaurant_name = itemView.findViewById(R.id.tv_restaurant_name);
            tv_restaurant_closed = itemView.findViewById(R.id.tv_restaurant_closed);
            iv_icon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
