/*
 * Pages a user's lists from the repository twenty at a time and toggles bookmarks, reporting each
 * result to the view. request() appends each page to the shared items list and clears hasMore once
 * a page comes back short or null. clear() resets paging so the next request starts again at
 * offset zero. Bookmark calls are tracked by link key, so a second tap on the same list while its
 * call is pending is answered at once without a new call.
 */
package com.fenteno.latest.features.mylist.collection;

import com.fenteno.latest.model.MyListModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.UserModel;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class MyListCollectionPresenter extends PresenterImpl implements LoadMoreOnScrollListener.StateListener {
    private final Repository repository;
    private final MyListCollectionView view;
    /**
     * The scroll listener reads these through hasMore() and isLoading() to decide whether to ask
     * for another page.
     */
    protected boolean hasMore, isLoading;
    /**
     * Link keys with a bookmark call in flight; each key is removed on success or on error.
     */
    private Set<String> bookmarkRequestLinkKeys;

    private List<MyListModel> items;

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    MyListCollectionPresenter(Repository repository, MyListCollectionView view) {
        this.repository = repository;
        this.view = view;
        this.hasMore = true;
        this.isLoading = false;
        this.bookmarkRequestLinkKeys = new HashSet<>();
        this.items = new ArrayList<>();
    }

    /**
     * Ends the tracked subscriptions first, then empties the list and reopens paging, so the next
     * request asks for offset zero.
     */
    void clear() {
        clearSubscription();
        items.clear();
        hasMore = true;
        isLoading = false;
    }

    void request(long userId) {
        // Repeat scroll callbacks do nothing while a page is loading or after the last page has
        // arrived.
        if (hasMore && isLoading == false) {
            isLoading = true;
            // The offset is the count already held; after two full pages it asks for items 40 to
            // 59.
            addSubscription(repository.getMyLists(userId, items.size(), 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(list -> isLoading = false)
                    .doOnError(e -> isLoading = false)
                    .subscribe(this::onResponse, e -> view.onResponse(e)));
        }
    }

    /**
     * A page shorter than 20 marks the end, so 7 items stops paging. A full page of exactly 20
     * leaves hasMore true, and the next request may come back empty.
     */
    private void onResponse(List<MyListModel> items) {
        if (items == null || items.size() < 20)
            hasMore = false;

        if (items != null)
            this.items.addAll(items);

        view.onResponse(null);
        view.update();
    }

    List<MyListModel> getItems() {
        return items;
    }

    void deleteItem(String linkKey) {
        for (MyListModel model : items) {
            if (!linkKey.equals(model.getLinkKey()))
                continue;

            items.remove(model);
            view.update();
            break;
        }
    }

    void requestBookmark(MyListModel model) {
        // A tap while a call for the same link key is pending reports success without sending
        // anything.
        if (bookmarkRequestLinkKeys.contains(model.getLinkKey())) {
            view.onResponseBookmark(null);
            return;
        }

        // The current state picks the direction: a bookmarked list is unbookmarked, and any other
        // list is bookmarked.
        if (model.isBookMarked()) {
            bookmarkRequestLinkKeys.add(model.getLinkKey());

            repository.cancelBookmarkMyList(model.getLinkKey())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(response -> bookmarkRequestLinkKeys.remove(model.getLinkKey()))
                    .doOnError(e -> bookmarkRequestLinkKeys.remove(model.getLinkKey()))
                    .subscribe(response -> view.onResponseBookmark(null), e -> view.onResponseBookmark(e));
        } else {
            bookmarkRequestLinkKeys.add(model.getLinkKey());

            repository.bookmarkMyList(model.getLinkKey())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(response -> bookmarkRequestLinkKeys.remove(model.getLinkKey()))
                    .doOnError(e -> bookmarkRequestLinkKeys.remove(model.getLinkKey()))
                    .subscribe(response -> view.onResponseBookmark(null), e -> view.onResponseBookmark(e));
        }
    }

    UserModel getUserModel(long userId) {
        return repository.getModelCache().getUserModel(userId);
    }
}
