/*
 * Turns a live Firebase value listener into a long-running Observable. Each subscriber attaches
 * one listener, and every change maps the current snapshot and emits it. The stream never
 * completes on its own: it stops on disposal, on a mapping failure, or on cancellation by the
 * database.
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
 * Emits the mapped snapshot on every change at the reference; disposing removes the listener. An
 * exception from the mapping function ends the stream with that error.
 */
public class ListenToValueEventsOnSubscribe<T> implements ObservableOnSubscribe<T> {

    private final DatabaseReference databaseReference;
    private final Function<DataSnapshot, T> function;

    public ListenToValueEventsOnSubscribe(DatabaseReference databaseReference, Function<DataSnapshot, T> function) {
        this.databaseReference = databaseReference;
        this.function = function;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<T> emitter) {
        final ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    // There is no onComplete here, because the listener keeps delivering one item
                    // per snapshot, starting with the initial value.
                    emitter.onNext(function.apply(dataSnapshot));
                } catch (Throwable t) {
                    // After onError the emitter disposes itself, which runs the cancellable and
                    // detaches the listener, so later changes are dropped.
                    emitter.onError(t);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                emitter.onError(databaseError.toException());
            }
        };
        databaseReference.addValueEventListener(listener);
        // This is set after adding the listener and captures that same instance, since
        // removeEventListener must be given the exact listener that was added.
        emitter.setCancellable(() -> databaseReference.removeEventListener(listener));
    }
}
