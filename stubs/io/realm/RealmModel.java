// Stand-in for Realm Java (io.realm:realm-android-library 10.8.0): the marker interface of stored model classes.
package io.realm;

public interface RealmModel {
}
