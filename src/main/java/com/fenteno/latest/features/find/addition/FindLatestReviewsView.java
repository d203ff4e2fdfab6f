/*
 * Shows review cards in one of three ways: an empty list hides everything, exactly one item is
 * bound into a standalone card, and two or more go to a horizontal RecyclerView that snaps each
 * card to its start edge. setItems picks the visible container and then diffs the list into
 * ItemAdapter on every call, so adapter positions match the caller's list even when only the
 * standalone card shows. User actions leave through the Callback: clicks, snap-to-snap moves (with
 * the drag's starting position kept in draggingStartPosition), impressions of the first and of
 * each newly snapped card, and load-more requests. setItems relies on itemHolder and itemAdapter,
 * which onLayoutInflated creates.
 */
package com.fenteno.latest.features.find.addition;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.android.material.card.MaterialCardView;
import com.fenteno.R;
import com.fenteno.dto.Badge;
import com.fenteno.dto.User;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.model.FindLatestReviewModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.MpImageView;
import com.fenteno.util.info.CuisineStringUtil;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.widget.imageview.UserImageView;

import java.util.List;

public class FindLatestReviewsView extends CustomView {
    /**
     * Its current width and height become the layout size of every list card made in
     * onCreateViewHolder, so a card created before this frame is laid out takes whatever size it
     * has at that moment.
     */
    @BindView(R.id.v_guide_frame)
    View v_guide_frame;

    /**
     * Standalone card shown instead of the list when there is exactly one item; itemHolder wraps
     * it.
     */
    @BindView(R.id.v_only_one_item)
    View v_only_one_item;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ItemHolder itemHolder;
    private ItemAdapter itemAdapter;
    /**
     * Gap between cards in pixels, used by the item decoration for every card.
     */
    private int interval;
    private Callback callback;

    /**
     * Snapped position recorded when a drag begins; it stays -1 until the first drag, so the first
     * snap reports a move from -1.
     */
    private int draggingStartPosition = -1;

    public FindLatestReviewsView(final Context context) {
        super(context);
    }

    public FindLatestReviewsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FindLatestReviewsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();

        interval = ScreenUtil.getPixelFromDip(getContext(), ITEM_INTERVAL);

        itemHolder = new ItemHolder(v_only_one_item);
        // The standalone card always stands for adapter position 0, which holds because setItems
        // still hands the one-item list to the adapter.
        itemHolder.v_action.setOnClickListener(v -> onClickItem(0));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        final GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        // Caps a fling at half the RecyclerView's size, so a fast swipe cannot throw the list far
        // past a few cards.
        snapHelper.setMaxFlingSizeFraction(0.5f);
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                final RecyclerView.Adapter<?> adapter = parent.getAdapter();
                if (adapter == null) {
                    // Without an adapter there are no positions to space, so no offsets are
                    // applied.
                    outRect.setEmpty();
                    return;
                }

                final int itemPosition = parent.getChildAdapterPosition(view);
                final boolean isLastItem = itemPosition == adapter.getItemCount() -1;
                // Each card gets interval on its left and only the last also gets it on its right;
                // with three cards and 24 px the row reads 24, card, 24, card, 24, card, 24.
                outRect.set(interval, 0, isLastItem ? interval : 0,0);
            }
        });
        // A snap reports the move from the position recorded at drag start to the newly snapped
        // one; onScrollItem drops it when both are equal, as when a drag settles back on the same
        // card.
        snapHelper.setSnapListener(position -> onScrollItem(draggingStartPosition, position));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the start of a drag records the origin; settling and idle states leave it
                // alone, so a fling keeps the origin of the drag that launched it.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    draggingStartPosition = snapHelper.getCurrentSnappedPosition();
                }
            }
        });
        // Load-more decisions are passed to the callback; with no callback set, isLoading and
        // hasMore both report false and loadMore is skipped.
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(new LoadMoreOnScrollListener.StateListener() {
            @Override
            public boolean isLoading() {
                return callback != null && callback.isLoading();
            }

            @Override
            public boolean hasMore() {
                return callback != null && callback.hasMore();
            }
        }, () -> {
            if (callback != null) {
                callback.loadMore();
            }
        }));

        // The adapter exists only from here on, so setItems and the position lookups below depend
        // on this having run.
        itemAdapter = new ItemAdapter();
        recyclerView.setAdapter(itemAdapter);
    }

    /**
     * For example, one item makes v_only_one_item visible and binds it directly, while the adapter
     * still receives that same item at position 0.
     */
    public void setItems(final List<FindLatestReviewModel> items) {
        final int size = ListUtil.size(items);
        if (size == 0) {
            v_only_one_item.setVisibility(GONE);
            recyclerView.setVisibility(GONE);
        } else if (size == 1) {
            v_only_one_item.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);

            itemHolder.bind(items.get(0));
        } else {
            v_only_one_item.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
        // Runs for every size, so the hidden list's adapter keeps the current items for getItem
        // and still raises the first-card impression on insert.
        itemAdapter.updateItems(items);
    }

    /**
     * Every listener reads this field when its event fires, so replacing it takes effect at once
     * and null silences all events.
     */
    public void setCallback(final Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_find_latest_reviews;
    }

    /**
     * The model is looked up in the adapter at the same position that is passed on, so the
     * position must lie inside the adapter's current list.
     */
    private void onClickItem(final int position) {
        if (callback != null) {
            LogUtil.v(TAG, "++ onClickItem : " + position);
            callback.onClickItem(itemAdapter.getItem(position), position);
        }
    }

    /**
     * The impression for the target card fires only when the snap actually moved and a callback
     * exists.
     */
    private void onScrollItem(final int positionFrom, final int positionTo) {
        if (callback != null && positionFrom != positionTo) {
            LogUtil.v(TAG, "++ onScrollItem : " + positionFrom + " to " + positionTo);
            callback.onScrollItem(positionFrom, positionTo);
            onImpressionItem(positionTo);
        }
    }

    /**
     * Reached from a changed snap and from the adapter observer when items are inserted at
     * position 0.
     */
    private void onImpressionItem(final int position) {
        if (callback != null) {
            LogUtil.v(TAG, "++ onImpressionItem : " + position);
            callback.onImpressionItem(itemAdapter.getItem(position), position);
        }
    }

    /**
     * Looks up the same view ids in the standalone card and in each inflated list card, so a
     * single bind method fills both.
     */
    private static class ItemHolder extends RecyclerView.ViewHolder {
        MaterialCardView materialCardView;
        View group;
        MpImageView iv_image;
        TextView tv_restaurant_name;
        TextView tv_cuisine;
        UserImageView userImageView;
        TextView tv_user_name;
        ImageView iv_holic_tag;
        TextView tv_review;
        View v_action;

        ItemHolder(final View itemView) {
            super(itemView);

            materialCardView = itemView.findViewById(R.id.materialCardView);
            group = itemView.findViewById(R.id.group);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_restaurant_name = itemView.findViewById(R.id.tv_restaurant_name);
            tv_cuisine = itemView.findViewById(R.id.tv_cuisine);
            tv_review = itemView.findViewById(R.id.tv_review);
            userImageView = itemView.findViewById(R.id.userImageView);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            iv_holic_tag = itemView.findViewById(R.id.iv_holic_tag);
            v_action = itemView.findViewById(R.id.v_action);
        }

        void bind(final FindLatestReviewModel model) {
            // A review from today gets an orange outline and shows group; any other gets a gray
            // outline and hides group, which also resets a recycled card.
            materialCardView.setStrokeColor(ContextCompat.getColor(itemView.getContext(),
                    model.isTodayReview() ? R.color.mango_orange : R.color.mango_gray91));
            group.setVisibility(model.isTodayReview() ? View.VISIBLE : View.GONE);

            iv_image.load(model.getPictureUrl());

            final RestaurantModel restaurantModel = model.getRestaurantModel();
            tv_restaurant_name.setText(String.format("%s", restaurantModel.getNameWithBranchOrLocation()));
            tv_cuisine.setText(CuisineStringUtil.getSubCuisineString(restaurantModel));

            final String review = model.getReview();
            // A null review clears the text; otherwise line breaks are replaced with spaces before
            // display.
            tv_review.setText(review == null ? null : StringUtil.convertNewLineToWhiteSpace(review));

            final User user = model.getUser();
            userImageView.bind(user);
            tv_user_name.setText(StringUtil.ellipsize(user.getName(), 5));

            final Badge latestBadge = user.getLatestBadge();
            // The tag needs both a latest badge and the holic flag; if either is missing it is
            // hidden, so a recycled card does not keep the previous user's tag.
            if (latestBadge != null && user.isIs_holic()) {
                iv_holic_tag.setVisibility(View.VISIBLE);
                iv_holic_tag.setImageResource(latestBadge.getSmallIconResId());
            } else {
                iv_holic_tag.setVisibility(View.GONE);
            }
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        @Nullable
        private List<FindLatestReviewModel> items;

        public ItemAdapter() {
            // An insert starting at 0 raises the impression for the first card, for instance when
            // the first non-empty list arrives and DiffUtil reports every item as inserted from
            // position 0.
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(final int positionStart, final int itemCount) {
                    if (positionStart == 0) { // first item of recyclerView
                        onImpressionItem(positionStart);
                    }
                }
            });
        }

        /**
         * The diff is computed against the old list before the field is swapped, then dispatched,
         * so getItemCount already answers from the new list while RecyclerView applies the
         * changes.
         */
        public void updateItems(final List<FindLatestReviewModel> items) {
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtilCallback(this.items, items));
            this.items = items;
            diffResult.dispatchUpdatesTo(this);
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            final ItemHolder holder = new ItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_find_latest_review_item, parent, false));
            // Cards take v_guide_frame's size instead of the layout parameters from their own
            // layout file.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(v_guide_frame.getWidth(), v_guide_frame.getHeight()));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final ItemHolder holder, final int position) {
            holder.bind(items.get(position));
            // The position is read at click time because the bound position goes stale after
            // inserts or removals; NO_POSITION means the card is not currently tied to an item,
            // and the click is dropped.
            holder.v_action.setOnClickListener(v -> {
                final int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onClickItem(adapterPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Before the first update the list is null and counts as empty.
            return items == null ? 0 : items.size();
        }

        public FindLatestReviewModel getItem(final int position) {
            return items.get(position);
        }
    }

    public static class DiffUtilCallback extends DiffUtil.Callback {
        @Nullable private final List<FindLatestReviewModel> oldItems;
        @Nullable private final List<FindLatestReviewModel> newItems;

        public DiffUtilCallback(@Nullable final List<FindLatestReviewModel> oldItems,
                                @Nullable final List<FindLatestReviewModel> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            // Null lists count as empty, so diffing from no list to a list reports only inserts.
            return oldItems == null ? 0 : oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems == null ? 0 : newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return System.identityHashCode(oldItems) == System.identityHashCode(newItems)
                    && oldItems.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return System.identityHashCode(oldItems) == System.identityHashCode(newItems)
                    && oldItems.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
        }
    }

    /**
     * Joins load-more state and trigger with the click, scroll and impression events, so one
     * object serves every listener wired in onLayoutInflated.
     */
    public interface Callback extends LoadMoreOnScrollListener.StateListener, LoadMoreOnScrollListener.Callback {
        void onClickItem(final FindLatestReviewModel model, final int position);

        void onScrollItem(final int positionFrom, final int positionTo);

        void onImpressionItem(final FindLatestReviewModel model, final int position);
    }

    private static final String TAG = "FindLatestReviewsView";

    /**
     * Card gap in dips, converted to pixels once in onLayoutInflated.
     */
    private static final float ITEM_INTERVAL = 12f;
}
