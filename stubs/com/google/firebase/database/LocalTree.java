// Stand-in for firebase-database (com.google.firebase:firebase-database 20.0.0), which no registry serves: the database tree kept on the device, and the listeners on it.
// Values are kept as Firebase keeps them: maps of children (keys in Firebase's order), String, Long,
// Double and Boolean leaves; an empty or null node does not exist.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class LocalTree {

    static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /** Integer-like keys first, by number; then the others, by text. */
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asIndex(a);
        Long y = asIndex(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private static final class Registration {
        final DatabaseReference ref;
        final ValueEventListener listener;
        Object last;

        Registration(DatabaseReference ref, ValueEventListener listener) {
            this.ref = ref;
            this.listener = listener;
        }
    }

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    static List<String> segments(String path) {
        List<String> segments = new ArrayList<>();
        if (path == null) {
            return segments;
        }
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            for (char c : new char[]{'.', '#', '$', '[', ']'}) {
                if (segment.indexOf(c) >= 0) {
                    throw new DatabaseException("Invalid Firebase Database path: " + path
                            + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
                }
            }
            segments.add(segment);
        }
        return segments;
    }

    synchronized void listen(DatabaseReference ref, ValueEventListener listener, boolean once) {
        final Object value = read(ref.path);
        final DataSnapshot snapshot = new DataSnapshot(ref, value);
        if (!once) {
            Registration registration = new Registration(ref, listener);
            registration.last = value;
            registrations.add(registration);
        }
        // Nothing here ever calls onCancelled; the real client calls it when the server refuses
        // the read.
        mainHandler.post(() -> listener.onDataChange(snapshot));
    }

    synchronized void unlisten(ValueEventListener listener) {
        registrations.removeIf(registration -> registration.listener == listener);
    }

    void write(DatabaseReference ref, Object value, DatabaseReference.CompletionListener completion) {
        // Values pass through Jackson here, so Firebase's own annotations such as @Exclude and
        // @PropertyName have no effect, unlike the real class mapper.
        Object node = normalize(MAPPER.convertValue(value, Object.class));
        synchronized (this) {
            root = put(root, ref.path, 0, node);
            for (Registration registration : registrations) {
                Object now = read(registration.ref.path);
                if (!Objects.equals(registration.last, now)) {
                    registration.last = now;
                    final DataSnapshot snapshot = new DataSnapshot(registration.ref, now);
                    final ValueEventListener listener = registration.listener;
                    mainHandler.post(() -> listener.onDataChange(snapshot));
                }
            }
        }
        if (completion != null) {
            // The completion runs at once with no error; the real client calls it only after the
            // server has accepted the write, so while offline it waits.
            mainHandler.post(() -> completion.onComplete(null, ref));
        }
    }

    private Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Returns the node with value put at path; nodes left empty disappear. Nodes are copied, never changed in place. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            children.putAll((Map<String, Object>) node);
        }
        Object child = put(children.get(path.get(depth)), path, depth + 1, value);
        if (child == null) {
            children.remove(path.get(depth));
        } else {
            children.put(path.get(depth), child);
        }
        return children.isEmpty() ? null : children;
    }

    /** Turns a converted value into the stored form: numbers as Long or Double, lists as maps by index. */
    private static Object normalize(Object value) {
        if (value instanceof Map) {
            TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    String key = String.valueOf(entry.getKey());
                    segments(key);
                    children.put(key, child);
                }
            }
            return children.isEmpty() ? null : children;
        }
        if (value instanceof Collection) {
            TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
            int index = 0;
            for (Object item : (Collection<?>) value) {
                Object child = normalize(item);
                if (child != null) {
                    children.put(String.valueOf(index), child);
                }
                index++;
            }
            return children.isEmpty() ? null : children;
        }
        if (value instanceof Float || value instanceof Double) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value;
    }

    /** The stored form as Firebase hands it out: a map whose keys are 0..n-1 comes back as a list. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> map = (Map<?, ?>) node;
        boolean isList = true;
        long expected = 0;
        for (Object key : map.keySet()) {
            Long index = asIndex((String) key);
            // Only keys exactly 0 to n-1 make a list here; the real client also returns a list,
            // with nulls in the gaps, when more than half the indexes up to the highest key hold
            // values.
            if (index == null || index != expected++) {
                isList = false;
                break;
            }
        }
        if (isList) {
            List<Object> list = new ArrayList<>();
            for (Object child : map.values()) {
                list.add(toPlain(child));
            }
            return list;
        }
        Map<String, Object> plain = new java.util.LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            plain.put((String) entry.getKey(), toPlain(entry.getValue()));
        }
        return plain;
    }

    private static Long asIndex(String key) {
        if (key.isEmpty() || key.length() > 10 || (key.length() > 1 && key.charAt(0) == '0')) {
            return null;
        }
        for (int i = 0; i < key.length(); i++) {
            if (!Character.isDigit(key.charAt(i))) {
                return null;
            }
        }
        return Long.parseLong(key);
    }
}
