/*
 * Wraps a one-time Firebase read as an RxJava Observable. Each subscription registers a fresh
 * single-value listener on the shared reference. That listener's callbacks then drive the emitter,
 * so mapping, emission and termination all happen on the database callback rather than inside
 * subscribe.
 */
package com.fenteno.latest.firebase;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Reads the reference once: emits the mapped snapshot and completes. An exception from the mapping
 * function, or a null result, ends the stream with an error instead.
 */
public class ListenToSingleValueOnSubscribe<T> implements ObservableOnSubscribe<T> {

    private final DatabaseReference databaseReference;
    /**
     * Maps the raw snapshot to the emitted item; it runs once per subscription, on the database
     * callback.
     */
    private final Function<DataSnapshot, T> function;

    public ListenToSingleValueOnSubscribe(DatabaseReference databaseReference, Function<DataSnapshot, T> function) {
        this.databaseReference = databaseReference;
        this.function = function;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<T> emitter) {
        // Every subscribe call registers its own listener, so two subscribers cause two separate
        // reads.
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    emitter.onNext(function.apply(dataSnapshot));
                    // onComplete sits inside the try after onNext, so a mapping failure skips both
                    // and the catch reports it instead.
                    emitter.onComplete();
                } catch (Throwable t) {
                    emitter.onError(t);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A read the database cancels surfaces as the DatabaseException built by
                // toException.
                emitter.onError(databaseError.toException());
            }
        });
    }
}
