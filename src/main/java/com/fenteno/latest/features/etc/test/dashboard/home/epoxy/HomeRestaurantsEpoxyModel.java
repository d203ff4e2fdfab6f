/*
 * Shows a row holding a horizontal list of restaurant cards, with a progress view and "see more"
 * and map controls. The holder looks up its views once in bindView and creates one HeaderAdapter
 * per holder. Each bind of the model then pushes the seeMore text and the models list into that
 * holder. A null models list means loading: the progress view shows and the adapter empties. A
 * non-null list hides progress and fills the cards, and tapping a card opens NewRestaurantActivity
 * for that restaurant's ID.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.etc.test.dashboard.common.RestaurantItemViewHolder;
import com.fenteno.latest.features.etc.test.restaurant.NewRestaurantActivity;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ScreenUtil;

import java.util.List;

public abstract class HomeRestaurantsEpoxyModel extends EpoxyModelWithHolder<HomeRestaurantsEpoxyModel.ItemEpoxyHolder> {
    /**
     * Text for tv_see_more; it is set on every bind, whether models is loaded or not.
     */
    String seeMore;

    /**
     * Null while loading; the same list instance is handed to HeaderAdapter, which keeps it by
     * reference.
     */
    List<RestaurantModel> models;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        holder.tv_see_more.setText(seeMore);

        // Listeners are cleared here because the holder may be reused from an earlier bind that
        // had set them.
        if (models == null) {
            holder.progress.setVisibility(View.VISIBLE);
            // Passing null makes getItemCount return 0, so cards left from a recycled holder
            // disappear.
            holder.headerAdapter.setItems(null);

            holder.tv_see_more.setOnClickListener(null);
            holder.iv_map.setOnClickListener(null);
        } else {
            holder.progress.setVisibility(View.GONE);
            holder.headerAdapter.setItems(models);

            holder.tv_see_more.setOnClickListener((v) -> {

            });
            holder.iv_map.setOnClickListener((v) -> {

            });
        }
    }

    /**
     * Caches the row's views and owns the nested RecyclerView and its adapter for as long as the
     * holder lives.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;

        RecyclerView recyclerView;
        View progress;
        TextView tv_see_more;
        ImageView iv_map;

        HeaderAdapter headerAdapter;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;

            recyclerView = itemView.findViewById(R.id.recyclerView);
            progress = itemView.findViewById(R.id.progress);

            tv_see_more = itemView.findViewById(R.id.tv_see_more);
            iv_map = itemView.findViewById(R.id.iv_map);

            // The adapter, layout manager and decoration are set up once per holder, not per bind,
            // so rebinding only swaps the list.
            headerAdapter = new HeaderAdapter();
            // Keeps the horizontal list out of nested scrolling with the enclosing list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            // Adds an inset only before the first card and after the last. With 3 items, position
            // 0 gets a left inset, position 2 a right inset and position 1 none; a single item
            // gets both. A holder whose adapter position is -1 (NO_POSITION) matches neither edge.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                    int position;
                    int count;

                    int left = 0;
                    int right = 0;

                    if (holder != null) {
                        position = holder.getAdapterPosition();
                        count = 0;
                        // A missing adapter leaves count at 0, which blocks the right inset.
                        if (parent.getAdapter() != null)
                            count = parent.getAdapter().getItemCount();

                        if (position == 0)
                            left = ScreenUtil.getPixelFromDip(parent.getContext(), 8);

                        if (count > 0 && position == (count - 1))
                            right = ScreenUtil.getPixelFromDip(parent.getContext(), 8);
                    }

                    outRect.set(left, 0, right, 0);
                }
            });

            recyclerView.setAdapter(headerAdapter);
        }
    }

    /**
     * Feeds RestaurantModel items into RestaurantItemViewHolder cards, holding the caller's list
     * without copying it.
     */
    static class HeaderAdapter extends RecyclerView.Adapter<RestaurantItemViewHolder> {
        private List<RestaurantModel> items;

        /**
         * The check is by identity, so passing the same list object again after editing its
         * contents does not refresh the cards; a new list instance is needed.
         */
        public void setItems(List<RestaurantModel> items) {
            if (this.items != items) {
                this.items = items;
                notifyDataSetChanged();
            }
        }

        @Override
        public RestaurantItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RestaurantItemViewHolder holder = RestaurantItemViewHolder.create(parent);

            int screenWidth = ScreenUtil.getScreenWidth(parent.getContext());
            // Each card is 45% of the screen width, for example 486 px on a 1080 px wide screen,
            // so about two cards fit with part of a third.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams((int) (0.45f * screenWidth), ViewGroup.LayoutParams.WRAP_CONTENT));
            return holder;
        }

        @Override
        public void onBindViewHolder(RestaurantItemViewHolder holder, int position) {
            Context context = holder.itemView.getContext();

            // items is non-null here because getItemCount returns 0 when it is null, so no
            // position gets bound.
            RestaurantModel model = items.get(position);
            holder.bind(model);
            // The context comes from the card view, so the activity starts from whatever host that
            // view belongs to.
            holder.itemView.setOnClickListener(v -> context.startActivity(NewRestaurantActivity.intent(context, model.getID())));
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }
}
