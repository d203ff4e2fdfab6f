package com.fenteno.util;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Observer for fire-and-forget calls: it ignores items and completion, and only logs errors so an
 * unhandled error does not reach RxJava's global handler. Subclasses override what they need.
 */
public class EmptySubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // Overrides that do not call super.onError drop this log.
        LogUtil.e(e);
    }

    @Override
    public void onComplete() {
    }
}
