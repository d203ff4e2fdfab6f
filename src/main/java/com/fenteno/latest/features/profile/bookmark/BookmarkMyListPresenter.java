/*
 * Loads a user's bookmarked lists page by page and toggles bookmarks, reporting results to
 * BookmarkMyListView. request fetches 20 items starting at the current count on the io scheduler
 * and appends them on the main thread. A page shorter than 20 ends paging. isLoading and hasMore
 * block overlapping or needless requests and are exposed to the scroll listener through
 * StateListener. Link keys with a pending bookmark call are tracked so repeated taps send nothing.
 * clear disposes subscriptions and restores the initial paging state.
 */
package com.fenteno.latest.features.profile.bookmark;

import com.fenteno.latest.model.MyListModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class BookmarkMyListPresenter extends PresenterImpl implements LoadMoreOnScrollListener.StateListener {
    private final Repository repository;
    private final BookmarkMyListView view;

    private boolean hasMore;
    private boolean isLoading;

    // link keys with a bookmark request still in flight
    private Set<String> bookmarkRequestLinkKeys;

    private List<MyListModel> items;

    BookmarkMyListPresenter(Repository repository, BookmarkMyListView view) {
        this.repository = repository;
        this.view = view;

        hasMore = true;
        isLoading = false;

        bookmarkRequestLinkKeys = new HashSet<>();

        items = new ArrayList<>();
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
        bookmarkRequestLinkKeys.clear();

        items.clear();

        hasMore = true;
        isLoading = false;
    }

    List<MyListModel> getItems() {
        return items;
    }

    void request(long userId) {
        // Skips the call when paging has ended or a page is already loading.
        if (!(hasMore && !isLoading)) return;
        isLoading = true;
        // The offset is the count already held: after two full pages it is 40, with a page size of
        // 20.
        addSubscription(repository.getProfileBookmarkMyList(userId, items.size(), 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(it -> isLoading = false)
                .doOnError(it -> isLoading = false)
                .subscribe(this::onResponse, this::onError));
    }

    private void onResponse(List<MyListModel> items) {
        isLoading = false;

        // A full page of 20 keeps hasMore true; 7 items set it false; null sets it false and
        // appends nothing.
        if (items == null || items.size() < 20) hasMore = false;
        if (items != null) this.items.addAll(items);

        // Passing a null error tells the view the load succeeded, before it redraws.
        view.onResponse(null);
        view.update();
    }

    private void onError(Throwable error) {
        // hasMore is left unchanged here, and doOnError has already cleared isLoading, so a later
        // request can retry the same offset.
        view.onResponse(error);
    }

    void requestBookmark(MyListModel item) {
        if (bookmarkRequestLinkKeys.contains(item.getLinkKey())) {
            // A duplicate tap is reported as success without sending a second request.
            view.onResponseBookmark(null);
            return;
        }

        // The item's current flag picks cancel or add; the flag itself is not changed here.
        if (item.isBookMarked()) {
            bookmarkRequestLinkKeys.add(item.getLinkKey());
            addSubscription(repository.cancelBookmarkMyList(item.getLinkKey())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(it -> bookmarkRequestLinkKeys.remove(item.getLinkKey()))
                    .doOnError(it -> bookmarkRequestLinkKeys.remove(item.getLinkKey()))
                    .subscribe(it -> view.onResponseBookmark(null), it -> view.onResponseBookmark(it)));
        } else {
            bookmarkRequestLinkKeys.add(item.getLinkKey());
            addSubscription(repository.bookmarkMyList(item.getLinkKey())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(it -> bookmarkRequestLinkKeys.remove(item.getLinkKey()))
                    .doOnError(it -> bookmarkRequestLinkKeys.remove(item.getLinkKey()))
                    .subscribe(it -> view.onResponseBookmark(null), it -> view.onResponseBookmark(it)));
        }
    }

    /**
     * Removes only the first item with a matching key. The break also ends iteration right after
     * the list is modified, and update is called only when a match was found.
     */
    void deleteItem(String linkKey) {
        for (MyListModel model : items) {
            if (linkKey.equals(model.getLinkKey())) {
                items.remove(model);
                view.update();
                break;
            }
        }
    }
}
