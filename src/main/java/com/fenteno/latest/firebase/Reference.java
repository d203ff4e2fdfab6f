/*
 * Describes a database location as a url, a root path and an ordered list of child segments, built
 * into a Firebase DatabaseReference on demand.
 */
package com.fenteno.latest.firebase;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.fenteno.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class Reference {

    private final String url;
    private final String reference;
    private List<String> children;

    public static Reference of(String url, String reference) {
        return new Reference(url, reference);
    }

    private Reference(String url, String reference) {
        this.url = url;
        this.reference = reference;
        this.children = new ArrayList<>();
    }

    /**
     * Changes and returns the same instance, so of(u, "users").ofChild("42").ofChild("name")
     * builds users/42/name, and every holder of this instance sees the added children.
     */
    public Reference ofChild(String child) {
        children.add(child);
        return this;
    }

    public DatabaseReference build() {
        if (StringUtil.isNotEmpty(url)) {
            DatabaseReference database = FirebaseDatabase.getInstance(url).getReference(reference);
            for (String child : children) {
                database = database.child(child);
            }
            return database;
        }
        // Null when StringUtil.isNotEmpty rejects url; FirebaseObservable turns that into an error
        // Observable.
        return null;
    }
}
