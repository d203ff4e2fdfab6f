/*
 * Shows recent location items as LocationFilterButton rows and switches between an empty layout
 * and the list, depending on whether there are items. setup creates the adapter on the first call
 * and reuses it afterwards, while setRecentList replaces the items later. An editable flag is
 * passed to every button on bind. A scroll listener sends one SCROLL_TO_BOTTOM event with the
 * region index each time the last row comes into view.
 */
package com.fenteno.latest.features.filter.location.regacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.latest.features.filter.location.LocationFilterButton;
import com.fenteno.latest.features.filter.location.LocationFilterItemModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.widget.viewholder.BasicViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecentLocationRecyclerView extends LocationRecyclerView {
    private RecentLocationAdapter mAdapter;

    private int mRegionIndex;
    private boolean mTrackedScrollToBottom;

    public RecentLocationRecyclerView(Context context) {
        super(context);
    }

    public RecentLocationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecentLocationRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean track = false;
                // With 5 items, the bottom is reached when position 4 is the last visible one.
                int totalItemCount = mLayoutManager.findLastVisibleItemPosition();
                int lastVisibleItem = mAdapter.getItemCount() - 1;
                if (totalItemCount == lastVisibleItem) {
                    // The event fires once on reaching the bottom, not again while the list stays
                    // at the end.
                    if (!mTrackedScrollToBottom) {
                        mTrackedScrollToBottom = true;
                        track = true;
                    }
                } else {
                    mTrackedScrollToBottom = false;
                }

                if (track) {
                    Map<String, String> att = new HashMap<>();
                    att.put("region_value", String.valueOf(mRegionIndex));
                    mAnalyticsHelper.trackEvent("SCROLL_TO_BOTTOM", att);
                }
            }
        });
    }

    @Override
    public void setup(List<LocationFilterItemModel> recentCodeItems, LocationFilterPresenter presenter, int regionIndex) {
        if(mAdapter == null) {
            mAdapter = new RecentLocationAdapter(presenter);
            mAdapter.setRecentCodeItems(recentCodeItems);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setRecentCodeItems(recentCodeItems);
        }

        // Only the region index is updated here. The bottom-tracking flag keeps its current state
        // across setup calls.
        mRegionIndex = regionIndex;
    }

    @Override
    public void reload() {
        // Rebinding all rows is how a new editable flag reaches rows that are already on screen.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Before the first setup there is no adapter, so the call has no effect.
     */
    public void setEditable(final boolean editable) {
        if(mAdapter != null) {
            // The flag is only stored. Rows pick it up the next time they are bound, for example
            // after reload.
            mAdapter.setEditable(editable);
        }
    }

    /**
     * Before the first setup there is no adapter, so the list is dropped.
     */
    public void setRecentList(List<LocationFilterItemModel> list) {
        if(mAdapter != null) {
            mAdapter.setRecentCodeItems(list);
        }
    }

    public RecentLocationAdapter getAdapter() {
        return mAdapter;
    }

    public class RecentLocationAdapter extends RecyclerView.Adapter {
        private final LocationFilterPresenter mPresenter;
        private List<LocationFilterItemModel> mRecentCodeItems;
        private boolean mEditable;

        public RecentLocationAdapter(LocationFilterPresenter presenter) {
            mPresenter = presenter;
        }

        /**
         * The existing list object is reused after clearing, so the rows always match only the
         * latest list.
         */
        private void addAll(List<LocationFilterItemModel> list) {
            if (mRecentCodeItems == null) {
                mRecentCodeItems = new ArrayList<>();
            } else {
                mRecentCodeItems.clear();
            }

            mRecentCodeItems.addAll(list);
            notifyDataSetChanged();
        }

        public void setEditable(final boolean editable) {
            mEditable = editable;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BasicViewHolder(new LocationFilterButton(getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LocationFilterButton layout = (LocationFilterButton) holder.itemView;
            LocationFilterItemModel item = mRecentCodeItems.get(position);
            // A failure while binding is logged, and the row loses its click listener, so a row
            // that did not bind cannot send a click to the presenter.
            try {
                layout.bind(item.getDisplayText(), item.isSelected(), mEditable);
                layout.setOnClickListener(v -> mPresenter.onClickItem(item, mRegionIndex, position));
            } catch (final Exception e) {
                LogUtil.e(e);
                layout.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            return mRecentCodeItems == null ? 0 : mRecentCodeItems.size();
        }

        public void setRecentCodeItems(List<LocationFilterItemModel> recentCodeItems) {
            // Null and empty lists both show the empty layout. The previous items stay in the
            // adapter but are hidden along with the list.
            if(ListUtil.isEmpty(recentCodeItems)) {
                mEmptyLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mEmptyLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                addAll(recentCodeItems);
            }
        }

        public int indexOf(LocationFilterItemModel item) {
            return mRecentCodeItems.indexOf(item);
        }
    }
}
