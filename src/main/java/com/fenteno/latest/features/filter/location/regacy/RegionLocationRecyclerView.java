/*
 * Shows one region and its child locations as LocationFilterButton rows. The region is the first
 * row and is labelled with the "all" string. setup builds the adapter from the given item only on
 * the first call. Later calls update only the region index, so the rows stay those of the first
 * item. A scroll listener sends one SCROLL_TO_BOTTOM event with the region index each time the
 * last row comes into view. Clicks pass the item, region index and position to the presenter.
 */
package com.fenteno.latest.features.filter.location.regacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.R;
import com.fenteno.latest.features.filter.location.LocationFilterButton;
import com.fenteno.latest.features.filter.location.LocationFilterItemModel;
import com.fenteno.realm.CodeType;
import com.fenteno.util.ListUtil;
import com.fenteno.widget.viewholder.BasicViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegionLocationRecyclerView extends LocationRecyclerView {
    private MetroRecyclerAdapter mMetroAdapter;

    private int mRegionIndex;
    private boolean mTrackedScrollToBottom;

    public RegionLocationRecyclerView(Context context) {
        super(context);
    }

    public RegionLocationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegionLocationRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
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
                // The list is at the bottom when the last visible position equals the row count
                // minus one. With a region and 3 children, that is position 3.
                int totalItemCount = mLayoutManager.findLastVisibleItemPosition();
                int lastVisibleItem = mMetroAdapter.getItemCount() - 1;
                if (totalItemCount == lastVisibleItem) {
                    // The event fires once on reaching the bottom, not again while the list sits
                    // there.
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
    public void setup(LocationFilterItemModel item, LocationFilterPresenter presenter, int regionIndex) {
        if(mMetroAdapter == null) {
            mMetroAdapter = new MetroRecyclerAdapter(item, presenter);
            mRecyclerView.setAdapter(mMetroAdapter);
            // The bottom-tracking flag is reset only when the adapter is first created.
            mTrackedScrollToBottom = false;
        }
        this.mRegionIndex = regionIndex;
    }

    @Override
    public void reload() {
        mMetroAdapter.notifyDataSetChanged();
    }

    public class MetroRecyclerAdapter extends RecyclerView.Adapter {
        private final LocationFilterPresenter mPresenter;
        private final List<LocationFilterItemModel> mCodeItems = new ArrayList<>();

        public MetroRecyclerAdapter(LocationFilterItemModel item, LocationFilterPresenter presenter) {
            // The children are added first and the region is then inserted at index 0. A region
            // with 3 children gives 4 rows, with the region at position 0.
            mCodeItems.addAll(item.getChildList());
            mCodeItems.add(0, item);

            this.mPresenter = presenter;
        }

        /**
         * Items are appended after the existing rows. A null or empty list changes nothing and
         * triggers no refresh.
         */
        public void addAll(List<LocationFilterItemModel> codeItems) {
            if(ListUtil.isNotEmpty(codeItems)) {
                mCodeItems.addAll(codeItems);
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BasicViewHolder(new LocationFilterButton(getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LocationFilterButton layout = (LocationFilterButton) holder.itemView;
            LocationFilterItemModel item = mCodeItems.get(position);
            // Any row whose code item matches CodeType.REGION shows the "all" label instead of its
            // own display text.
            if(CodeType.REGION.isMatch(item.getCodeItem())) {
                layout.bind(getContext().getString(R.string.all), item.isSelected());
            } else {
                layout.bind(item.getDisplayText(), item.isSelected());
            }

            // The position is captured at bind time, while mRegionIndex is read when the click
            // happens.
            layout.setOnClickListener(v -> mPresenter.onClickItem(item, mRegionIndex, position));
        }

        public int indexOf(LocationFilterItemModel item) {
            return mCodeItems.indexOf(item);
        }

        @Override
        public int getItemCount() {
            // The constructor always inserts the region item, so the count is at least one.
            return mCodeItems.size();
        }
    }
}
