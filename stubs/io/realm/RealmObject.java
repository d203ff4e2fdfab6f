// Stand-in for Realm Java (io.realm:realm-android-library 10.8.0): the base class of stored model classes.
// A managed object is the very object kept in the in-memory store, so its setters change the stored row.
package io.realm;

public abstract class RealmObject implements RealmModel {

    transient RealmStore store;
    transient boolean deleted;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        // Unlike Realm, calls from another thread are not rejected.
        store.checkInTransaction();
        store.remove(this);
    }

    /** Unmanaged objects are always valid; a managed one until it is deleted. */
    public final boolean isValid() {
        return !deleted;
    }

    public final boolean isLoaded() {
        return true;
    }
}
