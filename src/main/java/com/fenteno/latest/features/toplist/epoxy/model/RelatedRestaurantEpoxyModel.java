/*
 * Shows restaurants in a horizontal RecyclerView inside the bound LinearLayout. Each bind creates
 * a new RestaurantAdapter holding this model's current list and presenter and keeps it in
 * mAdapter. It then replaces any item decorations with one that forwards offset requests to that
 * adapter. Holders are created with the presenter and bound with their restaurant and position.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.R;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ScreenUtil;
import com.fenteno.widget.viewholder.TopListRelatedRestaurantItemViewHolder;

import java.util.List;

public abstract class RelatedRestaurantEpoxyModel extends EpoxyModel<LinearLayout> {

    /**
     * Copied into the adapter at bind time; a null list gives zero items.
     */
    List<RestaurantModel> restaurantModels;
    TopListPresenter presenter;

    /**
     * Holds the adapter from the latest bind, which the decoration calls when laying out items.
     */
    private RestaurantAdapter mAdapter;

    @Override
    public void bind(LinearLayout layout) {
        RecyclerView recyclerView = layout.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(layout.getContext(), RecyclerView.HORIZONTAL, false));
        // mAdapter is assigned before the decoration is added, so the decoration never finds it
        // unset.
        recyclerView.setAdapter(mAdapter = new RestaurantAdapter(restaurantModels, presenter));

        // Earlier decorations are removed before a new one is added, so a view bound several times
        // keeps a single decoration.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Forwards to the adapter kept in mAdapter at layout time rather than to one
                // captured here.
                mAdapter.getItemOffsets(outRect, view, parent, state);
            }
        });
    }

    /**
     * Being static, the adapter holds only the list and presenter passed to it, not the model.
     */
    private static class RestaurantAdapter extends RecyclerView.Adapter<TopListRelatedRestaurantItemViewHolder> {

        private List<RestaurantModel> mRestaurantModels;
        private TopListPresenter mPresenter;

        public RestaurantAdapter(List<RestaurantModel> restaurantModels, TopListPresenter presenter) {
            mRestaurantModels = restaurantModels;
            mPresenter = presenter;
        }

        @Override
        public TopListRelatedRestaurantItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each holder gets the presenter when created, so it can report user actions.
            return TopListRelatedRestaurantItemViewHolder.create(parent.getContext(), parent, mPresenter);
        }

        @Override
        public void onBindViewHolder(TopListRelatedRestaurantItemViewHolder holder, int position) {
            holder.bind(mRestaurantModels.get(position), position);
        }

        @Override
        public int getItemCount() {
            return mRestaurantModels != null ? mRestaurantModels.size() : 0;
        }

        // Spacing is applied through the item's layout margins; only the first item gets a left margin.
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // outRect is never set, so all spacing comes from margins; e.g. position 0 gets 20 dp
            // left and 15 dp right, and later items get 0 and 15, leaving 15 dp between
            // neighbours.
            int leftMargin = parent.getChildAdapterPosition(view) == 0 ? ScreenUtil.getPixelFromDip(view.getContext(), 20) : 0;
            int rightMargin = ScreenUtil.getPixelFromDip(view.getContext(), 15);
            // The cast holds because children of a RecyclerView carry RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = leftMargin;
            layoutParams.rightMargin = rightMargin;
            view.setLayoutParams(layoutParams);
        }

    }

}
