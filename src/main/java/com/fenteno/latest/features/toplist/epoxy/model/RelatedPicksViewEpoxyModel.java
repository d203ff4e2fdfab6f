/*
 * Shows a list of MangoPickPost items as a two-column grid in the RecyclerView found inside the
 * bound LinearLayout. Each bind installs a new grid layout manager and an inner adapter that reads
 * this model's mangoPickPosts and presenter fields. Tapping an item sends the presenter a
 * ClickMangoPickPostEvent carrying the post and its one-based position.
 */
package com.fenteno.latest.features.toplist.epoxy.model;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.R;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.event.ClickMangoPickPostEvent;
import com.fenteno.latest.features.toplist.TopListPresenter;
import com.fenteno.util.ScreenUtil;
import com.fenteno.widget.item.MangoPickItemView;
import com.fenteno.widget.viewholder.BasicViewHolder;

import java.util.List;

public abstract class RelatedPicksViewEpoxyModel extends EpoxyModel<LinearLayout> {

    /**
     * Read by the adapter each time it counts or binds items; a null list gives an empty grid.
     */
    List<MangoPickPost> mangoPickPosts;
    TopListPresenter presenter;

    @Override
    public void bind(LinearLayout view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        recyclerView.setAdapter(new PickPostAdapter());
        // The decoration is added only when the view carries none yet, so neither repeated binds
        // nor a recycled view bound by another model instance stack decorations.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                final int MARGIN = ScreenUtil.getPixelFromDip(view.getContext(), 5f);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Half the margin on each side puts two neighbouring cells a full MARGIN
                    // apart; e.g. MARGIN 10 gives 5 left, 5 right, 10 top and 0 bottom.
                    outRect.set(MARGIN / 2, MARGIN, MARGIN / 2, 0);
                }
            });
        }
    }

    private class PickPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every holder wraps a MangoPickItemView, which the cast in onBindViewHolder depends
            // on.
            return new BasicViewHolder(new MangoPickItemView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MangoPickItemView item = (MangoPickItemView) holder.itemView;
            MangoPickPost mangoPickPost = mangoPickPosts.get(position);
            // The listener is replaced on every bind, so a recycled item reports the post it
            // currently shows, with position 0 sent as 1.
            item.setOnClickListener(v -> {
                presenter.onClickMangoPickPost(new ClickMangoPickPostEvent(mangoPickPost, position + 1));
            });
            item.bind(mangoPickPost);
        }

        @Override
        public int getItemCount() {
            return mangoPickPosts != null ? mangoPickPosts.size() : 0;
        }
    }

}
