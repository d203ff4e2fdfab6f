// Stand-in for firebase-database (com.google.firebase:firebase-database 20.0.0), which no registry serves: a location in the database, to read, listen to and write.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    final FirebaseDatabase database;
    final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    /**
     * A null pathString returns this same location here; the real client throws
     * NullPointerException.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(LocalTree.segments(pathString));
        return new DatabaseReference(database, childPath);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.tree.listen(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.tree.listen(this, listener, true);
    }

    /**
     * Removes the listener at every location here; the real client removes it only at this one.
     */
    public void removeEventListener(ValueEventListener listener) {
        database.tree.unlisten(listener);
    }

    public void setValue(Object value, CompletionListener listener) {
        database.tree.write(this, value, listener);
    }

    public void removeValue(CompletionListener listener) {
        database.tree.write(this, null, listener);
    }
}
