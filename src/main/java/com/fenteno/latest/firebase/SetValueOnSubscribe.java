package com.fenteno.latest.firebase;

import androidx.annotation.NonNull;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Writes the value at the reference; when the write completes, emits the given return value and
 * completes, or fails with the write's error.
 */
public class SetValueOnSubscribe<T, U> implements ObservableOnSubscribe<U> {

    private final T value;
    private final DatabaseReference databaseReference;
    private final U returnValue;

    public SetValueOnSubscribe(T value, DatabaseReference databaseReference, U returnValue) {
        this.value = value;
        this.databaseReference = databaseReference;
        this.returnValue = returnValue;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<U> emitter) {
        // The returned value is independent of the written one, so callers can emit any type.
        // Disposing the subscription does not cancel the write.
        databaseReference.setValue(value, (databaseError, reference) -> {
            if (databaseError == null) {
                emitter.onNext(returnValue);
                emitter.onComplete();
            } else {
                emitter.onError(databaseError.toException());
            }
        });
    }
}
