/*
 * View helpers: unique view ids on any API level, and a Single that waits for a global layout pass
 * matching a condition.
 */
package com.fenteno.util;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.arch.core.util.Function;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewUtil {

    private final static AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * On API 17 and later the platform generator is used. Older devices use the local
     * compare-and-set loop, which hands out the current value and advances the counter, retrying
     * if another thread advanced it first.
     */
    public static int generateViewId() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return ViewStubCompat.generateViewId();
        }

        for (;;) {
            final int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            // this skip over number ranges used by Resources for ID values.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    public static Single<View> singleGlobalLayout(View view) {
        return singleGlobalLayout(view, null);
    }

    /**
     * Succeeds with the view on the first layout pass where compare is null or returns true; for
     * example, v -> v.getWidth() > 0 waits for a nonzero width. The listener is removed on
     * success, and also when the subscriber disposes.
     */
    public static Single<View> singleGlobalLayout(View view, Function<View, Boolean> compare) {
        return Single.create(subscriber -> {
            ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (compare != null && compare.apply(view) == false) {
                    return;
                }

                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                subscriber.onSuccess(view);
            }
        };
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            subscriber.setCancellable(() -> view.getViewTreeObserver().removeOnGlobalLayoutListener(listener));
        });
    }
}
