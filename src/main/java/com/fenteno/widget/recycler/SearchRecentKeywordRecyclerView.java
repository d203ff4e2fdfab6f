/*
 * Shows the user's recent search keywords, turning stored history records into SearchKeyword rows
 * and hiding the whole view when none are recent. request(List) keeps records from the last 30
 * days and copies type, date and keyword into new SearchKeyword objects. It then refills the
 * adapter and marks rows as recent so each shows a delete button. Like the popular list it never
 * pages or refreshes and its onRequest does nothing; the caller drives it by passing history, and
 * the page bus set here is handed to every bound row.
 */
package com.fenteno.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.adapter.BaseRecyclerViewAdapter;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.realm.SearchKeywordHistory;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.widget.item.SearchKeywordItemView;
import com.fenteno.widget.itemdecoration.SearchKeywordItemDecoration;
import com.fenteno.widget.viewholder.BasicViewHolder;
import com.squareup.otto.Bus;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class SearchRecentKeywordRecyclerView extends BaseRecyclerView<SearchKeyword> {
    private Bus mPageBus;

    /**
     * Set in init, which the base constructor calls. No field initializer exists to reset it
     * afterwards, so it is non-null once construction ends.
     */
    private KeywordAdapter mAdapter;

    public SearchRecentKeywordRecyclerView(Context context) {
        super(context);
    }

    public SearchRecentKeywordRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchRecentKeywordRecyclerView(Context context, AttributeSet attrs, int defStyle) {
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
        return "";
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

    public class KeywordAdapter extends BaseRecyclerViewAdapter<SearchKeyword> {
        /**
         * Off by default; request turns it on before filling the list, so rows bound from then on
         * show the delete button.
         */
        private boolean mIsRecentKeyword = false;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BasicViewHolder(new SearchKeywordItemView(getContext()), true);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SearchKeywordItemView itemView = (SearchKeywordItemView) holder.itemView;
            itemView.bind(getItem(position));
            itemView.setBus(mPageBus);

            if (mIsRecentKeyword)
                itemView.showDeleteButton();
            else
                itemView.hideDeleteButton();
        }

        public void setRecentKeyword(boolean recentKeyword) {
            this.mIsRecentKeyword = recentKeyword;
        }
    }

    public void setPageBus(Bus mPageBus) {
        this.mPageBus = mPageBus;
    }

    /**
     * Overloads rather than overrides the base request(), so no spinner or list detaching happens
     * here. Observable.just has no scheduler attached, so the mapping and the subscriber both run
     * on the calling thread before this method returns.
     */
    public void request(List<SearchKeywordHistory> realmResults) {
        if (mAdapter == null)
            setAdapter(mAdapter = new KeywordAdapter());
        mAdapter.clear();

        Observable.just(realmResults)
                .map(searchKeywordHistories -> {
                    // Keep only keywords searched within the last 30 days.
                    List<SearchKeywordHistory> recentKeywordList = ListUtil.filter(searchKeywordHistories,
                            searchKeywordHistory -> {
                                // A record whose date string cannot be parsed is dropped rather
                                // than shown.
                                DateTime joda = DateTimeUtil.getFromString(searchKeywordHistory.getDate());
                                if (joda == null)
                                    return false;
                                // Whole days are counted, so a record 30 days and 23 hours old
                                // still counts as 30 and passes, while one 31 days old is dropped.
                                // Future dates give negative counts and pass.
                                return Days.daysBetween(joda, new DateTime()).getDays() <= 30;
                            });

                    List<SearchKeyword> searchKeywordList = ListUtil.transform(recentKeywordList,
                            searchKeywordHistory -> {
                                SearchKeyword searchKeyword = new SearchKeyword();
                                searchKeyword.setType(searchKeywordHistory.getType());
                                searchKeyword.setDate(searchKeywordHistory.getDate());
                                searchKeyword.setKeyword(searchKeywordHistory.getKeyword());
                                return searchKeyword;
                            });

                    return searchKeywordList;
                })
                .subscribe((list) -> {
                    mAdapter.setRecentKeyword(true);
                    mAdapter.clear();

                    // An empty result hides this whole view rather than showing an empty state.
                    if (list.size() == 0) {
                        setVisibility(GONE);
                    } else {
                        mAdapter.addAll(list);
                        setVisibility(VISIBLE);
                    }

                }, throwable -> {
                    // Any error in the mapping leaves the list empty and hidden, with the recent
                    // flag still set for later binds.
                    mAdapter.setRecentKeyword(true);
                    mAdapter.clear();
                    setVisibility(GONE);
                });
    }
}
