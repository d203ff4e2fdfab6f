/*
 * Renders a row with three fixed story slots whose views the holder finds once. bind either shows
 * the progress view with all slots invisible, or hides progress and fills each slot from list
 * position 0, 1 or 2, removing a slot without a story from layout. A filled slot gets its picture,
 * title, subtitle and a tap that starts StoryDetailActivity for that post id.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.features.story.StoryDetailActivity;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.image.Painter;
import com.fenteno.util.image.PainterOptions;

import java.util.List;

/**
 * Home section that shows up to three stories, each opening its story page; a null list shows the
 * progress view.
 */
@EpoxyModelClass(layout = R.layout.view_test_home_story)
public abstract class HomeStoryEpoxyModel extends EpoxyModelWithHolder<HomeStoryEpoxyModel.ItemEpoxyHolder> {
    @EpoxyAttribute List<MangoPickPost> models;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(@NonNull ItemEpoxyHolder holder) {
        if (models == null) {
            // The slots stay INVISIBLE while loading so the row keeps its size.
            holder.progress.setVisibility(View.VISIBLE);
            holder.v_item_1.itemView.setVisibility(View.INVISIBLE);
            holder.v_item_2.itemView.setVisibility(View.INVISIBLE);
            holder.v_item_3.itemView.setVisibility(View.INVISIBLE);
        } else {
            holder.progress.setVisibility(View.GONE);
            // Each slot is bound from its own list position, so slot order follows list order.
            bind(holder.v_item_1, ListUtil.getAt(models, 0));
            bind(holder.v_item_2, ListUtil.getAt(models, 1));
            bind(holder.v_item_3, ListUtil.getAt(models, 2));
        }
    }

    /**
     * A missing story hides its slot.
     */
    private void bind(ItemViewHolder holder, MangoPickPost post) {
        Context context = holder.itemView.getContext();
        if (post == null) {
            // GONE takes the slot out of layout, unlike the INVISIBLE used while loading.
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        // Slot views are reused between binds, so a slot hidden for an earlier list must be made
        // visible again.
        holder.itemView.setVisibility(View.VISIBLE);
        // The tap handler is replaced on each bind and captures this post, so it opens the story
        // currently shown.
        holder.itemView.setOnClickListener(view -> context.startActivity(StoryDetailActivity.intent(context, post.getPost_id())));

        String pictureUrl = post.getImage() != null ? post.getImage().getUrl() : null;
        // A post with no image, or an image with no url, shows the bg_round_10_gray95 drawable
        // directly.
        if (pictureUrl == null) {
            holder.iv_image.setImageResource(R.drawable.bg_round_10_gray95);
        } else {
            // The same drawable serves as placeholder and error image, so loading and failed slots
            // look like slots without a picture; the 10dp corner radius is converted to pixels for
            // the current screen.
            Painter.with(context)
                    .load(pictureUrl)
                    .transition()
                    .apply(PainterOptions.create()
                            .centerCrop()
                            .roundedCorners(ScreenUtil.getPixelFromDip(context, 10.0f))
                    )
                    .placeholder(R.drawable.bg_round_10_gray95)
                    .error(R.drawable.bg_round_10_gray95)
                    .into(holder.iv_image);
        }

        holder.tv_title.setText(post.getTitle());
        holder.tv_desc.setText(post.getSub_title());
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        ItemViewHolder v_item_1;
        ItemViewHolder v_item_2;
        ItemViewHolder v_item_3;
        View progress;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
            // The three slots are looked up by the same child ids, so one ItemViewHolder class
            // serves all of them.
            v_item_1 = new ItemViewHolder(itemView.findViewById(R.id.v_item_1));
            v_item_2 = new ItemViewHolder(itemView.findViewById(R.id.v_item_2));
            v_item_3 = new ItemViewHolder(itemView.findViewById(R.id.v_item_3));
            progress = itemView.findViewById(R.id.progress);
        }
    }

    static class ItemViewHolder {
        private final View itemView;
        private final ImageView iv_image;
        private final TextView tv_title;
        private final TextView tv_desc;

        private ItemViewHolder(View itemView) {
            this.itemView = itemView;
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
