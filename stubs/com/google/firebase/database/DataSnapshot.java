// Stand-in for firebase-database (com.google.firebase:firebase-database 20.0.0), which no registry serves: the value at a location at one moment.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lacks exists, child, hasChild, getRef and getChildrenCount of the real snapshot.
 */
public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    /** The value as Firebase gives it: String, Long, Double, Boolean, Map or List, or null. */
    public Object getValue() {
        return LocalTree.toPlain(value);
    }

    /** The value mapped onto a class by its properties, as Firebase's class mapper does; null if there is none. */
    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : LocalTree.MAPPER.convertValue(LocalTree.toPlain(value), valueType);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) child.getKey()), child.getValue()));
            }
        }
        return children;
    }
}
