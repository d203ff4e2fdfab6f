/*
 * Shows a horizontally scrolling row of top-list cards and hides itself when given nothing. After
 * the layout inflates, onLayoutInflated installs a horizontal LinearLayoutManager and the inner
 * ItemAdapter; setItems sets the visibility and swaps the adapter's list, which redraws every
 * card. Each card is a TopListItemView sized from the parent's width, and its click reads the
 * current adapter position before reaching the Callback.
 */
package com.fenteno.latest.features.find.addition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.widget.TopListItemView;
import com.fenteno.widget.viewholder.BasicViewHolder;

import java.util.List;

/**
 * Horizontal strip of the latest top lists on the find page. A tap on a card goes to the callback
 * with the card's position.
 */
@Deprecated
public class FindLatestToplistsView extends CustomView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in onLayoutInflated, so setItems must only be called after inflation.
     */
    private ItemAdapter itemAdapter;
    /**
     * May stay null; clicks are then ignored.
     */
    private Callback callback;

    public FindLatestToplistsView(final Context context) {
        super(context);
    }

    public FindLatestToplistsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FindLatestToplistsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_find_latest_toplists;
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();

        // reverseLayout is false, so cards run from the start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        itemAdapter = new ItemAdapter();
        recyclerView.setAdapter(itemAdapter);
    }

    /**
     * Takes null as empty; the whole strip is hidden when there is nothing to show.
     */
    public void setItems(@Nullable final List<TopListModel> items) {
        // Example: an empty list hides the strip but still hands the list to the adapter, so old
        // cards are dropped too.
        setVisibility(ListUtil.isEmpty(items) ? GONE : VISIBLE);
        itemAdapter.setItems(items);
    }

    public void setCallback(@Nullable final Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onClickItem(TopListModel model, int position);
    }

    private class ItemAdapter extends RecyclerView.Adapter<BasicViewHolder> {
        @Nullable
        private List<TopListModel> items;

        void setItems(@Nullable final List<TopListModel> items) {
            this.items = items;
            // notifyDataSetChanged redraws every card, with no per-item diff.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BasicViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            // Width is taken from the parent when the holder is created; a 1080-pixel-wide strip
            // gives 864-pixel cards, and a parent not yet laid out gives 0.
            final TopListItemView itemView = new TopListItemView(parent.getContext());
            // Cards are 80% of the strip's width, so the next card peeks in from the side.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    (int) (parent.getWidth() * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT));
            // A 6dp left padding separates neighbouring cards; the other sides are unpadded.
            itemView.setPadding(ScreenUtil.getPixelFromDip(parent.getContext(), 6), 0, 0, 0);
            return new BasicViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final BasicViewHolder holder, final int position) {
            // items is non-null here, because getItemCount returns 0 for a null list and no rows
            // are bound then.
            final TopListModel model = items.get(position);
            ((TopListItemView) holder.itemView).bind(model, false, position);
            // A new listener replaces the old one on each bind, so a recycled card never keeps a
            // stale handler.
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, not captured at bind, since rows may have
                // moved; NO_POSITION during a pending update skips the click.
                final int adapterPosition = holder.getAdapterPosition();
                if (callback != null && adapterPosition != RecyclerView.NO_POSITION) {
                    callback.onClickItem(items.get(adapterPosition), adapterPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return items == null ? 0 : items.size();
        }
    }
}
