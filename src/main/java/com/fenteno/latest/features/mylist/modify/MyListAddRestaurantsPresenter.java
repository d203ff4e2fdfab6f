/*
 * Adds restaurant IDs to a list through the repository and reports to the view on the main thread,
 * turning the response's comma-separated duplicate field into a count.
 */
package com.fenteno.latest.features.mylist.modify;

import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.StringUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

class MyListAddRestaurantsPresenter extends PresenterImpl {
    private final Repository repository;
    private final MyListAddRestaurantsView view;

    MyListAddRestaurantsPresenter(Repository repository, MyListAddRestaurantsView view) {
        this.repository = repository;
        this.view = view;
    }

    void requestAddToMyList(final String myListId, final long[] restaurantIds) {
        // Null or empty input reports an error straight to the view and never reaches the
        // repository.
        if (restaurantIds == null || restaurantIds.length == 0) {
            view.onErrorAddToMyList(new NullPointerException("restaurantIds may not be null"));
            return;
        }

        // Captured now so the view can choose between singular and plural messages.
        final int numRequest = restaurantIds.length;

        repository.addMyListRestaurants(myListId, restaurantIds) //
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    final String duplicate = response.getResult().getDuplicate();
                    // For example, "12,34" splits into 2 duplicates, while a null or empty value
                    // gives 0.
                    return StringUtil.isNotEmpty(duplicate) ? duplicate.split(",").length : 0;
                })
                .subscribe(numOfDuplicate -> {
                    view.onResponseAddToMyList(myListId, numOfDuplicate, numRequest);
                }, e -> {
                    view.onErrorAddToMyList(e);
                });
    }
}
