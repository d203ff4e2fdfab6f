// Stand-in for Realm Java (io.realm:realm-android-library 10.8.0): the sort order of a query.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
