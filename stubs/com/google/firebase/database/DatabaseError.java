// Stand-in for firebase-database (com.google.firebase:firebase-database 20.0.0), which no registry serves: an error a read or write answers.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
