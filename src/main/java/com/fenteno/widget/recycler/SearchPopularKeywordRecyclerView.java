/*
 * Shows a non-paged list of popular search keywords through BaseRecyclerView, with pull-to-refresh
 * off and no loading of its own: onRequest does nothing and the caller pushes data in with onBind.
 * Each row is a SearchKeywordItemView that receives the page bus so its events reach the page, and
 * its delete button is always hidden.
 */
package com.fenteno.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.R;
import com.fenteno.adapter.BaseRecyclerViewAdapter;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.widget.item.SearchKeywordItemView;
import com.fenteno.widget.itemdecoration.SearchKeywordItemDecoration;
import com.fenteno.widget.viewholder.BasicViewHolder;
import com.squareup.otto.Bus;

import java.util.List;

public class SearchPopularKeywordRecyclerView extends BaseRecyclerView<SearchKeyword> {
    private Bus mPageBus;

    /**
     * Shadows the base class's adapter field with the concrete type. init runs from the base
     * constructor, and since this field has no initializer, the value assigned there survives
     * construction.
     */
    private KeywordAdapter mAdapter;

    public SearchPopularKeywordRecyclerView(Context context) {
        super(context);
    }

    public SearchPopularKeywordRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchPopularKeywordRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        mAdapter = new KeywordAdapter();
        addItemDecoration(new SearchKeywordItemDecoration());
        setAdapter(mAdapter);
        setRefreshEnabled(false);
    }

    @Override
    public KeywordAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected String getEmptyText() {
        return getResources().getString(R.string.empty_filtered_restaurants);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    @Override
    protected int getRefreshTopMargin() {
        return 0;
    }

    @Override
    protected int getRefreshBottomMargin() {
        return 0;
    }

    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    public void onRequest() {

    }

    /**
     * Replaces the whole list; unlike addList, it leaves the empty view, spinner and refresh state
     * untouched.
     */
    public void onBind(List<SearchKeyword> keywordList) {
        mAdapter.clear();
        mAdapter.addAll(keywordList);
    }

    public class KeywordAdapter extends BaseRecyclerViewAdapter<SearchKeyword> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BasicViewHolder(new SearchKeywordItemView(getContext()), true);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SearchKeywordItemView itemView = (SearchKeywordItemView) holder.itemView;
            // The bus is read at bind time, so setPageBus must be called before rows are bound for
            // their events to reach the page; rows bound earlier keep the previous value.
            itemView.setBus(mPageBus);
            itemView.bind(getItem(position));
            itemView.hideDeleteButton();
        }
    }

    public void setPageBus(Bus mPageBus) {
        this.mPageBus = mPageBus;
    }
}
