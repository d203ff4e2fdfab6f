/*
 * A view base that ties an Otto event bus to the window lifecycle and clears RxJava subscriptions
 * when the view leaves the window. Attaching registers this view on the bus if one is set, and
 * detaching unregisters it and clears every disposable added through addSubscription. The
 * mBusRegistered flag keeps register and unregister from running twice in a row.
 */
package com.fenteno.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.fenteno.latest.widget.CustomView;
import com.squareup.otto.Bus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

@Deprecated
public class BaseCustomView extends CustomView {
    private Bus mBus;
    /**
     * True only between a successful register and the next unregister on the current mBus.
     */
    private boolean mBusRegistered;

    /**
     * clear() disposes the held subscriptions but leaves the container usable, so subscriptions
     * added after a reattach are still tracked.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseCustomView(Context context) {
        super(context);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        registerBus();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        unregisterBus();

        clearSubscription();
    }

    public Bus getBus() {
        return mBus;
    }

    public void setBus(Bus bus) {
        // Unregistering first drops this view from the old bus and resets the flag; without it,
        // registerBus would see the flag still set and skip the new bus.
        unregisterBus();
        mBus = bus;
        // Registers at once even while detached; the later onAttachedToWindow call then returns
        // early because the flag is set.
        registerBus();
    }

    protected void postEvent(Object event) {
        // With no bus set, the event is dropped silently.
        if (mBus != null) {
            mBus.post(event);
        }
    }

    private void clearSubscription() {
        if (compositeDisposable == null) {
            return;
        }
        compositeDisposable.clear();
    }

    protected void addSubscription(Disposable d) {
        compositeDisposable.add(d);
    }

    protected void registerBus() {
        if (mBus == null) {
            return;
        }

        if (mBusRegistered) {
            return;
        }

        mBus.register(this);
        mBusRegistered = true;
    }

    protected void unregisterBus() {
        if (mBus == null) {
            return;
        }

        if (mBusRegistered) {
            mBus.unregister(this);
            mBusRegistered = false;
        }
    }
}
