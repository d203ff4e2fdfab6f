// Stand-in for Realm Java (io.realm:realm-android-library 10.8.0): the in-memory database behind one
// RealmConfiguration (the real library keeps it in a native file). Tables hold the managed objects of each
// model class; one writer at a time, as with Realm's write lock.
package io.realm;

import io.realm.annotations.Ignore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private long version;

    synchronized long version() {
        return version;
    }

    synchronized void changed() {
        version++;
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    synchronized List<RealmObject> rows(Class<?> clazz) {
        List<RealmObject> rows = tables.get(clazz);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    synchronized void add(RealmObject object) {
        object.store = this;
        object.deleted = false;
        tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        version++;
    }

    synchronized void remove(RealmObject object) {
        List<RealmObject> rows = tables.get(object.getClass());
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    break;
                }
            }
        }
        object.deleted = true;
        version++;
    }

    synchronized void clear(Class<?> clazz) {
        List<RealmObject> rows = tables.remove(clazz);
        if (rows != null) {
            for (RealmObject row : rows) {
                row.deleted = true;
            }
        }
        version++;
    }

    <E> E create(Class<E> clazz) {
        // A class with a primary key is created here with no key value, whereas Realm's
        // createObject throws for such a class and wants the key passed in.
        checkModelClass(clazz);
        E object = newInstance(clazz);
        for (Field field : persistedFields(clazz)) {
            if (RealmList.class.isAssignableFrom(field.getType())) {
                set(field, object, new RealmList<>());
            }
        }
        add((RealmObject) object);
        return object;
    }

    /** Copies an unmanaged object (and the objects it links to) into the store; managed ones come back as they are. */
    @SuppressWarnings("unchecked")
    <E> E copy(E object, Map<Object, Object> copies) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkModelClass(object.getClass());
        RealmObject source = (RealmObject) object;
        if (source.store == this && !source.deleted) {
            return object;
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        Class<E> clazz = (Class<E>) object.getClass();
        E copy = newInstance(clazz);
        copies.put(object, copy);
        for (Field field : persistedFields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                value = copy(value, copies);
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                RealmList<Object> list = new RealmList<>();
                if (value != null) {
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof RealmObject ? copy(item, copies) : item);
                    }
                }
                value = list;
            }
            set(field, copy, value);
        }
        // The row is added with no primary-key check, so a copy whose key is already stored
        // becomes a second row, whereas Realm's copyToRealm throws on a duplicate primary key.
        add((RealmObject) copy);
        return copy;
    }

    static Object valueOf(RealmObject object, String fieldName) {
        return get(field(object.getClass(), fieldName), object);
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : persistedFields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Illegal Argument: Field '" + fieldName
                + "' does not exist on schema for '" + clazz.getSimpleName() + "'");
    }

    private static List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static void checkModelClass(Class<?> clazz) {
        if (!RealmObject.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException(clazz.getName() + " is not part of the schema for this Realm");
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            // setAccessible lets a non-public no-argument constructor work here, whereas Realm's
            // annotation processor requires the no-argument constructor to be public.
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + clazz.getName()
                    + ": a RealmObject needs a public no-argument constructor", e);
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<Object, Object> newCopies() {
        return new IdentityHashMap<>();
    }
}
