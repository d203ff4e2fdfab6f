/*
 * Shows a horizontally scrolling row of featured banner images inside one cell of an Epoxy list,
 * with a progress view while no data has arrived. The model holds a list of FindFeaturedItem
 * values, and on bind it toggles the progress view and hands that list to the Adapter owned by the
 * holder. The holder sets itself up once per inflated view: it finds the views and attaches a
 * horizontal LinearLayoutManager, a spacing decoration and the Adapter. The Adapter sizes each
 * banner to the screen width less both outer margins and loads its image through Painter.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.FindFeaturedItem;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.image.Painter;
import com.fenteno.util.image.PainterOptions;

import java.util.List;

@EpoxyModelClass(layout = R.layout.view_test_home_banner)
public abstract class HomeBannerEpoxyModel extends EpoxyModelWithHolder<HomeBannerEpoxyModel.ItemEpoxyHolder> {

    /**
     * Null means no data yet and shows the progress view; any non-null list, even an empty one,
     * hides it, and each element becomes one banner.
     */
    @EpoxyAttribute
    List<FindFeaturedItem> models;

    @NonNull
    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(@NonNull ItemEpoxyHolder holder) {
        if(models == null) {
            holder.progress.setVisibility(View.VISIBLE);
        } else {
            holder.progress.setVisibility(View.GONE);
        }
        // Null is passed through as is; the Adapter then reports zero items, so the row stays
        // empty under the progress view.
        holder.adapter.setItems(models);
    }

    static class ItemEpoxyHolder extends EpoxyHolder {

        Adapter adapter;
        View itemView;
        RecyclerView recyclerView;
        View progress;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
            recyclerView = itemView.findViewById(R.id.recyclerView);
            progress = itemView.findViewById(R.id.progress);
            // Each holder owns one Adapter for the life of its view, so bind only swaps the list
            // and never rebuilds the RecyclerView setup.
            adapter = new Adapter();
            // Keeps the inner horizontal list from taking part in nested scrolling with the
            // scrolling parent that holds this cell.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Added once here rather than in bind, because every added decoration contributes its
            // own offsets and repeated additions would stack the gaps.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                    int position_left = 0;
                    int position_right = 0;
                    if(holder != null) {
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a view
                        // is being removed; with an empty adapter count - 1 is also -1, and the
                        // count <= 0 test below keeps such a view from being treated as the last
                        // item.
                        final int position = holder.getAdapterPosition();
                        int count = 0;
                        if(parent.getAdapter() != null) {
                            count = parent.getAdapter().getItemCount();
                        }
                        position_left = ScreenUtil.getPixelFromDip(parent.getContext(), 20);
                        position_right = position_left;
                        final int spacing = ScreenUtil.getPixelFromDip(parent.getContext(), 14);
                        // Example with three items: position 0 gets the 20-dip margin on the left
                        // and the 14-dip spacing on the right, position 1 gets 0 and 14, and
                        // position 2 gets 0 and 20; a single item gets the 20-dip margin on both
                        // sides.
                        if(position != 0) {
                            position_left = 0;
                        }
                        // the last item gets the outer margin on its right, others the item spacing
                        if(count <= 0 || position != count - 1) {
                            position_right = spacing;
                        }
                    }
                    outRect.set(position_left, 0, position_right, 0);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    static class Adapter extends RecyclerView.Adapter<ItemViewHolder> {

        private List<FindFeaturedItem> items;

        public void setItems(List<FindFeaturedItem> items) {
            // Compares references, not contents: only a different list instance triggers
            // notifyDataSetChanged, so a list changed in place and passed again keeps showing the
            // old rows.
            if(this.items != items) {
                this.items = items;
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final Context context = parent.getContext();
            final ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.view_test_banner_item, parent, false));
            // Example: on a 1080-pixel screen where 20 dip is 60 pixels, each banner is 1080 - 120
            // = 960 pixels wide, the space left between the two outer margins.
            final int max_width = ScreenUtil.getScreenWidth(context) - ScreenUtil.getPixelFromDip(context, 20) * 2;
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(max_width, LinearLayout.LayoutParams.WRAP_CONTENT));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            final Context context = holder.itemView.getContext();
            // items is non-null here because getItemCount returns 0 for a null list, so no
            // position is bound then.
            FindFeaturedItem item = items.get(position);
            // With no URL the gray rounded drawable is set directly and no load is started;
            // otherwise the same drawable is given as placeholder and error image, and the image
            // is center-cropped with corners rounded by the 10-dip pixel value.
            if(item.getBackground_image_url() == null) {
                holder.iv_image.setImageResource(R.drawable.bg_round_10_gray95);
            } else {
                Painter.with(context)
                        .load(item.getBackground_image_url())
                        .transition()
                        .apply(PainterOptions.create()
                                .centerCrop()
                                .roundedCorners(ScreenUtil.getPixelFromDip(context, 10)))
                        .placeholder(R.drawable.bg_round_10_gray95)
                        .error(R.drawable.bg_round_10_gray95)
                        .into(holder.iv_image);
            }
            holder.itemView.setOnClickListener(v -> {
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_image;

        private ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }

}
