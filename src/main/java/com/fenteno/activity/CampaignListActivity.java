/*
 * Shows a pull-to-refresh list of campaigns that loads in pages of 20 as the user scrolls.
 * refresh() clears the list and requests offset 0. Each later request uses the current item count
 * as its offset. isLoading and hasMore gate the scroll listener so that only one request runs at a
 * time and requests stop after a short or empty page. Tapping a row marks that campaign read,
 * redraws the row and opens CampaignDetailActivity for its id.
 */
package com.fenteno.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.Campaign;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.widget.item.CampaignItemView;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;
import com.fenteno.widget.viewholder.BasicViewHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class CampaignListActivity extends BaseActivity {
    private static final String LOG_TAG = "CampaignListActivity";

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.pullToRefreshView) PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.campaign_recycler) RecyclerView mRecyclerView;

    /**
     * These three fields are shared by the scroll listener, request() and the adapter. items is
     * the adapter's only data source.
     */
    private boolean isLoading;
    private boolean hasMore;
    private List<Campaign> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCurrentScreen("PG_CAMPAIGN_LIST");
        setContentView(R.layout.activity_campaign_list);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        LogUtil.i(LOG_TAG, "++ onContentChanged()");

        // These are set here and not in onCreate because onContentChanged runs inside
        // setContentView, and the refresh() call below needs the list to exist.
        items = new ArrayList<>();
        isLoading = false;
        hasMore = true;

        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });

        pullToRefreshView.setOnRefreshListener(this::refresh);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State parentState) {
                outRect.bottom = ScreenUtil.getPixelFromDip(view.getContext(), 6.0F);
            }
        });

        // The listener calls request() when scrolling nears the end. It reads isLoading and
        // hasMore through these callbacks, and request() checks the same flags again.
        mRecyclerView.addOnScrollListener(new LoadMoreOnScrollListener(new LoadMoreOnScrollListener.StateListener() {
            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public boolean hasMore() {
                return hasMore;
            }
        }, this::request));

        mRecyclerView.setAdapter(new ItemAdapter());

        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the adapter releases the inner adapter, which holds a reference to this
        // activity.
        mRecyclerView.setAdapter(null);
    }

    private void showRefreshView() {
        pullToRefreshView.setRefreshing(true);
    }

    private void hideRefreshView() {
        pullToRefreshView.setRefreshing(false);
    }

    private void refresh() {
        LogUtil.i(LOG_TAG, "++ refresh()");

        showRefreshView();
        // The list is cleared and the adapter told before the flags reset, so the first page
        // starts again at offset 0.
        items.clear();
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        isLoading = false;
        hasMore = true;
        request();
    }

    private void request() {
        if (!hasMore || isLoading) {
            return;
        }

        isLoading = true;
        final int limit = 20;
        // The offset equals the number of items already held. For example, with 40 items the next
        // call asks for items 40 to 59.
        final int offset = items.size();

        // Both doFinally steps run on success, error or dispose, so loading and the refresh
        // spinner always end. On error the message is shown and onResponse receives null.
        addSubscription(getRepository().getCampaigns(offset, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideRefreshView)
                .doFinally(() -> isLoading = false)
                .doOnError(e -> StaticMethods.showError(this, e))
                .subscribe(response -> onResponse(response), e -> onResponse(null)));
    }

    private void onResponse(List<Campaign> campaigns) {
        // For example, pages of 20, 20 and 5 give offsets 0, 20 and 40. The 5-item page sets
        // hasMore to false, and an empty page does the same.
        int size = ListUtil.size(campaigns);
        if (size == 0) {
            hasMore = false;
        } else {
            final int positionStart = items.size();
            items.addAll(campaigns);
            hasMore = (size == 20);

            if (mRecyclerView.getAdapter() != null) {
                // Inserting only the new range keeps existing rows in place instead of redrawing
                // the whole list.
                mRecyclerView.getAdapter().notifyItemRangeInserted(positionStart, size);
            }
        }
    }

    private void onClickItem(int position) {
        Campaign campaign = items.get(position);
        // The read flag changes only in the local list, and the row redraws to reflect it before
        // the detail screen opens.
        campaign.setIs_read(true);

        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyItemChanged(position);
        }

        trackEvent("CLICK_CAMPAIGN", AnalyticsParamBuilder.create()
                .put("campaign_id", String.valueOf(campaign.getId()))
                .put("campaign_status", String.valueOf(campaign.getEvent_status()))
                .put("position", String.valueOf(position)).get());

        startActivity(CampaignDetailActivity.intent(this, campaign.getId()));
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CampaignItemView itemView = new CampaignItemView(parent.getContext());
            BasicViewHolder viewHolder = new BasicViewHolder(itemView, true);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CampaignItemView itemView = (CampaignItemView) holder.itemView;
            itemView.bind(items.get(position));
            itemView.setOnClickListener(v -> {
                // The position is read at click time because rows shift after inserts. A negative
                // value means the holder no longer has an adapter position, and the click is
                // ignored.
                int pos = holder.getAdapterPosition();
                if (pos >= 0) {
                    onClickItem(pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
