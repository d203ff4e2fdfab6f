/*
 * Shows a story's header image and an affiliate caption in one list row, and moves the row's
 * content as the page scrolls. bind loads the image URL into the OverlayHeaderView and sets the
 * caption. If an affiliate URL exists, tapping the caption opens it with an ACTION_VIEW intent.
 * The bound holder is kept until unbind so the host can forward scroll offsets to onScrollY, which
 * does nothing while no holder is bound.
 */
package com.fenteno.latest.features.story.epoxy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.story.model.StoryDetailHeaderImageModel;
import com.fenteno.latest.widget.OverlayHeaderView;
import com.fenteno.util.ScreenUtil;

public abstract class StoryDetailHeaderImageEpoxyModel extends EpoxyModelWithHolder<StoryDetailHeaderImageEpoxyModel.ItemEpoxyHolder> {
    /**
     * Header data set through the builder's model(); bind reads it without a null check, so it
     * must be set before the row is bound.
     */
    StoryDetailHeaderImageModel model;

    /**
     * Holder currently bound to this model, or null; onScrollY reaches the views only through it.
     */
    private ItemEpoxyHolder bindItemHolder;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(final ItemEpoxyHolder holder) {
        bindItemHolder = holder;
        holder.headerView.load(model.getUrl());

        // Text and click listener are set on every bind so a recycled holder never keeps the
        // previous story's caption or link.
        holder.tv_title.setText(model.getAffiliateText() == null ? "" : model.getAffiliateText());
        if (model.getAffiliateUrl() == null) {
            holder.tv_title.setOnClickListener(null);
        } else {
            holder.tv_title.setOnClickListener((v) -> {
                // Any exception from starting the activity, such as no app that can handle the
                // URI, is caught so the tap simply does nothing.
                try {
                    v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getAffiliateUrl())));
                } catch (Exception e) {
                }
            });
        }
    }

    @Override
    public void unbind(ItemEpoxyHolder holder) {
        // Cleared so later onScrollY calls return early instead of moving views that may now
        // belong to another row.
        bindItemHolder = null;
        super.unbind(holder);
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        OverlayHeaderView headerView;
        ViewGroup vg_content;
        TextView tv_title;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            headerView = itemView.findViewById(R.id.headerView);
            vg_content = itemView.findViewById(R.id.vg_content);
            tv_title = itemView.findViewById(R.id.tv_title);

            Context context = itemView.getContext();
            // Shadow offsets are one dp in both x and y, converted to pixels by ScreenUtil.
            int pixel = ScreenUtil.getPixelFromDip(context, 1.0f);
            tv_title.setShadowLayer(1.5f, pixel, pixel, ContextCompat.getColor(context, R.color.transparent_20_black));
        }
    }

    public void onScrollY(int scrollY) {
        if (bindItemHolder == null) return;
        bindItemHolder.headerView.onScroll(scrollY, bindItemHolder.headerView.getHeight());
        int height = bindItemHolder.vg_content.getHeight();
        // The cast requires the content's layout params to carry margins. The cutoff is the
        // content height plus its bottom margin. For height 100 and margin 20, a scrollY of 50
        // shifts the content up by 50 and keeps it visible, while a scrollY of -130 gives 130 >
        // 120 and hides it.
        int bottomMargin = ((ViewGroup.MarginLayoutParams) bindItemHolder.vg_content.getLayoutParams()).bottomMargin;
        height += bottomMargin;
        bindItemHolder.vg_content.setTranslationY(-scrollY);
        bindItemHolder.vg_content.setVisibility(-scrollY > height ? View.GONE : View.VISIBLE);
    }
}
