package com.fenteno.util;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Hands objects to another screen in the same process without parcelling them. add() keeps the
 * object here and puts only a reference under a key of its own in the intent's extras; get()
 * resolves that reference. The objects stay referenced for the life of the process, so a screen
 * recreated from the same intent still finds its argument.
 */
public class ArgumentManager {
    /**
     * Keeps these extras apart from the screen's ordinary extras under the same key.
     */
    private static final String PREFIX = "argument_manager:";

    private final Map<String, Object> mArguments = new HashMap<>();

    public synchronized void add(Intent intent, String key, Object value) {
        // Every call stores a new entry, even for the same object; a reference replaced in the
        // intent stays held here.
        intent.putExtra(PREFIX + key, keep(value));
    }

    /**
     * Same as add(Intent, ...), for fragment arguments.
     */
    public synchronized void add(Bundle bundle, String key, Object value) {
        bundle.putString(PREFIX + key, keep(value));
    }

    /**
     * True when the intent carries a reference under the key that is still held here.
     */
    public synchronized boolean exist(Intent intent, String key) {
        return intent != null && exist(intent.getExtras(), key);
    }

    /**
     * Null when the intent has no such argument.
     */
    public <T> T get(Intent intent, String key) {
        // Not synchronized itself; the Bundle overload it calls takes the lock.
        return intent == null ? null : get(intent.getExtras(), key);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }

        final String reference = bundle.getString(PREFIX + key);
        // Unchecked cast: asking for the wrong type fails with ClassCastException where the caller
        // assigns the result. A stored null looks the same as a missing argument.
        return reference == null ? null : (T) mArguments.get(reference);
    }

    private String keep(Object value) {
        // A fresh random id per call, so two adds under one key never share an entry.
        final String reference = UUID.randomUUID().toString();
        mArguments.put(reference, value);
        return reference;
    }

    private boolean exist(Bundle bundle, String key) {
        if (bundle == null) {
            return false;
        }

        final String reference = bundle.getString(PREFIX + key);
        return reference != null && mArguments.containsKey(reference);
    }
}
