/*
 * Shows a horizontally scrolling row of eat-deal collection cards, each with an image, title and
 * description, and opens the matching collection screen when a card is tapped. The model stores a
 * list of EatDealCollectionHeader values; bind toggles the progress view and passes the list to
 * the Adapter owned by the holder. The holder configures its RecyclerView once per inflated view
 * with a horizontal layout, a spacing decoration and that Adapter, and the Adapter inflates, sizes
 * and fills each card.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.EatDealCollectionHeader;
import com.fenteno.latest.features.eatdeal.collection.EatDealCollectionActivity;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.image.Painter;
import com.fenteno.util.image.PainterOptions;

import java.util.List;

@EpoxyModelClass(layout = R.layout.view_test_home_eat_deal_collection)
public abstract class HomeEatDealCollectionEpoxyModel extends EpoxyModelWithHolder<HomeEatDealCollectionEpoxyModel.ItemEpoxyHolder> {

    /**
     * Null shows the progress view over an empty row; any non-null list hides it, and each element
     * becomes one card.
     */
    @EpoxyAttribute
    List<EatDealCollectionHeader> models;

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
        // A null list is passed through; the Adapter then reports zero items.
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
            // Created once per holder, so later binds only replace the data and never add a second
            // decoration or adapter.
            adapter = new Adapter();
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Outer margin and spacing rules: with two cards, the first gets the 20-dip margin on
            // the left and the 14-dip spacing on the right, and the second gets 0 on the left and
            // the 20-dip margin on the right.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                    int position_left = 0;
                    int position_right = 0;
                    if(holder != null) {
                        // NO_POSITION (-1) can appear here while a view is being removed; with an
                        // empty adapter count - 1 is also -1, so the count <= 0 test stops such a
                        // view from getting the end margin.
                        final int position = holder.getAdapterPosition();
                        int count = 0;
                        if(parent.getAdapter() != null) {
                            count = parent.getAdapter().getItemCount();
                        }
                        position_left = ScreenUtil.getPixelFromDip(parent.getContext(), 20);
                        position_right = position_left;
                        final int spacing = ScreenUtil.getPixelFromDip(parent.getContext(), 14);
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

        private List<EatDealCollectionHeader> items;

        public void setItems(List<EatDealCollectionHeader> items) {
            // Reference check: only a different list object causes a refresh, so the cards change
            // only when a new list is passed.
            if(this.items != items) {
                this.items = items;
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_test_eat_deal_collection_item, parent, false));
            // Cards are 80% of the screen width, truncated by the int cast; for example 1080 gives
            // 864, and 1081 also gives 864 because 864.8 is cut down.
            final int max_width = ScreenUtil.getScreenWidth(parent.getContext());
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams((int) (max_width * 0.8f), LinearLayout.LayoutParams.WRAP_CONTENT));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Context is taken from the item view so the click handler below can start an activity
            // with it.
            final Context context = holder.itemView.getContext();
            EatDealCollectionHeader item = items.get(position);
            // With no picture URL the gray rounded drawable is shown directly and no load starts;
            // otherwise that drawable serves as placeholder and error image while the picture
            // loads center-cropped with rounded corners.
            if(item.getPictureUrl() == null) {
                holder.iv_image.setImageResource(R.drawable.bg_round_10_gray95);
            } else {
                Painter.with(context)
                        .load(item.getPictureUrl())
                        .transition()
                        .apply(PainterOptions.create()
                                .centerCrop()
                                .roundedCorners(ScreenUtil.getPixelFromDip(context, 10)))
                        .placeholder(R.drawable.bg_round_10_gray95)
                        .error(R.drawable.bg_round_10_gray95)
                        .into(holder.iv_image);
            }
            holder.tv_title.setText(item.getTitle());
            holder.tv_desc.setText(item.getDescription());
            // The lambda captures the item for this position, and each bind sets a new listener,
            // so a recycled card opens the collection for the item it now shows, identified by its
            // link key.
            holder.itemView.setOnClickListener(v -> {
                context.startActivity(EatDealCollectionActivity.intent(context, item.getLinkKey()));
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_image;
        private TextView tv_title;
        private TextView tv_desc;

        private ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
        }
    }

}
