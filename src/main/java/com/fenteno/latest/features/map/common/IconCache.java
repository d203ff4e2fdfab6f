/*
 * Creates one icon per key on first request through a callback and remembers it, so later requests
 * with an equal key get the same value.
 */
package com.fenteno.latest.features.map.common;

import java.util.LinkedHashMap;

public class IconCache<K, V> {
    public interface Callback<K, V> {
        V onCreateIcon(K key);
    }

    private final LinkedHashMap<K, V>   map;
    private final Callback<K, V>        callback;

    public IconCache(Callback<K, V> callback) {
        this.map = new LinkedHashMap<>();
        this.callback = callback;
    }

    public V get(K key) {
        V result = map.get(key);
        // The check is on the stored value, not on containsKey. A null result is stored, but it is
        // seen as missing next time, so the callback runs again for that key.
        if (result == null) {
            map.put(key, result = callback.onCreateIcon(key));
        }
        return result;
    }
}
