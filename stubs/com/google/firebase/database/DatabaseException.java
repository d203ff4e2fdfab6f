// Stand-in for firebase-database (com.google.firebase:firebase-database 20.0.0), which no registry serves: the exception form of a database error.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
