/*
 * Lists the user's recent search keywords from the repository. The history is reloaded into the
 * recycler view on each resume and again after a DeleteSearchKeywordHistoryEvent has removed one
 * entry. The page bus is given to the recycler view when the view is created.
 */
package com.fenteno.latest.features.search.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.event.DeleteSearchKeywordHistoryEvent;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.widget.recycler.SearchRecentKeywordRecyclerView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * 사용자의 최근 검색 리스트를 보여주는 프레그먼트
 */

public class SearchRecentKeywordFragment extends BaseFragment {
    @BindView(R.id.recycler_view) SearchRecentKeywordRecyclerView mRecyclerView;
    @BindView(R.id.empty) LinearLayout mEmpty;

    public static SearchRecentKeywordFragment create(Bus bus) {
        SearchRecentKeywordFragment fragment = new SearchRecentKeywordFragment();

        fragment.setPageBus(bus);

        return fragment;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_recent_keyword, container, false);
        
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hands the page bus to the recycler view, which needs the bus that create set.
        mRecyclerView.setPageBus(getBus());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume picks up keywords saved while another screen was showing.
        bindRecentKeywords();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    
    public void bindRecentKeywords() {
        // The recycler view is given the repository's history query and does the loading itself.
        mRecyclerView.request(getRepository().getSearchKeywordHistories());
    }

    /**
     * Deletes the keyword first and then reloads, so the new list no longer contains it.
     */
    @Subscribe
    public void onReceive(DeleteSearchKeywordHistoryEvent event) {
        getRepository().deleteSearchKeywordHistory(event.getKeyword());

        bindRecentKeywords();
    }
}
