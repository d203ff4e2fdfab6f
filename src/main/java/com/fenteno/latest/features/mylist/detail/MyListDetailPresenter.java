/*
 * Loads the restaurants of one user list page by page and keeps them for the view. requestInit
 * fetches the list details together with the first page, and requestItem fetches later pages; both
 * append to items, whose size is the offset of the next page. isLoading and hasMore gate every
 * fetch, and the scroll listener reads them through StateListener. Bookmark, delete and wannago
 * calls report back through the view, and items can be shared through the model cache.
 */
package com.fenteno.latest.features.mylist.detail;

import com.fenteno.latest.model.MyListModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

class MyListDetailPresenter extends PresenterImpl implements LoadMoreOnScrollListener.StateListener {
    private final Repository repository;
    private final MyListDetailView view;

    /**
     * hasMore turns false once a page is shorter than 20 or a cache merge finds no entry;
     * isLoading stays true while a page request is in flight.
     */
    protected boolean hasMore;
    protected boolean isLoading;
    /**
     * Set only inside requestInit's zip, so requestBookmark and requestDelete need that request to
     * have succeeded first.
     */
    private MyListModel model;
    private List<RestaurantModel> items;

    MyListDetailPresenter(Repository repository, MyListDetailView view) {
        this.repository = repository;
        this.view = view;

        this.hasMore = true;
        this.isLoading = false;
        this.items = new ArrayList<>();
    }

    @Override
    public boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public boolean hasMore() {
        return this.hasMore;
    }

    void clear() {
        // Resetting the flags lets the next requestInit start again at offset 0, even if a load
        // was pending.
        clearSubscription();

        this.items.clear();
        this.hasMore = true;
        this.isLoading = false;
    }

    MyListModel getModel() {
        return model;
    }

    List<RestaurantModel> getItems() {
        return items;
    }

    void requestInit(String linkKey) {
        // Both guards drop the call instead of queueing it, so a scroll that fires during a load
        // or after the last page does nothing.
        if (!hasMore || isLoading)
            return;

        isLoading = true;

        // zip waits for both the detail and the page; the combiner stores the detail and passes
        // only the page on, and a failure of either goes to view.onResponse. Example: with 40
        // items held, the page request asks for 20 rows at offset 40.
        addSubscription(
            Observable.zip(
                repository.getMyListDetail(linkKey),
                repository.getMyListRestaurants(linkKey, items.size(), 20),
                (model, response) -> {
                    this.model = model;
                    return response;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> this.isLoading = false)
                .doOnError(e -> this.isLoading = false)
                .subscribe(
                    this::onResponse,
                    view::onResponse));
    }

    void requestItem(String linkKey) {
        if (!hasMore || isLoading)
            return;

        isLoading = true;

        addSubscription(
            repository.getMyListRestaurants(linkKey, items.size(), 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> this.isLoading = false)
                .doOnError(e -> this.isLoading = false)
                .subscribe(
                    this::onResponse,
                    view::onResponse));
    }

    void putMyListMapRestaurants(String linkKey) {
        // Stores the current list under linkKey so onResponseMyListMapRestaurants can read it back
        // with the same key.
        repository.getModelCache().putMyListMapRestaurants(linkKey, items);
    }

    void onResponseMyListMapRestaurants(String linkKey, boolean hasMore) {
        List<RestaurantModel> cached = repository.getModelCache().getMyListMapRestaurants(linkKey);
        // A missing cache entry ends paging; otherwise hasMore takes the value the caller passes.
        if (cached == null) {
            this.hasMore = false;
        } else {
            // Merge cached map restaurants that are not in the list yet
            for (RestaurantModel item : cached) {
                // contains uses equals, so a restaurant already held is skipped even when the
                // cached copy is another instance; each check scans the whole list.
                if (!items.contains(item))
                    items.add(item);
            }

            this.hasMore = hasMore;
        }
    }

    private void onResponse(List<RestaurantModel> response) {
        // A page shorter than 20 rows, including a null or empty one, ends paging: a page of 20
        // keeps it going, a page of 7 stops it.
        if (response == null || response.size() < 20)
            this.hasMore = false;

        if (response != null)
            this.items.addAll(response);

        // Success is reported as a null error before update asks the view to redraw.
        this.view.onResponse(null);
        this.view.update();
    }

    void requestBookmark() {
        // The current bookmark state chooses between cancel and add; the view gets null on success
        // or the error.
        if (model.isBookMarked()) {
            repository.cancelBookmarkMyList(model.getLinkKey())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    response -> view.onResponseBookmark(null),
                    e -> view.onResponseBookmark(e));
        } else {
            repository.bookmarkMyList(model.getLinkKey())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    response -> view.onResponseBookmark(null),
                    e -> view.onResponseBookmark(e));
        }
    }

    void requestDelete() {
        repository.deleteMyList(model.getLinkKey())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                response -> view.onResponseDelete(null),
                e -> view.onResponseDelete(e));
    }

    void requestWanngo(RestaurantModel restaurantModel) {
        // The toggle runs on the io scheduler, and its null or error reaches the view on the main
        // thread.
        repository.toggleWannago(restaurantModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                action -> view.onResponseWannago(null),
                e -> view.onResponseWannago(e));
    }
}
