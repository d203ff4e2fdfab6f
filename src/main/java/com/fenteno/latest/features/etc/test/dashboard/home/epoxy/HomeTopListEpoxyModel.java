/*
 * Shows a top-list card with "latest" and "popular" tabs that share the same three item rows. A
 * null model means the data is not ready: the progress view shows, the tab clicks are cleared and
 * the rows are hidden. Once a model is set, the card opens on the latest list, and each tab click
 * rebinds the three rows from the other list. Each row loads its image through Painter or falls
 * back to a gray rounded drawable, and a click on a row opens TopListActivity for that item's ID.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.etc.test.dashboard.home.model.HomeTopListModel;
import com.fenteno.latest.features.toplist.TopListActivity;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.image.Painter;
import com.fenteno.util.image.PainterOptions;

public abstract class HomeTopListEpoxyModel extends EpoxyModelWithHolder<HomeTopListEpoxyModel.ItemEpoxyHolder> {
    /**
     * A null value stands for the loading state in bind.
     */
    HomeTopListModel model;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        if (model == null) {
            holder.progress.setVisibility(View.VISIBLE);
            // Clearing the tab listeners stops a click from reaching bindLatest or bindPopular,
            // which would dereference the null model.
            holder.tv_latest.setOnClickListener(null);
            holder.tv_popular.setOnClickListener(null);
            // INVISIBLE rather than GONE keeps the rows' space, so the card's height stays the
            // same while loading.
            holder.v_item_1.itemView.setVisibility(View.INVISIBLE);
            holder.v_item_2.itemView.setVisibility(View.INVISIBLE);
            holder.v_item_3.itemView.setVisibility(View.INVISIBLE);

        } else {
            holder.progress.setVisibility(View.GONE);
            holder.tv_latest.setOnClickListener(v -> bindLatest(holder));
            holder.tv_popular.setOnClickListener(v -> bindPopular(holder));
            holder.v_item_1.itemView.setVisibility(View.VISIBLE);
            holder.v_item_2.itemView.setVisibility(View.VISIBLE);
            holder.v_item_3.itemView.setVisibility(View.VISIBLE);

            // Every bind resets the card to the latest tab, even if popular was chosen before.
            bindLatest(holder);
        }
    }

    /**
     * Reads indexes 0 to 2, so getLatestModels must hold at least three entries; a shorter list
     * throws IndexOutOfBoundsException.
     */
    private void bindLatest(ItemEpoxyHolder holder) {
        holder.v_latest.setVisibility(View.VISIBLE);
        holder.v_popular.setVisibility(View.GONE);
        bindItem(holder.v_item_1, model.getLatestModels().get(0));
        bindItem(holder.v_item_2, model.getLatestModels().get(1));
        bindItem(holder.v_item_3, model.getLatestModels().get(2));
    }

    /**
     * Has the same three-entry need as bindLatest, but for getPopularModels.
     */
    private void bindPopular(ItemEpoxyHolder holder) {
        holder.v_latest.setVisibility(View.GONE);
        holder.v_popular.setVisibility(View.VISIBLE);
        bindItem(holder.v_item_1, model.getPopularModels().get(0));
        bindItem(holder.v_item_2, model.getPopularModels().get(1));
        bindItem(holder.v_item_3, model.getPopularModels().get(2));
    }

    /**
     * The model parameter shadows the field, so every model reference in this method means the
     * single row's TopListModel.
     */
    private void bindItem(ItemViewHolder holder, TopListModel model) {
        Context context = holder.itemView.getContext();
        holder.itemView.setOnClickListener(v -> context.startActivity(TopListActivity.intent(context, model.getID())));
        // Without an image source the gray drawable is set directly. Otherwise it is used as both
        // placeholder and error image, so all three states look the same.
        if(model.getImageSource() == null)  {
            holder.iv_image.setImageResource(R.drawable.bg_round_10_gray95);
        }
        else {
            Painter.with(context)
                    .load(model.getImageSource().getUrlString())
                    .transition()
                    .apply(PainterOptions.create().centerCrop().roundedCorners(ScreenUtil.getPixelFromDip(context, 10)))
                    .placeholder(R.drawable.bg_round_10_gray95)
                    .error(R.drawable.bg_round_10_gray95)
                    .into(holder.iv_image);
        }
        holder.tv_title.setText(model.getTitle());
        holder.tv_desc.setText(model.getSubTitle());
    }

    /**
     * Wraps one row view and looks up its image, title and description once, in the constructor.
     */
    static class ItemViewHolder {
        private View itemView;
        private ImageView iv_image;
        private TextView tv_title;
        private TextView tv_desc;

        private ItemViewHolder(View itemView) {
            this.itemView = itemView;
            this.iv_image = itemView.findViewById(R.id.iv_image);
            this.tv_title = itemView.findViewById(R.id.tv_title);
            this.tv_desc = itemView.findViewById(R.id.tv_desc);
        }
    }

    /**
     * Finds the tab, indicator, row and progress views once per inflated view, so bind and the tab
     * clicks reuse them.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        TextView tv_latest;
        View v_latest;
        TextView tv_popular;
        View v_popular;
        ItemViewHolder v_item_1;
        ItemViewHolder v_item_2;
        ItemViewHolder v_item_3;
        View progress;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            this.tv_latest = itemView.findViewById(R.id.tv_latest);
            this.v_latest = itemView.findViewById(R.id.v_latest);
            this.tv_popular = itemView.findViewById(R.id.tv_popular);
            this.v_popular = itemView.findViewById(R.id.v_popular);
            // Each row is a child view found by ID, with its own ItemViewHolder doing the inner
            // lookups.
            this.v_item_1 = new ItemViewHolder(itemView.findViewById(R.id.v_item_1));
            this.v_item_2 = new ItemViewHolder(itemView.findViewById(R.id.v_item_2));
            this.v_item_3 = new ItemViewHolder(itemView.findViewById(R.id.v_item_3));
            this.progress = itemView.findViewById(R.id.progress);
        }
    }
}
