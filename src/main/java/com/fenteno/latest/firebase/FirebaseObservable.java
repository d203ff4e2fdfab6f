/*
 * Wraps Firebase Realtime Database operations as RxJava Observables. Each method turns a Reference
 * into a DatabaseReference and hands it to an on-subscribe object that does the work when
 * subscribed. A Reference whose url is empty yields an Observable that only signals
 * IllegalStateException, instead of an exception thrown at the call site.
 */
package com.fenteno.latest.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

@Deprecated
public class FirebaseObservable {

    /**
     * build runs here at call time, not at subscription, so children added to the Reference
     * afterwards do not change this Observable.
     */
    public <T> Observable<T> listenToValueEvents(Reference reference, Function<DataSnapshot, T> function) {
        final DatabaseReference databaseReference = reference.build();
        if (databaseReference == null) {
            return Observable.error(new IllegalStateException("reference may not be null"));
        }
        return Observable.create(new ListenToValueEventsOnSubscribe<>(databaseReference, function));
    }

    public <T> Observable<T> listenToSingleValueEvents(Reference reference, Function<DataSnapshot, T> function) {
        final DatabaseReference databaseReference = reference.build();
        if (databaseReference == null) {
            return Observable.error(new IllegalStateException("reference may not be null"));
        }
        return Observable.create(new ListenToSingleValueOnSubscribe<>(databaseReference, function));
    }

    public <T> Observable<T> removeValue(Reference reference, T value) {
        final DatabaseReference databaseReference = reference.build();
        if (databaseReference == null) {
            return Observable.error(new IllegalStateException("reference may not be null"));
        }
        return Observable.create(new RemoveValueOnSubscribe<>(databaseReference, value));
    }

    /**
     * Argument order differs from the other methods: value comes first, and the third argument is
     * passed through to SetValueOnSubscribe as is.
     */
    public <T, U> Observable<U> setValue(T value, Reference reference, U function) {
        final DatabaseReference databaseReference = reference.build();
        if (databaseReference == null) {
            return Observable.error(new IllegalStateException("reference may not be null"));
        }
        return Observable.create(new SetValueOnSubscribe<>(value, databaseReference, function));
    }
}
