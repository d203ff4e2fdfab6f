// Stand-in for Realm Java (io.realm:realm-android-library 10.8.0): a query over one model class of the
// in-memory store (field equality, one sort field).
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqualTo(fieldName, value, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqualTo(fieldName, value, Number.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqualTo(fieldName, value, Number.class);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    RealmStore store() {
        return store;
    }

    /**
     * Only a field declared on the class itself is found, so a dotted path into a linked object,
     * which Realm's queries accept, throws here.
     */
    private RealmQuery<E> addEqualTo(String fieldName, Object value, Class<?> kind) {
        Class<?> type = RealmStore.field(clazz, fieldName).getType();
        if (!kind.isAssignableFrom(box(type))) {
            throw new IllegalArgumentException("Illegal Argument: Field '" + fieldName + "' is of type "
                    + type.getSimpleName() + ", not " + kind.getSimpleName());
        }
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> rows = new ArrayList<>();
        for (RealmObject row : store.rows(clazz)) {
            if (matches(row)) {
                rows.add((E) row);
            }
        }
        if (sortField != null) {
            Comparator<E> comparator = (a, b) -> compare(
                    RealmStore.valueOf((RealmObject) a, sortField), RealmStore.valueOf((RealmObject) b, sortField));
            rows.sort(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        }
        return rows;
    }

    private boolean matches(RealmObject row) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = RealmStore.valueOf(row, fields.get(i));
            Object expected = values.get(i);
            if (actual instanceof Number && expected instanceof Number) {
                if (((Number) actual).longValue() != ((Number) expected).longValue()) {
                    return false;
                }
            } else if (!Objects.equals(actual, expected)) {
                return false;
            }
        }
        return true;
    }

    /** Nulls sort first, as in Realm's ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static Class<?> box(Class<?> type) {
        if (type == int.class || type == long.class || type == short.class || type == byte.class
                || type == float.class || type == double.class) {
            return Number.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        return type;
    }
}
