/*
 * Binds a home-screen section that shows a progress view until its data arrives, then a title, a
 * description, a horizontal row of restaurant cards and a horizontal row of tag strings.
 * ItemEpoxyHolder looks up the views and creates both adapters and spacing decorations once for
 * each inflated view. Later bind calls only pass new lists to those adapters, and an adapter skips
 * the refresh when it gets the same list instance again. Tapping a restaurant card starts
 * NewRestaurantActivity with that restaurant's ID.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.etc.test.dashboard.common.KeywordItemViewHolder;
import com.fenteno.latest.features.etc.test.dashboard.common.RestaurantItemViewHolder;
import com.fenteno.latest.features.etc.test.dashboard.home.model.HomeRecommendedModel;
import com.fenteno.latest.features.etc.test.restaurant.NewRestaurantActivity;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ScreenUtil;

import java.util.List;

public abstract class HomeRecommendedEpoxyModel extends EpoxyModelWithHolder<HomeRecommendedEpoxyModel.ItemEpoxyHolder> {
    /**
     * The section data; while it is null, bind only makes the progress view visible.
     */
    HomeRecommendedModel model;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        if(model == null){
            holder.progress.setVisibility(View.VISIBLE);
        }else{
            holder.progress.setVisibility(View.GONE);

            holder.tv_title.setText(model.getTitle());
            holder.tv_desc.setText(model.getDescription());
            // Hands over list references; an adapter that already holds the same instance does
            // nothing.
            holder.restaurantAdapter.setItems(model.getRestaurantModels());
            holder.keywordAdapter.setItems(model.getTags());
        }
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        TextView tv_title, tv_desc;
        RecyclerView recyclerView, tags;
        View progress;

        /**
         * Created once in bindView and kept with the holder, so a reused holder keeps its adapters
         * and decorations and only receives new lists.
         */
        RestaurantAdapter restaurantAdapter;
        KeywordAdapter keywordAdapter;

        @Override
        protected void bindView(@NonNull final View view) {
            itemView = view;
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            tags = (RecyclerView) view.findViewById(R.id.tags);
            progress = view.findViewById(R.id.progress);

            restaurantAdapter = new RestaurantAdapter();
            keywordAdapter = new KeywordAdapter();

            // Turns off nested scrolling for the horizontal row so it does not take part in the
            // parent's nested scrolling.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    final RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
                    // With no view holder there is no position to place, so the item gets zero
                    // offsets.
                    if(viewHolder == null){
                        outRect.set(0, 0, 0, 0);
                        return;
                    }

                    final int pos = viewHolder.getAdapterPosition();

                    // Converts 8dp to pixels for each item, which follows the screen density.
                    final int marginPixelWidth = ScreenUtil.getPixelFromDip(parent.getContext(), 8);

                    final int left = pos == 0 ? marginPixelWidth : 0;
                    // Every item gets an 8dp right offset so neighbours sit 8dp apart and the last
                    // item keeps an 8dp gap. With 3 items: item 0 gets left 8, right 8;
                    // item 2 gets left 0, right 8.
                    final int right = marginPixelWidth;

                    outRect.set(left, 0, right, 0);
                }
            });
            recyclerView.setAdapter(restaurantAdapter);

            tags.setNestedScrollingEnabled(false);
            tags.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
            tags.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    final RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
                    if(viewHolder == null){
                        outRect.set(0, 0, 0, 0);
                        return;
                    }

                    final int pos = viewHolder.getAdapterPosition();
                    // The item count is needed to find the last tag; with no adapter it is 0, so
                    // no item counts as last.
                    final int size = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;

                    final int leftMarginWidth = ScreenUtil.getPixelFromDip(parent.getContext(), 16);
                    final int rightMarginWidth = ScreenUtil.getPixelFromDip(parent.getContext(), 4);

                    // Both ends get 16dp and every inner edge gets 4dp, so neighbours sit 8dp
                    // apart. With 3 tags: item 0 gets 16/4, item 1 gets 4/4, item 2 gets 4/16. A
                    // single tag gets 16/16.
                    final int left = pos == 0 ? leftMarginWidth : rightMarginWidth;
                    final int right = size > 0 && pos == (size - 1) ? leftMarginWidth : rightMarginWidth;

                    outRect.set(left, 0, right, 0);
                }
            });
            tags.setAdapter(keywordAdapter);
        }
    }

    static class RestaurantAdapter extends RecyclerView.Adapter<RestaurantItemViewHolder>{
        private List<RestaurantModel> items;

        public void setItems(List<RestaurantModel> items) {
            // A reference check, not a content check; a changed list passed as the same instance
            // is not redrawn.
            if(this.items == items) return;

            this.items = items;
            // Redraws every row, because no per-item change information is available.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RestaurantItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final RestaurantItemViewHolder holder = RestaurantItemViewHolder.create(parent);
            // Each card is 45% of the screen width, for example (int)(1080 * 0.45f) = 486px, so
            // about two cards show at once.
            final int width = ScreenUtil.getScreenWidth(parent.getContext());
            final RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams((int)(width * 0.45f), RecyclerView.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(lp);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RestaurantItemViewHolder holder, int position) {
            final Context context = holder.itemView.getContext();
            // items cannot be null here, because getItemCount returns 0 for a null list and no row
            // gets bound.
            final RestaurantModel item = items.get(position);

            holder.bind(item);
            // The lambda keeps this row's item, so a tap opens the restaurant shown at bind time.
            holder.itemView.setOnClickListener(view -> context.startActivity(NewRestaurantActivity.intent(context, item.getID())));
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }
    }

    static class KeywordAdapter extends RecyclerView.Adapter<KeywordItemViewHolder>{
        private List<String> items;

        public void setItems(List<String> items) {
            if(this.items == items) return;

            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public KeywordItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Tag views keep the layout parameters set by KeywordItemViewHolder.create; no width
            // is forced as it is for restaurant cards.
            return KeywordItemViewHolder.create(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull KeywordItemViewHolder holder, int position) {
            final String item = items.get(position);

            holder.bind(item);
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }
    }
}
