package com.fenteno.latest.firebase;

import androidx.annotation.NonNull;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Removes the value at the reference; when the removal completes, emits the given value and
 * completes, or fails with the removal's error.
 */
public class RemoveValueOnSubscribe<T> implements ObservableOnSubscribe<T> {

    private final DatabaseReference databaseReference;
    private final T value;

    public RemoveValueOnSubscribe(DatabaseReference databaseReference, T value) {
        this.databaseReference = databaseReference;
        this.value = value;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<T> emitter) {
        // Emits only when the database reports the removal as done. Disposing the subscription
        // does not undo or cancel the removal.
        databaseReference.removeValue((databaseError, reference) -> {
            if (databaseError == null) {
                emitter.onNext(value);
                emitter.onComplete();
            } else {
                emitter.onError(databaseError.toException());
            }
        });
    }
}
