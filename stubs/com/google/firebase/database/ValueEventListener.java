// Stand-in for firebase-database (com.google.firebase:firebase-database 20.0.0), which no registry serves: listens to the value at a location.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
