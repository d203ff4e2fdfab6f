/*
 * Shows search suggestions for the keyword typed elsewhere and lets the user pick one. setKeyword
 * stores the keyword and, once views are bound, debounces a 400 ms request on a Handler;
 * requestSuggestedKeywords then replaces the list with the first 20 hints, and scrolling to the
 * last row calls requestMoreSuggestedKeywords to append the next page. Both request paths share
 * the mSequence counter, and a response is applied only while its seq still matches, so only the
 * newest request changes the list. Taps post a SearchEvent on the page bus. onActivityCreated
 * creates the Handler and listeners, so it must run before setKeyword reaches its request path.
 */
package com.fenteno.latest.features.search.base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.adapter.BaseArrayListAdapter;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.event.HideKeyboardEvent;
import com.fenteno.event.SearchEvent;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.item.SearchKeywordItemView;
import com.squareup.otto.Bus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SearchHintFragment extends BaseFragment {
    @BindView(R.id.list) ListView mListView;
    private KeywordAdapter mSuggestedKeywordAdapter;
    @BindView(R.id.bg_layout) LinearLayout mBackgroundLayout;

    private String mKeyword;

    /**
     * Created in onActivityCreated and used only to post or cancel mRequestRunnable, which is how
     * keystrokes are debounced.
     */
    private Handler mRequestHandler = null;
    /**
     * Bumped by both request paths; a response is used only if its seq still equals this value.
     * Example: typing "a" sends seq 1 and "ab" sends seq 2, so a late reply for seq 1 is dropped.
     */
    private int mSequence;
    private Runnable mRequestRunnable = () -> {
        requestSuggestedKeywords();
    };
    /**
     * Set while a next-page request is pending, so repeated scroll events at the bottom send at
     * most one at a time.
     */
    private boolean isMoreLoading = false;
    /**
     * True while the latest first-page request is in flight; "load more" waits for it so pages
     * are never requested against a list that is about to be replaced.
     */
    private boolean isFirstPageLoading = false;

    /**
     * The bus is set at creation so it is in place before any view or listener asks for it.
     */
    public static SearchHintFragment create(Bus bus) {
        SearchHintFragment fragment = new SearchHintFragment();

        fragment.setPageBus(bus);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_hint, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mRequestHandler = new Handler();
        mSequence = 0;

        // Each row is a SearchKeywordItemView, so its model is the tapped keyword; any failure
        // here is logged instead of crashing the list.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            try {
                SearchKeywordItemView child = (SearchKeywordItemView) view;
                getBus().post(new SearchEvent(child.getModel()));
            } catch (Exception e) {
                LogUtil.e(e);
            }
        });

        // A press on a list with no adapter or no rows closes this fragment and hides the
        // keyboard. Returning false lets the list still handle the touch for clicks and scrolling.
        mListView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (mSuggestedKeywordAdapter == null || mSuggestedKeywordAdapter.getCount() == 0) {
                    getFragmentManager().popBackStack();
                    getBus().post(new HideKeyboardEvent());
                }
            }

            return false;
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Nothing to hide or page through while the list is empty.
                if (mSuggestedKeywordAdapter.getItemCount() == 0) {
                    return;
                }

                if (scrollState == SCROLL_STATE_IDLE) {
                    getBus().post(new HideKeyboardEvent());
                }

                // Loads the next page when the last row is visible. Example: with 20 rows, last
                // visible position 19 triggers a request from offset 20.
                if (view.getLastVisiblePosition() == mSuggestedKeywordAdapter.getItemCount() - 1) {
                    requestMoreSuggestedKeywords();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // Stays transparent until a non-empty keyword is set.
        mBackgroundLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Replays the stored keyword, for example one set before the views were bound, so its
        // suggestions are requested now.
        if (mKeyword.length() > 0) {
            setKeyword(mKeyword);
        }
    }

    private void requestSuggestedKeywords() {
        // An empty keyword just empties the list without a network request.
        if (mKeyword.length() == 0) {
            mSuggestedKeywordAdapter.clear();
            return;
        }

        // The sequence is kept in a local because the error callback gets no result to read it
        // from.
        final int seq = ++mSequence;
        isFirstPageLoading = true;
        addSubscription(getRepository().searchByKeywordHint(mKeyword, seq, 0, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only the reply to the latest request clears the flag; an older reply leaves
                    // it set because a newer first page is still pending.
                    if (result.getSeq() == mSequence) {
                        isFirstPageLoading = false;
                    }
                    // The keyword was cleared while the request was in flight, so its results no
                    // longer apply.
                    if (StringUtil.isEmpty(mKeyword)) {
                        return;
                    }
                    if (result.getSeq() != mSequence) {
                        return;
                    }

                    // A first page replaces the list instead of appending to it.
                    mSuggestedKeywordAdapter.clear();

                    if (ListUtil.isNotEmpty(result.getHints())) {
                        mSuggestedKeywordAdapter.addAll(result.getHints());
                    }
                }, e -> {
                    if (seq == mSequence) {
                        isFirstPageLoading = false;
                    }
                    LogUtil.e(e);
                }));
    }

    private void requestMoreSuggestedKeywords() {
        if (isMoreLoading || isFirstPageLoading) {
            return;
        }

        isMoreLoading = true;

        // The offset is the current row count, so pages follow on. Bumping mSequence also makes
        // any earlier response that is still in flight stale.
        addSubscription(getRepository().searchByKeywordHint(mKeyword, ++mSequence, mSuggestedKeywordAdapter.getItemCount(), 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Cleared before the staleness checks so that even a discarded reply unblocks
                    // the next page request.
                    isMoreLoading = false;

                    if (StringUtil.isEmpty(mKeyword)) {
                        return;
                    }

                    if (result.getSeq() != mSequence) {
                        return;
                    }

                    // An empty page leaves the list as it is.
                    if (ListUtil.isEmpty(result.getHints())) {
                        return;
                    }

                    mSuggestedKeywordAdapter.addAll(result.getHints());
                }, e -> {
                    isMoreLoading = false;
                    LogUtil.e(e);
                }));
    }

    public void setKeyword(String keyword) {
        // Before the views are bound only the keyword is stored; onResume picks it up later.
        if (mBackgroundLayout == null) {
            mKeyword = keyword;

            return;
        }

        // White while suggestions may be shown; reset to transparent when the keyword is cleared.
        mBackgroundLayout.setBackgroundColor(Color.WHITE);

        mKeyword = keyword;

        if (StringUtil.isEmpty(keyword)) {
            // With no fragment manager the fragment is not attached, so nothing beyond storing the
            // keyword is done.
            if (getFragmentManager() == null) {
                return;
            }

            // A pending request for the previous keyword is cancelled so it cannot refill the list
            // after it is cleared.
            mRequestHandler.removeCallbacks(mRequestRunnable);

            if (mSuggestedKeywordAdapter != null) {
                mSuggestedKeywordAdapter.clear();
            }

            mBackgroundLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // The adapter is made on the first non-empty keyword, so until then the touch listener
            // sees no adapter and treats the list as empty.
            if (mSuggestedKeywordAdapter == null) {
                mSuggestedKeywordAdapter = new KeywordAdapter();
            }
            if (mListView.getAdapter() == null) {
                mListView.setAdapter(mSuggestedKeywordAdapter);
            }

            // Cancel-then-repost means a request fires only after 400 ms without another call.
            mRequestHandler.removeCallbacks(mRequestRunnable);
            mRequestHandler.postDelayed(mRequestRunnable, 400);
        }
    }

    private class KeywordAdapter extends BaseArrayListAdapter<SearchKeyword> {
        /**
         * Defaults to false, so rows hide their delete button unless setRecentKeyword(true) is
         * called.
         */
        private boolean mIsRecentKeyword = false;

        public KeywordAdapter() {
        }

        public void setRecentKeyword(boolean recentKeyword) {
            mIsRecentKeyword = recentKeyword;
        }

        @Override
        protected View createItemView(int position) {
            SearchKeywordItemView itemView = new SearchKeywordItemView(SearchHintFragment.this.getContext());

            return itemView;
        }

        @Override
        protected void configureItemView(int position, View view) {
            SearchKeywordItemView itemView = (SearchKeywordItemView) view;

            // Each row gets the bus, its keyword and the fragment's current keyword for
            // highlighting, so the highlight follows the keyword at bind time.
            itemView.setBus(SearchHintFragment.this.getBus());
            itemView.bind(getTypedItem(position));
            itemView.setHighlightedText(SearchHintFragment.this.mKeyword);
            if (mIsRecentKeyword) {
                itemView.showDeleteButton();
            } else {
                itemView.hideDeleteButton();
            }
        }
    }

}
