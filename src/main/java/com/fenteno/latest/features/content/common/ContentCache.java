/*
 * Builds values lazily by key: get returns the stored value, or on a miss asks the callback to
 * create one and stores it, so each key is created once until remove or clear drops it.
 */
package com.fenteno.latest.features.content.common;

import java.util.HashMap;
import java.util.Map;

public class ContentCache<K, V> {

    //interfaces.
    public interface Callback<K, V> {
        V create(K key);
    }

    //fields.
    private Map<K, V> viewModels;
    private Callback<K, V> callback;

    public ContentCache() {
        this.viewModels = new HashMap<>();
    }

    public void setCallback(Callback<K, V> callback) {
        this.callback = callback;
    }

    public V get(K key) {
        V value = this.viewModels.get(key);
        if (value == null) {
            // The callback is needed only on a miss; a stored null also counts as a miss.
            if (this.callback == null) {
                throw new RuntimeException("callback may not be null");
            }
            value = this.callback.create(key);
            this.viewModels.put(key, value);
        }
        return value;
    }

    public void remove(K key) {
        this.viewModels.remove(key);
    }

    public void clear() {
        this.viewModels.clear();
    }
}
