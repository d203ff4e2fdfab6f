/*
 * Loads restaurants in pages of 20 into one growing list, taken either from the top-item
 * restaurants of an area or from the my-list restaurants of an area, and tells the view whenever a
 * page arrives. Both request methods share items, hasMore and isLoading, and both use items.size()
 * as the offset of the next page, so a caller switching sources should call clear first. The same
 * fields answer the scroll listener's isLoading and hasMore questions.
 */
package com.fenteno.latest.features.mylist.modify;

import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

class MyListAddRestaurantsSelectItemPresenter extends PresenterImpl implements LoadMoreOnScrollListener.StateListener {

    private List<RestaurantModel> items;
    private final Repository repository;
    private final MyListAddRestaurantsSelectItemView view;

    /**
     * Stays true until a page shorter than 20 arrives; clear sets it back to true.
     */
    protected boolean hasMore;
    protected boolean isLoading;

    MyListAddRestaurantsSelectItemPresenter(Repository repository, MyListAddRestaurantsSelectItemView view) {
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

    /**
     * Skipped while a page is in flight or after the last page; with 40 items loaded, the next
     * call asks for offset 40 and count 20.
     */
    void requestTopList(String areaCode) {
        if (!hasMore || isLoading)
            return;

        isLoading = true;
        addSubscription(repository.getRestaurantListForTopItem(areaCode, items.size(), 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> isLoading = false)
                .doOnError(e -> isLoading = false)
                .subscribe(this::onResponse, view::onResponse));
    }

    void requestMyList(String areaCode) {
        if (!hasMore || isLoading)
            return;

        isLoading = true;
        addSubscription(repository.getMyListRestaurants(areaCode, items.size(), 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> isLoading = false)
                .doOnError(e -> isLoading = false)
                .subscribe(this::onResponse, view::onResponse));
    }

    /**
     * A page of 7 marks the end; null adds nothing but also ends paging; the view then hears
     * onResponse(null) before update.
     */
    private void onResponse(List<RestaurantModel> list) {
        if (list == null || list.size() < 20)
            hasMore = false;

        if (list != null)
            items.addAll(list);

        view.onResponse(null);
        view.update();
    }

    List<RestaurantModel> getItems() {
        return items;
    }
}
