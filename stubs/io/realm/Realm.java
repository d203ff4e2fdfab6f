// Stand-in for Realm Java (io.realm:realm-android-library 10.8.0), whose native library and bytecode
// step don't run on the JVM: an in-memory Realm with the members the app calls. Each configuration has
// one store; each thread gets one cached instance of it, as getDefaultInstance() does in the library,
// counted per call and closed (then unusable, and left out of the cache) when close() was called as often.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, RealmStore> stores = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> instances = ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    final RealmStore store;
    private boolean inTransaction;
    private int references;
    private boolean closed;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null || applicationContext != context.getApplicationContext()) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Map<String, Realm> cache = instances.get();
        Realm realm = cache.get(configuration.getPath());
        if (realm == null) {
            RealmStore store;
            synchronized (Realm.class) {
                store = stores.computeIfAbsent(configuration.getPath(), p -> new RealmStore());
            }
            realm = new Realm(configuration, store);
            cache.put(configuration.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    /** The open references to the configuration's instance on the calling thread. */
    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        Realm realm = instances.get().get(configuration.getPath());
        return realm == null ? 0 : realm.references;
    }

    /**
     * Unlike the library, which throws when close() is called from a thread other than the
     * instance's own, this stub accepts a close from any thread.
     */
    public void close() {
        if (!closed && --references == 0) {
            closed = true;
            instances.get().remove(configuration.getPath());
        }
    }

    /**
     * Only closing is checked here, whereas the library also throws IllegalStateException when an
     * instance is used on a thread other than the one that opened it; this stub records no owning
     * thread, so callers never hit that check.
     */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        store.changed();
        store.writeLock.unlock();
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        store.checkInTransaction();
        return store.create(clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        store.checkInTransaction();
        return store.copy(object, RealmStore.newCopies());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        store.checkInTransaction();
        List<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        Map<Object, Object> done = RealmStore.newCopies();
        for (E object : objects) {
            copies.add(store.copy(object, done));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.checkInTransaction();
        store.clear(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }
}
