/*
 * Base for login providers. connect and disconnect return Observables that, on each subscription,
 * bind the emitter into a wrapper and then call the onConnect or onDisconnect hook. The result is
 * pushed through that wrapper, either at once or from a later callback. A wrapper holds one
 * emitter: binding a new one completes the previous subscriber, and onDestroy completes both. By
 * default onDisconnect emits true and completes, while onConnect does nothing, so connect emits
 * only if a subclass pushes a result.
 */
package com.fenteno.latest.features.auth;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.dto.LoginResult;
import com.fenteno.latest.repository.Repository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public abstract class AbsAuthDelegate {
    protected final Repository repository;

    /**
     * Kept as fields so a subclass can finish a login after onConnect returns, for example from
     * onActivityResult.
     */
    protected ObservableEmitterWrapper<LoginResult> connectEmitterWrapper;
    protected ObservableEmitterWrapper<Boolean> disconnectEmitterWrapper;

    public AbsAuthDelegate(Repository repository) {
        this.repository = repository;

        connectEmitterWrapper = new ObservableEmitterWrapper<>();
        disconnectEmitterWrapper = new ObservableEmitterWrapper<>();
    }

    public void onCreate(Context context) {

    }

    public void onDestroy() {
        connectEmitterWrapper.onComplete();
        disconnectEmitterWrapper.onComplete();
    }

    /**
     * Returning false means "not handled", which lets AuthDelegateFacade move on to the next
     * delegate.
     */
    public boolean onNewIntent(Context context, Intent intent) {
        return false;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        return false;
    }

    public Observable<LoginResult> connect(AppCompatActivity activity) {
        return Observable.create(emitter -> {
            // The emitter is bound before onConnect runs, so a result produced synchronously
            // inside onConnect still reaches this subscriber.
            connectEmitterWrapper.bind(emitter);
            onConnect(activity);
        });
    }

    public Observable<Boolean> disconnect() {
        return Observable.create(emitter -> {
            disconnectEmitterWrapper.bind(emitter);
            onDisconnect();
        });
    }

    protected void onConnect(AppCompatActivity activity) {

    }

    protected void onDisconnect() {
        disconnectEmitterWrapper.onNext(true);
        disconnectEmitterWrapper.onComplete();
    }

    public static class ObservableEmitterWrapper<T> {
        protected ObservableEmitter<T> emitter;

        public ObservableEmitterWrapper() {
            this.emitter = null;
        }

        public void bind(ObservableEmitter<T> emitter) {
            // Completes any earlier emitter, so an older subscriber ends instead of waiting
            // forever once a new subscription takes over.
            onComplete();

            this.emitter = emitter;
        }

        /**
         * Values and errors are forwarded only while isDisposed returns true; otherwise they are
         * dropped without notice.
         */
        public void onNext(T value) {
            if (isDisposed()) {
                emitter.onNext(value);
            }
        }

        public void onError(Throwable throwable) {
            if (isDisposed()) {
                emitter.onError(throwable);
            }
        }

        public void onComplete() {
            if (isDisposed()) {
                emitter.onComplete();
            }

            // The emitter is cleared in every case, so later calls do nothing until the next bind.
            emitter = null;
        }

        // true while an emitter is bound and still usable
        public boolean isDisposed() {
            return emitter != null && !emitter.isDisposed();
        }
    }

    /**
     * Exposes the wrappers so that code outside the delegate can push results into a pending
     * connect or disconnect.
     */
    public ObservableEmitterWrapper<LoginResult> getConnectEmitterWrapper() {
        return connectEmitterWrapper;
    }

    public ObservableEmitterWrapper<Boolean> getDisconnectEmitterWrapper() {
        return disconnectEmitterWrapper;
    }
}
