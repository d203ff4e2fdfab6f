// Stand-in for firebase-database (com.google.firebase:firebase-database 20.0.0), which no registry serves: one database, by its URL. The stand-in keeps the database on the device only, as the real
// client does while it is offline: writes apply at once and listeners hear them; nothing reaches a server.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    final LocalTree tree = new LocalTree();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        String key = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        FirebaseDatabase database = instances.get(key);
        if (database == null) {
            database = new FirebaseDatabase();
            instances.put(key, database);
        }
        return database;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, LocalTree.segments(path));
    }
}
