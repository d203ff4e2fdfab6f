/*
 * Holds the loaded top lists, the paging flags and the set of pending bookmark calls for one
 * screen, and reports to the view through onResponse, update and onResponseBookmark. request
 * fetches the next page on an io thread and handles the result on the main thread, appending items
 * and clearing isLoading. clear calls clearSubscription and resets items and flags, so the next
 * request starts at offset 0. Bookmark toggles run apart from paging and change an item's flag
 * only after the server confirms.
 */
package com.fenteno.latest.features.profile.bookmark;

import com.fenteno.latest.model.TopListModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Pages the top lists a user has bookmarked, 20 at a time with the loaded count as the offset, and
 * toggles top list bookmarks.
 */
class BookMarkTopListPresenter extends PresenterImpl implements LoadMoreOnScrollListener.StateListener {
    private final Repository repository;
    private final BookMarkTopListView view;
    /**
     * Starts true and turns false once a page comes back short or null; only clear sets it back.
     */
    private boolean hasMore;
    /**
     * Blocks overlapping page requests; it is reset when the running request responds or fails.
     */
    private boolean isLoading;
    /**
     * Top list ids whose bookmark call is still in flight; a second tap on the same list is ignored
     * until its call ends.
     */
    private Set<String> bookmarkRequestIds;
    /**
     * The same list that getItems returns, so the view sees appends without a new reference.
     */
    private List<TopListModel> items;

    BookMarkTopListPresenter(Repository repository, BookMarkTopListView view) {
        this.repository = repository;
        this.view = view;
        this.hasMore = true;
        this.isLoading = false;
        this.bookmarkRequestIds = new HashSet<>();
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

    void clear() {
        clearSubscription();
        items.clear();
        this.hasMore = true;
        this.isLoading = false;
    }

    /**
     * Returns the live list, not a copy, so callers see later appends and clears.
     */
    List<TopListModel> getItems() {
        return items;
    }

    void request(long userId) {
        // Calls made while a page is loading, or after the last page, return here without a
        // request.
        if (!hasMore || isLoading)
            return;

        isLoading = true;

        // The offset is the number already loaded; e.g. after two pages of 20 the next call asks
        // from 40. isLoading is cleared before the subscriber runs, so code run from update can
        // already start the next page. An error skips onResponse, so hasMore stays true and a
        // later request retries the same offset.
        addSubscription(repository.getTopBookmarkList(userId, items.size())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> isLoading = false)
                .doOnError(e -> isLoading = false)
                .subscribe(this::onResponse, e -> view.onResponse(e)));
    }

    /**
     * A page shorter than 20 ends paging.
     */
    private void onResponse(List<TopListModel> response) {
        // Example: a page of 20 keeps paging on, while a page of 7 ends it; a null response also
        // ends paging and adds nothing.
        if (response == null || response.size() < 20)
            hasMore = false;

        if (response != null)
            items.addAll(response);

        // The view is told of success first, then rebuilds from items.
        view.onResponse(null);
        view.update();
    }

    /**
     * The local flag is flipped only once the server answers.
     */
    void requestBookmark(final TopListModel item) {
        // A repeated tap reports success to the view without making another call.
        if (bookmarkRequestIds.contains(item.getID())) {
            view.onResponseBookmark(null);
            return;
        }

        // The id stays in the set until the call ends with either a response or an error.
        bookmarkRequestIds.add(item.getID());
        // The current flag decides the direction: a bookmarked list is cancelled, otherwise it is
        // bookmarked.
        if (item.isBookmarked()) {
            // The id is freed and the flag flipped before the view is told, so the view's callback
            // sees the new flag.
            repository.cancelBookmarkTopList(item.getID())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(response -> bookmarkRequestIds.remove(item.getID()))
                    .doOnNext(response -> item.setIsBookmark(false))
                    .doOnError(e -> bookmarkRequestIds.remove(item.getID()))
                    .subscribe(response -> view.onResponseBookmark(null), e -> view.onResponseBookmark(e));
        } else {
            repository.bookmarkTopList(item.getID())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(response -> bookmarkRequestIds.remove(item.getID()))
                    .doOnNext(response -> item.setIsBookmark(true))
                    .doOnError(e -> bookmarkRequestIds.remove(item.getID()))
                    .subscribe(response -> view.onResponseBookmark(null), e -> view.onResponseBookmark(e));
        }
    }
}
