/*
 * Sends a create or update request for a list through the repository and reports the outcome to
 * the view. Each call subscribes immediately, delivers on the Android main thread, and registers
 * the subscription with the base class through addSubscription.
 */
package com.fenteno.latest.features.mylist.modify;

import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

class MyListUpsertPresenter extends PresenterImpl {

    private final Repository repository;
    private final MyListUpsertView view;

    MyListUpsertPresenter(Repository repository, MyListUpsertView view) {
        this.repository = repository;
        this.view = view;
    }

    /**
     * Create has no link key. The returned model carries the new list's key, which the activity
     * passes back to its caller.
     */
    void save(String title, String description) {
        addSubscription(repository.createMyList(title, description)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    view.onResponse(model);
                }, throwable -> {
                    view.onError(throwable);
                })
        );
    }

    void save(String linkKey, String title, String description) {
        addSubscription(repository.updateMyList(linkKey, title, description)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    view.onResponse(model);
                }, throwable -> {
                    view.onError(throwable);
                })
        );
    }
}
