/*
 * Collects RxJava subscriptions in one CompositeDisposable so they can be disposed together.
 */
package com.fenteno.latest.presenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class PresenterImpl {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addSubscription(final Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Clearing disposes every added Disposable but keeps the container usable for later additions.
     */
    public void clearSubscription() {
        compositeDisposable.clear();
    }
}
