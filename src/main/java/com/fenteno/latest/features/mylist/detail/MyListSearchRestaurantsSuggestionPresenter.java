/*
 * Runs paged keyword-hint searches for a suggestion screen. It holds the accumulated hints, the
 * last answered keyword and the paging flags that a scroll listener reads through isLoading and
 * hasMore. request starts a fresh list when the query differs from the last answered one, then
 * asks the repository for 20 hints starting at the current item count. onResponse appends the
 * hints and tells the view to update, and clear cancels pending work and resets the paging state.
 */
package com.fenteno.latest.features.mylist.detail;

import com.fenteno.dto.SearchKeyword;
import com.fenteno.dto.SearchKeywordResult;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ListUtil;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MyListSearchRestaurantsSuggestionPresenter extends PresenterImpl implements LoadMoreOnScrollListener.StateListener {

    private final Repository repository;

    private final MyListSearchRestaurantsSuggestionView view;

    /**
     * Set only when a matching response arrives, so if the first request fails, the next request
     * for the same query starts the list over.
     */
    private String latestKeyword;

    /**
     * Incremented on each request; the filter in request drops responses whose seq differs from
     * it.
     */
    private int sequence;
    private boolean hasMore;
    private boolean isLoading;

    private List<SearchKeyword> items;

    MyListSearchRestaurantsSuggestionPresenter(Repository repository, MyListSearchRestaurantsSuggestionView view) {
        this.repository = repository;
        this.view = view;

        this.sequence = 0;
        this.hasMore = true;
        this.isLoading = false;

        this.items = new ArrayList<>();
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    void request(String query) {
        // One request at a time: a call made while loading is ignored, even for a different query.
        if (isLoading) return;
        isLoading = true;

        // Example: latestKeyword "pizza" and query "sushi" empties items, resets hasMore and tells
        // the view a new suggestion list starts before the request goes out.
        if (latestKeyword == null || !latestKeyword.equals(query)) {
            hasMore = true;
            items.clear();

            view.onNewSuggestion();
        }

        if (!hasMore) {
            isLoading = false;
            return;
        }

        // The offset is items.size(), so after a first page of 20 hints the next call asks for 20
        // more from offset 20.
        addSubscription(repository.searchByKeywordHint(query, ++sequence, items.size(), 20)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(it -> isLoading = false)
                .doOnNext(it -> view.onResponse(null))
                .doOnError(it -> isLoading = false)
                .filter(it -> it.getSeq() == sequence)
                .subscribe(it -> onResponse(query, it), throwable -> view.onResponse(throwable)));
    }

    private void onResponse(String query, SearchKeywordResult result) {
        latestKeyword = query;
        if (ListUtil.isEmpty(result.getHints())) {
            hasMore = false;

        } else {
            // A short page ends paging: 13 hints are appended and hasMore becomes false, while
            // exactly 20 leaves it true for another request.
            if (result.getHints().size() != 20) hasMore = false;
            items.addAll(result.getHints());
        }

        view.update();
    }

    void clear() {
        clearSubscription();
        items.clear();
        sequence = 0;
        hasMore = true;
        isLoading = false;
    }

    String getKeyword() {
        return latestKeyword;
    }

    List<SearchKeyword> getItems() {
        return items;
    }
}
