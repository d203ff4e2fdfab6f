/*
 * Shows popular location items as LocationFilterButton rows and sends one SCROLL_TO_BOTTOM
 * analytics event, tagged with the region index, each time the last row comes into view. setup
 * builds the inner adapter on the first call and passes later lists to that same adapter. It also
 * resets the bottom-tracking flag and stores the region index. Both the scroll listener and each
 * row's click handler read that index, and a click passes the item, region index and position to
 * the presenter.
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
import com.fenteno.widget.viewholder.BasicViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopularLocationRecyclerView extends LocationRecyclerView {
    private PopularLocationAdapter mAdapter;

    private int mRegionIndex;
    private boolean mTrackedScrollToBottom;

    public PopularLocationRecyclerView(Context context) {
        super(context);
    }

    public PopularLocationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopularLocationRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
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
                // Bottom means the last visible adapter position equals the last index: with 10
                // items, position 9 on screen counts as the bottom.
                int totalItemCount = mLayoutManager.findLastVisibleItemPosition();
                int lastVisibleItem = mAdapter.getItemCount() - 1;
                // The event fires once on reaching the bottom, not again while the list stays at
                // the end.
                if (totalItemCount == lastVisibleItem) {
                                if (!mTrackedScrollToBottom) {
                        mTrackedScrollToBottom = true;
                        track = true;
                    }
                } else {
                    mTrackedScrollToBottom = false;
                }

                if (track) {
                    Map<String, String> att = new HashMap<>();
                    // The map carries the region index as a string, for example "2".
                    att.put("region_value", String.valueOf(mRegionIndex));
                    mAnalyticsHelper.trackEvent("SCROLL_TO_BOTTOM", att);
                }
            }
        });
    }

    @Override
    public void setup(List<LocationFilterItemModel> popularCodeItems, LocationFilterPresenter presenter, int regionIndex) {
        // Only the first call creates and attaches an adapter. Later calls keep the same adapter
        // and replace only its items.
        if(mAdapter == null) {
            mAdapter = new PopularLocationAdapter(presenter);
            mAdapter.setPopularCodeItems(popularCodeItems);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setPopularCodeItems(popularCodeItems);
        }

        // Resetting the flag lets the next arrival at the bottom of the new list be tracked again.
        mTrackedScrollToBottom = false;
        this.mRegionIndex = regionIndex;
    }

    @Override
    public void reload() {
        // Rebinds every row, so selection or text changes made in the existing item models show on
        // screen.
        getAdapter().notifyDataSetChanged();
    }

    public PopularLocationAdapter getAdapter() {
        return mAdapter;
    }

    public class PopularLocationAdapter extends RecyclerView.Adapter {
        private List<LocationFilterItemModel> mPopularCodeItems;

        private LocationFilterPresenter mPresenter;

        public PopularLocationAdapter(LocationFilterPresenter presenter) {
            mPresenter = presenter;
        }

        /**
         * A new list is filled each time, so later additions to or removals from the caller's list
         * do not change the rows.
         */
        private void addAll(List<LocationFilterItemModel> list) {
            mPopularCodeItems = new ArrayList<>();
            mPopularCodeItems.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // There is only one row type, so viewType is ignored and each holder wraps a new
            // LocationFilterButton.
            return new BasicViewHolder(new LocationFilterButton(getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LocationFilterButton layout = (LocationFilterButton) holder.itemView;
            LocationFilterItemModel item = mPopularCodeItems.get(position);
            layout.bind(item.getDisplayText(), item.isSelected());
            // The item and position are captured at bind time. mRegionIndex is read when the click
            // happens, so a later setup call changes the region index sent.
            layout.setOnClickListener(v -> mPresenter.onClickItem(item, mRegionIndex, position));
        }

        @Override
        public int getItemCount() {
            // A null list, as left by an empty setPopularCodeItems call, gives zero rows.
            return mPopularCodeItems == null? 0 : mPopularCodeItems.size();
        }

        public void setPopularCodeItems(List<LocationFilterItemModel> popularCodeItems) {
            // An empty or null list clears the previous items; visibility stays as it was.
            if (ListUtil.isNotEmpty(popularCodeItems)) {
                mRecyclerView.setVisibility(View.VISIBLE);
                addAll(popularCodeItems);
            } else {
                mPopularCodeItems = null;
                notifyDataSetChanged();
            }
        }

        /**
         * The search uses the models' equals and returns -1 when the item is not in the list.
         */
        public int indexOf(LocationFilterItemModel item) {
            return mPopularCodeItems.indexOf(item);
        }
    }
}
