/*
 * Shows the filter's nearest-location choices as a list of LocationFilterButton items, using the
 * recycler, layout manager and empty layouts of LocationRecyclerView. setup stores the presenter
 * and region index and passes the items to one adapter, created on first use and reused
 * afterwards. A tap on an item calls the presenter's onClickItem with the model, region index and
 * position. A scroll listener sends a SCROLL_TO_BOTTOM event each time the list newly reaches its
 * last item.
 */
package com.fenteno.latest.features.filter.location.regacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.latest.features.filter.location.LocationFilterButton;
import com.fenteno.latest.features.filter.location.LocationFilterItemModel;
import com.fenteno.util.ListUtil;
import com.fenteno.widget.viewholder.BasicViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearLocationRecyclerView extends LocationRecyclerView {
    private NearestLocationAdapter mAdapter;
    private LocationFilterPresenter mPresenter;

    /**
     * Region index given by setup, sent with analytics events and item clicks.
     */
    private int mRegionIndex;

    /**
     * True while the last item is visible and its event has been sent, so each arrival at the
     * bottom is reported once.
     */
    private boolean mTrackedScrollToBottom;

    public NearLocationRecyclerView(Context context) {
        super(context);
    }

    public NearLocationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearLocationRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        // The parent init runs first because the listener below is added to its mRecyclerView.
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
                // Example with 10 items: the last visible position reaching 9 sends one event and
                // sets the flag, and further scrolling at 9 sends nothing. Scrolling back to 8
                // clears the flag, so returning to 9 sends again. setup must have created mAdapter
                // before any scroll.
                int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                int itemCount = mAdapter.getItemCount();

                if (lastVisibleItemPosition == itemCount - 1
                        && !mTrackedScrollToBottom) {
                    track = true;
                    mTrackedScrollToBottom = true;
                } else if (lastVisibleItemPosition != itemCount - 1) {
                    mTrackedScrollToBottom = false;
                }

                if (track) {
                    Map<String, String> params = new HashMap<>();
                    params.put("region_value", String.valueOf(mRegionIndex));
                    mAnalyticsHelper.trackEvent("SCROLL_TO_BOTTOM",
                            params);
                }
            }
        });
    }

    @Override
    public void setup(List<LocationFilterItemModel> nearestCodeItems,
                      LocationFilterPresenter presenter,
                      int regionIndex) {
        this.mPresenter = presenter;
        // The adapter is built and attached only on the first call. Later calls replace its items
        // in place, so the recycler keeps the same adapter.
        if (mAdapter == null) {
            mAdapter = new NearestLocationAdapter(presenter);
            mAdapter.setNearestCodeItems(nearestCodeItems);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setNearestCodeItems(nearestCodeItems);
        }

        // New content restarts bottom tracking, so reaching the end of the new list is reported
        // even if the old list ended at its bottom.
        mTrackedScrollToBottom = false;

        mRegionIndex = regionIndex;
    }

    @Override
    public void reload() {
        // Rebinds every row, refreshing each button's text and selected state from its model.
        getAdapter().notifyDataSetChanged();
    }

    public NearestLocationAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Passes a tap on location_button to the presenter.
     */
    @OnClick(R.id.location_button)
    void requestLocation() {
        mPresenter.onClickLocationButton();
    }

    /**
     * An inner class, so it can reach the outer view's recycler, empty layout and current
     * mRegionIndex.
     */
    public class NearestLocationAdapter extends RecyclerView.Adapter {
        private List<LocationFilterItemModel> mNearestCodeItems;
        private LocationFilterPresenter mPresenter;

        public NearestLocationAdapter(LocationFilterPresenter presenter) {
            this.mPresenter = presenter;
        }

        /**
         * Copies into a fresh list, so later changes to the caller's list do not reach the adapter
         * until the next set.
         */
        private void addAll(List<LocationFilterItemModel> nearestCodeItems) {
            mNearestCodeItems = new ArrayList<>();
            mNearestCodeItems.addAll(nearestCodeItems);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BasicViewHolder(
                    new LocationFilterButton(getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Every row is a LocationFilterButton, since onCreateViewHolder builds only that type
            // for any viewType.
            LocationFilterButton button = (LocationFilterButton) holder.itemView;

            LocationFilterItemModel locationFilterItemModel = mNearestCodeItems.get(position);
            button.bind(locationFilterItemModel.getDisplayText(),
                    locationFilterItemModel.isSelected());
            // position is captured at bind time, while mRegionIndex is read from the outer view
            // when the tap happens.
            button.setOnClickListener(v -> mPresenter.onClickItem(
                    locationFilterItemModel,
                    mRegionIndex,
                    position));
        }

        @Override
        public int getItemCount() {
            return mNearestCodeItems.size();
        }

        /**
         * An empty list shows the nearest-empty layout and hides the recycler, leaving the stored
         * items as they were. A non-empty list reverses the visibility and replaces the items.
         */
        public void setNearestCodeItems(List<LocationFilterItemModel> nearestCodeItems) {
            if(ListUtil.isEmpty(nearestCodeItems)) {
                mNearestEmptyLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mNearestEmptyLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                addAll(nearestCodeItems);
            }
        }

        /**
         * Compares models with equals and returns -1 when the model is not in the list.
         */
        public int indexOf(LocationFilterItemModel model) {
            return mNearestCodeItems.indexOf(model);
        }
    }
}
