/*
 * Shows a horizontal list of related content items and hides itself when there are none. bind
 * hands the list to a private adapter, which builds one fixed-width MangoPickItemView per item. A
 * tap on an item goes to the presenter with the item's post id, its type and its current position.
 * setPresenter may come before or after bind, since the presenter is read only when an item is
 * tapped.
 */
package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.RelatedContent;
import com.fenteno.latest.features.search.list.SearchResultListPresenter;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.widget.item.MangoPickItemView;
import com.fenteno.widget.viewholder.BasicViewHolder;

import java.util.List;

/**
 * Stories related to the searched keyword, in a horizontal row above the results. A tap opens the
 * story through the presenter.
 */
public class SearchRelatedContentView extends CustomView {
    /**
     * Item width, passed through ScreenUtil.getPixelFromDip for each created view.
     */
    private static final float ITEM_WIDTH_DP = 240f;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private final ItemAdapter mAdapter = new ItemAdapter();
    private SearchResultListPresenter mPresenter;

    public SearchRelatedContentView(Context context) {
        super(context);
        init();
    }

    public SearchRelatedContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchRelatedContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Horizontal and not reversed, so the first item sits at the left.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    public void setPresenter(SearchResultListPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Takes null as empty; the view hides itself when there is nothing to show.
     */
    public void bind(List<RelatedContent> relatedContents) {
        // Visibility is set from the same list the adapter gets, so a null or empty list both
        // hides the view and gives zero items.
        setVisibility(ListUtil.isEmpty(relatedContents) ? GONE : VISIBLE);
        mAdapter.setItems(relatedContents);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_search_related_content;
    }

    private class ItemAdapter extends RecyclerView.Adapter<BasicViewHolder> {
        private List<RelatedContent> mItems;

        /**
         * Keeps the caller's list itself, not a copy, and redraws every item on each call.
         */
        void setItems(List<RelatedContent> items) {
            mItems = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BasicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final MangoPickItemView itemView = new MangoPickItemView(parent.getContext());
            // Width comes from ITEM_WIDTH_DP and height wraps the content. The 8 given for the
            // left margin goes through the same conversion as the width.
            final RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ScreenUtil.getPixelFromDip(parent.getContext(), ITEM_WIDTH_DP), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = ScreenUtil.getPixelFromDip(parent.getContext(), 8);
            itemView.setLayoutParams(params);
            return new BasicViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull BasicViewHolder holder, int position) {
            final RelatedContent content = mItems.get(position);
            ((MangoPickItemView) holder.itemView).bind(content);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time, since items may have moved since binding.
                // NO_POSITION means the holder no longer maps to an item, and the tap is then
                // dropped.
                final int adapterPosition = holder.getAdapterPosition();
                if (mPresenter != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mPresenter.onClickMangoPickItem(content.getPost_id(), content.getType(), adapterPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A list that was never set counts as empty.
            return mItems == null ? 0 : mItems.size();
        }
    }
}
