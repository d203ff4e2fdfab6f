/*
 * Pages the signed-in user's lists, 20 at a time with items.size() as the offset, into one list
 * that the fragment reads through getItems, and reports each page through onResponse(null) and
 * then update. isLoading and hasMore, which the scroll listener also reads, block overlapping or
 * further requests until clear resets them.
 */
package com.fenteno.latest.features.mylist.modify;

import com.fenteno.latest.model.MyListModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

class MyListAddRestaurantsSelectTargetPresenter extends PresenterImpl implements LoadMoreOnScrollListener.StateListener {

    private List<MyListModel> items;
    private final Repository repository;
    private final MyListAddRestaurantsSelectTargetView view;

    protected boolean hasMore;
    protected boolean isLoading;

    MyListAddRestaurantsSelectTargetPresenter(Repository repository, MyListAddRestaurantsSelectTargetView view) {
        this.repository = repository;
        this.view = view;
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

    void clear() {
        clearSubscription();

        items.clear();
        hasMore = true;

        isLoading = false;
    }

    void request(long userId) {
        // Nothing is sent while a page is pending or after the last one; with 20 lists loaded, the
        // next call asks for offset 20.
        if (!hasMore || isLoading)
            return;

        isLoading = true;
        addSubscription(repository.getMyLists(userId, items.size(), 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> isLoading = false)
                .doOnError(e -> isLoading = false)
                .subscribe(this::onResponse, view::onResponse));
    }

    private void onResponse(List<MyListModel> list) {
        // Any page under 20 entries, or a null page, is the last, so pages of 20 and then 3 lists
        // stop paging after 23.
        if (list == null || list.size() < 20)
            hasMore = false;

        if (list != null)
            items.addAll(list);

        view.onResponse(null);
        view.update();
    }

    List<MyListModel> getItems() {
        return items;
    }
}
