/*
 * Binds a home-screen block that shows up to three campaign cards. While models is null, the
 * progress view is shown and the three slots are set INVISIBLE, which keeps their space in the
 * layout. Once models is set, each slot gets the campaign at index 0, 1 or 2 through
 * ListUtil.getAt, and the private bind hides a slot whose campaign is null. ItemEpoxyHolder finds
 * the slot and progress views in bindView, and each ItemViewHolder keeps its image and title views
 * so that binds do not search for them again.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.activity.CampaignDetailActivity;
import com.fenteno.dto.Campaign;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.image.Painter;
import com.fenteno.util.image.PainterOptions;

import java.util.List;

public abstract class HomeEventEpoxyModel extends EpoxyModelWithHolder<HomeEventEpoxyModel.ItemEpoxyHolder> {

    /**
     * Read by bind; null selects the loading state.
     */
    List<Campaign> models;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        if(models == null) {
            holder.progress.setVisibility(View.VISIBLE);
            holder.v_item_1.itemView.setVisibility(View.INVISIBLE);
            holder.v_item_2.itemView.setVisibility(View.INVISIBLE);
            holder.v_item_3.itemView.setVisibility(View.INVISIBLE);

        } else {
            holder.progress.setVisibility(View.GONE);
            // Each slot is made VISIBLE before its own bind, which may switch it to GONE when
            // there is no campaign for it.
            holder.v_item_1.itemView.setVisibility(View.VISIBLE);
            bind(holder.v_item_1, ListUtil.getAt(models, 0));
            holder.v_item_2.itemView.setVisibility(View.VISIBLE);
            bind(holder.v_item_2, ListUtil.getAt(models, 1));
            holder.v_item_3.itemView.setVisibility(View.VISIBLE);
            bind(holder.v_item_3, ListUtil.getAt(models, 2));
        }
    }

    private void bind(ItemViewHolder holder, Campaign campaign) {
        Context context = holder.itemView.getContext();
        if(campaign == null) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            // Opens the campaign detail screen for this campaign's id; setOnClickListener replaces
            // any listener left from an earlier bind of the same view.
            holder.itemView.setOnClickListener(view -> context.startActivity(CampaignDetailActivity.intent(context, campaign.getId())));

            if(campaign.getPicture_url() == null) {
                // With no URL, the grey drawable is set directly, which also replaces any image
                // left from an earlier bind.
                holder.iv_image.setImageResource(R.drawable.bg_round_10_gray95);

            } else {
                // Loads the image with centre crop and 10dp corners converted to pixels; the same
                // rounded grey drawable is used as placeholder and error image.
                Painter.with(context)
                        .load(campaign.getPicture_url())
                        .transition()
                        .apply(PainterOptions.create()
                                .centerCrop()
                                .roundedCorners(ScreenUtil.getPixelFromDip(context, 10.0f))
                        )
                        .placeholder(R.drawable.bg_round_10_gray95)
                        .error(R.drawable.bg_round_10_gray95)
                        .into(holder.iv_image);
            }

            holder.tv_title.setText(campaign.getTitle());
        }
    }

    /**
     * Holds the block's root view, its three slot wrappers and the progress view, all set in
     * bindView.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {

        View itemView;
        ItemViewHolder v_item_1;
        ItemViewHolder v_item_2;
        ItemViewHolder v_item_3;
        View progress;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            v_item_1 = new ItemViewHolder(itemView.findViewById(R.id.v_item_1));
            v_item_2 = new ItemViewHolder(itemView.findViewById(R.id.v_item_2));
            v_item_3 = new ItemViewHolder(itemView.findViewById(R.id.v_item_3));
            progress = itemView.findViewById(R.id.progress);
        }
    }

    /**
     * Wraps one slot view and stores its child views so that bind can reach them without searching
     * again.
     */
    static class ItemViewHolder {
        private View itemView;
        private ImageView iv_image;
        private TextView tv_title;
        private TextView tv_desc;

        private ItemViewHolder(View itemView) {
            this.itemView = itemView;
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
